/*
 * Drop-down list of InventoryItem rows; tapping a row passes that item to ItemSelectListener, and
 * nothing here dismisses the popup. onCreate builds the adapter and attaches it to the
 * RecyclerView, and the rows arrive afterwards through setDataDelayed.
 */
package com.pelletro.tengu.ui.dialog

import adapters.InventoryAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.PopupInventoryBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import app.vo.InventoryItem
import app.ui.base.BaseAdapter as ClickableAdapter

class InventoryWindow(context: Context) : PartShadowPopupView(context) {
    lateinit var binding: PopupInventoryBinding
    lateinit var adapter: InventoryAdapter
    private var listener: ItemSelectListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inventory
    }

    override fun onCreate() {
        binding = PopupInventoryBinding.bind(popupImplView)
        initAdapter()
    }

    private fun initAdapter() {
        adapter = InventoryAdapter(getContext())
        adapter.setOnItemClickListener(object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                if (listener != null) {
                    // The item is cast to InventoryItem, so the adapter must hold only that type;
                    // with no listener the tap is ignored.
                    listener!!.onItemSelected(adapter.getItem(position) as InventoryItem)
                }
            }
        })
        binding.recyclerView.setAdapter(adapter)
    }

    // 懒处理数据
    fun setDataDelayed(items: List<InventoryItem>) {
        // The list reaches the adapter 100 ms later through the view's message queue; applyData
        // reads adapter, which exists only after onCreate has run.
        postDelayed({ applyData(items) }, 100)
    }

    private fun applyData(items: List<InventoryItem>) {
        adapter.setData(items)
    }

    fun setListener(listener: ItemSelectListener?) {
        this.listener = listener
    }


    interface ItemSelectListener {
        fun onItemSelected(item: InventoryItem)
    }
}
