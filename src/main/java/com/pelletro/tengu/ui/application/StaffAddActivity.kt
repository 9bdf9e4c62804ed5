/*
 * Adds or edits one employee: a non-empty "id" extra selects edit mode, which loads that
 * employee's record, while add mode loads the full permission menu list. Name, phone, password,
 * chosen department and checked permission rows are held in fields and sent together to an add or
 * a modify endpoint. Departments are fetched only on the first tap of the department field, then
 * cached for the picker dialog. A switch listener on the menu adapter keeps parent and child
 * permission rows in step.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.adapter.PermissionMenuAdapter
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityStaffAddBinding
import com.pelletro.tengu.ui.dialog.SelectDivisionDialog
import helper.ClickHelper
import model.ApiResult
import request.ApiRequest
import callback.HttpCallback
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import selectproduct.EventTracker
import app.util.ClickThrottle
import v4.GetEmployeeRequest
import app.vo.DepartmentVo
import app.vo.PMenuVo
import app.vo.StaffInfoVo

/**
 * 添加 / 编辑员工
 */
class StaffAddActivity : BaseVbActivity<ActivityStaffAddBinding>() {

    /**
     * Holds the permission menu rows; it is created in initViews, so every load and saveEmployee
     * must come after that.
     */
    private lateinit var adapter: PermissionMenuAdapter

    /**
     * Read from the "id" extra; when non-empty it sets the edit title, makes initViews call
     * loadEmployee and makes saveEmployee call updateEmployee.
     */
    private var employeeId: String? = null
    /**
     * Set from the loaded record in edit mode or from the department picker; stays null until one
     * of them runs.
     */
    private var orgId: String? = null
    private var phone: String? = null
    private var password: String? = null
    private var fullName: String? = null
    /**
     * Cached department list; departmentsLoaded becomes true only when a response carried non-null
     * data, so later taps reuse the cache instead of refetching.
     */
    private var departments: List<DepartmentVo>? = null
    /**
     * Rebuilt from the checked adapter rows on every save, then sent as "menuIds".
     */
    private val menuIds: MutableList<Int> = arrayListOf()
    private var departmentsLoaded: Boolean = false

