/*
 * Shows a bottom sheet that lists ProductPurchaseVo rows and reports the tapped row's fullName and
 * its position. The items are given at construction and loaded into the adapter in onCreate. A tap
 * is ignored while no listener is set; otherwise the popup dismisses first and then calls the
 * listener.
 */
package com.pelletro.tengu.ui.dialog

import adapters.PurchaseSelectAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseAdapter as BaseQuickAdapter
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import app.vo.ProductPurchaseVo

/**
 * Reuses the dialog_select layout without setting tvTitle, so the title is whatever the layout
 * defines.
 */
class SelectPurchaseDialog : BottomPopupView {
    private lateinit var binding: DialogSelectBinding
    private lateinit var adapter: PurchaseSelectAdapter
    private var listener: PurchaseSelectListener? = null
    private var items: MutableList<ProductPurchaseVo>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, items: MutableList<ProductPurchaseVo>?) : super(context) {
        this.items = items
    }

    fun setListener(listener: PurchaseSelectListener?) {
        this.listener = listener
    }

    fun interface PurchaseSelectListener {
        fun onSelected(label: String?, position: Int)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select

    override fun onCreate() {
        binding = DialogSelectBinding.bind(popupImplView)
        initRecyclerView()
    }

    fun initRecyclerView() {
        adapter = PurchaseSelectAdapter(context)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Keeps the sheet open on taps until setListener has been called with a non-null
                // listener.
                if (listener != null) {
                    // Position is the adapter index, so it matches the index in items only if the
                    // adapter keeps the list's order.
                    dismissWith { listener?.onSelected(adapter.getItem(position).fullName, position) }
                }
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.setList(items)
    }
}
