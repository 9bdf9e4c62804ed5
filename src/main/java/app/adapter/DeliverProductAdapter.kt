/*
 * Shows delivery orders with destination, order number, production date and amount, plus a nested
 * product list for each order. Each holder owns one DeliveryChildAdapter, attached to rvProduct
 * once when the holder is created. bind then only hands that adapter the order's productBags, so a
 * recycled holder reuses the same inner adapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter2.DeliveryChildAdapter
import app.ui.base.BaseAdapter
import app.vo.DeliverListVo
import com.pelletro.tengu.databinding.ItemDeliverProductBinding

class DeliverProductAdapter(context: Context) : BaseAdapter<DeliverListVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliverProductViewHolder {
        val binding = ItemDeliverProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliverProductViewHolder(binding)
    }

    inner class DeliverProductViewHolder(val binding: ItemDeliverProductBinding) : BaseAdapter<DeliverListVo>.BaseViewHolder(binding.root) {

        /**
         * Created per holder rather than per bind, so binding a row again does not allocate a new
         * inner adapter.
         */
        val productAdapter = DeliveryChildAdapter(context, 1)

        init {
            binding.rvProduct.adapter = productAdapter
        }

        override fun bind(position: Int) {
            val bean = getItem(position)
            binding.apply {
                tvName.text = bean.destName
                tvSN.text = "订单号：${bean.orderNo}"
                tvDate.text = "生产日期：${bean.completeDate}"
                tvPrice.text = "￥：${bean.tradeAmount}"
                productAdapter.setData(bean.productBags)
            }
        }
    }
}
