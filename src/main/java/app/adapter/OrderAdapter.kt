/*
 * Shows order rows whose layout depends on an order type that updateData stores together with the
 * list. Each holder owns a horizontal RecyclerView backed by a SmallImageAdapter, which gets the
 * order's productBags on every bind. Type 1 shows the submit time and the logistics label. Any
 * other type shows the expected delivery date, the last log entry and a state label mapped from
 * orderState.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.SmallImageAdapter
import app.ui.base.BaseAdapter
import app.vo.OrderListVo
import com.pelletro.tengu.databinding.ItemOrderBinding

class OrderAdapter(context: Context) : BaseAdapter<OrderListVo>(context) {
    /**
     * Defaults to 1 until updateData is called.
     */
    private var orderType: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        return OrderHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun updateData(orderType: Int, data: List<OrderListVo>) {
        // Stored before setItems so that rows bound for the new list read the new type.
        this.orderType = orderType
        setItems(data)
    }

    inner class OrderHolder(val binding: ItemOrderBinding) : BaseViewHolder(binding.root) {
        private val layoutManager: LinearLayoutManager
        private val productAdapter: SmallImageAdapter

        /**
         * The layout manager and inner adapter are built once per holder and then reused.
         * onBindView only swaps their data.
         */
        init {
            layoutManager = LinearLayoutManager(context)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            binding.rvProduct.setLayoutManager(layoutManager)
            productAdapter = SmallImageAdapter(context)
            binding.rvProduct.setAdapter(productAdapter)
        }

        override fun onBindView(position: Int) {
            val item = getItem(position) as OrderListVo
            binding.tvName.text = item.srcName
            if (this@OrderAdapter.orderType == 1) {
                binding.tvDate.visibility = View.INVISIBLE
                binding.tvState.visibility = View.INVISIBLE
                binding.tvLogistics.visibility = View.VISIBLE
                // Cleared so that a reused holder does not keep a date from an earlier row while
                // the view is hidden.
                binding.tvDate.text = ""
                binding.tvHint.text = "提交时间：".plus(item.orderTime)
            } else {
                binding.tvDate.visibility = View.VISIBLE
                binding.tvState.visibility = View.VISIBLE
                binding.tvLogistics.visibility = View.GONE
                binding.tvDate.text = "预计送货日期：".plus(item.sendDate)
                binding.tvHint.text = item.lastLog
            }
            binding.tvPrice.text = "￥".plus(item.tradeAmount)
            binding.tvNumber.text = "共".plus(item.totalNumber).plus(item.unitName)
            binding.tvReceiving.visibility = View.GONE
            binding.viewRed.visibility = if (item.readPushState == 1) View.VISIBLE else View.INVISIBLE

            binding.tvLogistics.text = "订单审核"
            // Unknown state codes blank the label, so a reused row never shows an earlier order's
            // state.
            when (item.orderState) {
                1000 -> binding.tvState.text = "待确认"
                1001 -> binding.tvState.text = "待生产"
                1002 -> binding.tvState.text = "生产中"
                1003 -> binding.tvState.text = "待发货"
                1004 -> binding.tvState.text = "已发货"
                1099 -> binding.tvState.text = "已完成"
                1100 -> binding.tvState.text = "已取消"
                1200 -> binding.tvState.text = "待审批"
                else -> binding.tvState.text = ""
            }
            productAdapter.setData(item.productBags)
        }
    }
}
