/*
 * Bottom sheet with confirm and cancel rows; confirm calls BlockDownListener.onConfirm when a
 * listener is set, and both rows dismiss the sheet.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.view.View
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogBlockBinding
import com.lxj.xpopup.core.BottomPopupView

class BlockDownDialog(context: Context) : BottomPopupView(context) {
    private var listener: BlockDownListener? = null
    lateinit var binding: DialogBlockBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block
    }

    override fun onCreate() {
        binding = DialogBlockBinding.bind(popupImplView)
        bindClicks()
    }

    /**
     * Reads binding, which is only assigned in onCreate, so calling this before that throws.
     */
    fun bindClicks() {
        binding.tv1.setOnClickListener { view -> onConfirmClick(view) }
        binding.tv2.setOnClickListener { view -> onCancelClick(view) }
    }

    private fun onConfirmClick(view: View) {
        if (listener != null) listener!!.onConfirm()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The listener is read at click time, so it may be set before or after showing; with null,
     * confirm just dismisses like cancel.
     */
    fun setListener(listener: BlockDownListener?) {
        this.listener = listener
    }

    interface BlockDownListener {
        fun onConfirm()
    }
}