    /***
     * 添加
     */
    private fun addEmployee() {
        // toString() on a null field gives the text "null", so an unset orgId is sent as "null",
        // not omitted.
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["orgId"] = orgId.toString()
        params["phone"] = phone.toString()
        params["fullName"] = fullName.toString()
        params["passWrod"] = password.toString()
        params["menuIds"] = menuIds

        ApiRequest(this).api("company/employee/add")
            .params(params).request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.track(result, "result", "add_success", "")
                    ToastUtils.show("添加成功")
                    finish()
                }
            })
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // initViews branches on employeeId, so this value has to be read before initViews runs.
        employeeId = intent.getStringExtra("id")
        if (!TextUtils.isEmpty(employeeId)) {
            setTitle("编辑员工")
        }
        ClickHelper.bindClickListeners(this, binding.titleBar.rightView, binding.tvDepartment)
    }

    /***
     * 获取员工详细信息
     */
    private fun loadEmployee() {
        ApiRequest(this).api(GetEmployeeRequest().also { it.id = employeeId })
            .request(object : HttpCallback<ApiResult<StaffInfoVo>>(this) {

                override fun onSucceed(result: ApiResult<StaffInfoVo>) {
                    // A response with no data leaves the form and the menu list empty.
                    val staff = result.data ?: return
                    orgId = staff.orgId
                    binding.etName.setContentText(staff.fullName)  //姓名
                    binding.tvDepartment.setContentText(staff.orgName) //部门
                    binding.etPhone.setContentText(staff.account)  //手机号码
                    binding.etPwd.setText(staff.passWrod)
                    // In edit mode the permission rows come from the employee record, not from
                    // company/employee/get-menu.
                    adapter.setData(staff.menuList)
                }
            })
    }

    /***
     * 获取部门列表
     */
    private fun loadDepartments() {
        ApiRequest(this).api("company/org/get-list")
            .request(object : HttpCallback<ApiResult<List<DepartmentVo>>>(this) {

                override fun onSucceed(result: ApiResult<List<DepartmentVo>>) {
                    // Null data leaves departmentsLoaded false, so the next tap retries the
                    // request; an empty list still sets the flag, so later taps go straight to
                    // showDepartmentPicker and its own empty message.
                    if (result.data != null) {
                        departmentsLoaded = true
                        this@StaffAddActivity.departments = result.data

                        if (this@StaffAddActivity.departments.isNullOrEmpty()) {
                            ToastUtils.show("没有设置部门")
                        } else {
                            showDepartmentPicker()
                        }
                    }
                }
            })
    }
    
    override fun createBinding(): ActivityStaffAddBinding {
        return ActivityStaffAddBinding.inflate(layoutInflater)
    }

    /***
     * 添加或修改
     */
    private fun saveEmployee() {
        // Checks run in order name, phone, password; the first failure shows a toast and returns
        // before any request is made.
        fullName = binding.etName.getTrimmedText()  //姓名
        if (TextUtils.isEmpty(fullName)) {
            ToastUtils.show("请输入员工姓名")
            return
        }

        phone = binding.etPhone.getTrimmedText()  //手机号码
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        }

        password = binding.etPwd.text.toString().trim()
        // The password is required only when adding; in edit mode an empty value passes and is
        // sent as-is.
        if (TextUtils.isEmpty(employeeId)) { //添加
            if (TextUtils.isEmpty(password)) { //登录密码
                ToastUtils.show("请输入6-16位登录密码")
                return
            } else if (password!!.length < 6) {
                ToastUtils.show("请输入6-16位登录密码")
                return
            }
        }

        // Clearing first keeps ids from an earlier save attempt from being added twice.
        menuIds.clear()
        for (v in adapter.data) {
            if (v.isChecked()) {
                menuIds.add(v.menuId2)
            }
        }

        if (TextUtils.isEmpty(employeeId)) addEmployee() else updateEmployee()  //添加 或者 编辑
    }

    override fun initViews() {
        adapter = PermissionMenuAdapter(this)
        adapter.setListener(object : PermissionMenuAdapter.OnSwitchChangedListener {
            // With position > 0, if any checked row has parentMenuId2 equal to position, the row
            // whose menuId2 equals position gets checkState 1; this branch only ever checks a
            // parent and never unchecks it. Otherwise every row whose parentMenuId2 equals
            // parentMenuId3 gets checkState 1 or 0 to match isChecked, e.g. unchecking parent 7
            // sets all rows with parentMenuId2 7 to 0.
            override fun onChanged(position: Int, parentMenuId3: Int, isChecked: Boolean) {
                if (position > 0) {
                    for (v in adapter.data) { //检查是否有勾选的孩子
                        if (v.parentMenuId2 == position && v.isChecked()) {
                            for (v2 in adapter.data) {
                                if (v2.menuId2 == position) {
                                    v2.checkState = 1 //设置父亲选中
                                    adapter.notifyDataSetChanged()
                                    break
                                }
                            }
                            break
                        }
                    }
                } else {
                    for (v in adapter.data) {
                        if (v.parentMenuId2 == parentMenuId3) {
                            if (isChecked) {
                                v.checkState = 1
                            } else {
                                v.checkState = 0
                            }
                        }
                    }
                    adapter.notifyDataSetChanged() //父亲 选中或者未选中 同步孩子
                }
            }
        })

        binding.recyclerView.adapter = adapter

        // Only one of the two loads runs, so the adapter is filled once by whichever request
        // succeeds.
        if (!TextUtils.isEmpty(employeeId)) {
            loadEmployee()
        } else {
            loadMenus()
        }
    }

    private fun loadMenus() {
        ApiRequest(this).api("company/employee/get-menu")
            .request(object : HttpCallback<ApiResult<List<PMenuVo>>>(this) {
                override fun onSucceed(result: ApiResult<List<PMenuVo>>) {
                    val menus = result.data
                    // Null data leaves the adapter without rows, so a save sends an empty menuIds
                    // list.
                    if (menus != null) {
                        adapter.setData(menus)
                    }
                }
            })
    }

    override fun onClick(view: View) {
        // Taps that ClickThrottle reports as rapid are dropped, so a double tap on save cannot
        // send the request twice.
        if (ClickThrottle.isRapidClick()) {
            return
        }

        if (view === binding.titleBar.rightView) {
            saveEmployee()
        }else if(view === binding.tvDepartment){
            // The first tap fetches the list and loadDepartments opens the picker itself; later
            // taps open it from the cache.
            if (departmentsLoaded) {
                showDepartmentPicker()
            } else {
                loadDepartments()
            }
        }
    }

    /***
     * 修改员工
     */
    private fun updateEmployee() {
        val params: MutableMap<String, Any?> = mutableMapOf()
        // Same payload as addEmployee plus "id", which picks the employee to modify.
        params["id"] = employeeId.toString()
        params["orgId"] = orgId.toString()
        params["phone"] = phone.toString()
        params["fullName"] = fullName.toString()
        params["passWrod"] = password.toString()
        params["menuIds"] = menuIds

        ApiRequest(this).api("company/employee/modify")
            .params(params).request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    EventTracker.track(result, "result", "add_success", "")
                    ToastUtils.show("修改成功")
                    finish()
                }
            })
    }

    private fun showDepartmentPicker() {
        // This check also guards the !! reads of departments in the selection callback below.
        if (departments == null || departments!!.size == 0) {
            ToastUtils.show("还没有设置部门")
            return
        }

        val dialog = SelectDivisionDialog(this, departments)
        dialog.setListener(object : SelectDivisionDialog.SelectListener {
            override fun onSelected(position: Int) {
                // position indexes the same departments list that was handed to the dialog.
                orgId = departments!![position].id
                binding.tvDepartment.setContentText(departments!![position].fullName)
            }
        })
        // 弹窗配置
        val builder = XPopup.Builder(this)
        // The popup is destroyed on dismiss and can be closed by an outside touch or the back key.
        builder.isDestroyOnDismiss(true)
        builder.dismissOnTouchOutside(true)
        builder.dismissOnBackPressed(true)
        builder.asCustom(dialog).show()
    }

    companion object {
        /**
         * Passing a null or empty id opens the screen in add mode.
         */
        fun start(context: Context, id: String?) {
            val intent = Intent(context, StaffAddActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
