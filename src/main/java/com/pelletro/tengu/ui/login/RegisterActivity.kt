/*
 * Serves three flows chosen by an int extra: 0 for personal signup (the default), 1 for the first
 * step of company registration, and 2 for password reset. The type sets the title, the submit
 * label and whether the group view is visible, and later decides what submit does. A shared text
 * watcher caches the trimmed inputs into fields and recomputes whether the send-code and submit
 * buttons are enabled. A successful code request starts a 60-second countdown that locks the phone
 * field and the send button until it finishes. Submit either forwards the cached values to
 * RegisterNextActivity, with no request made here, or posts them to the signup or change-password
 * endpoint.
 */
package com.pelletro.tengu.ui.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.login.GetCodeRequest
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import helper.ClickHelper as Clicks
import com.pelletro.tengu.databinding.ActivityRegisterBinding
import request.ApiRequest as ActivityRequest
import request.ApiRequest
import model.ApiResult
import toast.ToastUtils
import app.util.ClickThrottle
import app.util.ValidateUtils

class RegisterActivity : BaseVbActivity<ActivityRegisterBinding>() {

    /**
     * Attached to all five inputs, so any edit refreshes the cached values and the button states.
     */
    private inner class InputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            refreshSubmitState()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {
        const val EXTRA_TYPE = "type"

        /**
         * Any type other than 1 or 2 behaves as personal signup, both in initView and in onClick.
         */
        fun start2(context: Context, type: Int) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    private var type: Int = 0
    /**
     * True from startCountdown until onFinish; while it is set, refreshSubmitState leaves the send
     * button alone.
     */
    private var isCounting = false
    private var countDownTimer: CountDownTimer? = null
    private var phone = ""
    private var code = ""
    private var nickname = ""
    private var password = ""

    override fun initView() {
        // Read once here; onClick and refreshSubmitState later branch on this same stored value.
        type = intent.getIntExtra(EXTRA_TYPE, 0)
        when(type){
            1->{
                setTitle("企业注册(1)")
                getBinding().tvSubmit.text = "下一步"
                getBinding().group.visibility = View.GONE
            }
            2->{
                setTitle("找回密码")
                getBinding().tvSubmit.text = "提交"
                getBinding().group.visibility = View.GONE
            }
            else ->{
                setTitle("个人注册")
                getBinding().tvSubmit.text = "注册"
                getBinding().group.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Watchers and click bindings are attached here rather than in initView.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        val textWatcher = InputWatcher()
        getBinding().etPhone.addTextChangedListener(textWatcher)
        getBinding().etCode.addTextChangedListener(textWatcher)
        getBinding().etName.addTextChangedListener(textWatcher)
        getBinding().etPwd1.addTextChangedListener(textWatcher)
        getBinding().etPwd2.addTextChangedListener(textWatcher)
        Clicks.bindClicks(this, getBinding().tvSubmit, getBinding().tvSend)
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) {
            return // 防快速连点过滤
        }
        // Send checks only the phone format; the throttle in front of it stops double taps from
        // firing two code requests.
        if(v == getBinding().tvSend){
            hideKeyboard(getBinding().tvSend)
            if(ValidateUtils.isPhoneNumber(phone)){
                sendCode()
            }else{
                ToastUtils.show("请输入正确的手机号")
            }
        }else if(v == getBinding().tvSubmit){
            when(type){
                1->{
                    // Forwards the phone, code and password to the next step without calling the
                    // server.
                    RegisterNextActivity.start(this, phone, code, password)
                }
                2->{
                    submitPasswordReset()
                }
                else ->{
                    submitSignup()
                }
            }

        }
    }

    /**
     * Reads every field on each keystroke, so the cached values are always the latest trimmed
     * input.
     */
    private fun refreshSubmitState() {
        phone = getBinding().etPhone.getText().toString().trim()
        code = getBinding().etCode.getText().toString().trim()
        nickname = getBinding().etName.getText().toString().trim()
        password = getBinding().etPwd1.getText().toString().trim()
        val pwd2 = getBinding().etPwd2.getText().toString().trim()
        // 倒计时期间不改发送按钮可用性，避免与倒计时 setEnabled 冲突；手机号为 11 位时才能发码
        if (!isCounting) {
            getBinding().tvSend.isEnabled = !TextUtils.isEmpty(phone) && phone.length == 11
        }
        // Type 0 also requires a nickname; the other types skip it, since their group view is
        // hidden. In every type both passwords must be at least 6 characters and equal, so
        // "abc123" against "abc124" leaves submit disabled.
        when(type){
            0->{
                getBinding().tvSubmit.isEnabled = !TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(nickname)
                        && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(pwd2)
                        && password.length >= 6
                        && pwd2.length >= 6
                        && password == pwd2
            }
            else->{
                getBinding().tvSubmit.isEnabled = !TextUtils.isEmpty(phone)
                        && !TextUtils.isEmpty(code)
                        && !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(pwd2)
                        && password.length >= 6
                        && pwd2.length >= 6
                        && password == pwd2
            }
        }
    }

    /**
     * The countdown starts only on a successful response, so a failed request leaves the send
     * button usable.
     */
    private fun sendCode() {
        ActivityRequest(this)
            .send(GetCodeRequest().apply { setPhone(phone) })
            .execute(object : HttpCallback<ApiResult<String>>(this@RegisterActivity) {
                override fun onSuccess(result: ApiResult<String>) {
                    ToastUtils.show("发送成功")
                    startCountdown()
                }
            })
    }

    /**
     * The early return stops a second success from starting a second timer over the first.
     */
    private fun startCountdown() {
        if (isCounting) return
        isCounting = true
        getBinding().tvSend.isEnabled = false
        // 倒计时期间：禁止改手机号，但仍然可以填写验证码/密码（不影响提交）
        getBinding().etPhone.isEnabled = false
        // The timer fires its first tick at once, so the label starts at 59s and then drops by one
        // each second.
        countDownTimer = object : CountDownTimer(60_100L, 1_000L) {
            var secondsLeft = 60

            override fun onTick(millisUntilFinished: Long) {
                secondsLeft--
                getBinding().tvSend.text = "${secondsLeft}s重新获取"
            }

            // Restores the button label, re-enables the send button and the phone field, and
            // clears isCounting so that later edits control the send button again.
            override fun onFinish() {
                getBinding().tvSend.text = "获取验证码"
                getBinding().tvSend.isEnabled = true
                getBinding().etPhone.isEnabled = true
                isCounting = false
            }
        }.start()
    }

    /**
     * Runs the timer's finish handler directly, which resets the views and clears isCounting.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.onFinish()
    }

    /**
     * Sends the cached phone, code, password and nickname; on success it shows a toast and closes,
     * returning to the screen below.
     */
    private fun submitSignup() {
        val params = mutableMapOf<String, String>()
        params["phone"] = phone
        params["msgCode"] = code
        params["passWrod"] = password
        params["nickname"] = nickname
        ApiRequest(this)
            .url("person/signup")
            .params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this@RegisterActivity) {
                override fun onSuccess(result: ApiResult<String>) {
                    ToastUtils.show("注册成功，请先登录")
                    finish()
                }
            })
    }

    /**
     * Same as signup but with no nickname and a different endpoint; on success it shows a toast
     * and closes.
     */
    private fun submitPasswordReset() {
        val params = mutableMapOf<String, String>()
        params["phone"] = phone
        params["msgCode"] = code
        params["passWrod"] = password
        ApiRequest(this)
            .url("login/change-pwd")
            .params(params)
            .execute(object : HttpCallback<ApiResult<String>>(this@RegisterActivity) {
                override fun onSuccess(result: ApiResult<String>) {
                    ToastUtils.show("密码设置成功，请先登录")
                    finish()
                }
            })
    }

    override fun createBinding(): ActivityRegisterBinding {
        return ActivityRegisterBinding.inflate(layoutInflater)
    }
}
