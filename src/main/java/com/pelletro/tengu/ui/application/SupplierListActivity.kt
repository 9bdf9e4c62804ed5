/*
 * Shows the supplier list in pages of 50 and posts a tapped supplier as a LiveEvents.CustomerEvent
 * on LiveEventBus, then closes. loadList is the single fetch path: refresh and the "add_success"
 * bus event reset page to 1 first, while load-more keeps the page that the last full result
 * advanced. The add button opens SupplierAddActivity without a model, so that screen runs in add
 * mode.
 */
package com.pelletro.tengu.ui.application

import app.adapter.CustomerAdapter2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.vo.CustomerVo
import app.shared.LiveEvents
import model.ApiResult
import request.ApiRequest
import callback.HttpCallback
import okhttp3.Call
import app.ui.base.BaseAdapter
import app.util.ClickThrottle
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SupplierListActivity : BaseVbActivity<ActivityAddListBinding>() {

    private lateinit var adapter: CustomerAdapter2
    /**
     * Next page to fetch; reset to 1 before a full reload and raised by one after each page of
     * exactly 50 rows.
     */
    private var page = 1

    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        adapter = CustomerAdapter2(this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                val supplier = adapter.getItem(position)
                // The event carries the tapped row's id, customerId and fullName.
                LiveEventBus.get(LiveEvents.CustomerEvent::class.java)
                    .post(LiveEvents.CustomerEvent(supplier.id, supplier.customerId, supplier.fullName))
                finish()
            }
        })
        binding.recyclerView.adapter = adapter
        loadList()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("供应商列表")
        binding.tvEmpty.text = "暂无供应商"
        binding.tvAdd.text = "添加供应商"
        addClickListener(binding.tvAdd)

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }

        // Observed with this activity as lifecycle owner; each posted "add_success" string reloads
        // the list from its first page, and the string's value is ignored.
        LiveEventBus.get("add_success", String::class.java).observe(this) { onAddSuccess(it) }
    }

    private fun onAddSuccess(s: String) {
        page = 1
        loadList()
    }

    private fun onRefresh(refresh: RefreshLayout) {
        page = 1
        loadList()
    }

    /**
     * page is left unchanged here, because it already points past the last full page.
     */
    private fun onLoadMore(refresh: RefreshLayout) {
        loadList()
    }

    private fun loadList() {
        val params = mutableMapOf<String, Any>(
            "page" to page,
            "pageSize" to 50
        )
        ApiRequest(this)
            .api("company/supplier/get-list")
            .params(params)
            .request(object : HttpCallback<ApiResult<List<CustomerVo>>>(this) {
                // Both indicators are finished, whichever of refresh or load-more started this
                // request.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<List<CustomerVo>>) {
                    val list = result.getData()
                    // Page 1 with no rows clears the list and shows the empty text; a later empty
                    // page only marks loading as finished.
                    if (list.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        if (page == 1) {
                            adapter.clearData()
                        }
                        // A full page means more results may follow
                        if (list.size == 50) {
                            // Example: 50 rows on page 1 set page to 2 for the next load-more; 12
                            // rows leave page at 1 and stop further loading.
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.addData(list)
                    }
                }
            })
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view === binding.tvAdd) {
            // No model extra is passed, so SupplierAddActivity opens in add mode.
            startActivity(SupplierAddActivity::class.java)
        }
    }

}
