/*
 * Lists the company's units and works either as a manager or as a picker, chosen by the isSelect
 * extra. In manage mode, a tap opens UnitAddActivity to edit the row, a long press asks to delete
 * it, and the add button opens an empty UnitAddActivity. In select mode, a tap posts the unit's id
 * and name on LiveEventBus and closes the screen, and long presses do nothing. The list reloads on
 * pull-to-refresh and on each add_success event, so changes saved in UnitAddActivity appear on
 * return.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DivisionAdapter
import app.api.UnitDeleteApi
import callback.HttpCallback
import app.ui.base.BaseAdapter
import model.ApiResult
import app.shared.LiveEvents
import toast.ToastUtils
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.DepartmentVo
import com.pelletro.tengu.databinding.ActivityAddListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import request.ApiRequest
import com.lxj.xpopup.XPopup
import okhttp3.Call

class UnitManagementActivity : BaseVbActivity<ActivityAddListBinding>() {
    private lateinit var adapter: DivisionAdapter
    /**
     * Set from the intent in initTitleBar and read by both item listeners.
     */
    private var selectMode = false

    override fun inflateBinding(): ActivityAddListBinding =
        ActivityAddListBinding.inflate(layoutInflater)

    override fun initViews() {
        adapter = DivisionAdapter(this)
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(rv: RecyclerView?, view: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) return
                // The chosen unit goes back through IdNameEvent rather than a result Intent, so
                // the calling screen must observe that event to receive it.
                if (selectMode) {
                    val model = adapter.getItem(position)
                    LiveEventBus.get(LiveEvents.IdNameEvent::class.java)
                        .post(LiveEvents.IdNameEvent(model.id, model.fullName))
                    finish()
                } else {
                    UnitAddActivity.start(this@UnitManagementActivity, adapter.getItem(position))
                }
            }
        })
        adapter.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(rv: RecyclerView?, view: View?, position: Int): Boolean {
                // Returning false leaves the long press unconsumed, so no dialog appears in select
                // mode.
                if (selectMode) return false
                val builder = XPopup.Builder(this@UnitManagementActivity)
                builder.isDestroyOnDismiss(true)
                builder.dismissOnTouchOutside(true)
                builder.dismissOnBackPressed(true)
                builder.asConfirm("提示", "确认要删除该单位吗？", "取消", "确认", {
                        // The position captured at long-press time is passed on so that the same
                        // row is removed once the server confirms.
                        deleteUnit(position, adapter.getItem(position).id)
                    }, null, false)
                    .show()
                return true
            }
        })

        binding.recyclerView.adapter = adapter
        loadUnits()
    }

    /**
     * 删除单位，并传入LongPress触发的真实position
     */
    private fun deleteUnit(realPosition: Int, uid: String?) {
        // The row is removed only in onSucceed, so a failed request leaves the list untouched; the
        // list is not reloaded after a delete.
        ApiRequest(this)
            .api(UnitDeleteApi().apply { id = uid })
            .request(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSucceed(result: ApiResult<String?>) {
                    adapter.removeItem(realPosition)
                    ToastUtils.show("删除成功")
                }
            })
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Defaults to false, so a start without the extra opens manage mode.
        selectMode = intent.getBooleanExtra(IS_SELECT_EXTRA, false)
        title = if (selectMode) "单位列表" else "单位管理"
        binding.tvEmpty.text = "暂无添加单位"
        binding.tvAdd.text = "添加单位"

        setOnClickListener(binding.tvAdd)
        binding.refreshLayout.setOnRefreshListener { loadUnits() }

        // The observer is bound to this activity's lifecycle, and each event triggers a full
        // reload of the list.
        LiveEventBus.get("add_success", String::class.java).observe(this) { _ ->
            loadUnits()
        }
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
        if (v === binding.tvAdd) {
            startActivity(UnitAddActivity::class.java)
        }
    }

    private fun loadUnits() {
        ApiRequest(this).api("company/unit/get-list").request(object : HttpCallback<ApiResult<List<DepartmentVo>>>(this) {
            override fun onSucceed(result: ApiResult<List<DepartmentVo>>) {
                // A null data field leaves the current rows and the empty label as they are.
                result.data?.let {
                    // An empty list clears the rows and shows the empty label.
                    if (it.isEmpty()) {
                        adapter.clearData()
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        binding.tvEmpty.visibility = View.GONE
                        adapter.setData(it)
                    }
                }
            }

            override fun onEnd(call: Call?) {
                super.onEnd(call)
                // Stops the refresh indicator from onEnd rather than from onSucceed.
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    companion object {
        /**
         * Key written by start and read back in initTitleBar.
         */
        const val IS_SELECT_EXTRA = "isSelect"

        fun start(context: Context, isSelect: Boolean = false) {
            val intent = Intent(context, UnitManagementActivity::class.java)
            intent.putExtra(IS_SELECT_EXTRA, isSelect)
            context.startActivity(intent)
        }
    }
}
