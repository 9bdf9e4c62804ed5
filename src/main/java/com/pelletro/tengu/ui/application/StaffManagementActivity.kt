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
import n9.f_2
import okhttp3.Call
import r9.p_2
import recycler.BaseRecyclerAdapter
import app.util.ClickThrottle
import v4.DeleteEmployeeRequest
import app.vo.DepartmentVo

/**
 * 员工管理
 */
class StaffManagementActivity : BaseVbActivity<ActivityAddListBinding>() {

    private lateinit var adapter: DivisionAdapter

    override fun createBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        adapter = DivisionAdapter(this)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) {
                    return
                }
                StaffAddActivity.start(
                    this@StaffManagementActivity,
                    adapter.getItem(position).id
                )
            }
        })

        adapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnItemLongClickListener {
            override fun onItemLongClick(
                recyclerView: RecyclerView?,
                itemView: View?,
                position: Int
            ): Boolean {
                val builder = eb.c_2.b_2(this@StaffManagementActivity)
                // 弹窗配置
                val popupConfig = builder.a
                popupConfig.J = true
                popupConfig.b = true
                popupConfig.a = true
                builder.n("是否删除？",
                        "删除后员工账号不能使用", "取消", "确认",
                        {
                            deleteEmployee(
                                position,
                                adapter.getItem(position).id
                            )
                        }, null, false).j0()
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

        binding.refreshLayout.w0 {
            loadEmployees()
        }

        LiveEventBus.get("add_success", String::class.java).observe(this) {
            loadEmployees()
        }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }

        if (view === binding.tvAdd) {
            ActivityJumper.jump(this, StaffAddActivity::class.java)
        }
    }

    /***
     * 删除员工
     */
    private fun deleteEmployee(position: Int, id: String?) {
        f_2(this)
            .f(DeleteEmployeeRequest().also { it.id = id })
            .H(object : l9.a_2<ApiResult<String>>(this) {

                override fun l(result: ApiResult<String>) {
                    adapter.removeItem(position)
                    p_2.B("删除成功")
                }
            })
    }

    /***
     * 获取员工列表
     */
    private fun loadEmployees() {
        f_2(this).h("company/employee/get-list")
            .H(object :
                l9.a_2<ApiResult<List<DepartmentVo>>>(this) {

                override fun V(call: Call?) {
                    super.V(call)
                    binding.refreshLayout.S()
                }

                override fun l(result: ApiResult<List<DepartmentVo>>) {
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
