/*
 * Shows the orders waiting to be delivered, ten per page, with pull-to-refresh and manual
 * load-more. The field page holds the next page to request. A refresh or an add_success event
 * resets it to 1, and a full page advances it by one. Tapping an item's receiving button posts
 * that order as a SingleModelEvent and then opens ShipmentsActivity.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DeliverProductAdapter
import callback.HttpCallback
import app.ui.base.BaseAdapter
import model.ApiResult
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.DeliverListVo
import com.pelletro.tengu.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import request.ApiRequest
import okhttp3.Call

class WaitDeliverProductActivity : BaseVbActivity<ActivityOrderBinding>() {
    private lateinit var adapter: DeliverProductAdapter
    /**
     * One-based index of the next page to fetch; loadOrders reads it and advances it.
     */
    private var page = 1

    override fun inflateBinding(): ActivityOrderBinding =
        ActivityOrderBinding.inflate(layoutInflater)

    override fun initViews() {
        setTitle("待发货订单")
        binding.tvEmpty.setText("暂无待发货产品")

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        // Load-more fires only when the user pulls up, never when the list simply reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { _ ->
            loadOrders()
        }
        binding.refreshLayout.setOnRefreshListener {_ ->
            page = 1
            loadOrders()
        }
        adapter = DeliverProductAdapter(this)
        adapter.setOnItemChildClickListener(R.id.tvReceiving, object : BaseAdapter.OnItemChildClickListener {
            override fun onItemChildClick(rv: RecyclerView?, view: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) return
                val deliverListVo = adapter.getItem(position) as DeliverListVo
                LiveEventBus.get(LiveEvents.SingleModelEvent::class.java)
                    .postDelay(LiveEvents.SingleModelEvent(deliverListVo), 100)
                startActivity(ShipmentsActivity::class.java)
            }
        })
        binding.recyclerView.adapter = adapter
        loadOrders()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        LiveEventBus.get("add_success", String::class.java).observe(this) { _ ->
            page = 1
            loadOrders()
        }
    }

    private fun loadOrders() {
        val param = LinkedHashMap<String, Any>()
        param["page"] = page
        param["pageSize"] = 10
        ApiRequest(this).api("company/caiku/dai-fahuo").params(param).request(object : HttpCallback<ApiResult<List<DeliverListVo>>>(this) {
            override fun onSucceed(result: ApiResult<List<DeliverListVo>>) {
                val list = result.data
                // An empty first page shows the empty label; an empty later page only marks the
                // end of the list.
                if (list.isNullOrEmpty()) {
                    if (page == 1) {
                        adapter.clearData()
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    return
                }
                // Page 1 replaces the existing rows; later pages are appended.
                if (page == 1) {
                    adapter.clearData()
                }
                // A full page of 10 means more may follow. With 23 orders, page 1 returns 10 and
                // page becomes 2, page 2 returns 10 and page becomes 3, and page 3 returns 3,
                // which ends loading with page left at 3.
                if (list.size == 10) {
                    page++
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                binding.tvEmpty.visibility = View.GONE
                adapter.addData(list)
            }

            override fun onEnd(call: Call?) {
                super.onEnd(call)
                // Runs after both success and failure, so both indicators stop even when the
                // request fails.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
}
