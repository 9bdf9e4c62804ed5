/*
 * Shows the company's drivers in a pull-to-refresh list and lets the user add or delete them. The
 * list is fetched from "company/driver/get-list" when the views are built, on pull-to-refresh, and
 * whenever a string is posted on the "add_success" event bus channel. A long press asks for
 * confirmation, then sends a delete request with the pressed row's id and removes that row once
 * the request succeeds. The shared adapter is the only list state, and both the load and delete
 * callbacks change it.
 */
package com.pelletro.tengu.ui.application

import app.adapter.DivisionAdapter
import android.view.View
import api.DeleteDriverParams
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.vo.DepartmentVo
import okhttp3.Call
import popup.Popup
import request.ApiRequest
import model.ApiResult
import toast.ToastUtils

class DriverManagementActivity : BaseVbActivity<ActivityAddListBinding>() {

    /**
     * Created in initViews; setData, clearData and removeAt on it are the only way rows change.
     */
    private lateinit var adapter: DivisionAdapter

    override fun inflateBinding(): ActivityAddListBinding = ActivityAddListBinding.inflate(layoutInflater)

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("司机管理")
        binding.tvEmpty.text = "暂无司机"
        binding.tvAdd.text = "添加司机"
        setOnClickListener(binding.tvAdd)

        binding.refreshLayout.setOnRefreshListener { loadDrivers() }
        // Observing with this activity as lifecycle owner means reloads happen only while the
        // activity is alive.
        LiveEventBus.get("add_success", String::class.java).observe(this) { loadDrivers() }
    }

    override fun initViews() {
        adapter = DivisionAdapter(this, 1)
        adapter.setOnItemLongClickListener { _, _, position ->
            val builder = Popup.DialogBuilder(this)
            val info = builder.popupInfo
            info.isDestroyOnDismiss = true
            info.isDismissOnBackPressed = true
            info.isDismissOnTouchOutside = true
            // Only the confirm button has a listener, so cancelling, pressing back or tapping
            // outside deletes nothing; position is the one captured at long-press time.
            builder.asConfirm("提示", "是否删除司机？", "取消", "确认", { deleteDriverAt(position) }, null, false)
                .show()
            // Returning true marks the long press as consumed.
            true
        }
        binding.recyclerView.adapter = adapter
        loadDrivers()
    }

    override fun onClick(view: View) {
        // Repeated taps within the throttle window are dropped, so DriverAddActivity is not opened
        // twice.
        if (!ClickThrottle.isRapidClick()) {
            if (view == binding.tvAdd) {
                startActivity(DriverAddActivity::class.java)
            }
        }
    }

    private fun deleteDriver(position: Int, driverId: String?) {
        ApiRequest(this)
            .api(DeleteDriverParams().also { it.driverId = driverId })
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    adapter.removeAt(position)
                    ToastUtils.showShort("删除成功")
                }
            })
    }

    private fun deleteDriverAt(position: Int) {
        // The id is read from the adapter row at the same position that deleteDriver later
        // removes.
        deleteDriver(position, adapter.getItem(position).id)
    }

    private fun loadDrivers() {
        ApiRequest(this)
            .path("company/driver/get-list")
            .request(object : HttpCallback<ApiResult<List<DepartmentVo>>>(this) {
                override fun onSuccess(result: ApiResult<List<DepartmentVo>>) {
                    val data = result.data
                    // A null payload leaves the current list and empty label as they are; only an
                    // empty list clears the rows and shows the placeholder.
                    if (data != null) {
                        if (data.isEmpty()) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.tvEmpty.visibility = View.GONE
                            adapter.setData(data)
                        }
                    }
                }

                override fun onComplete(call: Call?) {
                    super.onComplete(call)
                    // Stops the refresh indicator when the request completes, whichever of the
                    // three triggers started the load.
                    binding.refreshLayout.finishRefresh()
                }
            })
    }
}
