package com.pelletro.tengu.ui.application

import app.adapter.CustomerAdapter2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.vo.CustomerVo
import app.shared.LiveEvents
import http.ApiResult
import n9.l_2
import okhttp3.Call
import recycler.RecyclerAdapter
import app.util.ClickThrottle
import yb.f_2

/**
 * Pages through the suppliers; picking one posts a CustomerEvent and closes the screen.
 */
class SupplierListActivity : BaseVbActivity<ActivityAddListBinding>() {

    private lateinit var adapter: CustomerAdapter2
    private var page = 1

    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        adapter = CustomerAdapter2(this)
        adapter.setOnItemClickListener(object : RecyclerAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                val supplier = adapter.getItem(position)
                // Observers of CustomerEvent receive the id, customerId and fullName of the tapped
                // supplier.
                LiveEventBus.get(LiveEvents.CustomerEvent::class.java)
                    .post(LiveEvents.CustomerEvent(supplier.id, supplier.customerId, supplier.fullName))
                finish()
            }
        })
        binding.recyclerView.adapter = adapter
        // The first load runs with page 1, so it fills an empty list.
        loadList()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("供应商列表")
        binding.tvEmpty.text = "暂无供应商"
        binding.tvAdd.text = "添加供应商"
        addClickListener(binding.tvAdd)

        binding.refreshLayout.m0(ub.a_2(this, null))
        binding.refreshLayout.c(false)
        binding.refreshLayout.u { onLoadMore(it) }
        binding.refreshLayout.w0 { onRefresh(it) }

        // Bound to this activity's lifecycle, so it reloads the list after a supplier is added.
        LiveEventBus.get("add_success", String::class.java).observe(this) { onAddSuccess(it) }
    }

    private fun onAddSuccess(s: String) {
        loadList()
    }

    private fun onRefresh(refresh: f_2) {
        // Resetting to 1 makes the response replace the current list.
        page = 1
        loadList()
    }

    private fun onLoadMore(refresh: f_2) {
        // Keeps page as advanced by the last full response, so the next page is appended.
        loadList()
    }

    private fun loadList() {
        val params = mutableMapOf<String, Any>(
            "page" to page,
            "pageSize" to 50
        )
        l_2(this)
            .h("company/supplier/get-list")
            .W(params)
            .H(object : l9.a_2<ApiResult<List<CustomerVo>>>(this) {
                override fun V(call: Call?) {
                    super.V(call)
                    binding.refreshLayout.S()
                }

                override fun l(result: ApiResult<List<CustomerVo>>) {
                    val list = result.getData()
                    if (list.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.z()
                        }
                    } else {
                        if (page == 1) {
                            adapter.clearData()
                        }
                        // A full page means more results may follow
                        if (list.size == 50) {
                            page++
                            binding.refreshLayout.h()
                        } else {
                            binding.refreshLayout.z()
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
            // Opened without a model, so SupplierAddActivity starts in add mode.
            startActivity(SupplierAddActivity::class.java)
        }
    }

}
