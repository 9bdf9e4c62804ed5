/*
 * Lists the product bags of one delivery order, one row per ProductBags, with the product name on
 * the first line and spec and quantity on the second. The mutable mode decides in bind whether the
 * trade price is appended. Bind reads mode each time it runs, so a change reaches only rows bound
 * after it.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.databinding.ItemDeliveryChildBinding

/**
 * 发货单
 */
class DeliveryChildAdapter(context: Context, var mode: Int = 0) :
    BaseAdapter<ProductBags>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDeliveryChildBinding = ItemDeliveryChildBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemDeliveryChildBinding) :
        BaseViewHolder(binding.getRoot()) {
        private val binding: ItemDeliveryChildBinding

        init {
            this.binding = binding
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tv1.setText(item.fetchProductName())
            // In mode 1 the price is added: for spec 10kg, number 5, unit 袋 and price 12, the text
            // is 规格：10kg   数量：5袋    单价：￥12. Any other mode, including the default 0, leaves the
            // price out.
            if (mode == 1) {
                binding.tv2.setText(
                    "规格：" + item.fetchProductSpec() + "   数量：" + item.fetchTotalNumber() + item.fetchProductUnit()
                        + "    单价：￥" + item.fetchTradePrice()
                )
            } else {
                binding.tv2.setText("规格：" + item.fetchProductSpec() + "   数量：" + item.fetchTotalNumber() + item.fetchProductUnit())
            }
        }
    }
}
