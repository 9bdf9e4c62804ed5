/*
 * Shows a paged list of purchase approval orders filtered by tab `state` (1 or 2), fetched 10 at a
 * time into `OrderAdapter`, with pull-to-refresh and manual load-more. `page` is shared state:
 * `reloadFirstPage` resets it to 1, and `loadApprovalList` increments it only after a full page. A
 * row tap hands the item to a detail screen through the `ModelEvent` bus event and marks unread
 * rows as read through push-minus. Any `add_success` bus event reloads the first page.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OrderAdapter
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.OrderListVo
import app.ui.base.BaseAdapter
import callback.HttpCallback
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityPurchaseApprovalBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.header.ClassicsHeader
import model.ApiResult
import okhttp3.Call
import request.ApiRequest

/**
 * 采购审核列表。
 */
class PurchaseApprovalActivity : BaseVbActivity<ActivityPurchaseApprovalBinding>(),
    BaseAdapter.OnItemChildClickListener {

    private lateinit var adapter: OrderAdapter

    /**
     * `page` is the next page to request. `state` mirrors the checked tab.
     */
    private var page = 1
    private var state = 1

    override fun inflateBinding(): ActivityPurchaseApprovalBinding {
        return ActivityPurchaseApprovalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Any string posted under `add_success` resets the list to page 1.
        LiveEventBus.get<String>("add_success", String::class.java)
            .observe(this@PurchaseApprovalActivity) {
                reloadFirstPage()
            }
        // 初始化 SmartRefreshLayout
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        // With auto load-more off, the next page loads only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // 加载下一页
        binding.refreshLayout.setOnLoadMoreListener { loadApprovalList() }
        // 重新加载第一页
        binding.refreshLayout.setOnRefreshListener { reloadFirstPage() }

        // 监听 RadioButton 的选择变化
        binding.rbGroup.setOnCheckedChangeListener { group, checkedId ->
            state = when (checkedId) {
                // An unknown checked id keeps the current state but still reloads.
                R.id.rb1 -> 1
                R.id.rb2 -> 2
                else -> state
            }
            reloadFirstPage()
        }

        // 初始化 Adapter
        adapter = OrderAdapter(this)
        adapter.addChildClick(R.id.viewEmpty, this)
        adapter.addChildClick(R.id.tvLogistics, this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recycler: RecyclerView?, view: View?, position: Int) {
                onItemAction(position)
            }
        })
        binding.recyclerView.adapter = adapter

        loadApprovalList()
    }

    /**
     * 加载列表。
     */
    private fun loadApprovalList() {
        val map = mutableMapOf(
            "state" to state,
            "page" to page,
            "pageSize" to 10
        )
        ApiRequest(this)
            .url("company/caigou-shenhe/get-list")
            .params(map)
            .enqueue(object : HttpCallback<ApiResult<MutableList<OrderListVo>?>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    // Both indicators are stopped as soon as the request starts, not when it ends.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSuccess(result: ApiResult<MutableList<OrderListVo>?>) {
                    val list = result.data
                    // An empty page 1 clears the list and shows the empty view. An empty later
                    // page only marks that there is no more data.
                    if (list == null || list.isEmpty()) {
                        if (page == 1) {
                            adapter.clear()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        return
                    }

                    if (page == 1) {
                        adapter.clear()
                    }

                    // 满一页时还有下一页
                    if (list.size == 10) {
                        page++
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.tvEmpty.visibility = View.GONE
                    // The adapter also gets `state`, so rows can render according to the tab.
                    adapter.updateData(state, list)
                }
            })
    }

    /**
     * 更新推送状态，并刷新该条目。
     */
    private fun sendPushMinus(orderNo: String?, position: Int) {
        val map = mutableMapOf(
            "orderNo" to orderNo.toString(),
            "pushType" to "3"
        )
        ApiRequest(this)
            .url("my/push-minus")
            .params(map)
            .enqueue(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSuccess(result: ApiResult<String?>) {
                    // Uses the position captured at tap time. If the list was reloaded before the
                    // response arrived, this may be a different row.
                    val item: OrderListVo = adapter.getItem(position)
                    item.readPushState = 2
                    adapter.notifyItemChanged(position)
                }
            })
    }

    /**
     * 刷新第一页。
     */
    private fun reloadFirstPage() {
        page = 1
        loadApprovalList()
    }

    private fun onItemAction(position: Int) {
        // Only the state-2 tab opens the approval details, but read marking below runs in both
        // tabs.
        if (state == 2) {
            // The item goes to the next screen over the bus, posted 100 ms later, instead of
            // through Intent extras.
            LiveEventBus.get<LiveEvents.ModelEvent>(LiveEvents.ModelEvent::class.java)
                .postDelay(LiveEvents.ModelEvent(adapter.getItem(position)), 100)
            startActivity(ApprovalDetailsActivity::class.java)
        }

        val item: OrderListVo = adapter.getItem(position)
        // Only unread rows (`readPushState` 1) call push-minus. On success the row is set to 2 and
        // redrawn.
        if (item.readPushState == 1) {
            sendPushMinus(item.orderNo, position)
        }
    }

    /**
     * Item 点击。
     */
    override fun onItemChildClick(recycler: RecyclerView?, view: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // The logistics button opens the purchase details in either tab. The empty-area child acts
        // like a row tap.
        when (view?.id) {
            R.id.tvLogistics -> {
                LiveEventBus.get<LiveEvents.ModelEvent>(LiveEvents.ModelEvent::class.java)
                    .postDelay(LiveEvents.ModelEvent(adapter.getItem(position)), 100)
                startActivity(PurchaseDetailsActivity::class.java)
            }

            R.id.viewEmpty -> {
                onItemAction(position)
            }
        }
    }
}
