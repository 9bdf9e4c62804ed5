/*
 * Shows a bottom sheet for choosing which users receive a task notification, along with a checkbox
 * that is reported as convertAuth. setData must run before the first show, because onCreate reads
 * checked and items only once. On confirm, the checked rows are counted only to block an empty
 * submission. The listener receives the adapter's full list with each row's isCheck flag, not a
 * filtered list.
 */
package com.pelletro.tengu.ui.dialog

import adapters.PushSelectAdapter
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.DialogPushSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import toast.ToastUtils
import app.vo.TaskNotifyVo

/**
 * 推送选人弹窗
 */
class SelectPushDialog : BottomPopupView {
    private lateinit var binding: DialogPushSelectBinding
    private lateinit var adapter: PushSelectAdapter
    private var listener: PushSelectListener? = null
    private var items: MutableList<TaskNotifyVo>? = null
    /**
     * Rebuilt on every confirm and used only for the emptiness test; it is never passed to the
     * listener.
     */
    private val selectedUsers: MutableList<String> = ArrayList()
    /**
     * Any convertAuth other than 1 makes this false. For example, setData(2, …) leaves the box
     * unchecked, and a later confirm reports 0.
     */
    private var checked: Boolean = false

    constructor(context: Context) : super(context)

    fun interface PushSelectListener {
        fun onConfirm(convertAuth: Int, users: MutableList<TaskNotifyVo>)
    }

    fun setData(convertAuth: Int, users: MutableList<TaskNotifyVo>?) {
        checked = convertAuth == 1
        this.items = users
    }

    fun setListener(listener: PushSelectListener?) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_push_select

    override fun onCreate() {
        binding = DialogPushSelectBinding.bind(popupImplView)
        initRecyclerView()
    }

    fun initRecyclerView() {
        // The listener is attached after the initial check, so this line only sets the starting
        // state.
        binding.checkBox.setChecked(checked)
        binding.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            checked = isChecked
        }
        // References adapter, which is created further down, but this is fine because a click can
        // only arrive after onCreate has finished.
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectedUsers.clear()
                for (user in adapter.data) {
                    if (user.isCheck) {
                        selectedUsers.add(user.userId.toString())
                    }
                }
                // Confirm is refused only when no row is checked and the box is also unchecked.
                // With the box checked and zero users, it proceeds and reports 1.
                if (selectedUsers.isEmpty() && !checked) {
                    ToastUtils.showShort("请先选择推送人员")
                    return
                }
                // Passes adapter.data, so rows the user left unchecked are included as well.
                dismissWith { listener?.onConfirm(if (checked) 1 else 0, adapter.data) }
            }
        })
        adapter = PushSelectAdapter(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(items)
    }
}
