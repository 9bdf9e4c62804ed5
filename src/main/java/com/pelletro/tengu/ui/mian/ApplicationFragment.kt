/*
 * Shows the application tab: a grid of tiles, each of which opens a management screen if the user
 * holds the matching permission, plus red count badges filled from the server. Badge data comes
 * from loadPushCount. It fills each tile's badge, keeps the pending-dispatch count in
 * warehouseCount for the warehouse screen, and sends totals to the hosting MainActivity. The
 * badges reload when the fragment resumes, when it becomes visible again and on pull-to-refresh.
 * Pull-to-refresh also reloads the user info and caches its menu list in MMKV.
 */
package com.pelletro.tengu.ui.mian

import android.view.LayoutInflater
import android.view.View
import app.ui.base.BaseBindingFragment
import callback.HttpCallback
import com.pelletro.tengu.databinding.FragmentApplicationBinding
import com.pelletro.tengu.ui.application.CustomerManagementActivity
import com.pelletro.tengu.ui.application.DivisionManagementActivity
import com.pelletro.tengu.ui.application.DriverManagementActivity
import com.pelletro.tengu.ui.application.MaterialManagementActivity
import com.pelletro.tengu.ui.application.MaterialPurchaseActivity
import com.pelletro.tengu.ui.application.ProductiveTaskActivity
import com.pelletro.tengu.ui.application.PurchaseApprovalActivity
import com.pelletro.tengu.ui.application.RecruitmentManageActivity
import com.pelletro.tengu.ui.application.SalesOrderActivity
import com.pelletro.tengu.ui.application.StaffManagementActivity
import com.pelletro.tengu.ui.application.StatisticsActivity
import com.pelletro.tengu.ui.application.SupplierManagementActivity
import com.pelletro.tengu.ui.application.UnitManagementActivity
import com.pelletro.tengu.ui.application.WarehouseManageActivity
import com.pelletro.tengu.ui.application.WebsiteManageActivity
import com.tencent.mmkv.MMKV
import app.util.AppConfig.hasPermission
import helper.ClickHelper
import model.ApiResult
import okhttp3.Call
import request.ApiRequest
import toast.ToastUtils
import app.util.AppConfig
import app.util.ClickThrottle
import app.vo.LoginInfo
import app.vo.RedNumVo

class ApplicationFragment : BaseBindingFragment<FragmentApplicationBinding>() {

    /**
     * Pending-dispatch count from the last successful push-count response. It stays 0 until a
     * response arrives, and it is the value the warehouse tile passes to its screen.
     */
    var warehouseCount = 0

    override fun createBinding(inflater: LayoutInflater): FragmentApplicationBinding {
        // Inflates with no parent and attachToParent false, so the base class decides where the
        // root view is placed.
        return FragmentApplicationBinding.inflate(inflater, null, false)
    }

    override fun initViews() {
        // Pull-to-refresh is enabled only while the second value given to this listener is zero.
        // Any other value turns it off, so that scroll gesture is not taken by the refresh layout.
        binding.scrollerLayout.setOnVerticalScrollChangeListener { _, scrollX, _, _ ->
            binding.refreshLayout.setEnabled(scrollX == 0)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Both reloads run at the same time. The refresh indicator is closed by loadUserInfo
            // as soon as its request starts, not when either response arrives.
            loadUserInfo()
            refreshBadgeIfNeeded()
        }

        // Each view listed here is routed to onClick below; a tile left out of this list never
        // reacts to taps.
        ClickHelper.setOnClickListeners(
            this, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tvApproval,
            binding.tvDepartment, binding.tvStaff, binding.tvDriver, binding.tvWebsite, binding.tvUnit,
            binding.tvClient, binding.tvSupplier, binding.tvWarehouse, binding.tvMaterial, binding.tvRecruitment
        )
    }

    /**
     * Nothing is loaded up front; the badges are fetched from onResume.
     */
    override fun initData() {}

