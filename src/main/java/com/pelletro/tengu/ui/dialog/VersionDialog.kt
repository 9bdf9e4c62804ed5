/*
 * Reuses the user-agreement popup layout to show a version's name and description, relabeling its
 * two buttons as cancel and update. onCreate binds the layout and then fills and wires the views.
 * Cancel calls the optional listener and dismisses the popup, while confirm only calls the
 * listener.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.view.View
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import app.vo.VersionVo

class VersionDialog(context: Context, private var version: VersionVo) : CenterPopupView(context) {
    private lateinit var binding: DialogUserAgreementBinding

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    var listener: Callback? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_user_agreement

    override fun onCreate() {
        // bindViews reads binding, so binding has to be assigned before that call.
        binding = DialogUserAgreementBinding.bind(popupImplView)
        bindViews()
    }

    private fun bindViews() {
        binding.tvCancel.text="取消"
        binding.tvConfirm.text="更新"
        // These assignments replace the agreement layout's own texts, so tvCard shows the version
        // name and tv2 shows the update notes.
        binding.tvCard.text=version.version_name
        binding.tv2.text=version.content
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dismiss()
    }

    // The dialog stays open after confirming
    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
    }
}
