/*
 * Lets the user enter a production quantity for each product of an order and then either save
 * progress or confirm that the order is complete. The product rows arrive through the
 * `OrderListEvent` bus event, not through the Intent. A click sets `completeMode`, then
 * `checkAndConfirm` checks the quantities and shows a confirm dialog. After that, `submit` sends
 * the adapter rows and the checked notify users to one of two endpoints and closes the screen on
 * success. Notify users are loaded once and cached in `pushUsers`, and the select dialog replaces
 * that list whenever it is confirmed.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.adapter.TaskUpdateAdapter
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.AppConfig
import app.util.ClickThrottle
import app.vo.TaskNotifyVo
import callback.HttpCallback
import com.pelletro.tengu.databinding.ActivityProductiveTaskUpdateBinding
import com.pelletro.tengu.ui.dialog.SelectPushDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import helper.ImmersiveBarHelper
import model.ApiResult
import popup.Popup
import request.ApiRequest
import selectproduct.EventTracker
import toast.ToastUtils

class ProductiveTaskUpdateActivity : BaseVbActivity<ActivityProductiveTaskUpdateBinding>() {

    private var orderId: String? = null
    private var orderNo: String? = null
    private var orderState: Int = 0
    private lateinit var adapter: TaskUpdateAdapter

    private var productBag = "" // 产品内容

    /**
     * Destination value chosen in `SelectPushDialog`. It is sent as `isPushDest`, except that
     * `completeMode` 1 always sends 1.
     */
    private var pushDest = 0
    // 0: 更新进度 1: 确认完成 2: 完成后提交审核
    private var completeMode: Int = 0
    // 发送通知的人员数组
    private var pushUsers: MutableList<TaskNotifyVo>? = null
    /**
     * Cleared and rebuilt from the checked `pushUsers` on every `submit`, so earlier selections
     * never pile up.
     */
    private val srcUserIds = mutableListOf<String>()

    override fun inflateBinding(): ActivityProductiveTaskUpdateBinding {
        return ActivityProductiveTaskUpdateBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // 初始化 RecyclerView
        adapter = TaskUpdateAdapter(this)
        binding.recyclerView.adapter = adapter

        // Passing 3 only fills the `pushUsers` cache, so later taps can open the dialog without
        // waiting on the network.
        loadPushUsers(3)
    }

    // i 为 3 时只加载人员，不弹框
    private fun loadPushUsers(i: Int = 0) {
        ApiRequest(this)
            .url("company/plant/get-push-user")
            .enqueue(object : HttpCallback<ApiResult<MutableList<TaskNotifyVo>>>(this) {
                override fun onSuccess(result: ApiResult<MutableList<TaskNotifyVo>>) {
                    result.data?.let {
                        pushUsers = it
                        if (i != 3) showPushDialog(i)
                    }
                }
            })
    }

    private fun showPushDialog(i: Int) {
        val popup = SelectPushDialog(this)
        popup.setData(pushDest, pushUsers)
        popup.setListener(object : SelectPushDialog.PushSelectListener {
            // The confirmed list replaces the cache, so the dialog opens again with the last
            // selection and `submit` uses it.
            override fun onConfirm(dest: Int, list: MutableList<TaskNotifyVo>) {
                pushDest = dest
                pushUsers = list

                if (i == 1) submit()
            }
        })
        val builder = Popup.DialogBuilder(this)
        builder.config.autoDismiss = true
        builder.config.cancelable = true
        builder.config.canceledOnTouchOutside = true
        popup.popupInfo = builder.config
        popup.show()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // 从 Intent 获取数据
        orderId = intent.getStringExtra("id")
        orderNo = intent.getStringExtra("orderNo")
        orderState = intent.getIntExtra("orderState", 0)

        // The notify button is hidden but still bound, so its branch in `onClick` stays wired up.
        binding.titleBar.rightView.visibility = View.INVISIBLE
        bindClick(binding.tvComplete, binding.tvUpdate, binding.confirm, binding.titleBar.rightView)

        // The extra confirm button shows only when `orderState` is 1002.
        binding.confirm.visibility = if (orderState == 1002) View.VISIBLE else View.GONE

        LiveEventBus.get<LiveEvents.OrderListEvent>(LiveEvents.OrderListEvent::class.java)
            .observe(this@ProductiveTaskUpdateActivity) { vo ->
                if (vo.vo != null) {
                    // 设置数据
                    adapter.setData(vo.vo!!)
                }
            }
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (view == binding.tvComplete) { // 订单完成
            // Users with the "审核进度" permission use mode 1, which completes the order directly.
            // Everyone else uses mode 2, which goes through review. Both modes call
            // confirm-complete.
            completeMode = if (AppConfig.isAuthorized("审核进度")) 1 else 2
            checkAndConfirm() // 确认完成
        } else if (view == binding.tvUpdate) { // 更新进度
            completeMode = 0
            checkAndConfirm()
        } else if (view == binding.confirm) { // 订单完成确认生产数量
            completeMode = 1
            checkAndConfirm()
        } else if (view == binding.titleBar.rightView) { // 生产进度通知
            if (pushUsers == null) {
                loadPushUsers(0)
            } else {
                showPushDialog(0)
            }
        }
    }

    /**
     * 检查并确认完成
     */
    private fun checkAndConfirm() {
        // 检查是否有生产数量为空的产品
        val hasEmptyNumber = adapter.data.any {
            // In completion modes, the flag is true if any product is empty or zero, and that
            // blocks the submit. In update mode it is true if any product is above zero, and the
            // submit needs that. For example, with quantities "0" and "5", completion is refused
            // and an update is allowed.
            if (completeMode > 0) TextUtils.isEmpty(it.number) || it.number.toInt() == 0
            else !TextUtils.isEmpty(it.number) && it.number.toInt() > 0
        }

        if (completeMode > 0) { // 完成只不能为 0
            if (hasEmptyNumber) {
                ToastUtils.showShort("全部生产数量不能为0")
                return
            }
        } else { // 更新进度必须大于 0 才可以
            if (!hasEmptyNumber) {
                ToastUtils.showShort("生产数量不能为0 ，不能提交")
                return
            }
        }

        // The two completion dialogs differ only in their message, and both submit when the user
        // confirms.
        if (completeMode > 0) {
            if (AppConfig.isAuthorized("审核进度")) {
                val builder = Popup.DialogBuilder(this@ProductiveTaskUpdateActivity)
                builder.config.apply {
                    this.autoDismiss = true
                    this.cancelable = false
                    this.canceledOnTouchOutside = false
                }
                builder.setup(
                    "确认订单是否全部完成",
                    "确认完成后会自动将该生产数据入库，并通知客户订单已生产完成",
                    "取消", "确定",
                    {
                        submit()
                    }, null, false
                ).show()
            } else {
                val builder = Popup.DialogBuilder(this@ProductiveTaskUpdateActivity)
                builder.config.apply {
                    this.autoDismiss = true
                    this.cancelable = false
                    this.canceledOnTouchOutside = false
                }
                builder.setup(
                    "确认订单是否全部完成",
                    "确认完成后会提交到管理人员审核",
                    "取消", "确定",
                    {
                        submit()
                    }, null, false
                ).show()
            }
        } else { // 更新进度时询问是否设置通知
            val builder = Popup.DialogBuilder(this@ProductiveTaskUpdateActivity)
            builder.config.apply {
                this.autoDismiss = true
                this.cancelable = true
                this.canceledOnTouchOutside = true
            }
            // The first callback runs `pushProgressNotify` to choose recipients before submitting.
            // The second submits at once.
            builder.setup(
                "是否设置进度通知?",
                "设置通知后，系统会发送生产进度通知到相关人员，点击不在提示后也可以在右上角设置选择通知人员",
                "不用设置", "设置通知",
                {
                    pushProgressNotify()
                }, {
                    skipNotify()
                }, false
            ).show()
        }
    }

    /**
     * Uses mode 1 so that confirming the recipient dialog goes straight on to `submit`.
     */
    private fun pushProgressNotify() {
        if (pushUsers == null) {
            loadPushUsers(1)
        } else {
            showPushDialog(1)
        }
    }

    /**
     * Submits with whatever `pushUsers` already holds: users marked `isCheck` by the server or by
     * an earlier dialog are still notified.
     */
    private fun skipNotify() {
        submit()
    }

    private fun submit() {
        srcUserIds.clear()
        pushUsers?.forEach {
            if (it.isCheck) srcUserIds.add(it.readUserId)
        }

        // Builds "name|number;" for each row. For example, A with 3 and B with 0 gives "A|3;B|0;".
        productBag = ""
        adapter.data.forEach {
            productBag += it.name + "|" + it.number + ";"
        }
        val map = mutableMapOf(
            "id" to orderId.toString(),
            "productBag" to productBag,
            "isPushDest" to if (completeMode == 1) 1 else pushDest,
            "srcUserIds" to srcUserIds
        )
        // Mode 0 saves the rate. Modes 1 and 2 both post confirm-complete and differ only in
        // `isPushDest`.
        ApiRequest(this)
            .url(if (completeMode > 0) "company/plant/confirm-complete" else "company/plant/save-rate")
            .params(map)
            .enqueue(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSuccess(result: ApiResult<String?>) {
                    EventTracker.postEvent(result, "result", "add_success", "")
                    // Only mode 1 shows "入库完成". Mode 2 shows the same "更新成功" as a plain update.
                    ToastUtils.showShort(if (completeMode == 1) "入库完成" else "更新成功")
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.setup(this)
    }

    /**
     * 独立的启动器，业务 Activity 无需关心 Intent 参数。
     */
    companion object Launcher {
        /**
         * Puts the three extras that `initTitleBar` reads. If `orderState` is left at its default,
         * the confirm button stays hidden.
         */
        fun start(
            context: Context,
            id: String?,
            orderNo: String?,
            orderState: Int = 0
        ) {
            context.startActivity(
                Intent(context, ProductiveTaskUpdateActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("orderNo", orderNo)
                    putExtra("orderState", orderState)
                }
            )
        }
    }
}