    override fun onClick(view: View) {
        // The throttle drops taps that come too close together, so a double tap cannot open the
        // same screen twice.
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            // Each branch checks the tile's own permission name through AppConfig.hasPermission.
            // It either opens the screen or shows the same no-permission toast.
            binding.tv1 -> if (AppConfig.hasPermission("生产任务")) startActivity(ProductiveTaskActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tv2 -> if (AppConfig.hasPermission("统计")) startActivity(StatisticsActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tv3 -> if (AppConfig.hasPermission("销售订单")) startActivity(SalesOrderActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tv4 -> if (AppConfig.hasPermission("原料采购")) startActivity(MaterialPurchaseActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvApproval -> if (AppConfig.hasPermission("采购订单审批")) startActivity(PurchaseApprovalActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvDepartment -> if (AppConfig.hasPermission("部门管理")) startActivity(DivisionManagementActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvStaff -> if (AppConfig.hasPermission("员工管理")) startActivity(StaffManagementActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvDriver -> if (AppConfig.hasPermission("司机管理")) startActivity(DriverManagementActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvWebsite -> if (AppConfig.hasPermission("网站管理")) startActivity(WebsiteManageActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvUnit -> if (AppConfig.hasPermission("单位管理")) startActivity(UnitManagementActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvClient -> if (AppConfig.hasPermission("客户管理")) startActivity(CustomerManagementActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvSupplier -> if (AppConfig.hasPermission("供应商管理")) startActivity(SupplierManagementActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvWarehouse -> if (AppConfig.hasPermission("仓库管理"))
                                      // Unlike the other tiles, the warehouse screen is opened
                                      // through its start helper with the cached pending-dispatch
                                      // count. That count is 0 if no push count has loaded yet.
                                      WarehouseManageActivity.start(requireContext(), warehouseCount)
                                  else
                                      ToastUtils.show("您没有权限操作")
            binding.tvMaterial -> if (AppConfig.hasPermission("原料管理")) startActivity(MaterialManagementActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
            binding.tvRecruitment -> if (AppConfig.hasPermission("招聘管理")) startActivity(RecruitmentManageActivity::class.java)
                              else ToastUtils.show("您没有权限操作")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Badges refresh when the fragment is shown again after being hidden, because show/hide
        // switches do not call onResume.
        if (!hidden) refreshBadgeIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        refreshBadgeIfNeeded()
    }

    fun refreshBadgeIfNeeded() {
        // Badges load only for a logged-in user for whom isUserType2001 is false. Otherwise the
        // badges keep whatever they last showed.
        if (AppConfig.isLoggedIn() && !AppConfig.isUserType2001()) {
            loadPushCount()
        }
    }

    /**
     * 获取推送数量
     */
    fun loadPushCount() {
        // If the response's data is null, every badge and the cached count stay unchanged.
        ApiRequest(this).api("my/get-push-count").request(object : HttpCallback<ApiResult<RedNumVo>>(this) {

            override fun onSuccess(result: ApiResult<RedNumVo>) {
                result.data?.let { vo ->
                    warehouseCount = vo.toDoSendCount
                    // total adds the seven tile counts; sentCount and fansCount are not part of
                    // it. Example: taskCount 2, saleCount 1 and the rest 0 give a total of 3,
                    // tvRed1 shows "2", tvRed3 shows "1", and the other five badges are hidden.
                    val total = vo.taskCount + vo.saleCount + vo.purCount + vo.auditCount +
                            vo.toDoSendCount + vo.customerPushCount + vo.supplierPushCount

                    binding.tvRed1.setText(vo.taskCount.toString())
                    binding.tvRed3.setText(vo.saleCount.toString())
                    binding.tvRed4.setText(vo.purCount.toString())
                    binding.tvRedApproval.setText(vo.auditCount.toString())
                    binding.tvRedWarehouse.setText(vo.toDoSendCount.toString())
                    binding.tvRedClient.setText(vo.customerPushCount.toString())
                    binding.tvRedSupplier.setText(vo.supplierPushCount.toString())

                    // INVISIBLE rather than GONE keeps each badge's space, so the tile layout does
                    // not shift when a count drops to zero.
                    binding.tvRed1.visibility = if (vo.taskCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvRed3.visibility = if (vo.saleCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvRed4.visibility = if (vo.purCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvRedApproval.visibility = if (vo.auditCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvRedWarehouse.visibility = if (vo.toDoSendCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvRedClient.visibility = if (vo.customerPushCount > 0) View.VISIBLE else View.INVISIBLE
                    binding.tvRedSupplier.visibility = if (vo.supplierPushCount > 0) View.VISIBLE else View.INVISIBLE

                    (activity as MainActivity).updateAppModuleBadge(total)
                    // For nav item 3, drivers see sentCount plus fansCount and everyone else sees
                    // fansCount only. These casts, like the one for the app module badge, require
                    // the host activity to be MainActivity; otherwise they throw
                    // ClassCastException.
                    if (AppConfig.isDriver()) {
                        (activity as MainActivity).updateNavItem3Badge(vo.sentCount + vo.fansCount)
                    } else {
                        (activity as MainActivity).updateNavItem3Badge(vo.fansCount)
                    }
                }
            }

            // Failures are ignored, so the badges keep their previous values and no error is
            // shown.
            override fun onError(call: Call?) {

            }
        })
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        ApiRequest(this).api("my/get-myinfo").request(object : HttpCallback<ApiResult<LoginInfo>>(this) {

            override fun onStart(call: Call?) {
                super.onStart(call)
                // Finishing the refresh here closes the indicator as soon as the request begins,
                // without waiting for the response.
                binding.refreshLayout.finishRefresh()
            }

            override fun onSuccess(result: ApiResult<LoginInfo>) {
                // Stores the menus value as its toString text under the key "menus" in the default
                // MMKV instance. If data is null, the stored value stays as it was.
                result.data?.let { loginInfo ->
                    MMKV.defaultMMKV().encode("menus", loginInfo.menus.toString())
                }
            }
        })
    }

    companion object {
        /**
         * Plain factory that takes no parameters, so the fragment is created with no arguments
         * bundle.
         */
        fun create(): ApplicationFragment = ApplicationFragment()
    }

}
