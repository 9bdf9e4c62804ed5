/*
 * Centered popup for editing a name of up to 15 characters, with a live counter and a save row
 * that hands the text to InputListener. The secondary constructor only stores the starting text,
 * and setupInput applies it after the watcher is installed, so the counter and save state follow
 * it.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.PopupInputBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 输入弹框
 *
 */
class InputPopupWindow(context: Context) : CenterPopupView(context) {
    lateinit var binding: PopupInputBinding
    var initialText: String? = null
    private var listener: InputListener? = null

    constructor(context: Context, content: String?) : this(context) {
        initialText = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_input
    }

    override fun onCreate() {
        binding = PopupInputBinding.bind(popupImplView)
        binding.tvSave.setOnClickListener { view -> onSaveClick(view) }
        setupInput()
    }

    private fun setupInput() {
        binding.tvTitle.text = "修改名字"
        // The filter also applies to setText, so a starting text longer than 15 characters is cut
        // to 15.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        binding.etContent.setFilters(filters)

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Save is enabled only from two characters up: one character leaves it disabled,
                // two enable it.
                binding.tvSave.setEnabled(s.length > 1)
                binding.tvNumber.setText(s.length.toString())
                binding.tvNumber.append("/15")
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        if (!TextUtils.isEmpty(initialText)) {
            binding.etContent.setText(initialText)
            // Moves the cursor after the last character so typing continues the prefilled text.
            binding.etContent.setSelection(binding.etContent.getText().toString().length)
        } else {
            // With no starting text the watcher never fires, so the counter is set by hand.
            binding.tvNumber.text = "0/15"
        }
    }

    private fun onSaveClick(view: View) {
        if (listener != null) {
            // Without a listener, save still closes the popup and the typed text is discarded.
            listener!!.onInput(binding.etContent.getText().toString())
        }
        dismiss()
    }

    fun setListener(listener: InputListener?) {
        this.listener = listener
    }

    interface InputListener {
        fun onInput(text: String?)
    }
}
