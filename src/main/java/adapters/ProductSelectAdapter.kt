/*
 * Binds InventoryItem rows into the ItemSendInventory1Binding layout, writing the product name and
 * a stock line from number and unit on every bind.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.InventoryItem
import com.pelletro.tengu.databinding.ItemSendInventory1Binding

/**
 * The products of the "选择添加产品" dialog: each row shows the product name and its stock with the
 * unit, e.g. "12箱".
 */
class ProductSelectAdapter(context: Context) : BaseAdapter<InventoryItem>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSendInventory1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSendInventory1Binding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.productName
            // No space between number and unit; a null unit shows the number alone, e.g. 3 and "袋"
            // give "3袋", 3 and null give "3".
            binding.tvNum.text = "${item.number}${item.unitName.orEmpty()}"
        }
    }
}
