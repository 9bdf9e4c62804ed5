/*
 * Drop-down of plain string suggestions; tapping one passes it to SearchListener without closing
 * the popup. The adapter is built in onCreate, and the strings are applied to it later through
 * setDataDelayed.
 */
package com.pelletro.tengu.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.PopupSearchSelectedBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import app.adapter.SearchAdapter
import app.ui.base.BaseAdapter as ClickableAdapter

class SearchWindow(context: Context) : PartShadowPopupView(context) {
    lateinit var binding: PopupSearchSelectedBinding
    lateinit var adapter: SearchAdapter
    private var listener: SearchListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_search_selected
    }

    override fun onCreate() {
        binding = PopupSearchSelectedBinding.bind(popupImplView)
        initAdapter()
    }

    private fun initAdapter() {
        adapter = SearchAdapter(getContext())
        adapter.setOnItemClickListener(object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                if (listener != null) {
                    // The cast means every item given to the adapter must be a String; a tap with
                    // no listener does nothing.
                    listener!!.onSearchSelected(adapter.getItem(position) as String)
                }
            }
        })
        binding.recyclerView.setAdapter(adapter)
    }

    // 懒处理数据
    fun setDataDelayed(items: List<String>) {
        // Applied 100 ms later through the view's message queue; adapter is lateinit and created
        // only in onCreate, so applyData relies on that having run first.
        postDelayed({ applyData(items) }, 100)
    }

    private fun applyData(items: List<String>) {
        adapter.setData(items)
    }

    fun setListener(listener: SearchListener?) {
        this.listener = listener
    }


    interface SearchListener {
        fun onSearchSelected(item: String)
    }
}
