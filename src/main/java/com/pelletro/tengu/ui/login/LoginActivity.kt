/*
 * Drives a phone-and-password login screen in which typing in either field re-checks whether the
 * login button may be enabled. Taps on login or either register button pass first through a
 * rapid-click throttle and then through the agreement checkbox. A tap on login also needs a valid
 * phone number before it sends the login request. A successful response is written field by field
 * into MMKV, announced on the "login_success" event channel, and the screen then closes. The
 * trimmed phone and password are cached in fields by the text watcher, and the click handler and
 * the request read those cached values.
 */
package com.pelletro.tengu.ui.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import app.ui.base.BaseVbActivity
import app.shared.AppConfig
import callback.HttpCallback
import helper.ClickHelper as Clicks
import com.pelletro.tengu.databinding.ActivityLoginBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import app.vo.LoginInfo
import okhttp3.Call
import request.ApiRequest
import model.ApiResult
import span.ClickSpan
import toast.ToastUtils
import app.util.ClickThrottle
import app.util.ValidateUtils

class LoginActivity : BaseVbActivity<ActivityLoginBinding>() {

    companion object {
        /**
         * Sets FLAG_ACTIVITY_NEW_TASK so callers may pass any Context, not just an Activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val userAgreement = "《用户协议》"
    private val privacyPolicy = "《隐私政策》"
    /**
     * Assigned in initView, so login must not run before initView has.
     */
    private lateinit var mmkv: MMKV
    /**
     * Holds the last trimmed input taken by refreshLoginButton; login sends exactly these values.
     */
    private var phone : String = ""
    private var password : String = ""

    /**
     * One instance is shared by both input fields, so an edit in either one re-evaluates the
     * button state.
     */
    private inner class InputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            refreshLoginButton()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Builds "《用户协议》和《隐私政策》" from two spannable pieces, each fully covered by its own ClickSpan
     * that opens the matching page under AppConfig.baseUrl.
     */
    private fun setupAgreementText() {
        val userAgreementSpan = SpannableString(userAgreement)
        val privacyPolicySpan = SpannableString(privacyPolicy)
        val clickSpan1 = ClickSpan(this)
        val clickSpan2 = ClickSpan(this)
        clickSpan1.listener = object : ClickSpan.Listener {
            override fun onClick() {
                AgentWebActivity.start(this@LoginActivity, "${AppConfig.baseUrl}doc/user-agreement.html")
            }
        }
        clickSpan2.listener = object : ClickSpan.Listener {
            override fun onClick() {
                AgentWebActivity.start(this@LoginActivity, "${AppConfig.baseUrl}doc/user-privacy.html")
            }
        }
        userAgreementSpan.setSpan(clickSpan1, 0, userAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyPolicySpan.setSpan(clickSpan2, 0, privacyPolicy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Cleared first so that each call rebuilds the text rather than appending to earlier
        // content.
        binding.tvCheck.text = ""
        binding.tvCheck.append(userAgreementSpan)
        binding.tvCheck.append("和")
        binding.tvCheck.append(privacyPolicySpan)
        // Without a link movement method, taps on the spans would not reach ClickSpan.
        binding.tvCheck.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun login() {
        val params = mutableMapOf<String, String>()
        params["phone"] = phone
        params["passWrod"] = password
        ApiRequest(this)
            .url("login/index")
            .params(params)
            .execute(object : HttpCallback<ApiResult<LoginInfo>>(this@LoginActivity){
                override fun onStart(call: Call?) {
                    showLoading("登录中……")
                }
                override fun onSuccess(result: ApiResult<LoginInfo>) {
                    // If data is null, nothing is stored, no toast is shown and the screen stays
                    // open.
                    result.data?.let {
                        mmkv.encode("accessToken", it.getAccessTokenValue())
                         mmkv.encode("userId", it.userId)
                          mmkv.encode("comId", it.getComIdValue())
                           mmkv.encode("phone", it.phone)
                            mmkv.encode("company", it.getCompanyValue())
                             // userType 为 1001 时以公司名作为用户名
                             mmkv.encode("userName", if(it.userType==1001)it.getCompanyValue() else it.name)
                              mmkv.encode("head", it.logo)
                               mmkv.encode("userType", it.userType)
                                mmkv.encode("isDriver", it.isDriver)
                                 mmkv.encode("menus", it.menus.toString())
                                  mmkv.encode("company_address", it.myAddress)
                                  // Posted only after every value is stored, so any observer that
                                  // reads MMKV on this event sees the new session.
                                  LiveEventBus.get<String>("login_success").post("")
                                   ToastUtils.show("登录成功")
                                    finish()
                    }
                }
            })
    }
    override fun initView() {
        mmkv = MMKV.defaultMMKV()
        val textWatcher = InputWatcher()
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.etPwd.addTextChangedListener(textWatcher)

        // Tapping the agreement text outside the spans toggles the checkbox.
        binding.tvCheck.setOnClickListener {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }
        Clicks.bindClicks(this, binding.tvLogin, binding.tvBRegister, binding.tvPRegister)

        // Forgot-password is wired on its own, so it skips both the throttle and the agreement
        // check; type 2 opens RegisterActivity in reset mode.
        binding.tvForgetPwd.setOnClickListener {
            RegisterActivity.start2(this, 2)
        }

        setupAgreementText()
    }

    /**
     * Enables login only when both trimmed fields are non-empty and the password has at least 6
     * characters; for example, " 12345 " trims to 5 characters and keeps the button disabled.
     */
    private fun refreshLoginButton()
    {
        phone = binding.etPhone.getText().toString().trim()
        password = binding.etPwd.getText().toString().trim()
        binding.tvLogin.isEnabled = !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(password)
                && password.length >= 6
    }

    /**
     * The order is throttle, then agreement, then the branch by view, so an unchecked box blocks
     * login and both register entries alike.
     */
    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) {
            return // 防快速连点过滤
        }
        if(checkAgreement()) {
            if (v == binding.tvLogin) {
                hideKeyboard(binding.tvLogin)
                // The phone format is checked only here, since the button state requires just a
                // non-empty phone.
                if(ValidateUtils.isPhoneNumber(phone)){
                    login()
                }else{
                    ToastUtils.show("请输入正确的手机号")
                }
            } else if (v == binding.tvBRegister) {
                RegisterActivity.start2(this, 1)
            } else if (v == binding.tvPRegister) {
                RegisterActivity.start2(this, 0)
            }
        }
    }

    /**
     * Returns the checkbox state and shows a toast asking the user to accept the terms when it is
     * unchecked.
     */
    private fun checkAgreement() : Boolean {
        return if(binding.checkbox.isChecked) {
            true
        }else{
            ToastUtils.show("请先阅读并勾选用户协议和隐私政策")
            false
        }

    }

    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }
}
