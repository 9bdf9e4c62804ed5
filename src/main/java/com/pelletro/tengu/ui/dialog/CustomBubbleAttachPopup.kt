/*
 * Bubble popup with a single row that calls ConfirmListener.onConfirm and then dismisses itself;
 * the listener is a required constructor argument, so no null check is needed.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelletro.tengu.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class CustomBubbleAttachPopup(mContext: Context, private val confirmListener: ConfirmListener) : BubbleAttachPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }

    override fun onCreate() {
        setBubbleBgColor(context.getColor(R.color.colorWhite))
        val tv = findViewById<TextView>(R.id.tv)!!
        tv.setOnClickListener { view -> onConfirmClick(view) }
    }

    private fun onConfirmClick(view: View) {
        confirmListener.onConfirm()
        dismiss()
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
