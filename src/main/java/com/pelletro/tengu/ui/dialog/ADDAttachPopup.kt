/*
 * Bubble popup attached to a view, offering up to three rows; a tap reports a fixed code to the
 * OptionListener and closes the popup. The third row's label depends on the blacklisted flag, but
 * its code is "1" in both cases, so the caller must tell the two cases apart from its own state.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelletro.tengu.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import app.util.AppConfig

class ADDAttachPopup(mContext: Context, private var blacklisted: Boolean, private val confirmListener: OptionListener) : BubbleAttachPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_attach_popup
    }

    override fun onCreate() {
        setBubbleBgColor(context.getColor(R.color.colorWhite))
        val tv1 = findViewById<TextView>(R.id.tv1)!!
        val tv2 = findViewById<TextView>(R.id.tv2)!!
        val tv3 = findViewById<TextView>(R.id.tv3)!!
        // When AppConfig.getIsUserType2001() is true, the first two rows are hidden and only the
        // third can be chosen.
        if (AppConfig.getIsUserType2001()) {
            tv1.visibility = View.GONE
            tv2.visibility = View.GONE
        }
        tv3.text = if (blacklisted) "取消拉黑" else "拉黑"
        tv1.setOnClickListener { view -> onOption1Click(view) }
        tv2.setOnClickListener { view -> onOption2Click(view) }
        tv3.setOnClickListener { view -> onOption3Click(view) }
    }

    private fun onOption1Click(view: View) {
        confirmListener.onOptionSelected("1001")
        dismiss()
    }

    private fun onOption2Click(view: View) {
        confirmListener.onOptionSelected("1002")
        dismiss()
    }

    private fun onOption3Click(view: View) {
        confirmListener.onOptionSelected("1")
        dismiss()
    }

    interface OptionListener {
        fun onOptionSelected(option: String?)
    }
}
