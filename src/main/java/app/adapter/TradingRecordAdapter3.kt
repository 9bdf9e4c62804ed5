/*
 * Lists trading records with order number, amount, sign date and a payment state, and each row
 * holds a nested list of the record's product bags. Every holder makes its own
 * CustomerRecordChildAdapter and attaches it once in init, so bind only swaps that adapter's data.
 * bind resets the colours to red before the payState switch, so a reused row never keeps the
 * colours of a paid record.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base.BaseAdapter
import app.vo.TradingListVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemTradingRecordBinding

class TradingRecordAdapter3(context: Context) : BaseAdapter<TradingListVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradingRecordHolder {
        val binding = ItemTradingRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TradingRecordHolder(binding)
    }

    inner class TradingRecordHolder(val binding: ItemTradingRecordBinding) : BaseViewHolder(binding.root) {
        private val detailAdapter = CustomerRecordChildAdapter(context)

        init {
            binding.recyclerView.adapter = detailAdapter
        }

        override fun bind(i: Int) {
            val item = getItem(i)
            binding.tvSignDetails.visibility = if (item.isTraded == 1) View.VISIBLE else View.GONE
            binding.tvSN.text = "订单号：${item.orderNo}"
            binding.tvMoney.text = "金额：￥${item.tradeAmount}"
            binding.tvDate.text = "签收日期：${item.takeTime}"
            binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.red))
            binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.red))
            // 1001 and 1099 have their own labels, and every other value, including 0, reads as
            // unpaid. Only 1099 swaps the text colours to color999 and color333.
            when (item.payState) {
                1001 -> binding.tvState.text = "付款状态：待确认"
                1099 -> {
                    binding.tvState.text = "付款状态：已付款"
                    binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.color999))
                    binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color333))
                }
                else -> binding.tvState.text = "付款状态：未付款"
            }
            detailAdapter.setData(item.productBags)
        }

    }
}
