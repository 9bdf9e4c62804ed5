/*
 * Lists product statistics, one row per StatisticsVo showing product name, quantity and trade
 * amount; onCreateViewHolder inflates an ItemStatisticsBinding row and bind fills it from the item
 * at the given position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.StatisticsVo
import com.pelletro.tengu.databinding.ItemStatisticsBinding

class StatisticsAdapter(context: Context) : BaseAdapter<StatisticsVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStatisticsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemStatisticsBinding) : BaseAdapter<StatisticsVo>.BaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.productName
            // The templates insert the values as text, so a number of 5 shows "数量：5".
            binding.tvNumber.text ="数量：${item.number}"
            binding.tvPrice.text ="金额：${item.tradeAmount}"
        }
    }
}
