/*
 * Shows a bottom sheet that lists ProductVo rows and reports the tapped row's product_name and its
 * position to a listener. The items come in through the constructor but reach the adapter only in
 * onCreate, so they must be supplied before the popup is first shown. The listener can be set at
 * any time before a tap.
 */
package com.pelletro.tengu.ui.dialog

import adapters.DownSelectAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseAdapter as BaseQuickAdapter
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import app.vo.ProductVo

/**
 * 简单列表选择弹窗（下拉选择）
 */
class SelectDownDialog : BottomPopupView {
    /**
     * Bound to popupImplView in onCreate, so touching it earlier throws an uninitialized-property
     * error.
     */
    private lateinit var binding: DialogSelectBinding
    private lateinit var adapter: DownSelectAdapter
    private var listener: DownSelectListener? = null
    /**
     * Stays null when the one-argument constructor is used, and that null is then handed to
     * setList.
     */
    private var items: MutableList<ProductVo>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, items: MutableList<ProductVo>?) : super(context) {
        this.items = items
    }

    fun setListener(listener: DownSelectListener?) {
        this.listener = listener
    }

    fun interface DownSelectListener {
        fun onSelected(label: String?, position: Int)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select

    override fun onCreate() {
        binding = DialogSelectBinding.bind(popupImplView)
        initRecyclerView()
    }

    fun initRecyclerView() {
        adapter = DownSelectAdapter(context)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // With no listener set, a tap does nothing and the sheet stays open.
                if (listener != null) {
                    // The callback runs inside dismissWith, after the popup has closed, so the
                    // listener sees a dismissed dialog.
                    dismissWith { listener?.onSelected(adapter.getItem(position).product_name, position) }
                }
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.setList(items)
    }
}
