/*
 * Shows a centered popup with two actions and reports which one was tapped as a boolean: tvTop
 * gives true and tvDelete gives false. The listener is called before dismiss, so it runs while the
 * popup is still showing.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.view.View
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogTopDeleteBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 置顶\删除弹窗
 */
class TopDeleteDialog : CenterPopupView {
    private lateinit var binding: DialogTopDeleteBinding
    private var listener: DeleteListener? = null

    constructor(context: Context) : super(context)

    fun interface DeleteListener {
        fun onResult(isTop: Boolean)
    }

    fun setListener(listener: DeleteListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_top_delete

    override fun onCreate() {
        binding = DialogTopDeleteBinding.bind(popupImplView)
        setupClicks()
    }

    fun setupClicks() {
        // The tapped view is passed through but never read; only the boolean reaches the listener.
        binding.tvTop.setOnClickListener { onConfirmClick(it) }
        binding.tvDelete.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(view: View?) {
        listener?.onResult(true)
        // Called even when listener is null, so either tap always closes the popup.
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        listener?.onResult(false)
        dismiss()
    }
}
