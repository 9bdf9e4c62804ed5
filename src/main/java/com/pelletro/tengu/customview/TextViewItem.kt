/*
 * Builds a read-only labelled row: a title, a content text, an optional clickable right-hand icon
 * and a divider line, all from one inflated layout. The init block reads the TextViewItem
 * attributes, applies the minimum height, hands the rest to bindAttributes, and recycles the
 * TypedArray. The methods below then update the content, its color and the icon's click handling
 * and enabled state.
 */
package com.pelletro.tengu.customview

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.LayoutTextviewItemBinding

class TextViewItem(context: Context, attrs: AttributeSet?) : ItemLayout(context, attrs) {

    val binding = LayoutTextviewItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewItem)

        // Attribute indices within R.styleable.TextViewItem
        val icoRight =
            ta.getResourceId(R.styleable.TextViewItem_textViewRightIcon, R.mipmap.select_ico)
        val title = ta.getString(R.styleable.TextViewItem_textViewTitle)
        val content = ta.getString(R.styleable.TextViewItem_textViewContent)
        val contentHint = ta.getString(R.styleable.TextViewItem_textViewContentHint)
        val isRightShow = ta.getBoolean(R.styleable.TextViewItem_textViewIsShowRightIcon, false)
        val isLineShow = ta.getBoolean(R.styleable.TextViewItem_textViewIsShowLine, true)

        // The value is converted to whole pixels and applied only when present; otherwise the
        // layout's own height rules stay.
        if (ta.hasValue(R.styleable.TextViewItem_textViewMinHeight)) {
            val minHeight = ta.getDimensionPixelSize(R.styleable.TextViewItem_textViewMinHeight, 0)
            binding.root.setMinHeight(minHeight)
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
     * Characters at or below U+0020 are trimmed, so "\t 7 " returns "7".
     */
    fun getTrimmedText(): String {
        return binding.tvContent.text.toString().trim { it <= ' ' }
    }

    /**
     * Watchers run on every text change, including ones made by setContentText or bindAttributes
     * after registration.
     */
    fun addTextWatcher(watcher: TextWatcher?) {
        binding.tvContent.addTextChangedListener(watcher)
    }

    fun setContentText(text: CharSequence?) {
        binding.tvContent.text = text
    }

    fun setContentColorGray() {
        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color999))
    }

    fun setRightClickListener(listener: View.OnClickListener?) {
        binding.ivRight.setOnClickListener(listener)
    }

    /**
     * A disabled icon stops passing clicks to the listener set through setRightClickListener. Its
     * visibility does not change.
     */
    fun setRightEnabled(enabled: Boolean) {
        binding.ivRight.isEnabled = enabled
    }

    fun setTitleText(text: CharSequence?) {
        binding.tvTitle.text = text
    }

    /**
     * A null string or an icon id of 0 keeps the layout's value. The icon collapses with GONE, and
     * the line hides with INVISIBLE.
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
            binding.tvContent.text = it
        }
        contentHint?.let {
            binding.tvContent.hint = it
        }
        binding.ivRight.visibility = if (isRightShow) VISIBLE else GONE
        binding.vLine.visibility = if (isLineShow) VISIBLE else INVISIBLE
    }
}
