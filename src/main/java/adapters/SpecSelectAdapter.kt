/*
 * Binds ProductSpec rows into the shared ItemDivisionBinding layout, formatting name and price
 * into one label on every bind.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.ProductSpec
import com.pelletro.tengu.databinding.ItemDivisionBinding

/**
 * The specs of a product in the "选择规格" dialog: each row shows the spec name and its price,
 * e.g. "500g  ￥12.50".
 */
class SpecSelectAdapter(context: Context) : BaseAdapter<ProductSpec>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemDivisionBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // %.2f rounds the price to two places and follows the device locale's decimal mark, so
            // 12.5 shows as ￥12.50; a null name becomes empty.
            binding.tvName.text = String.format("%s  ￥%.2f", item.specName.orEmpty(), item.specPrice)
        }
    }
}
