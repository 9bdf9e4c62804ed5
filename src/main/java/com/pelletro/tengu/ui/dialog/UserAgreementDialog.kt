/*
 * Shows a centered popup that asks the user to accept the service agreement and the privacy
 * policy. onCreate binds the layout first, then wires the cancel and confirm buttons and builds
 * the body text. In that text, the two bracketed titles open web pages when tapped. Either button
 * reports to the optional listener and then dismisses the popup.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogUserAgreementBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.lxj.xpopup.core.CenterPopupView
import span.ClickSpan as LinkClickSpan

class UserAgreementDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogUserAgreementBinding
    private var agreementTitle: String = "《用户协议》"
    private var privacyTitle: String = "《隐私政策》"

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    var listener: Listener? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_user_agreement

    override fun onCreate() {
        // binding must be assigned before the two calls below, since both read it; touching the
        // lateinit field earlier would throw.
        binding = DialogUserAgreementBinding.bind(popupImplView)
        bindClickListeners()
        bindAgreementText()
    }

    private fun bindAgreementText() {
        val agreementSpannable = SpannableString(agreementTitle)
        val privacySpannable = SpannableString(privacyTitle)
        val agreementSpan = LinkClickSpan(context).apply {
            clickListener = object : LinkClickSpan.OnClickListener {
                override fun onClick() {
                    AgentWebActivity.start(this@UserAgreementDialog.context, "http://service.example/doc/user-agreement.html")
                }
            }
        }
        val privacySpan = LinkClickSpan(context).apply {
            clickListener = object : LinkClickSpan.OnClickListener {
                override fun onClick() {
                    AgentWebActivity.start(this@UserAgreementDialog.context, "http://service.example/doc/user-privacy.html")
                }
            }
        }
        // Each span runs from 0 to the title's length, so the whole bracketed title, brackets
        // included, is tappable.
        agreementSpannable.setSpan(agreementSpan, 0, agreementTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        privacySpannable.setSpan(privacySpan, 0, privacyTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tv2.text = "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读"
        // The plain prefix is set first and the spanned titles are appended after it, so the
        // titles keep their click spans inside the combined text.
        binding.tv2.append(agreementSpannable)
        binding.tv2.append("和")
        binding.tv2.append(privacySpannable)
        binding.tv2.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
        // Without LinkMovementMethod the TextView does not pass taps to the click spans, so the
        // titles would not open anything.
        binding.tv2.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindClickListeners() {
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        // The listener is optional; when it is null the popup is still dismissed.
        listener?.onCancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
        dismiss()
    }
}
