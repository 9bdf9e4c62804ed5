/*
 * Lets the user tick recipients from the contact list that ContactsActivity posted, then hands
 * their ids to FSendActivity. It reuses the contacts layout but shows the next button and turns
 * off load-more. The adapter is filled by a non-sticky ItemListEvent. The right title text serves
 * as the select-all state: its text decides whether a tap checks or clears every item, and the
 * adapter's selection callback rewrites it after each single tick.
 */
package com.pelletro.tengu.ui.message

import android.view.View
import adapter.SelectContactsAdapter
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivityContactsBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import toast.ToastUtils

/**
 * 选择收信人
 */
class SelectContactsActivity : BaseVbActivity<ActivityContactsBinding>() {

    private lateinit var adapter: SelectContactsAdapter
    /**
     * Rebuilt on every tap of the next button, so an item that was unticked before the tap is left
     * out.
     */
    private val selectedIds: MutableList<String> = ArrayList()
    /**
     * Recomputed by the selection callback, where an empty list also counts as all selected.
     */
    private var allSelected = true

    override fun initData() {
        adapter = SelectContactsAdapter(this)
        adapter.onSelectionChanged = object : SelectContactsAdapter.OnSelectionChanged {
            override fun onChanged() {
                allSelected = true

                for (vo in adapter.data) {
                    if (!vo.isCheck) {
                        allSelected = false
                        break
                    }
                }

                if (!allSelected) {
                    binding.titleBar.setRightTitle("全选")
                } else {
                    if (allSelected) binding.titleBar.setRightTitle("取消全选")
                }
            }
        }
        binding.recyclerView.setAdapter(adapter)
        LiveEventBus.get(LiveEvents.ItemListEvent::class.java)
            .observe(this) { b -> onContactsLoaded(b) }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("选择收信人")
        binding.titleBar.setRightTitle("全选")
        binding.tvNext.setVisibility(View.VISIBLE)
        binding.refreshLayout.setEnableLoadMore(false)
        bindClick(binding.titleBar.getRightView(), binding.tvNext)
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
        val isRightClick = v == binding.titleBar.getRightView()
        if (isRightClick) {
            // The current title text decides which way the toggle goes; allSelected does not.
            if (binding.titleBar.getRightTitle().equals("全选")) {
                for (vo in adapter.data) {
                    vo.isCheck = true
                }
                // Items are changed in place, so the whole list is redrawn to show the new check
                // marks.
                adapter.notifyDataSetChanged()
                binding.titleBar.setRightTitle("取消全选")
            } else {
                for (vo in adapter.data) {
                    vo.isCheck = false
                }
                adapter.notifyDataSetChanged()
                binding.titleBar.setRightTitle("全选")
            }
        } else if (v == binding.tvNext) {
            selectedIds.clear()
            for (vo in adapter.data) {
                if (vo.isCheck) {
                    // Checked items with a null userId are skipped.
                    vo.userId?.let { selectedIds.add(it) }
                }
            }
            if (!selectedIds.isEmpty()) {
                LiveEventBus.get(LiveEvents.StringListEvent::class.java)
                    .postDelay(LiveEvents.StringListEvent(selectedIds), 100L)
                jump(FSendActivity::class.java)
            } else {
                ToastUtils.show("请选择收信人")
            }
        }
    }

    private fun onContactsLoaded(b: LiveEvents.ItemListEvent) {
        val vo = b.vo
        // A null or empty list shows the empty-state text and leaves the adapter as it was.
        if (vo != null && !vo.isEmpty()) {
            binding.tvEmpty.setVisibility(View.GONE)
            adapter.setData(vo)
        } else {
            binding.tvEmpty.setVisibility(View.VISIBLE)
        }
    }

    override fun inflateBinding(): ActivityContactsBinding {
        return ActivityContactsBinding.inflate(layoutInflater)
    }

}
