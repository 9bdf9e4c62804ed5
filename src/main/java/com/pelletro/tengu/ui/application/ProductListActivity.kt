/*
 * Builds a list of purchase rows and sends it back over LiveEventBus. Rows come from an incoming
 * OrderListEvent (a single blank row if it carries none), from tvAdd, or from picks in
 * SelectProductDialog. The delete icon removes a row after a confirm popup. The title bar's right
 * view checks every row: name, number and price must be non-empty and names must be unique. It
 * then posts the rows as a ProductListEvent and finishes. Every path works on the one adapter
 * created in initTitleBar.
 */
package com.pelletro.tengu.ui.application

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivitySelectProductBinding
import com.pelletro.tengu.ui.dialog.SelectProductDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import app.adapter.ProductListAdapter
import app.shared.LiveEvents.OrderListEvent
import app.shared.LiveEvents.ProductListEvent
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.vo.AddPurchase
import app.vo.InventoryItem
import popup.Popup
import app.ui.base.BaseAdapter
import toast.ToastUtils as ToastHelper
import helper.ImmersiveBarHelper

/**
 * 产品型号添加
 */
class ProductListActivity : BaseVbActivity<ActivitySelectProductBinding>(), BaseAdapter.OnItemChildClickListener {

    override fun inflateBinding(): ActivitySelectProductBinding {
        return ActivitySelectProductBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initTitleBar, and onClick, the event handler and the dialog callbacks all read
     * it, so none of them may run before that.
     */
    lateinit var adapter: ProductListAdapter
    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            binding.tvAdd -> {
                adapter.addItem(adapter.getCount(), AddPurchase())
                // The index is the count minus one after the add: three rows become four, and the
                // list scrolls to position 3.
                binding.recyclerView.smoothScrollToPosition(adapter.getCount() - 1)
            }

            binding.titleBar.rightView -> {
                hideKeyboard(view)
                if (adapter.items.size == 0) {
                    ToastHelper.show("请先添加产品")
                    return
                }
                // This runs after the row-count check, so an empty list reports the missing rows
                // first. A non-empty list is still refused while adapter.products is empty.
                if (adapter.products.isEmpty()) {
                    ToastHelper.show("没有产品有库存")
                    return
                }
                // Stops at the first row with a blank field, checking name, then number, then
                // price, so each tap shows at most one message.
                for (addPurchase in adapter.items) {
                    if (TextUtils.isEmpty(addPurchase.name)) {
                        ToastHelper.show("产品名字不能为空")
                        return
                    }
                    if (TextUtils.isEmpty(addPurchase.number)) {
                        ToastHelper.show("数量不能为空")
                        return
                    }
                    if (TextUtils.isEmpty(addPurchase.price)) {
                        ToastHelper.show("价格不能为空")
                        return
                    }
                }
                // Compares each ordered pair of rows. With names A, B, A, the pair (0, 2) matches
                // and nothing is posted. Names are non-empty here because the loop above already
                // returned on blanks.
                for (w in adapter.items.indices) {
                    for (e in adapter.items.indices) {
                        if (w != e && adapter.items.get(w).name == adapter.items.get(e).name) {
                            ToastHelper.show("有相同产品名称的数据")
                            return
                        }
                    }
                }

                // Reached only when every check has passed. The whole row list goes to
                // ProductListEvent observers before the screen closes.
                LiveEventBus.get(ProductListEvent::class.java).post(ProductListEvent(adapter.items))
                finish()
            }
        }
    }

    override fun initView() {
        LiveEventBus.get(OrderListEvent::class.java).observe(this) { event: OrderListEvent ->
            handleProductListEvent(event)
        }
    }

    private fun handleProductListEvent(event: OrderListEvent) {
        val products = event.vo
        // With no incoming rows, the screen starts with one blank row to fill in. Otherwise the
        // incoming list replaces whatever the adapter held.
        if (products == null || products.size == 0) {
            adapter.addItem(adapter.getCount(), AddPurchase())
            return
        }
        adapter.setData(event.vo)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("产品清单")
        bind(binding.tvAdd, binding.titleBar.rightView)
        adapter = ProductListAdapter(this)
        adapter.addChildClickViewIds(R.id.ivDelete, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.setup(this)
    }


    override fun onItemChildClick(adapter: RecyclerView?, view: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) return
        if (view?.id == R.id.ivDelete) {
            hideKeyboard(view)
            showDeleteConfirm(position)
        }
    }

    private fun showDeleteConfirm(position: Int) {
        val builder = Popup.Builder(this)
        builder.config.isDismissible = true
        builder.config.cancelable = true
        builder.config.canceledOnTouchOutside = true
        builder.showConfirm("提示", "确定删除吗？", "取消", "确认", {
            deleteProduct(position)
        }, null, false)
            .show()
    }

    /**
     * 删除产品
     */
    private fun deleteProduct(position: Int) {
        adapter.items.removeAt(position)
        // Rebinds every row, so the views below the removed one show the data now at their
        // positions.
        adapter.notifyDataSetChanged()
    }


    fun showSelectProductDialog() {
        // The dialog gets its own mutable copy of adapter.products. A pick appends a row filled
        // with the item's product name, unit name and number (as cNumber), then scrolls to it.
        val dialog = SelectProductDialog(this, adapter.products.toMutableList())
        dialog.setListener(object : SelectProductDialog.ProductSelectListener {
            override fun onSelected(vo: InventoryItem) {
                adapter.addItem(
                    adapter.getCount(),
                    AddPurchase(
                        vo.readProductName().toString(),
                        vo.readUnitName().toString(),
                        cNumber = vo.readNumber().toString()
                    )
                )
                binding.recyclerView.smoothScrollToPosition(adapter.getCount() - 1)
            }
        })
        // The builder is used only for its config, which lets the dialog close on back press or an
        // outside touch.
        val config = Popup.Builder(this).config
        config.isDismissible = true
        config.cancelable = true
        config.canceledOnTouchOutside = true
        dialog.popupInfo = config
        dialog.show()
    }


}
