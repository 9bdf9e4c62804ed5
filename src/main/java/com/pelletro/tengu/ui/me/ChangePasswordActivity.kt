/*
 * Lets a logged-in user change their password with an SMS code. The phone field is prefilled from
 * AppConfig and locked. Tapping the send view requests a code and, on success, starts a 60-second
 * countdown that keeps the send view disabled. Tapping the title bar's right view validates the
 * code, the old password, the new password and its confirmation, then posts them and closes the
 * screen on success. The countingDown flag is shared by the text watcher and the countdown, so
 * neither one re-enables the send view while the other owns it.
 */
package com.pelletro.tengu.ui.me

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import helper.ClickHelper
import com.pelletro.tengu.databinding.ActivityChangePasswordBinding
import request.ApiRequest
import model.ApiResult
import toast.ToastUtils
import app.util.AppConfig
import app.util.ClickThrottle

class ChangePasswordActivity : BaseVbActivity<ActivityChangePasswordBinding>() {
    /**
     * True while the resend countdown runs; checked by the phone watcher and by startCountdown.
     */
    private var countingDown = false
    private var timer: CountDownTimer? = null

    private var phone = ""
    private var code = ""
    private var oldPwd = ""
    private var newPwd = ""

    override fun createBinding(): ActivityChangePasswordBinding =
        ActivityChangePasswordBinding.inflate(layoutInflater)

    override fun initView() {
        ClickHelper.setOnClickListeners(this, binding.titleBar.rightView, binding.tvSend)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
            // Keeps phone in sync with the field. Outside a countdown, the send view is enabled
            // only for an 11-character input.
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                phone = cs.toString()
                if (!countingDown) {
                    binding.tvSend.isEnabled = cs != null && cs.length == 11
                }
            }
            override fun afterTextChanged(edit: Editable?) {}
        })

        // The watcher is attached before setText, so this prefill updates phone and the send
        // view's enabled state. The field is then disabled to keep the number fixed.
        binding.etPhone.setText(AppConfig.getPhone())
        binding.etPhone.isEnabled = false
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            binding.tvSend -> requestCode()
            binding.titleBar.rightView -> submitChange()
        }
    }

    /**
     * Sends the current phone to the code endpoint. The countdown starts only after the server
     * reports success, so a failed request leaves the button usable.
     */
    private fun requestCode() {
        val body = linkedMapOf("phone" to phone)
        ApiRequest(this).api("my/get-code")
            .params(body)
            .request(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSucceed(result: ApiResult<String?>) {
                    ToastUtils.show("发送成功")
                    startCountdown()
                }
            })
    }

    /**
     * Each check stops at the first failure. For example, a 5-character old password shows the
     * old-password message even if the new passwords also mismatch. Passwords must be at least 6
     * characters after trimming.
     */
    private fun submitChange() {
        phone = binding.etPhone.text.toString().trim()
        code = binding.etCode.text.toString().trim()
        oldPwd = binding.etOPwd.text.toString().trim()
        newPwd = binding.ePwd1.text.toString().trim()
        val confirm = binding.ePwd2.text.toString().trim()

        when {
            TextUtils.isEmpty(phone) -> ToastUtils.show("请输入手机号")
            TextUtils.isEmpty(code) -> ToastUtils.show("请输入验证码")
            TextUtils.isEmpty(oldPwd) || oldPwd.length < 6 -> ToastUtils.show("请输入6位以上旧密码")
            TextUtils.isEmpty(newPwd) || newPwd.length < 6 -> ToastUtils.show("请输入6位以上新密码")
            TextUtils.isEmpty(confirm) || confirm.length < 6 -> ToastUtils.show("请输入6位以上确认密码")
            newPwd != confirm -> ToastUtils.show("新密码和确认密码不一致")
            else -> submitChangePassword()
        }
    }

    private fun submitChangePassword() {
        val body = linkedMapOf(
            "phone" to phone,
            "msgCode" to code,
            "oldPassWrod" to oldPwd,
            "passWrod" to newPwd
        )
        ApiRequest(this).api("my/change-pwd")
            .params(body)
            .request(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSucceed(result: ApiResult<String?>) {
                    ToastUtils.show("修改成功")
                    finish()
                }
            })
    }

    // 60-second resend countdown for the verification code button
    private fun startCountdown() {
        // Prevents a second timer from starting while one is already running.
        if (countingDown) return
        countingDown = true
        binding.tvSend.isEnabled = false
        // Runs for 60.1 s with 1 s ticks. Because seconds starts at 60 and is decremented before
        // display, the first label reads 59s and drops by one per tick.
        timer = object : CountDownTimer(60100L, 1000L) {
            var seconds = 60
            override fun onTick(millisUntilFinished: Long) {
                seconds--
                binding.tvSend.text = "${seconds}s重新获取"
            }
            // Restores the label and re-enables the send view, then clears the flag so the phone
            // watcher controls the enabled state again.
            override fun onFinish() {
                binding.tvSend.text = "获取验证码"
                binding.tvSend.isEnabled = true
                countingDown = false
            }
        }.also { it.start() }
    }
}
