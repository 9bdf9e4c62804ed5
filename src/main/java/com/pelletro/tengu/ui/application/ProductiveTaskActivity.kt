/*
 * Shows production tasks from "company/plant/get-list" in pages of 20, with pull-to-refresh and
 * pull-up load-more. The page counter is shared by reload, loadList and its success callback, and
 * it only moves forward after a full page arrives. Tapping a row's tvUpdate button branches on the
 * task's state code, checks a permission, and then either confirms and calls takeTask or posts the
 * task's product rows on the event bus and opens ProductiveTaskUpdateActivity. Tapping the row
 * itself posts its productBags, opens ProductiveTaskDetailsActivity and, when readPushState is 1,
 * calls pushMinus to mark it read.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.adapter.ProductiveTaskAdapter
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.AppConfig
import app.util.ClickThrottle
import app.vo.AddPurchase
import app.vo.TaskListVo
import model.ApiResult
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import toast.ToastUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import popup.Popup
import app.ui.base.BaseAdapter
import helper.ActivityJumper

class ProductiveTaskActivity: BaseVbActivity<ActivityOrderBinding>() {
    /**
     * Assigned in initTitleBar; the list callbacks and click listeners all read it, so they must
     * not run before that assignment.
     */
    private lateinit var adapter: ProductiveTaskAdapter
    /**
     * Reusable buffer that is cleared and refilled on each update or review tap with the tapped
     * task's updateProductBags.
     */
    private val items = mutableListOf<AddPurchase>()
    /**
     * Next page number to request: reload sets it to 1, and onSuccess raises it only after
     * receiving exactly 20 rows.
     */
    private var page = 1
    override fun inflateBinding(): ActivityOrderBinding = ActivityOrderBinding.inflate(layoutInflater)

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("生产任务")
        binding.tvEmpty.text = "暂无数据"
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        // With auto load-more off, the next page loads only when the user pulls up past the end.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // next page
        binding.refreshLayout.setOnLoadMoreListener { loadList() }
        // reload from the first page
        binding.refreshLayout.setOnRefreshListener { reload() }

        adapter = ProductiveTaskAdapter(this)
        adapter.addChildClickListener(R.id.tvUpdate, object : BaseAdapter.OnItemChildClickListener {
            override fun onItemChildClick(recyclerView: RecyclerView?, view: View?, position1: Int) {
                if (ClickThrottle.isRapidClick()) return
                // State 1000 shows a confirm dialog, while 1001 and 1002 open the update screen
                // with different extras; any other state makes the tap do nothing.
                if ((adapter.getItem(position1) as TaskListVo).state == 1000) {
                    if (AppConfig.hasPermission("开始生产")) {
                        val builder = Popup.DialogBuilder(this@ProductiveTaskActivity)
                        builder.info.destroyOnDismiss = true
                        builder.info.dismissOnBackPressed = true
                        builder.info.dismissOnTouchOutside = true
                        // On confirm, takeTask gets the position and id captured at tap time.
                        builder.configure("提示", "是否确认开始生产该订单？", "取消", "确认",
                            { takeTask(position1, adapter.getItem(position1).id) }, null, false).show()
                    } else {
                        ToastUtils.showToast("您没有操作权限")
                    }
                } else if ((adapter.getItem(position1) as TaskListVo).state == 1001) {
                    if (AppConfig.hasPermission("更新进度")) {
                        // Clearing first keeps rows from an earlier tap out of this task's list.
                        items.clear()
                        adapter.getItem(position1).updateProductBags?.let {
                            it.forEach {
                                items.add(AddPurchase(it.fetchProductName().toString(), it.fetchProductUnit().toString(),
                                    cNumber = it.fetchCompleteNumber().toString()))
                            }
                        }
                        // Posted with a 100 ms delay, and the update screen is started on the next
                        // line.
                        LiveEventBus.get(LiveEvents.OrderListEvent::class.java).postDelay(LiveEvents.OrderListEvent(items), 100)
                        ProductiveTaskUpdateActivity.Launcher.start(this@ProductiveTaskActivity, adapter.getItem(position1).id, adapter.getItem(position1).orderNo)
                    } else {
                        ToastUtils.showToast("您没有操作权限")
                    }
                } else if ((adapter.getItem(position1) as TaskListVo).state == 1002) {
                    if (AppConfig.hasPermission("审核进度")) {
                        items.clear()
                        adapter.getItem(position1).updateProductBags?.let {
                            it.forEach {
                                items.add(AddPurchase(it.fetchProductName().toString(), it.fetchProductUnit().toString(),
                                    cNumber = it.fetchCompleteNumber().toString()))
                            }
                        }
                        LiveEventBus.get(LiveEvents.OrderListEvent::class.java).postDelay(LiveEvents.OrderListEvent(items), 100)
                        // Same as the 1001 branch, except that the task's state is passed as an
                        // extra argument.
                        ProductiveTaskUpdateActivity.Launcher.start(this@ProductiveTaskActivity, adapter.getItem(position1).id, adapter.getItem(position1).orderNo, adapter.getItem(position1).state)
                    } else {
                        ToastUtils.showToast("您没有操作权限")
                    }
                }
            }
        })
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) return
                val bean: TaskListVo = adapter.getItem(position) as TaskListVo
                // The details screen shows whatever list it receives here, including a null or
                // empty one.
                LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java).postDelay(LiveEvents.OrderModelListEvent(bean.productBags), 100)
                ActivityJumper.start(this@ProductiveTaskActivity, ProductiveTaskDetailsActivity::class.java)
                // Only unread rows (readPushState 1) trigger pushMinus, which sets the value to 2,
                // so a second tap skips the call.
                if (bean.readPushState == 1) {
                    pushMinus(bean.orderNo, position)
                }
            }
        })
        //设置适配器
        binding.recyclerView.adapter = adapter
    }

    override fun initViews() {
        //监听消息更新
        LiveEventBus.get("add_success", String::class.java).observe(this) { reload() }

        reload() //首次加载
    }
    private fun reload() { page = 1; loadList() }
    private fun loadList() {
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        params["pageSize"] = 20
        ApiRequest(this).url("company/plant/get-list").params(params)
            .execute(object : HttpCallback<ApiResult<List<TaskListVo>>>(this) {
                // Stops both the refresh and the load-more indicators, since either one may have
                // started this request.
                override fun onFinish(call: Call?) {
                    super.onFinish(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSuccess(result: ApiResult<List<TaskListVo>>) {
                    // Empty result: on page 1 the adapter is cleared and the empty text is shown,
                    // while on a later page the footer switches to no-more-data; page stays
                    // unchanged in both cases.
                    if (result.data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.clear()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    val list = result.data!!
                    // On page 1 the new rows replace the old ones, and on later pages they are
                    // appended.
                    if (page == 1) adapter.clear()
                    // A full page implies there may be more: 20 rows move page from 1 to 2, while
                    // 7 rows end loading and leave page as it is.
                    if (list.size == 20) {
                        page++
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.tvEmpty.visibility = View.GONE
                    adapter.addData(list)
                }
            })
    }
    private fun takeTask(position: Int, id: String?) {
        val params = mutableMapOf<String, Any>()
        params["id"] = id.toString()
        ApiRequest(this).url("company/plant/zuo-renwu").params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    (adapter.getItem(position) as TaskListVo).state = 1001
                    adapter.notifyItemChanged(position)
                }
            })
    }
    private fun pushMinus(orderNo: String?, position: Int) {

        val params = mutableMapOf<String, Any>()

        params["orderNo"] = orderNo.toString()
        params["pushType"] = "5"

        ApiRequest(this).url("my/push-minus").params(params).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(result: ApiResult<String>) {
                (adapter.getItem(position) as TaskListVo).readPushState = 2
                adapter.notifyItemChanged(position)
            }
        })
    }
}
