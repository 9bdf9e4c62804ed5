/*
 * Shows a paged list of suppliers fetched from the server, 50 per page, with pull-to-refresh,
 * load-more, tap to edit, a per-row record button and long-press delete. initData builds the
 * adapter and fetches the first page, while initTitleBar wires the refresh layout and the
 * "add_success" event, each of which resets page to 1 before fetching. The shared page counter
 * decides whether a response replaces or extends the list: loadSuppliers clears the adapter on
 * page 1 and advances page only after a full page. A delete removes the row locally by its
 * position once the server call succeeds.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import app.adapter.CustomerAdapter
import app.ui.base.BaseVbActivity
import app.vo.CustomerVo
import model.ApiResult
import apis.RequestParams
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import popup.Popup
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import toast.ToastUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import app.util.ClickThrottle

class SupplierManagementActivity : BaseVbActivity<ActivityAddListBinding>() {

    private lateinit var adapter: CustomerAdapter
    /**
     * Next page to request; refresh and the add event reset it to 1, and only loadSuppliers
     * increases it, after a full page of 50.
     */
    private var page = 1

    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        adapter = CustomerAdapter(this).apply {
            setOnItemChildClickListener(R.id.tvRecord) { _, _, position ->
                val item = this@SupplierManagementActivity.adapter.getItem(position) as CustomerVo
                // The record screen gets the tapped row's customerId, fullName and hasPush, while
                // the edit screen below gets the whole CustomerVo.
                SupplierTradingRecordActivity.start(
                    this@SupplierManagementActivity,
                    item.customerId,
                    item.fullName,
                    item.hasPush
                )
            }
            setOnItemClickListener { _, _, position ->
                if (ClickThrottle.isRapidClick()) return@setOnItemClickListener
                val item = this@SupplierManagementActivity.adapter.getItem(position)
                SupplierAddActivity.start(
                    this@SupplierManagementActivity,
                    item as CustomerVo
                )
            }
            // A long press only opens a confirmation dialog; the delete request is sent only from
            // its confirm action.
            setOnItemLongClickListener { _, _, position ->
                Popup.DialogBuilder(this@SupplierManagementActivity)
                    .apply {
                        config.isAutoDismiss = true
                        config.dismissOnTouchOutside = true
                        config.dismissOnBackPressed = true
                    }
                    .asConfirm("提示", "是否删除该供应商？",
                        "取消", "确认",
                        {
                            val item =
                                this@SupplierManagementActivity.adapter.getItem(position) as CustomerVo
                            deleteSupplier(position, item.id)
                        }, null, false
                    ).show()
                // Returning true marks the long press as handled.
                true
            }
        }

        binding.recyclerView.adapter = adapter
        loadSuppliers()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("供应商管理")
        binding.tvEmpty.text = "暂无供应商"
        binding.tvAdd.text = "添加供应商"
        setOnClickListener(binding.tvAdd)
        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@SupplierManagementActivity, null))
            setEnableNestedScroll(false)
            // Load-more leaves page unchanged and requests whatever page the last full response
            // advanced it to.
            setOnLoadMoreListener { loadSuppliers() }
            setOnRefreshListener {
                page = 1
                loadSuppliers()
            }
        }

        // When "add_success" is posted, the list reloads from page 1; observing with this activity
        // as owner ties the subscription to its lifecycle.
        LiveEventBus.get("add_success", String::class.java).observe(this) {
            page = 1
            loadSuppliers()
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            binding.tvAdd -> startActivity(SupplierAddActivity::class.java)
        }
    }

    /**
     * Example: page 1 returns 50 items, so the list is cleared, filled, page becomes 2 and
     * load-more stays open; page 2 then returns 12, which are appended, page stays 2 and
     * no-more-data is shown. An empty page 1 clears the list and shows the empty text, while an
     * empty later page only stops load-more.
     */
    fun loadSuppliers() {
        val params = mutableMapOf<String, Any?>().apply {
            put("page", page)
            put("pageSize", 50)
        }
        ApiRequest(this)
            .url("company/supplier/get-list")
            .params(params)
            .request(object : HttpCallback<ApiResult<MutableList<CustomerVo>>>(this) {
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // Both indicators are ended here, outside onSucceed, so a failed request ends
                    // them too.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<MutableList<CustomerVo>>) {
                    val data = result.getData()
                    if (data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        return
                    }
                    // Clearing on page 1 makes a refresh replace the list instead of appending to
                    // it.
                    if (page == 1) {
                        adapter.clearData()
                    }
                    // A full page means there may be more to load
                    if (data.size == 50) {
                        page++
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.tvEmpty.visibility = View.GONE
                    adapter.addData(data)
                }
            })
    }

    /**
     * position is the adapter index captured at long-press time, and the row at that index is
     * removed only after the request succeeds.
     */
    private fun deleteSupplier(position: Int, id: String?) {
        val params = RequestParams()
        params.setId(id)
        ApiRequest(this)
            .api(params)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    adapter.removeItem(position)
                    ToastUtils.show("删除成功")
                }
            })

    }

}
