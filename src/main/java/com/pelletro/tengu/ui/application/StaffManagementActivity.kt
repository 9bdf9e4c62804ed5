/*
 * Lists the company's employees and manages them: a tap opens StaffAddActivity in edit mode with
 * that row's id, the add button opens it with no id, and a long press asks for confirmation before
 * deleting. The list is fetched in initViews and refetched on pull-to-refresh and whenever an
 * "add_success" event arrives on LiveEventBus. A delete removes only the affected row locally
 * instead of refetching.
 */
package com.pelletro.tengu.ui.application

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DivisionAdapter
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import helper.ActivityJumper
import helper.ClickHelper
import model.ApiResult
import request.ApiRequest
import callback.HttpCallback
import com.lxj.xpopup.XPopup
import okhttp3.Call
import toast.ToastUtils
import app.ui.base.BaseAdapter
import app.util.ClickThrottle
import v4.DeleteEmployeeRequest
import app.vo.DepartmentVo

/**
 * 员工管理
 */
class StaffManagementActivity : BaseVbActivity<ActivityAddListBinding>() {

    /**
     * Created in initViews; the click listeners and loadEmployees callbacks all read it.
     */
    private lateinit var adapter: DivisionAdapter

    override fun createBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        adapter = DivisionAdapter(this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) {
                    return
                }
                // The row's id is passed as the "id" extra, which puts StaffAddActivity into edit
                // mode.
                StaffAddActivity.start(
                    this@StaffManagementActivity,
                    adapter.getItem(position).id
                )
            }
        })

        adapter.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(
                recyclerView: RecyclerView?,
                itemView: View?,
                position: Int
            ): Boolean {
                val builder = XPopup.Builder(this@StaffManagementActivity)
                // 弹窗配置
                builder.isDestroyOnDismiss(true)
                builder.dismissOnTouchOutside(true)
                builder.dismissOnBackPressed(true)
                builder.asConfirm("是否删除？",
                        "删除后员工账号不能使用", "取消", "确认",
                        {
                            // The position is captured at the long press and reused when the
                            // request succeeds, so the row removed is the one at that index then.
                            deleteEmployee(
                                position,
                                adapter.getItem(position).id
                            )
                        }, null, false).show()
                // Returning true consumes the long press so it is not handled as a click as well.
                return true
            }
        })
        binding.recyclerView.adapter = adapter
        loadEmployees()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("员工管理")
        binding.tvEmpty.setText("暂无员工数据")
        binding.tvAdd.setText("添加员工")
        ClickHelper.bindClickListeners(this, binding.tvAdd)

        // A pull-to-refresh refetches the whole list; onEnd then stops the refresh indicator.
        binding.refreshLayout.setOnRefreshListener {
            loadEmployees()
        }

        // Bound to this activity's lifecycle, so events only trigger a reload while it is alive.
        LiveEventBus.get("add_success", String::class.java).observe(this) {
            loadEmployees()
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }

        if (view === binding.tvAdd) {
            // Only the class is given here, with no "id" extra, so StaffAddActivity opens in add
            // mode.
            ActivityJumper.jump(this, StaffAddActivity::class.java)
        }
    }

    /***
     * 删除员工
     */
    private fun deleteEmployee(position: Int, id: String?) {
        ApiRequest(this)
            .api(DeleteEmployeeRequest().also { it.id = id })
            .request(object : HttpCallback<ApiResult<String>>(this) {

                override fun onSucceed(result: ApiResult<String>) {
                    // The row is removed locally by index rather than by reloading the list.
                    adapter.removeItem(position)
                    ToastUtils.show("删除成功")
                }
            })
    }

    /***
     * 获取员工列表
     */
    private fun loadEmployees() {
        ApiRequest(this).api("company/employee/get-list")
            .request(object :
                HttpCallback<ApiResult<List<DepartmentVo>>>(this) {

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // Ending the refresh in onEnd rather than onSucceed stops the indicator even
                    // when the call fails.
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSucceed(result: ApiResult<List<DepartmentVo>>) {
                    // Null data changes nothing; an empty list shows the empty label, otherwise
                    // the label is hidden and the rows go to the adapter.
                    if (result.data != null) {
                        val staffs = result.data
                        if(staffs.isNullOrEmpty()){
                            binding.tvEmpty.visibility = View.VISIBLE
                        }else{
                            binding.tvEmpty.visibility = View.GONE
                            adapter.setData(staffs)
                        }
                    }
                }
            })
    }
}
