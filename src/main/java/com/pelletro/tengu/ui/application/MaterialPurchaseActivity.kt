/*
 * Lists purchase orders ten at a time and lets the user open an order, sign for receipt, view
 * logistics, preview a delivery note or copy the order number. Pull-to-refresh and the
 * add_purchase event reset page to 1, and loadOrders advances it only when a full page of 10 comes
 * back. Tapping a row opens the details screen. For orders whose readPushState is 1, it also calls
 * pushMinus, which marks the notice as read on the server and then in the row. Clicks on four
 * registered child views are routed through onItemChildClick.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PurchaseOrderAdapter
import callback.HttpCallback
import app.shared.LiveEvents
import helper.ClickHelper
import helper.ActivityJumper
import request.ApiRequest
import app.ui.base.BaseAdapter
import com.scwang.smart.refresh.header.ClassicsHeader
import model.ApiResult
import app.ui.base.BaseVbActivity
import app.util.AppConfig
import app.util.ClickThrottle
import app.util.ClipboardHelper
import app.vo.OrderListVo
import app.vo.ProductBags
import app.vo.SingleVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.pelletro.tengu.ui.me.LogisticsActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.pelletro.tengu.ui.web.AgentWebSignActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Call

class MaterialPurchaseActivity : BaseVbActivity<ActivityAddListBinding>(),
    BaseAdapter.OnItemChildClickListener {
    /**
     * Set from the order whose receive button was tapped, together with orderNo, just before the
     * sign screen opens.
     */
    private var signedItems: List<ProductBags>? = null
    private var orderNo: String? = null
    /**
     * Next page to request; when it is 1, the next successful load clears the list before filling
     * it.
     */
    private var page = 1
    private lateinit var adapter: PurchaseOrderAdapter

    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setTitle("采购订单")
        binding.tvEmpty.text = "暂无采购订单"
        binding.tvAdd.text = "我要采购"
        ClickHelper.setOnClickListener(this, binding.tvAdd)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        // Load-more happens only on a manual pull-up, through the listener on the next line.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> loadOrders() }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            loadOrders()
        }

        adapter = PurchaseOrderAdapter(this)
        // Only these four child ids reach onItemChildClick, so a new button in the row needs its
        // own registration here.
        adapter.addOnItemChildClickListener(R.id.tvReceiving, this)
        adapter.addOnItemChildClickListener(R.id.tvLogistics, this)
        adapter.addOnItemChildClickListener(R.id.tvPrint, this)
        adapter.addOnItemChildClickListener(R.id.tvCopy, this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) return
                val item = adapter.getItem(position)
                // The order's product bags go out through the event bus, posted 100 ms after the
                // click. The details screen started on the next line receives only the order
                // number, state and driver fields.
                LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java).postDelay(
                    LiveEvents.OrderModelListEvent(item.productBags), 100L
                )
                MaterialPurchaseDetailsActivity.start(this@MaterialPurchaseActivity, item.orderNo, item.orderState, item.srcDriverUserid, item.srcDriverName)
                // A value of 1 triggers pushMinus, which sets it to 2 once the server accepts, so
                // a later tap on the same row does not call it again.
                if (item.readPushState == 1) {
                    pushMinus(item.orderNo, position)
                }

            }
        })
        binding.recyclerView.adapter = adapter

        loadOrders()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.lineView.visibility = View.INVISIBLE
        // A post of add_purchase reloads from page 1 while this activity is the observing
        // lifecycle owner.
        LiveEventBus.get("add_purchase", String::class.java)
            .observe(this) { s ->
                page = 1
                loadOrders()
            }
    }

    /**
     * Follows the rules in onSuccess below. Page 1 clears the adapter before setting data. Exactly
     * 10 rows moves page from 1 to 2 and keeps load-more open. A result of 4 rows marks no more
     * data and leaves page unchanged. An empty page 1 clears the list and shows the empty text,
     * while an empty later page only stops load-more.
     */
    fun loadOrders() {
        val params: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
        params["page"] = page
        params["pageSize"] = 10
        ApiRequest(this)
            .url("company/caigou-order/get-list")
            .params(params)
            .execute(object :
                HttpCallback<ApiResult<List<OrderListVo>>>(this@MaterialPurchaseActivity) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSuccess(result: ApiResult<List<OrderListVo>>) {
                    val item = result.data
                    if (item != null && item.isNotEmpty()) {
                        if (page == 1) {
                            adapter.clear()
                        }
                        // This value has to match pageSize above, or the end of the list is
                        // detected wrongly.
                        if (item.size == 10) {
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.setList(item)
                    } else {
                        if (page == 1) {
                            adapter.clear()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            })
    }

    /**
     * Asks the server to save a delivery-note preview for this order under the key song-huo, then
     * opens the returned URL in the web screen. A null data result opens nothing.
     */
    fun previewDelivery(orderNo: String?) {
        val params: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
        params["orderNo"] = orderNo.toString()
        params["key"] = "song-huo"

        ApiRequest(this)
            .url("company/preview/save")
            .params(params)
            .execute(object : HttpCallback<ApiResult<SingleVo>>(this@MaterialPurchaseActivity) {
                override fun onSuccess(result: ApiResult<SingleVo>) {
                    val item = result.data
                    if (item != null) {
                        AgentWebActivity.start(this@MaterialPurchaseActivity, item.urlValue, "送货单预览")
                    }
                }
            })
    }

    /**
     * Sends pushType 2 with the order number. On success, the row at position is updated in place
     * and redrawn instead of reloading the list.
     */
    fun pushMinus(orderNo: String?, position: Int) {
        val params: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
        params["orderNo"] = orderNo.toString()
        params["pushType"] = "2"

        ApiRequest(this@MaterialPurchaseActivity).url("my/push-minus").params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this@MaterialPurchaseActivity) {
                override fun onSuccess(result: ApiResult<String>) {
                    (adapter.getItem(position) as OrderListVo).readPushState = 2
                    adapter.notifyItemChanged(position)
                }
            })
    }

    override fun onItemChildClick(parent: RecyclerView?, view: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) return
        when (view?.id) {
            R.id.tvReceiving -> {
                val item = adapter.getItem(position) as OrderListVo
                // Stores the delivered bags and the order number before opening the web sign
                // screen on the order's preview URL.
                signedItems = item.sentProductBags
                orderNo = item.orderNo
                AgentWebSignActivity.start(this, AppConfig.getOrderPreviewUrl(item.orderNo), "收货清单", item.orderNo, 1)
            }

            R.id.tvPrint -> previewDelivery((adapter.getItem(position) as OrderListVo).orderNo)
            R.id.tvLogistics -> {
                val item2 = adapter.getItem(position) as OrderListVo
                // The source driver's id and name are passed to the logistics screen only for
                // state 1004; every other state opens it with the order number alone.
                if (item2.orderState == 1004) {
                    LogisticsActivity.start(this, item2.orderNo, userId = item2.srcDriverUserid, name = item2.srcDriverName)
                } else {
                    LogisticsActivity.start(this, item2.orderNo)
                }
            }

            R.id.tvCopy -> ClipboardHelper.copy(this, (adapter.getItem(position) as OrderListVo).orderNo)
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps on the add button are dropped before the purchase screen is opened.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (v === binding.tvAdd) {
            ActivityJumper.startActivity(this, MyPurchaseActivity::class.java)
        }
    }
}
