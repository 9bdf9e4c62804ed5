/*
 * Shows a read-only list of a task's product entries, which arrive as an OrderModelListEvent
 * posted when a row in ProductiveTaskActivity is tapped. The screen makes no request and has
 * load-more turned off, so its content depends entirely on that event.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.adapter.ProductiveTaskDetailAdapter
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity

class ProductiveTaskDetailsActivity: BaseVbActivity<ActivityOrderBinding>() {
    private lateinit var adapter: ProductiveTaskDetailAdapter
    override fun inflateBinding(): ActivityOrderBinding = ActivityOrderBinding.inflate(layoutInflater)

    override fun initViews() {
        setTitle("订单详情")
        binding.tvEmpty.text = "暂无订单数据"
        binding.titleBar.lineView.visibility = View.VISIBLE
        binding.recyclerView.setBackgroundColor(getColor(R.color.colorF7))
        binding.refreshLayout.setEnableLoadMore(false)

        adapter = ProductiveTaskDetailAdapter(this)
        binding.recyclerView.adapter = adapter

        LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java).observe(this) {
            // A null or empty list shows the empty text and leaves the adapter's current rows
            // unchanged.
            if (it.vo.isNullOrEmpty()) binding.tvEmpty.visibility = View.VISIBLE
            else {
                binding.tvEmpty.visibility = View.GONE
                adapter.setData(it.vo)
            } }
    }
}
