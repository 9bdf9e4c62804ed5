/*
 * Each OrderHolder owns one SmallImageAdapter for its horizontal product strip, set up once when
 * the holder is made and refilled on every bind, so a recycled row reuses its nested list.
 * onBindView writes every text and visibility from the OrderListVo each time, leaving nothing from
 * the row's earlier order.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.SmallImageAdapter
import app.ui.base.BaseAdapter
import app.vo.OrderListVo
import com.pelletro.tengu.databinding.ItemOrderBinding

/**
 * A personal buyer's orders (我的订单): seller, state, the products as a strip of images, total and amount.
 * "确认收货" shows once the goods are on their way (1004); "物流信息" opens the order's timeline.
 */
class OrderAdapter(context: Context) : BaseAdapter<OrderListVo>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder =
        OrderHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class OrderHolder(val binding: ItemOrderBinding) : BaseViewHolder(binding.root) {
        private val productAdapter = SmallImageAdapter(context)

        init {
            binding.rvProduct.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvProduct.adapter = productAdapter
        }

        override fun onBindView(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.srcName
            binding.tvSn.text = "订单号：".plus(item.orderNo)
            binding.tvDate.text = "预计送货日期：".plus(item.sendDate.orEmpty())
            // The latest log line, when present, takes the place of the submission time.
            binding.tvHint.text = item.lastLog ?: "提交时间：".plus(item.orderTime)
            binding.tvPrice.text = "￥".plus(item.tradeAmount)
            binding.tvNumber.text = "共".plus(item.totalNumber).plus(item.unitName.orEmpty())
            // A state outside this table leaves the label empty.
            binding.tvState.text = when (item.orderState) {
                1000 -> "待确认"
                1001 -> "待生产"
                1002 -> "生产中"
                1003 -> "待发货"
                1004, 1005 -> "已发货"
                1099 -> "已完成"
                1100 -> "已取消"
                1200 -> "待审批"
                else -> ""
            }
            binding.tvLogistics.text = "物流信息"
            // Both 1004 and 1005 read 已发货, but the receive button shows only for 1004.
            binding.tvReceiving.visibility = if (item.orderState == 1004) View.VISIBLE else View.GONE
            // INVISIBLE keeps the dot's space, so the row's layout stays the same with or without
            // it.
            binding.viewRed.visibility = if (item.readPushState == 1) View.VISIBLE else View.INVISIBLE
            productAdapter.setData(item.productBags)
        }
    }
}
