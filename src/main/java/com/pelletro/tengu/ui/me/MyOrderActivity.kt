/*
 * Shows the user's orders ten at a time inside a pull-to-refresh layout, loaded from
 * "company/caigou-order/get-list". All loads go through loadOrders, which reads the shared page
 * counter. Refresh and the "add_purchase" event reset the counter to 1. Each full page of results
 * advances it, so the next load-more fetches the following page. Tapping a row sends its product
 * bags over LiveEventBus and opens MyOrderDetailsActivity. If that row's readPushState is 1, the
 * app also tells the server the order was read and sets the row to 2. Child buttons open the
 * receiving-list web page or the logistics screen.
 */
package com.pelletro.tengu.ui.me

import adapters.OrderAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.ApiResult
import app.ui.base.BaseVbActivity
import callback.HttpCallback as ResultCallback
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.pelletro.tengu.ui.web.AgentWebSignActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import helper.ActivityJumper as Navigation
import app.vo.OrderListVo
import okhttp3.Call
import app.ui.base.BaseAdapter as ClickableAdapter
import com.scwang.smart.refresh.header.ClassicsHeader
import request.ApiRequest
import app.util.AppConfig
import app.util.ClickThrottle

/**
 * 我的 -> 我的订单
 */

class MyOrderActivity : BaseVbActivity<ActivityOrderBinding>(),
    ClickableAdapter.OnItemChildClickListener {
    private lateinit var adapter: OrderAdapter
    /**
     * Next page to request. It starts at 1 and is set back to 1 before a refresh. onSuccess
     * increments it only when exactly 10 items arrive, so a short page leaves it unchanged.
     */
    private var page = 1

    override fun initTitleBar() {
        super.initTitleBar()
        // The observer is tied to this activity's lifecycle. Any String posted on "add_purchase"
        // restarts the list from page 1, and the adapter is cleared when that response arrives.
        LiveEventBus.get("add_purchase", String::class.java).observe(this) {
            page = 1
            loadOrders()
        }
    }

    override fun initView() {
        binding.run {
            refreshLayout.run {
                setRefreshHeader(ClassicsHeader(this@MyOrderActivity, null))
                setEnableLoadMore(true)
                // Load-more uses the current page value, which onSuccess already advanced after
                // the last full page.
                setOnLoadMoreListener {
                    loadOrders()
                }
                setOnRefreshListener {
                    page = 1
                    loadOrders()
                }
            }

            adapter = OrderAdapter(this@MyOrderActivity).apply {
                addOnChildClickListener(R.id.tvReceiving, this@MyOrderActivity)
                addOnChildClickListener(R.id.tvLogistics, this@MyOrderActivity)
                addOnChildClickListener(R.id.viewEmpty, this@MyOrderActivity)
                // Row taps are throttled in the same way as child clicks before the detail screen
                // opens.
                setOnItemClickListener { _, _, position ->
                    if (ClickThrottle.isRapidClick()) {
                        return@setOnItemClickListener
                    }
                    openOrderDetail(position)
                }
            }

            recyclerView.setAdapter(adapter)
            loadOrders()
        }
    }

    /**
     * 加载订单列表
     */
    private fun loadOrders() {
        // The pageSize of 10 must match the size check in onSuccess. For example, with 25 orders
        // pages 1 and 2 return 10 each and move page to 3; page 3 returns 5 and marks that there
        // is no more data.
        val hashMap = linkedMapOf<String, Any>(
            "page" to page,
            "pageSize" to 10
        )
        ApiRequest(this)
            .url("company/caigou-order/get-list")
            .params(hashMap)
            .execute(object : ResultCallback<ApiResult<List<OrderListVo>>>(this) {
                override fun onSuccess(result: ApiResult<List<OrderListVo>>) {
                    // With non-empty data, page 1 clears the old rows first so a refresh replaces
                    // the list, and later pages append.
                    result.data?.takeIf { it.isNotEmpty() }?.let {
                        if (page == 1) {
                            adapter.clear()
                        }
                        if (it.size == 10) {
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.addData(it)
                        return
                    }

                    // With null or empty data, page 1 empties the list and shows the empty hint. A
                    // later page only stops further load-more.
                    if (page == 1) {
                        adapter.clear()
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                // Stops both the refresh and the load-more indicators, whichever of them started
                // this request.
                override fun onAfter(call: Call?) {
                    super.onAfter(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * Sends the order number with pushType "2". On success it sets that row's readPushState to 2
     * and redraws only that row, so the unread check in openOrderDetail no longer fires for it.
     */
    private fun pushMinus(orderNo: String?, position: Int) {
        val hashMap = linkedMapOf<String, Any>(
            "orderNo" to orderNo.toString(),
            "pushType" to "2",
        )
        ApiRequest(this)
            .url("my/push-minus")
            .params(hashMap)
            .execute(object : ResultCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    val vo = adapter.getItem(position)
                    vo.readPushState = 2
                    adapter.notifyItemChanged(position)
                }
            })
    }

    /**
     * The row's productBags are posted with a 100 ms delay before the detail screen is started. A
     * readPushState of 1 then triggers pushMinus for the same position.
     */
    private fun openOrderDetail(position: Int) {
        val vo = adapter.getItem(position)
        LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java)
            .postDelay(LiveEvents.OrderModelListEvent(vo.productBags), 100)
        Navigation.jump(this, MyOrderDetailsActivity::class.java)

        if (vo.readPushState == 1) {
            pushMinus(vo.orderNo, position)
        }
    }

    override fun inflateBinding(): ActivityOrderBinding = ActivityOrderBinding.inflate(layoutInflater)

    /**
     * Throttled like row taps, then dispatched by the id of the clicked child view.
     */
    override fun onItemChildClick(recyclerView: RecyclerView?, view: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        when (view?.id) {
            R.id.tvReceiving -> {
                val vo = adapter.getItem(position)
                AgentWebSignActivity.start(
                    this,
                    AppConfig.getOrderPreviewUrl(vo.orderNo),
                    "收货清单",
                    content = vo.orderNo
                )
            }
            R.id.tvLogistics -> {
                val vo = adapter.getItem(position)
                LogisticsActivity.start(this, vo.orderNo)
            }
            // The viewEmpty child opens the same detail view as a tap on the row.
            R.id.viewEmpty -> openOrderDetail(position)
        }
    }
}
