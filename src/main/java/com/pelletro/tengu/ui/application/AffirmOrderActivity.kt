/*
 * Edits the product list of an existing order and resubmits it. The order number and current items
 * arrive as an OrderListEvent on LiveEventBus and fill the adapter, which initTitleBar creates.
 * The user adds blank rows, deletes rows after a confirmation, and submits from the title bar's
 * right view. Submission requires at least one row, every row to have a name and a number, and no
 * two rows to share a name. The rows are then encoded as "name|unit|number|price;" and posted with
 * the order number. A successful response closes the screen.
 */
package com.pelletro.tengu.ui.application

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivitySelectProductBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import helper.ClickHelper
import app.adapter.ProductPurchaseAdapter2
import app.ui.base.BaseVbActivity
import app.vo.AddPurchase
import callback.HttpCallback
import app.shared.LiveEvents.OrderListEvent
import popup.Popup
import app.ui.base.BaseAdapter
import request.ApiRequest
import model.ApiResult
import selectproduct.EventTracker
import helper.ImmersiveBarHelper
import toast.ToastUtils
import app.util.ClickThrottle

/**
 * @描述:修改订单
 */
class AffirmOrderActivity : BaseVbActivity<ActivitySelectProductBinding>(),
    BaseAdapter.OnChildClickListener {


    private lateinit var adapter: ProductPurchaseAdapter2
    /**
     * Set only by the OrderListEvent observer; it stays null until an event arrives.
     */
    private var orderNo: String? = null

    override fun createBinding(): ActivitySelectProductBinding {
        return ActivitySelectProductBinding.inflate(layoutInflater)
    }

    override fun initData() {
        ToastUtils.showLong("请准确填写产品相关数据")
        LiveEventBus.get(OrderListEvent::class.java).observe(this) { event ->
            orderNo = event.orderNo
            // Replaces every row with the event's list, discarding rows the user has already
            // added.
            adapter.setData(event.vo)
        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("修改订单")
        ClickHelper.setOnClickListener(this, getBinding().tvAdd, getBinding().titleBar.rightView)
        adapter = ProductPurchaseAdapter2(this)
        // Only ivDelete taps inside rows reach onChildClick.
        adapter.setOnChildClickListener(R.id.ivDelete, this)
        val recyclerView = getBinding().recyclerView!!
        recyclerView.adapter = adapter
    }

    override fun onClick(view: View) {
        // Shares the throttle with onChildClick, so a quick tap on either is ignored.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (view == getBinding().tvAdd) {
            // Inserting at index getCount() appends: with 3 rows the new blank row goes to index
            // 3, and the list scrolls to 3.
            adapter.addItem(adapter.getCount(), AddPurchase())
            getBinding().recyclerView!!.smoothScrollToPosition(adapter.getCount() - 1);
        } else if (view == getBinding().titleBar.rightView) {
            hideKeyboard(view)

            if (adapter.items.size == 0) {
                ToastUtils.show("请先添加产品")
                return
            }
            // The first row that fails stops the whole submission, and only its message is shown.
            for (item in adapter.items) {
                if (TextUtils.isEmpty(item.name)) {
                    ToastUtils.show("产品名称不能为空")
                    return
                }
                if (TextUtils.isEmpty(item.number)) {
                    ToastUtils.show("数量不能为空")
                    return
                }
            }

            // Compares every ordered pair and skips i == j; for names A, B, A the pair i=0, j=2
            // matches and submission stops.
            var i = 0
            val length = adapter.items.size
            while (i < length) {
                var j = 0
                val length2 = adapter.items.size
                while (j < length2) {
                    if (i != j && adapter.items[i].name == adapter.items[j].name) {
                        ToastUtils.show("有相同产品名称的数据")
                        return
                    }
                    j++
                }
                i++
            }

            var msg = ""
            for (item in adapter.items) {
                // Each row ends with ";": rows ("Rice","kg","5","3") and ("Oil","L","2","8") give
                // "Rice|kg|5|3;Oil|L|2|8;".
                msg += item.name.toString() + "|" + item.unit + "|" + item.number + "|" + item.price + ";"
            }
            submitOrder(msg)
        }
    }

    private fun submitOrder(msg: String) {
        // A LinkedHashMap keeps the body in insertion order: orderNo first, then productBag.
        val para: MutableMap<String, String?> = LinkedHashMap()
        para["orderNo"] = orderNo.toString()
        para["productBag"] = msg
        (ApiRequest(this)
            .api("company/xiaoshou-order/jiedan-v11")
            .body(para) as ApiRequest)
            .request(object : HttpCallback<ApiResult<String?>>(this) {
                override fun onSuccess(result: ApiResult<String?>) {
                    EventTracker.post(result,  "result", "add_success", "")
                    ToastUtils.show("订单修改成功")
                    // Closing happens only in onSuccess, so after a failed request the user stays
                    // on the screen with their edits.
                    finish()
                }
            })
    }


    /**
     * 监听子控件点击事件
     *
     * @param adapter  列表控件
     * @param view     被点击的子控件
     * @param position 索引
     */
    override fun onChildClick(adapter: RecyclerView?, view: View?, position: Int) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // view is nullable here, so a null view matches no branch and does nothing.
        when (view?.id) {
            R.id.ivDelete -> {
                hideKeyboard(view)
                showDeleteConfirmDialog(position)

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so it applies to the window the base activity has just set up.
        ImmersiveBarHelper.setup(this)
    }

    private fun showDeleteConfirmDialog(position: Int) {
        val builder = Popup.DialogBuilder(this)
        val popupInfo = builder.popupInfo
        popupInfo.destroyOnDismiss = true
        // Unlike the agreement dialog, this confirmation can be dismissed by an outside touch or
        // back, and neither deletes the row.
        popupInfo.dismissOnTouchOutside = true
        popupInfo.dismissOnBackPressed = true
        builder
            .asConfirm(
                "提示",
                "确定删除吗？",
                "取消",
                "确认",
                {
                    // The position is the one captured when the dialog opened;
                    // notifyDataSetChanged then rebinds every row, so later rows move up one
                    // index.
                    adapter.items.removeAt(position)
                    adapter.notifyDataSetChanged() // 刷新适配器
                },
                null,
                false
            )
            .show()
    }

}
