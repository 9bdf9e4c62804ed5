/*
 * Read-only list of AddProduct items that shows each item's name and one summary line with its
 * spec, number, price and unit.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.AddProduct
import com.pelletro.tengu.databinding.ItemSelectedProductBinding

class SelectedProductAdapter(context: Context) : BaseAdapter<AddProduct>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedProductHolder {
        return SelectedProductHolder(ItemSelectedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SelectedProductHolder(val binding: ItemSelectedProductBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            getItem(position).run {
                binding.tvName.text = name
                // For example spec 500g, number 3, price 12 and unit 袋 give 规格：500g    数量：3
                // ￥12/袋. price is shown as stored, without decimal formatting, and any null value
                // appears as the text null.
                binding.tvSpec.text = "规格：$spec    数量：$number    ￥$price/$unit"
            }
        }
    }

}
