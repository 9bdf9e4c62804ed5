/*
 * Shows the user's sales orders as a paged list of 20 per request, with pull-to-refresh and
 * pull-up load-more. The page counter is shared state. Refresh and the "add_success" event reset
 * it to 1, and loadOrders moves it forward only when a full page arrives. Tapping a row posts the
 * order's product bags on the event bus and opens the detail screen. The row buttons open
 * logistics or order confirmation, request a delivery-note preview, or copy the order number.
 */
package com.pelletro.tengu.ui.application

import app.adapter.SalesOrderAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.pelletro.tengu.ui.me.LogisticsActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import com.scwang.smart.refresh.header.ClassicsHeader
import helper.ActivityJumper
import app.vo.AddPurchase
import app.vo.OrderListVo
import app.vo.SingleVo
import okhttp3.Call
import app.ui.base.BaseAdapter
import request.ApiRequest
import model.ApiResult
import app.util.ClickThrottle
import app.util.ClipboardHelper

class SalesOrderActivity : BaseVbActivity<ActivityOrderBinding>(),
  BaseAdapter.OnItemChildClickListener {

  /**
   * Cleared and rebuilt from the tapped order's product bags before each confirmation hand-off;
   * this same list instance is what gets posted.
   */
  private val orderItems = mutableListOf<AddPurchase>()
  private lateinit var adapter: SalesOrderAdapter
  /**
   * Next page to request; 1 means the response replaces the list instead of appending.
   */
  private var page = 1

  override fun createBinding() = ActivityOrderBinding.inflate(layoutInflater)

  override fun initTitleBar() {
    super.initTitleBar()

    // Resetting to page 1 makes onSuccess clear the adapter, so the reload replaces the whole
    // list.
    LiveEventBus.get("add_success", String::class.java).observe(this) {
      page = 1
      loadOrders()
    }
  }

  override fun initView() {
    title = "销售订单"

    binding.tvEmpty.text = "暂无销售订单"
    binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
    // With auto load-more off, later pages load only when the user pulls up.
    binding.refreshLayout.setEnableAutoLoadMore(false)
    binding.refreshLayout.setOnLoadMoreListener { loadOrders() }
    binding.refreshLayout.setOnRefreshListener {
      page = 1
      loadOrders()
    }

    adapter = SalesOrderAdapter(this)
    adapter.addOnItemChildClickListener(R.id.tvLogistics, this)
    adapter.addOnItemChildClickListener(R.id.tvPrint, this)
    adapter.addOnItemChildClickListener(R.id.tvCopy, this)
    adapter.setOnItemClickListener { _, _, position ->
      if (ClickThrottle.isRapidClick) return@setOnItemClickListener
      adapter.getItem(position).run {
        //发送订单详情大项和子套餐
        LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java)
          .postDelay(LiveEvents.OrderModelListEvent(productBags), 100)
        MaterialPurchaseDetailsActivity.start(
          this@SalesOrderActivity, orderNo, orderState, type = 2
        )
        // Only rows with readPushState 1 send the request; on success pushMinus sets the row to 2,
        // so a second tap does not send it again.
        if (readPushState == 1) pushMinus(orderNo, position)
      }
    }
    binding.recyclerView.adapter = adapter
    loadOrders()
  }

  override fun onItemChildClick(recyclerView: RecyclerView?, view: View?, position: Int) {
    if (ClickThrottle.isRapidClick) return
    when (view?.id) {
      R.id.tvLogistics -> adapter.getItem(position).run {
        // State 1000 goes to the confirmation screen with the rebuilt item list; any other state
        // opens logistics with mode 1.
        if (orderState == 1000) {
          orderItems.clear()
          productBags?.forEach {
            // Each field is formatted through a string template, so a null field becomes the text
            // "null".
            val purchase = AddPurchase(
              "${it.productName}", "${it.productUnit}",
              "${it.tradePrice}", "${it.totalNumber}", "${it.productSpec}"
            )
            orderItems.add(purchase)
          }
          LiveEventBus.get(LiveEvents.OrderListEvent::class.java).postDelay(
            LiveEvents.OrderListEvent(orderItems, orderNo), 100
          )
          ActivityJumper.startActivity(this@SalesOrderActivity, AffirmOrderActivity::class.java)
        } else LogisticsActivity.start(this@SalesOrderActivity, orderNo, 1)
      }
      R.id.tvPrint -> previewOrder(adapter.getItem(position).orderNo)
      R.id.tvCopy -> ClipboardHelper.copy(this, adapter.getItem(position).orderNo)
    }
  }

  fun loadOrders() {
    val para = mutableMapOf<String, Any>()
    para["page"] = page
    para["pageSize"] = 20

    ApiRequest(this).api("company/xiaoshou-order/get-list").body(para)
      .call(object : HttpCallback<ApiResult<List<OrderListVo>?>>(this) {
        // Runs whether the request succeeds or fails, so both spinners always stop.
        override fun onAfter(call: Call?) {
          super.onAfter(call)
          binding.refreshLayout.finishRefresh()
          binding.refreshLayout.finishLoadMore()
        }

        override fun onSuccess(result: ApiResult<List<OrderListVo>?>) {
          result.data.let { data ->
            if (data.isNullOrEmpty()) {
              // An empty first page clears the list and shows the empty label; an empty later page
              // only ends load-more.
              if (page == 1) {
                adapter.clearData()
                binding.tvEmpty.visibility = View.VISIBLE
              } else binding.refreshLayout.finishLoadMoreWithNoMoreData()
              return
            }

            if (page == 1) adapter.clearData()

            // A full page means more orders may follow
            if (data.size == 20) {
              // Example: page 1 returns 20 orders, so page becomes 2; a later reply of 7 leaves
              // page as it is and disables load-more.
              page++
              binding.refreshLayout.finishLoadMore()
            } else binding.refreshLayout.finishLoadMoreWithNoMoreData()

            binding.tvEmpty.visibility = View.GONE
            adapter.addData(data)
          }
        }
      })
  }

  fun previewOrder(orderNo: String?) {
    val para = mutableMapOf<String, Any>()
    // A null order number is sent as the text "null".
    para["orderNo"] = "$orderNo"
    para["key"] = "song-huo"

    ApiRequest(this).api("company/preview/save").body(para)
      .call(object : HttpCallback<ApiResult<SingleVo?>>(this) {
        override fun onSuccess(result: ApiResult<SingleVo?>) {
          val data = result.data
          // With no data in the reply, no preview screen opens.
          if (data != null) {
            AgentWebActivity.start(this@SalesOrderActivity, data.urlValue, "送货单预览")
          }
        }
      })
  }

  private fun pushMinus(orderNo: String?, position: Int) {
    val para = mutableMapOf<String, Any>()
    para["orderNo"] = "$orderNo"
    para["pushType"] = "1"

    ApiRequest(this).api("my/push-minus").body(para)
      .call(object : HttpCallback<ApiResult<String?>>(this) {
        override fun onSuccess(result: ApiResult<String?>) {
          // Uses the position captured at tap time, so the row at that index when the reply
          // arrives is marked.
          adapter.getItem(position).readPushState = 2
          adapter.notifyItemChanged(position)
        }
      })
  }
}
