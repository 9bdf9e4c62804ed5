/*
 * Lists product stock, one row per StatisticsVo showing its product name and number;
 * onCreateViewHolder inflates an ItemInventoryBinding row and bind fills it for the given
 * position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.StatisticsVo
import com.pelletro.tengu.databinding.ItemInventoryBinding

//产品库存
class InventoryAdapter(context: Context) : BaseAdapter<StatisticsVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInventoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemInventoryBinding) : BaseAdapter<StatisticsVo>.BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.productName
            // The number goes through toString because text takes a CharSequence; an Int passed to
            // setText would be read as a string resource id.
            binding.tvNum.text = item.number.toString()
        }
    }
}
