/*
 * Builds a labelled form row whose title, editable field, optional right-hand icon and divider
 * line come from an inflated layout. The init block reads the EditTextItem XML attributes. It
 * applies the input type and length limit straight to the field and passes the display values to
 * bindAttributes before recycling the TypedArray. After that, callers read and change the row only
 * through the methods below, and each of them works on the same binding.
 */
package com.pelletro.tengu.customview

import android.text.InputType
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.LayoutEdittextItemBinding
import java.util.Objects

class EditTextItem(context: Context, attrs: AttributeSet?) : ItemLayout(context, attrs) {

    val binding = LayoutEdittextItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Every read from this TypedArray has to happen before the recycle call at the end of
        // init.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextItem)

        // Attribute indices within R.styleable.EditTextItem
        val icoRight =
            ta.getResourceId(R.styleable.EditTextItem_editTextRightIcon, R.mipmap.select_ico)
        val inputType = ta.getInt(R.styleable.EditTextItem_editTextInputType, 0)
        val maxLength = ta.getInt(R.styleable.EditTextItem_editTextInputLength, 200)
        val title = ta.getString(R.styleable.EditTextItem_editTextTitle)
        val content = ta.getString(R.styleable.EditTextItem_editTextContent)
        val contentHint = ta.getString(R.styleable.EditTextItem_editTextContentHint)
        val isRightShow = ta.getBoolean(R.styleable.EditTextItem_editTextIsShowRightIcon, false)
        val isLineShow = ta.getBoolean(R.styleable.EditTextItem_editTextIsShowLine, true)

        // This runs only when the attribute is present. Any value other than 1 to 4, such as 5,
        // leaves the input type unchanged but still reaches setSingleLine(false).
        if (ta.hasValue(R.styleable.EditTextItem_editTextInputType)) {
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
            // Setting inputType can switch the field to single-line mode, so this call comes after
            // the when to let the text wrap again.
            binding.etContent.setSingleLine(false)
        }

        // The filter is installed only when the attribute is set. With a value of 11, typing stops
        // at 11 characters and pasted text is cut to fit.
        if (ta.hasValue(R.styleable.EditTextItem_editTextInputLength)) {
            binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        bindAttributes(
            icoRight,
            title,
            content,
            contentHint,
            isRightShow,
            isLineShow
        )

        ta.recycle()
    }

    /**
     * This throws NullPointerException if the field's text is null. Otherwise it drops characters
     * at or below U+0020 from both ends, so "  42\t" returns "42".
     */
    fun getTrimmedText(): String {
        return Objects.requireNonNull(binding.etContent.text).toString().trim { it <= ' ' }
    }

    val editText: EditText
        get() = binding.etContent

    fun addTextWatcher(watcher: TextWatcher?) {
        binding.etContent.addTextChangedListener(watcher)
    }

    fun setContentText(text: CharSequence?) {
        binding.etContent.setText(text)
    }

    fun setContentEnabled(enabled: Boolean) {
        binding.etContent.setTextColor(ContextCompat.getColor(context, R.color.color999))
        binding.etContent.isEnabled = enabled
    }

    fun setRightClickListener(listener: View.OnClickListener?) {
        binding.ivRight.setOnClickListener(listener)
    }

    fun setTitleText(text: CharSequence?) {
        binding.tvTitle.text = text
    }

    /**
     * Both init and runtime callers use this method. A null string or an icon id of 0 leaves the
     * layout's current value in place, but both booleans are always applied. A hidden icon is GONE
     * and collapses, while a hidden line is INVISIBLE and keeps its space.
     */
    fun bindAttributes(
        iconRight: Int,
        title: String?,
        content: String?,
        contentHint: String?,
        isRightShow: Boolean,
        isLineShow: Boolean
    ) {
        if (iconRight != 0) {
            binding.ivRight.setImageResource(iconRight)
        }
        title?.let {
            binding.tvTitle.text = it
        }
        content?.let {
            binding.etContent.setText(it)
        }
        contentHint?.let {
            binding.etContent.hint = it
        }
        binding.ivRight.visibility = if (isRightShow) VISIBLE else GONE
        binding.vLine.visibility = if (isLineShow) VISIBLE else INVISIBLE
    }
}
