/*
 * Lists logistics entries, each a state line above a nested list of LogisticsChild records. Each
 * ViewHolder creates its own LogisticsChildAdapter and attaches it to recyclerView in init. bind
 * sets the state colour and label, then hands item.childs to that child adapter.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base.BaseAdapter
import app.vo.LogisticsListVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemLogisticsBinding

class LogisticsAdapter(context: Context) : BaseAdapter<LogisticsListVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLogisticsBinding = ItemLogisticsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemLogisticsBinding) :
        BaseViewHolder(binding.root) {
        val childAdapter: LogisticsChildAdapter = LogisticsChildAdapter(context)

        init {
            binding.recyclerView.adapter = childAdapter
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            // Only position 0 gets the darker color333. Every other row is set back to color999
            // explicitly, because a reused holder may still carry the darker colour from the top
            // row.
            if (position == 0) {
                binding.tvState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color333
                    )
                )
            } else {
                binding.tvState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color999
                    )
                )
            }
            // Maps the order state code to its label. The codes are not checked in numeric order.
            // An unknown code gets empty text, so a reused row never keeps an old label.
            when (item.orderState) {
                1200 -> binding.tvState.setText("待审批")
                1100 -> binding.tvState.setText("已取消")
                1000 -> binding.tvState.setText("待确认")
                1001 -> binding.tvState.setText("待生产")
                1002 -> binding.tvState.setText("生产中")
                1004 -> binding.tvState.setText("已发货")
                1003 -> binding.tvState.setText("待发货")
                1099 -> binding.tvState.setText("已完成")
                else -> binding.tvState.setText("")
            }
            childAdapter.setData(item.childs)
        }
    }
}
