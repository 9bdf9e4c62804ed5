/*
 * Lists the product bags of one order. It reuses the order-list layout with pull-to-refresh turned
 * off, and its only data comes from the OrderModelListEvent that MyOrderActivity posts.
 */
package com.pelletro.tengu.ui.me

import app.adapter.SelectedProductAdapter as OrderDetailAdapter
import android.view.View
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents

class MyOrderDetailsActivity : BaseVbActivity<ActivityOrderBinding>() {
    private lateinit var adapter: OrderDetailAdapter

    override fun inflateBinding(): ActivityOrderBinding = ActivityOrderBinding.inflate(layoutInflater)

    override fun initView() {
        binding.run {
            setTitle("订单详情")
            tvEmpty.text = "暂无订单数据"

            titleBar.getLineView().visibility = View.VISIBLE
            recyclerView.setBackgroundColor(getColor(R.color.colorF7))
            // Refresh is disabled and no load-more listener is set, so the list changes only
            // through the bus event.
            refreshLayout.setEnableRefresh(false)

            adapter = OrderDetailAdapter(this@MyOrderDetailsActivity)
            recyclerView.setAdapter(adapter)

            // A null or empty vo list shows the "暂无订单数据" hint. Otherwise the hint is hidden and
            // the adapter's data is replaced.
            LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java).observe(this@MyOrderDetailsActivity) {
                if (it.vo == null || it.vo!!.isEmpty()) {
                    tvEmpty.visibility = View.VISIBLE
                } else {
                    tvEmpty.visibility = View.GONE
                    adapter.setData(it.vo)
                }
            }
        }
    }
}
