/*
 * Shows the company's raw materials as a paged list of 50 per request, with pull-to-refresh,
 * manual load-more, tap-to-edit and long-press delete. One page counter is shared by
 * loadMaterials, the refresh listener and the add_success observer: anything that wants a fresh
 * list sets it to 1 before calling loadMaterials, and only a full page of results moves it
 * forward. Deletion goes through a confirm popup and then deleteMaterial, which drops the row
 * locally only after the server call succeeds.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DivisionAdapter2
import callback.HttpCallback
import popup.Popup
import helper.ClickHelper
import helper.ActivityJumper
import request.ApiRequest
import app.ui.base.BaseAdapter
import com.scwang.smart.refresh.header.ClassicsHeader
import model.ApiResult
import toast.ToastUtils
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.MaterialVo
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Call

class MaterialManagementActivity : BaseVbActivity<ActivityAddListBinding>() {
    /**
     * Created in initViews before the first request is sent, so the callbacks in loadMaterials and
     * deleteMaterial can use it.
     */
    private lateinit var adapter: DivisionAdapter2
    /**
     * Next page to request, starting at 1; loadMaterials advances it only after a full page, and
     * refresh and the add_success event reset it to 1.
     */
    private var page = 1

    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        adapter = DivisionAdapter2(this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Ignores taps that ClickThrottle reports as too quick, so a double tap does not
                // open the edit screen twice.
                if (ClickThrottle.isRapidClick()) return
                // Passes the tapped item so the add screen opens with that material's data.
                MaterialAddActivity.start(this@MaterialManagementActivity,adapter.getItem(position))

            }
        })
        adapter.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(parent: RecyclerView?, view: View?, position: Int): Boolean {
                val builder = Popup.Builder(this@MaterialManagementActivity)
                builder.config.apply {
                    cancelable = true
                    titleVisible = true
                    messageVisible = true
                }
                builder.build("提示", "是否删除该原料？", "取消", "确认", {
                    // The item is read when the confirm lambda runs, using the position captured
                    // at the long press.
                    val item=adapter.getItem(position)
                    deleteMaterial(position,item.idValue)
                }, null, false).show()
                return true
            }

        })
        binding.recyclerView.adapter = adapter
        // The first load uses page 1, so it clears the adapter before filling it.
        loadMaterials()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("原料管理")
        binding.tvEmpty.text = "暂无原料"
        binding.tvAdd.text = "添加原料"
        ClickHelper.setOnClickListener(this, binding.tvAdd)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))

        // With auto load-more off, the next page is fetched only when the user pulls up and the
        // listener below fires.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> loadMaterials() }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            loadMaterials()
        }

        // Any "add_success" post reloads the list from page 1.
        LiveEventBus.get("add_success", String::class.java).observe(this) { s -> page = 1; loadMaterials() }
    }

        /**
         * Requests the current page with pageSize 50, and onStart closes both indicators as soon
         * as the request begins. A non-empty result clears the adapter first when page is 1.
         * Exactly 50 rows means more may exist, so page goes from 1 to 2. With 37 rows, the list
         * is marked as having no more data and page stays. An empty or null result on page 1
         * clears the list and shows the empty text; on a later page it only stops load-more.
         */
        private fun loadMaterials() {
            val params = LinkedHashMap<String, Any>()
            params["page"] = page
            params["pageSize"] = 50
            ApiRequest(this).url("company/raw/get-list").params(params)
                .execute(object : HttpCallback<ApiResult<List<MaterialVo>>>(this@MaterialManagementActivity) {
                    override fun onStart(call: Call?) {
                        super.onStart(call)
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }

                    override fun onSuccess(result: ApiResult<List<MaterialVo>>) {
                        val data = result.data
                        if (data != null && data.isNotEmpty()) {
                            if (page == 1) {
                                adapter.clear()
                            }
                            // Must match pageSize above; if the two differ, load-more either never
                            // ends or stops too early.
                            if (data.size == 50) {
                                page++
                                binding.refreshLayout.finishLoadMore()
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            binding.tvEmpty.visibility = View.GONE
                            adapter.setList(data)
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
     * On success, removes the row at the position captured at the long press and shows a toast.
     * The shown callback handles only success, so the list is left unchanged otherwise.
     */
    private fun deleteMaterial(position: Int,id:String?){
        val params = LinkedHashMap<String, Any>()
        params["id"] = id.toString()
        ApiRequest(this).url("company/raw/rmove").params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    adapter.removeAt(position)
                    ToastUtils.show("删除成功")
                }
            })
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // tvAdd is the only view registered with ClickHelper in initTitleBar, so other views fall
        // through.
        if (v === binding.tvAdd) {
            ActivityJumper.startActivity(this, MaterialAddActivity::class.java)
        }
    }
}
