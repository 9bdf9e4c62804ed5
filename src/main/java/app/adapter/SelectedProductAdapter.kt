/*
 * Lists the chosen products. Each row shows the product name and a spec line with quantity and
 * unit price per unit, read through the ProductBags fetch methods.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductBags
import com.pelletro.tengu.databinding.ItemSelectedProductBinding

class SelectedProductAdapter(context: Context) : BaseAdapter<ProductBags>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedProductViewHolder {
        val binding = ItemSelectedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedProductViewHolder(binding)
    }

    inner class SelectedProductViewHolder(val binding: ItemSelectedProductBinding) : BaseAdapter<ProductBags>.BaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val bean = getItem(position)
            binding.apply {
                tvName.text = bean.fetchProductName()
                // The unit follows a slash after the price. For example, quantity 5, price 3.5 and
                // unit "kg" give "数量：5，    单价：￥3.5/kg ", with a trailing space.
                tvSpec.text = "数量：${bean.fetchTotalNumber()}，    单价：￥${bean.fetchTradePrice()}/${bean.fetchProductUnit()} "
            }
        }
    }
}
