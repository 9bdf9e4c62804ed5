/*
 * Builds a read-only title-and-content row with no icon, extending ConstraintLayout directly. The
 * init block reads the TextViewRightItem attributes, applies the minimum height, hands the rest to
 * bindAttributes, and then recycles the TypedArray. After that, callers update the row through the
 * methods that share its binding.
 */
package com.pelletro.tengu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.LayoutTextviewRightItemBinding

class TextViewRightItem(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding = LayoutTextviewRightItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewRightItem)

        // Attribute indices within R.styleable.TextViewRightItem
        val title = ta.getString(R.styleable.TextViewRightItem_textViewRightTitle)
        val content = ta.getString(R.styleable.TextViewRightItem_textViewRightContent)
        val contentHint = ta.getString(R.styleable.TextViewRightItem_textViewRightContentHint)
        val isLineShow = ta.getBoolean(R.styleable.TextViewRightItem_textViewRightIsShowLine, true)

        // The value is converted to whole pixels and set on the binding root only when the
        // attribute exists.
        if (ta.hasValue(R.styleable.TextViewRightItem_textViewRightMinHeight)) {
            val minHeight = ta.getDimensionPixelSize(R.styleable.TextViewRightItem_textViewRightMinHeight, 0)
            binding.root.setMinHeight(minHeight)
        }

        bindAttributes(
            title,
            content,
            contentHint,
            isLineShow
        )

        ta.recycle()
    }

    fun getTrimmedText(): String {
        // This trim() uses Char.isWhitespace, so it also removes Unicode spaces such as U+3000,
        // which the other row types keep.
        return binding.tvContent.text.toString().trim()
    }

    val contentView: TextView
        get() = binding.tvContent

    fun setContentText(text: String) {
        binding.tvContent.text = text
    }

    fun setContentColorRed() {
        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.red))
    }

    fun setTitleText(title: String?) {
        binding.tvTitle.text = title
    }

    /**
     * A null title, content or hint keeps the layout's text. The line toggles between VISIBLE and
     * INVISIBLE, so the row's height is the same either way.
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
            binding.tvContent.text = it
        }
        contentHint?.let {
            binding.tvContent.hint = it
        }
        binding.vLine.visibility = if (isLineShow) VISIBLE else INVISIBLE
    }
}
