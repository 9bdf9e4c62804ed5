/*
 * Settings screen that links to agreement and privacy web pages, opens recommendation management,
 * syncs a push-notification switch with the server, and offers account-cancel and logout
 * confirmations. The flag pushEnabled is shared state: the switch listener writes it, the load
 * call sets the switch from the server value, and the save call sends it and then flips it. Every
 * tap passes a rapid-click throttle before onClick dispatches on the tapped view. Logout and
 * account cancellation both end by clearing the app-wide logged-in flag, the latter only after its
 * server request succeeds.
 */
package com.pelletro.tengu.ui.me

import android.view.View
import model.ApiResult
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.TenguApp
import com.pelletro.tengu.databinding.ActivitySettingBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import helper.ActivityJumper
import helper.ClickHelper
import popup.Popup
import request.ApiRequest
import request.RequestBuilder
import toast.ToastUtils
import app.util.ClickThrottle
import app.vo.PushVo

class SettingActivity : BaseVbActivity<ActivitySettingBinding>() {
    /**
     * Mirrors the switch; starts true until the server value or a user toggle reaches it through
     * the switch listener.
     */
    private var pushEnabled = true

    override fun createBinding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun initView() {
        ClickHelper.bind(
            this,
            binding.tv1,
            binding.tv2,
            binding.tv3,
            binding.tv4,
            binding.view1,
            binding.tvLogout
        )
        // The listener also fires when code changes isChecked, so the server-loaded value and the
        // post-save value both flow back into pushEnabled.
        binding.mSwitch.setOnCheckedChangeListener { _, isChecked -> pushEnabled = isChecked }
        loadPushSetting()
    }

    override fun onClick(view: View) {
        // Ignores taps that arrive too soon after the previous one, so a double tap cannot open
        // two pages or send two requests.
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            binding.tv1 -> AgentWebActivity.start(this, "http://portal.example/doc/user-agreement.html")
            binding.tv2 -> AgentWebActivity.start(this, "http://portal.example/doc/user-privacy.html")
            binding.tv3 -> showCancelAccountDialog()
            binding.tv4 -> ActivityJumper.jump(this, RecommendManageActivity::class.java)
            binding.view1 -> savePushSetting()
            binding.tvLogout -> showLogoutDialog()
        }
    }

    private fun loadPushSetting() {
        (ApiRequest(this).url("my/get-push-set") as ApiRequest).execute(object : HttpCallback<ApiResult<PushVo>>(this) {
            override fun onSuccess(result: ApiResult<PushVo>) {
                // A response without data leaves the switch at its layout default; isPush == 1
                // turns the switch on, and any other value turns it off.
                result.data?.let { pushVo ->
                    binding.mSwitch.isChecked = pushVo.isPush == 1
                }
            }
        })
    }

    private fun savePushSetting() {
        val params = mutableMapOf<String, Any>()
        params["isPush"] = if (pushEnabled) 0 else 1
        (ApiRequest(this).url("my/save-push-set") as RequestBuilder)
            .params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    // The flag is flipped and the switch redrawn only inside onSuccess, so a
                    // failed request leaves both unchanged.
                    pushEnabled = !pushEnabled
                    binding.mSwitch.isChecked = pushEnabled
                }
            })
    }

    private fun showCancelAccountDialog() {
        val builder = Popup.DialogBuilder(this)
        val dialogConfig = builder.config
        dialogConfig.isDarkTheme = true
        dialogConfig.hasBlur = true
        dialogConfig.hasShadow = true
        // Confirming runs logout(), which sends the server request and clears the login flag only
        // once that request succeeds.
        builder.setup(
            "是否确认注销账号?",
            "注销账号后，我们将删除您在平台的所有账户相关数据",
            "取消",
            "确认",
            { logout() },
            null,
            false
        ).show()
    }

    private fun showLogoutDialog() {
        val builder = Popup.DialogBuilder(this)
        val dialogConfig = builder.config
        dialogConfig.isDarkTheme = true
        dialogConfig.hasBlur = true
        dialogConfig.hasShadow = true
        // Confirming here only clears the local logged-in flag; no request is sent to the server.
        builder.setup(
            "提示",
            "确定退出登录吗？",
            "取消",
            "确认",
            { TenguApp.instance.isLoggedIn = false },
            null,
            false
        ).show()
    }

    private fun logout() {
        (ApiRequest(this).url("login/logout") as ApiRequest).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSuccess(result: ApiResult<String>) {
                ToastUtils.showToast("账号已注销")
                // Because this happens in onSuccess, a failed request keeps the user logged in.
                TenguApp.instance.isLoggedIn = false
            }
        })
    }

}
