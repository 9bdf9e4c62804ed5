/*
 * Bottom sheet listing DepartmentVo entries under a title chosen by selectType. Picking a row
 * closes the sheet and then reports the row's position to SelectListener. Both values come from
 * the secondary constructor; the primary one leaves items null and shows the department title.
 */
package com.pelletro.tengu.ui.dialog

import app.adapter.DivisionAdapter
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import app.vo.DepartmentVo
import app.ui.base.BaseAdapter as ClickableAdapter

class SelectDivisionDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: DialogSelectBinding
    lateinit var adapter: DivisionAdapter
    private var listener: SelectListener? = null

    // 1：司机，2：原料，其他：部门
    private var selectType = 0
    /**
     * Passed to the adapter once in setupView, so later changes to this field are not shown.
     */
    private var items: List<DepartmentVo>? = null

    constructor(context: Context, items: List<DepartmentVo>?, selectType: Int = 0) : this(context) {
        this.selectType = selectType
        this.items = items
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select
    }

    override fun onCreate() {
        binding = DialogSelectBinding.bind(popupImplView)
        setupView()
    }

    private fun setupView() {
        when (selectType) {
            1 -> binding.tvTitle.text = "选择司机"
            2 -> binding.tvTitle.text = "选择原料"
            else -> binding.tvTitle.text = "选择部门"
        }
        adapter = DivisionAdapter(getContext())
        adapter.setOnItemClickListener(object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                // Without a listener, a tap neither closes the sheet nor reports anything.
                if (listener != null) {
                    // dismissWith runs notifySelected once the sheet is dismissed; the listener
                    // gets a position, not the item, and must map it onto its own list.
                    dismissWith { notifySelected(position) }
                }
            }
        })
        binding.recyclerView.setAdapter(adapter)
        adapter.setItems(items)
    }

    private fun notifySelected(position: Int) {
        // Checked again because the listener can be replaced or cleared before the dismissal
        // completes.
        if (listener != null) listener!!.onSelected(position)
    }

    fun setListener(listener: SelectListener?) {
        this.listener = listener
    }

    interface SelectListener {
        fun onSelected(position: Int)
    }
}
