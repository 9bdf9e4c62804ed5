/*
 * Splash screen that chooses between the user-agreement dialog and the main screen. If the user is
 * logged in, it first starts a background request that refreshes the cached profile in the default
 * MMKV store. The "login_isAgree" flag in the "common_param" MMKV store decides what comes next.
 * If the flag is set, the main screen opens after 2 seconds. If not, the dialog is shown:
 * confirming saves the flag, initialises the app SDKs and opens the main screen after 800 ms,
 * while cancelling closes the activity.
 */
package com.pelletro.tengu.ui

import com.pelletro.tengu.TenguApp
import com.pelletro.tengu.databinding.ActivitySplashBinding
import com.pelletro.tengu.ui.dialog.UserAgreementDialog
import com.pelletro.tengu.ui.mian.MainActivity
import com.tencent.mmkv.MMKV
import helper.ActivityJumper
import app.ui.base.BaseVbActivity
import app.vo.LoginInfo
import callback.HttpCallback
import popup.Popup
import request.ApiRequest
import model.ApiResult
import app.util.AppConfig

class SplashActivity : BaseVbActivity<ActivitySplashBinding>() {

    /**
     * Assigned at the start of initData, before fetchUserInfo can use it in its callback.
     */
    lateinit var mmkv: MMKV

    public override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    public override fun initData() {
        // Must come before fetchUserInfo, whose success callback writes through this lateinit
        // field.
        mmkv = MMKV.defaultMMKV();
        if (AppConfig.isLoggedIn()) {
            fetchUserInfo()
        }
        val mmkvWithSp = MMKV.mmkvWithID("common_param");
        // MMKV returns false for a missing key, so on first launch the agreement dialog is shown.
        val login_isAgree = mmkvWithSp.decodeBool("login_isAgree");
        if (login_isAgree) {
            // The delay keeps the splash visible; the profile request runs alongside and is not
            // waited for.
            handler.postDelayed({
                navigateToMain()
            }, 2000);
        } else {
            showUserAgreementDialog()
        }
    }

    private fun fetchUserInfo() {
        // Only a successful non-null result updates the cache, so a failure leaves the earlier
        // profile values in place.
        ApiRequest(this).api("my/get-myinfo")
            .request(object : HttpCallback<ApiResult<LoginInfo?>>(this) {
                override fun onSuccess(result: ApiResult<LoginInfo?>) {
                    val data = result.data
                    if (data != null) {
                        mmkv.encode("company", data.companyValue)
                        mmkv.encode(
                            "userName",
                            if (1001 == data.userType) data.companyValue else data.name
                        )
                        mmkv.encode("head", data.logo)
                        mmkv.encode("userType", data.userType)
                        mmkv.encode("isDriver", data.isDriver)
                        // The menus are stored as their toString form, not as structured data, so
                        // readers must parse that string.
                        mmkv.encode("menus", data.menus.toString())
                    }
                }
            })
    }

    private fun showUserAgreementDialog() {
        val dialog = UserAgreementDialog(this).apply {
            listener = object : UserAgreementDialog.Listener {
                override fun onConfirm() {
                    saveAgreementAndContinue()
                }
                override fun onCancel() {
                    // Cancelling the agreement ends the splash without navigating anywhere.
                    finish()
                }
            }
        }
        val popupInfo = Popup.DialogBuilder(this).popupInfo
        // The popup is destroyed when dismissed, so a later call would need a new dialog.
        popupInfo.destroyOnDismiss = true
        popupInfo.dismissOnTouchOutside = false  // 点击外部不关闭
        popupInfo.dismissOnBackPressed = false  // 返回键不关闭
        dialog.popupInfo = popupInfo
        dialog.show()
    }

    /**
     * 用户同意后保存状态并进入主页
     */
    private fun saveAgreementAndContinue() {
        // --- 保存同意状态 ---
        val mmkv = MMKV.mmkvWithID("common_param")
        mmkv.encode("login_isAgree", true)
        // The SDKs are started only after consent has been saved.
        TenguApp.getInstance().initSdk()
        // 延迟跳转
        handler.postDelayed({
            navigateToMain()
        }, 800)
    }

    /**
     * 跳转到主页
     */
    private fun navigateToMain() {
        ActivityJumper.startActivity(this, MainActivity::class.java)
    }
}
