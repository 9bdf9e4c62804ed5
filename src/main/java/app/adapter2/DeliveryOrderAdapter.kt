/*
 * Shows delivery orders as cards, each with destination, contact line, remark, unread dot, a state
 * label with one action text, and a nested list of its product bags. Each ViewHolder owns a
 * DeliveryChildAdapter that init creates and attaches to rvProduct once. bind then replaces that
 * child's data with the order's productBags, so a reused card lists only the bags of the order it
 * now shows.
 */
package app.adapter2

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.OrderListVo
import com.pelletro.tengu.databinding.ItemDeliveryOrderBinding

/**
 * 发货单
 */
class DeliveryOrderAdapter(context: Context) : BaseAdapter<OrderListVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDeliveryOrderBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemDeliveryOrderBinding) :
        BaseViewHolder(binding.getRoot()) {
        private val binding: ItemDeliveryOrderBinding
        private val productAdapter: DeliveryChildAdapter

        init {
            // The child adapter is built with its default mode 0, so the nested rows show spec and
            // quantity without a unit price.
            productAdapter = DeliveryChildAdapter(context)
            this.binding = binding
            binding.rvProduct.setAdapter(productAdapter)
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tvName.setText(item.destName)
            binding.tvAddress.setText(item.destAddress)
            binding.tvRemark.setText(String.format("备注：%s", item.remark))
            // An empty or null remark hides the remark line, because the formatted text would
            // still carry the 备注： prefix.
            binding.tvRemark.setVisibility(if (TextUtils.isEmpty(item.remark)) View.GONE else View.VISIBLE)
            binding.tvPhone.setText(
                String.format(
                    "联系人：%s    联系电话：%s",
                    item.destContactName,
                    item.destContactPhone
                )
            )
            // readPushState 1 shows the red dot. INVISIBLE, unlike GONE, keeps the dot's space in
            // the layout.
            binding.viewRed.setVisibility(if (item.readPushState == 1) View.VISIBLE else View.INVISIBLE)
            // Only 1004, 1005 and 1099 get a state label. 1099 sets the action text but hides it.
            // Any other code clears the label and hides the action, leaving its old text in place.
            when (item.orderState) {
                1004 -> {
                    binding.tvState.setText("待发货")
                    binding.tvReceiving.setText("确认送货")
                    binding.tvReceiving.setVisibility(View.VISIBLE)
                }

                1005 -> {
                    binding.tvState.setText("发货中")
                    binding.tvReceiving.setText("联系客户")
                    binding.tvReceiving.setVisibility(View.VISIBLE)
                }

                1099 -> {
                    binding.tvState.setText("已完成")
                    binding.tvReceiving.setText("联系客户")
                    binding.tvReceiving.setVisibility(View.INVISIBLE)
                }

                else -> {
                    binding.tvState.setText("")
                    binding.tvReceiving.setVisibility(View.INVISIBLE)
                }
            }
            productAdapter.setData(item.productBags)
        }
    }
}
