/*
 * Lets the user build a list of products for a purchase, edit them in ProductPurchaseAdapter rows,
 * and send the list back on the LiveEventBus as a ProductListEvent. An incoming OrderListEvent
 * either loads an existing list or, when that list is null or empty, starts with one blank
 * AddPurchase row. The title bar's right view checks that the list is not empty, that every row
 * has a name and a non-zero count, and that no two names are equal. Only after those checks is the
 * list posted and the screen closed. Deleting a row first asks for confirmation in a dialog.
 */
package com.pelletro.tengu.ui.application

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProductPurchaseAdapter
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivitySelectProductBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import popup.Popup
import app.ui.base.BaseAdapter
import helper.ImmersiveBarHelper
import toast.ToastUtils
import app.util.ClickThrottle
import app.vo.AddPurchase

class PurchasePSelectActivity : BaseVbActivity<ActivitySelectProductBinding>(),
    BaseAdapter.OnItemChildClickListener {

    private lateinit var adapter: ProductPurchaseAdapter

    override fun onChildClick(recyclerView: RecyclerView?, view: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) return
        // Only taps on a row's delete icon are handled, and the keyboard is hidden before the
        // dialog opens.
        if (view != null && view.id == R.id.ivDelete) {
            hideKeyboard(view)
            confirmDelete(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.setup(this)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view === binding.tvAdd) {
            // The new blank row is appended at the end, then the list scrolls to it: with 3 rows
            // it becomes index 3, which is getCount() - 1.
            adapter.addItem(adapter.getCount(), AddPurchase())
            binding.recyclerView.smoothScrollToPosition(adapter.getCount() - 1)
        } else if (view === binding.titleBar.getRightView()) {
            hideKeyboard(view)

            if (adapter.items.size == 0) {
                ToastUtils.show("请先添加产品")
                return
            }

            // Rows are checked in order, each one for name, then count, then zero. The first
            // failure shows a toast and stops the whole submission.
            for (vo in adapter.items) {
                if (TextUtils.isEmpty(vo.name)) {
                    ToastUtils.show("产品名称不能为空")
                    return
                }

                if (TextUtils.isEmpty(vo.number)) {
                    ToastUtils.show("数量不能为空")
                    return
                }

                // The count is parsed as an Int, so text such as "0" or "00" is rejected as zero.
                if (vo.number.toInt() == 0) {
                    ToastUtils.show("数量不能填写为0")
                    return
                }
            }

            // Product names must be unique
            for (i in adapter.items.indices) {
                // Every ordered pair of rows is compared. For names A, B, A, the pair i=0, j=2
                // matches and the submission stops. Empty names never get here, because the loop
                // above rejects them.
                for (j in adapter.items.indices) {
                    if (i != j) {
                        val name = adapter.items[i].name
                        if (name == adapter.items[j].name) {
                            ToastUtils.show("有相同产品名称的数据")
                            return
                        }
                    }
                }
            }

            LiveEventBus.get(LiveEvents.ProductListEvent::class.java)
                .post(LiveEvents.ProductListEvent(adapter.items))
            finish()
        }
    }

    override fun inflateBinding() = ActivitySelectProductBinding.inflate(layoutInflater)

    private fun confirmDelete(position: Int) {
        val builder = Popup.Builder(this)
        val config = builder.config
        // The dialog is destroyed when dismissed and closes on back or an outside touch, and in
        // those cases nothing is removed.
        config.destroyOnDismiss = true
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        // Only the confirm button runs removeItem, using the position that was tapped.
        builder.confirmDialog("提示", "确定删除吗？", "取消", "确认",
            { removeItem(position) }, null, false).show()
    }

    private fun removeItem(position: Int) {
        adapter.items.removeAt(position)
        // The row is removed from the backing list directly, so the whole adapter is refreshed
        // afterwards.
        adapter.notifyDataSetChanged()
    }

    override fun initListeners() {
        LiveEventBus.get(LiveEvents.OrderListEvent::class.java).observe(this) {
            // A null or empty list still leaves one blank row ready to edit.
            if (it.vo?.isNotEmpty() == true) {
                adapter.setData(it.vo)
            } else {
                adapter.addItem(adapter.getCount(), AddPurchase())
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitle("添加产品")
        setOnClickListener(binding.tvAdd, binding.titleBar.getRightView())
        adapter = ProductPurchaseAdapter(this)
        // Registers this activity for clicks on the ivDelete view of rows.
        adapter.setOnChildClickListener(R.id.ivDelete, this)
        binding.recyclerView.adapter = adapter
    }
}
