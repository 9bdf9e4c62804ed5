/*
 * Shows a bottom sheet titled for adding a product, lists InventoryItem rows, and hands the whole
 * tapped item to the listener. Items are fixed at construction and loaded in onCreate. Every tap
 * closes the sheet, because the dismissal here is not guarded by a listener check.
 */
package com.pelletro.tengu.ui.dialog

import adapters.ProductSelectAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseAdapter as BaseQuickAdapter
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import app.vo.InventoryItem

/**
 * 商品选择弹窗
 */
class SelectProductDialog : BottomPopupView {
    private lateinit var binding: DialogSelectBinding
    private lateinit var adapter: ProductSelectAdapter
    private var listener: ProductSelectListener? = null
    /**
     * May be null, which happens when the one-argument constructor is used; it is passed to
     * setData unchanged.
     */
    private var items: MutableList<InventoryItem>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, items: MutableList<InventoryItem>?) : super(context) {
        this.items = items
    }

    fun setListener(listener: ProductSelectListener?) {
        this.listener = listener
    }

    fun interface ProductSelectListener {
        fun onSelected(label: InventoryItem)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select

    override fun onCreate() {
        binding = DialogSelectBinding.bind(popupImplView)
        initRecyclerView()
    }

    fun initRecyclerView() {
        // Overrides the title in the shared dialog_select layout, which the other list dialogs
        // reuse.
        binding.tvTitle.text = "选择添加产品"
        adapter = ProductSelectAdapter(context)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Runs even when no listener is set, so a tap always dismisses the sheet, and the
                // selection is dropped if listener is null.
                dismissWith { listener?.onSelected(adapter.getItem(position)) }
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.setData(items)
    }
}
