/*
 * Renders one row per LogisticsChild with its remark and creation time. LogisticsAdapter creates
 * one of these per entry and passes it that entry's childs.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.LogisticsChild
import com.pelletro.tengu.databinding.ItemLogisticsChildBinding

class LogisticsChildAdapter(context: Context) : BaseAdapter<LogisticsChild>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLogisticsChildBinding = ItemLogisticsChildBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemLogisticsChildBinding) :
        BaseViewHolder(binding.getRoot()) {
        override fun bind(position: Int) {
            val item = getItem(position)
            // Both values go into the views as given, with no formatting or empty check, and
            // replace whatever a reused row showed before.
            binding.tvHint.setText(item.remark)
            binding.tvDate.setText(item.createTime)
        }
    }
}
