/*
 * Shows trading records with order number, amount and order time, plus a nested product list for
 * each record. Each holder creates one CustomerRecordChildAdapter and attaches it to recyclerView
 * in init, so bind only passes it the record's productBags.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.TradingListVo
import com.pelletro.tengu.databinding.ItemTradingRecordBinding

class TradingRecordAdapter(context: Context) : BaseAdapter<TradingListVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradingRecordViewHolder {
        val binding = ItemTradingRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TradingRecordViewHolder(binding)
    }

    inner class TradingRecordViewHolder(val binding: ItemTradingRecordBinding) : BaseAdapter<TradingListVo>.BaseViewHolder(binding.root) {

        /**
         * Created once per holder, not on every bind.
         */
        val detailAdapter = CustomerRecordChildAdapter(context)

        init {
            binding.recyclerView.adapter = detailAdapter
        }

        override fun bind(position: Int) {
            val orderListVo = getItem(position)
            binding.apply {
                // Only an isTraded of 1 shows the sign-details view. Otherwise it is GONE and
                // takes no space, so rows that are not traded collapse that area.
                tvSignDetails.visibility = if (orderListVo.isTraded == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                tvSN.text = "订单号：${orderListVo.orderNo}"
                tvMoney.text = "金额：￥${orderListVo.tradeAmount}"
                tvDate.text = "下单时间：${orderListVo.orderTime}"
                detailAdapter.setData(orderListVo.productBags)
            }
        }
    }
}
