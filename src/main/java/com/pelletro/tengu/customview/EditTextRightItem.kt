/*
 * Builds a title-and-field row that extends ConstraintLayout directly and has no right-hand icon.
 * The init block reads the EditTextRightItem attributes, applies the minimum height and input
 * type, hands the display values to bindAttributes, and then recycles the TypedArray. Callers then
 * reach the field through the accessors, all of which share one binding.
 */
package com.pelletro.tengu.customview

import android.text.InputType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.LayoutEdittextRightItemBinding

class EditTextRightItem(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = LayoutEdittextRightItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextRightItem)

        // Attribute indices within R.styleable.EditTextRightItem
        val title = ta.getString(R.styleable.EditTextRightItem_editTextRightTitle)
        val content = ta.getString(R.styleable.EditTextRightItem_editTextRightContent)
        val inputType = ta.getInt(R.styleable.EditTextRightItem_editTextRightInputType, 0)
        val contentHint = ta.getString(R.styleable.EditTextRightItem_editTextRightContentHint)
        val isLineShow = ta.getBoolean(R.styleable.EditTextRightItem_editTextRightIsShowLine, true)

        // The minimum height is set on the binding root only when the attribute exists. The
        // dimension is converted to whole pixels, so 48dp at density 2.0 gives 96.
        if (ta.hasValue(R.styleable.EditTextRightItem_editTextRightMinHeight)) {
            val minHeight = ta.getDimensionPixelSize(R.styleable.EditTextRightItem_editTextRightMinHeight, 0)
            binding.root.setMinHeight(minHeight)
        }

        // This uses the same codes as EditTextItem. A value outside 1 to 4 changes nothing here,
        // but single-line mode is still turned off below.
        if (ta.hasValue(R.styleable.EditTextRightItem_editTextRightInputType)) {
            // 1: visible password, 2: phone, 3: number, 4: capitalized words
            when (inputType) {
                1 -> {
                    binding.etContent.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

                2 -> {
                    binding.etContent.inputType = InputType.TYPE_CLASS_PHONE
                }

                3 -> {
                    binding.etContent.inputType = InputType.TYPE_CLASS_NUMBER
                }

                4 -> {
                    binding.etContent.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                }
            }
            // This comes after the when because setting inputType can force single-line mode.
            binding.etContent.setSingleLine(false)
        }

        bindAttributes(
            title,
            content,
            contentHint,
            isLineShow
        )

        ta.recycle()
    }

    /**
     * It uses the same trimming rule as EditTextItem: characters at or below U+0020 are removed
     * from both ends.
     */
    fun getTrimmedText(): String? {
        return binding.etContent.text.toString().trim { it <= ' ' }
    }

    /**
     * The field is exposed as TextView, so callers see only TextView members.
     */
    val editText: TextView
        get() = binding.etContent

    fun setContentText(text: String?) {
        binding.etContent.setText(text)
    }

    fun setContentColorRed() {
        binding.etContent.setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    fun setTitleText(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * A null title, content or hint keeps what the layout already shows. The line becomes
     * INVISIBLE rather than GONE, so its space stays reserved.
     */
    fun bindAttributes(
        title: String?,
        content: String?,
        contentHint: String?,
        isLineShow: Boolean
    ) {
        title?.let {
            binding.tvTitle.text = it
        }
        content?.let {
            binding.etContent.setText(it)
        }
        contentHint?.let {
            binding.etContent.hint = it
        }
        binding.vLine.visibility = if (isLineShow) VISIBLE else INVISIBLE
    }
}
