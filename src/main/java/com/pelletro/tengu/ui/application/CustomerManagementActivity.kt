/*
 * Shows the company's customers in pages of 50 and lets the user open, delete, add or view the
 * trading records of each one. initData connects a row tap to CustomerAddActivity.start in edit
 * mode, the tvRecord child to CustomerTradingRecordActivity, and a long press to a confirm popup
 * that calls deleteCustomer, then loads the first page. initTitleBar sets up pull-to-refresh and
 * load-more, which both go through loadCustomers and the shared page counter. It also reloads from
 * page 1 whenever "add_success" is posted on LiveEventBus.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import app.adapter.CustomerAdapter
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.CustomerVo
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import request.ApiRequest
import com.lxj.xpopup.XPopup
import callback.HttpCallback
import model.ApiResult
import okhttp3.Call
import app.ui.base.BaseAdapter
import toast.ToastUtils
import v4.IdParams

class CustomerManagementActivity : BaseVbActivity<ActivityAddListBinding>() {
    private lateinit var adapter: CustomerAdapter

    /**
     * Shared by refresh, load more and the event observer; each path that reloads from the start
     * resets it to 1 first.
     */
    private var page: Int = 1

    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        adapter = CustomerAdapter(this)
        // The tvRecord child opens trading records using that row's customerId, fullName and
        // hasPush.
        adapter.setOnChildClickListener(R.id.tvRecord, object : BaseAdapter.OnChildClickListener {
            override fun onChildClick(recyclerView: RecyclerView?, view1: View?, position: Int) {
                val item = adapter.getItem(position)
                CustomerTradingRecordActivity.launcher.start(
                    this@CustomerManagementActivity, item.customerId, item.fullName, item.hasPush
                )
            }
        })
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, view1: View?, position: Int) {
                // Throttling keeps a double tap from opening two edit screens.
                if (ClickThrottle.isRapidClick()) {
                    return
                }
                CustomerAddActivity.start(
                    this@CustomerManagementActivity, adapter.getItem(position)
                )
            }
        })
        adapter.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(recyclerView: RecyclerView?, view1: View?, position: Int): Boolean {
                val builder = XPopup.Builder(this@CustomerManagementActivity)
                // 配置弹窗属性
                builder.isDestroyOnDismiss(true)
                builder.dismissOnBackPressed(true)
                builder.dismissOnTouchOutside(true)
                // The confirm callback reads the item at position only when the user confirms,
                // then passes both that position and the item's id to deleteCustomer.
                builder.asConfirm("提示", "是否删除该客户？", "取消", "确认", {
                    deleteCustomer(position, adapter.getItem(position).id)
                }, null, false)
                    .show()
                // Returning true consumes the long press, so a normal item click does not also
                // fire.
                return true
            }
        })

        val recyclerView = mVBinding.recyclerView
        recyclerView.adapter = adapter

        loadCustomers()
    }

    /**
     * 初始化标题栏，并设置客户管理相关UI元素和事件监听
     */
    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("客户管理")
        mVBinding.tvEmpty.setText("暂无客户")
            mVBinding.tvAdd.setText("添加客户")
        setOnClickListener(mVBinding.tvAdd)

        mVBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        mVBinding.refreshLayout.setEnableAutoLoadMore(false)
        mVBinding.refreshLayout.setOnLoadMoreListener {
            loadCustomers()
        }
        // A pull to refresh resets to page 1, so the success handler clears the list before adding
        // rows.
        mVBinding.refreshLayout.setOnRefreshListener {
            page = 1
            loadCustomers()
        }
        // Observed for this activity's lifecycle. Any value posted under "add_success" triggers a
        // reload from page 1.
        LiveEventBus.get("add_success", String::class.java).observe(this
        ) { page = 1; loadCustomers() }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // Started with no "model" extra, so CustomerAddActivity opens in add mode with search.
        if (view == mVBinding.tvAdd) {
            // 跳转到客户添加页面
            startActivity(CustomerAddActivity::class.java)
        }
    }

    /**
     * 加载客户列表
     * 该方法使用 HTTP 请求获取客户信息并将其展示在客户列表中
     */
    private fun loadCustomers() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = page
        params["pageSize"] = 50
        // Paging works as in the customer search: 50 rows advance page, and fewer than 50 mark no
        // more data, for example 12 rows on page 1 fill the list and stop load more.
        ApiRequest(this).api("company/customer/get-list")
            .params(params).request(object : HttpCallback<ApiResult<List<CustomerVo>>>(this) {
                override fun onSucceed(result: ApiResult<List<CustomerVo>>) {
                    val customerList = result.data
                    if (customerList != null && customerList.isNotEmpty()) {
                        if (page == 1) {
                            adapter.clearData()
                        }
                        if (customerList.size == 50) {
                            page++
                            mVBinding.refreshLayout.finishLoadMore()
                        } else {
                            mVBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        mVBinding.tvEmpty.setVisibility(View.GONE)
                        adapter.addData(customerList)
                    } else {
                        // An empty first page clears the list and shows "暂无客户"; an empty later
                        // page only marks no more data.
                        if (page == 1) {
                            adapter.clearData()
                            mVBinding.tvEmpty.setVisibility(View.VISIBLE)
                        } else {
                            mVBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                // Both indicators are closed once the request ends, because either a refresh or a
                // load more may have started it.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    mVBinding.refreshLayout.finishRefresh()
                    mVBinding.refreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * 删除客户信息
     * 此方法用于执行删除客户的操作，通过 HTTP 请求向后端发送删除请求，并根据响应更新界面。
     *
     * @param position  要删除的客户在列表中的位置
     * @param customerId 要删除的客户的唯一标识 ID
     */
    private fun deleteCustomer(position: Int, customerId: String?) {
        // The request is built from an IdParams object that carries the customer id, rather than
        // from a path string.
        ApiRequest(this).api(IdParams().also {
            it.setId(customerId)
        }).request(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSucceed(result: ApiResult<String>) {
                // Only the local row at the captured position is removed; the list is not reloaded
                // from the server.
                adapter.removeItem(position)
                ToastUtils.show("删除成功")
            }
        })
    }
}
