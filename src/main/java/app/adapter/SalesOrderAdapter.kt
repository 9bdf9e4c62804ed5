/*
 * Shows sales orders with destination, order number, order and delivery dates, amount, total
 * quantity, a red unread marker, a state label and a nested product list. bind first resets the
 * print and logistics views to their defaults, and the orderState branch then overrides only what
 * differs. Because of this, a holder reused from another order never keeps that order's state.
 * Each holder owns one SalesChildAdapter, attached once in init.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.base.BaseAdapter
import app.vo.OrderListVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ItemSalesOrderBinding

class SalesOrderAdapter(context: Context) : BaseAdapter<OrderListVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOrderViewHolder {
        val binding = ItemSalesOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SalesOrderViewHolder(binding)
    }

    inner class SalesOrderViewHolder(val binding: ItemSalesOrderBinding) : BaseAdapter<OrderListVo>.BaseViewHolder(binding.root) {

        /**
         * One inner adapter per holder; each bind passes it the current order's productBags.
         */
        val productAdapter = SalesChildAdapter(context)

        init {
            binding.rvProduct.adapter = productAdapter
        }

        override fun bind(position: Int) {
            val orderListVo = getItem(position)
            binding.apply {
                tvName.text = orderListVo.destName
                tvSn.text = "订单编号：${orderListVo.orderNo}"
                tvDate.text = "下单日期：${orderListVo.orderTime}"
                tvHint.text = "交货日期：${orderListVo.deliveryDate}"
                tvPrice.text = "￥${orderListVo.tradeAmount}"
                tvNumber.text = "共${orderListVo.totalNumber}${orderListVo.unitName}"
                // Defaults applied on every bind: print is hidden, and logistics is shown in
                // color333 with the view-logistics label.
                tvPrint.visibility = View.GONE
                tvLogistics.text = "查看物流"
                tvLogistics.setTextColor(ContextCompat.getColor(context, R.color.color333))
                tvLogistics.visibility = View.VISIBLE

                // Only a readPushState of 1 shows the marker. INVISIBLE keeps the marker's space,
                // so the row layout does not shift.
                viewRed.visibility = if (orderListVo.readPushState == 1) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                // Maps each known code to a label. For example, 1000 also relabels tvLogistics and
                // turns it red, 1004 reveals tvPrint, and 1099 hides tvLogistics. Any unlisted
                // code clears the state text and leaves the defaults in place.
                when (orderListVo.orderState) {
                    1000 -> {
                        tvState.text = "待确认"
                        tvLogistics.text = "确认订单"
                        tvLogistics.setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                    1001 -> {
                        tvState.text = "待生产"
                    }
                    1002 -> {
                        tvState.text = "生产中"
                    }
                    1003 -> {
                        tvState.text = "待发货"
                    }
                    1200 -> {
                        tvState.text = "待审批"
                    }
                    1004 -> {
                        tvState.text = "已发货"
                        tvPrint.visibility = View.VISIBLE
                    }
                    1099 -> {
                        tvState.text = "已完成"
                        tvLogistics.visibility = View.INVISIBLE
                    }
                    1100 -> {
                        tvState.text = "已取消"
                    }
                    else -> {
                        tvState.text = ""
                    }
                }
                productAdapter.setData(orderListVo.productBags)
            }
        }
    }
}
