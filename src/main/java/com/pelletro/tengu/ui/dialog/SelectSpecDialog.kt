/*
 * Shows a bottom sheet titled for choosing a spec, listing ProductSpec rows and reporting the
 * tapped specName and its position. The items are given at construction and bound in onCreate.
 * Taps are ignored until a listener is set; after that, the popup closes and then calls the
 * listener.
 */
package com.pelletro.tengu.ui.dialog

import adapters.SpecSelectAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseAdapter as BaseQuickAdapter
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import app.vo.ProductSpec

/**
 * 规格选择弹窗
 */
class SelectSpecDialog : BottomPopupView {
    private lateinit var binding: DialogSelectBinding
    private lateinit var adapter: SpecSelectAdapter
    private var listener: SpecSelectListener? = null
    /**
     * Null after the one-argument constructor; in that case setList receives null.
     */
    private var items: MutableList<ProductSpec>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, items: MutableList<ProductSpec>?) : super(context) {
        this.items = items
    }

    fun setListener(listener: SpecSelectListener?) {
        this.listener = listener
    }

    fun interface SpecSelectListener {
        fun onSelected(label: String?, position: Int)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_select

    override fun onCreate() {
        binding = DialogSelectBinding.bind(popupImplView)
        initRecyclerView()
    }

    fun initRecyclerView() {
        // Sets the title on the shared dialog_select layout for this use.
        binding.tvTitle.text = "选择规格"
        adapter = SpecSelectAdapter(context)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                // Without a listener the sheet ignores taps and stays open.
                if (listener != null) {
                    // The position given to the listener is the index in the adapter.
                    dismissWith { listener?.onSelected(adapter.getItem(position).specName, position) }
                }
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.setList(items)
    }
}
