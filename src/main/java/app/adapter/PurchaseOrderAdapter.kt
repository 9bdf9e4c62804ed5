/*
 * Renders purchase order summaries: order number, source name, delivery date, latest log text,
 * amount, total quantity with unit, an unread marker and a state label. bind first resets the
 * visibility of the three action views and then lets the orderState switch override them. This way
 * a reused holder never keeps the views of the item it showed before.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseAdapter
import app.vo.OrderListVo
import com.pelletro.tengu.databinding.ItemMaterialPurchaseBinding

class PurchaseOrderAdapter(context: Context) : BaseAdapter<OrderListVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseOrderHolder {
        val binding = ItemMaterialPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchaseOrderHolder(binding)
    }

    inner class PurchaseOrderHolder(val binding: ItemMaterialPurchaseBinding) : BaseViewHolder(binding.root) {

        override fun bind(i: Int) {
            val item = getItem(i)
            binding.tvSn.text = "订单编号：${item.orderNo}"
            binding.tvName.setText(item.srcName)
            binding.tvDate.text = "预计送货日期：${item.deliveryDate}"
            binding.tvHint.setText(item.lastLog)
            val tradeAmount = "￥${item.tradeAmount}"
            binding.tvPrice.setText(tradeAmount)
            val totalNumber = "共${item.totalNumber}${item.unitName}"
            binding.tvNumber.setText(totalNumber)
            // These defaults hold for every state not handled below: tvReceiving and tvPrint are
            // hidden and tvLogistics is shown. This adapter never makes tvPrint visible.
            binding.tvReceiving.setVisibility(View.GONE)
            binding.tvPrint.setVisibility(View.GONE)
            binding.tvLogistics.setVisibility(View.VISIBLE)
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift between read and unread orders.
            binding.viewRed.setVisibility(if (item.readPushState == 1) View.VISIBLE else View.INVISIBLE)
            when (item.orderState) {
                1000 -> binding.tvState.setText("待确认")
                1001 -> binding.tvState.setText("待生产")
                1002 -> binding.tvState.setText("生产中")
                1003 -> binding.tvState.setText("待发货")
                // Only state 1004 reveals tvReceiving, and only 1099 hides tvLogistics. An unknown
                // state gets an empty label and keeps the defaults.
                1004 -> {
                    binding.tvState.setText("已发货")
                    binding.tvReceiving.setVisibility(View.VISIBLE)
                }
                1099 -> {
                    binding.tvState.setText("已完成")
                    binding.tvLogistics.setVisibility(View.INVISIBLE)
                }
                1100 -> binding.tvState.setText("已取消")
                1200 -> binding.tvState.setText("待审批")
                else -> binding.tvState.setText("")
            }
        }
    }
}
