/*
 * Lists trading records with a checkbox per row and a nested product list. Each ViewHolder creates
 * one CustomerRecordChildAdapter and attaches it to its RecyclerView. bind fills the header, syncs
 * the checkbox with item.isCheck, and passes productBags to the child adapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.ui.base.BaseAdapter
import app.vo.TradingListVo
import com.pelletro.tengu.databinding.ItemTradingRecordBinding

//交易记录 adapter
class TradingRecordAdapter2(context: Context) : BaseAdapter<TradingListVo>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTradingRecordBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemTradingRecordBinding) : BaseAdapter<TradingListVo>.BaseViewHolder(binding.getRoot()) {
        val childAdapter: CustomerRecordChildAdapter
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.checkBox.visibility= View.VISIBLE
            binding.tvState.visibility=View.INVISIBLE
            // The sign-details label shows only when isTraded equals 1; otherwise GONE removes it
            // from the layout.
            binding.tvSignDetails.visibility = if (item.isTraded!=1) View.GONE else View.VISIBLE
            binding.tvSN.text = "订单号：" + item.orderNo
            binding.tvMoney.text = "金额：￥" + item.tradeAmount
            TextBinder.bindLabel("下单时间：",item.orderTime,binding.tvDate)
            // The old listener is removed first, so setting isChecked for this item does not fire
            // a listener from an earlier bind and write the state into another item.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isCheck
            binding.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> item.isCheck = isChecked }
            childAdapter.setData(item.productBags)
        }

        init {
            childAdapter = CustomerRecordChildAdapter(context)
            binding.recyclerView.setAdapter(childAdapter)
        }
    }
}
