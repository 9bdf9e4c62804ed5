/*
 * Takes raw-material rows delivered through `OrderModelListEvent` and lets the user submit them as
 * stock-in for one order. `initTitleBar` builds the adapter, and `initView` subscribes to the
 * event, which both fills the adapter and records the order number. A tap on the title bar's right
 * view runs three checks: the list is non-empty, each row is complete, and no two rows share a
 * name and spec. It then flattens the rows into one delimited string and `submitOrder` posts it
 * with the order number.
 */
package com.pelletro.tengu.ui.application

import android.text.TextUtils
import android.view.View
import app.adapter.StorageAdapter
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import model.ApiResult
import com.pelletro.tengu.databinding.ActivitySelectProductBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import callback.HttpCallback
import request.ApiRequest
import helper.ClickHelper
import toast.ToastUtils

class MaterialStorage1Activity : BaseVbActivity<ActivitySelectProductBinding>() {
    lateinit var adapter: StorageAdapter
    var orderNo: String? = null
    override fun createBinding(): ActivitySelectProductBinding {
        return ActivitySelectProductBinding.inflate(layoutInflater)
    }


    override fun initView() {

        // The add button is hidden, so rows come only from the event.
        binding.tvAdd.visibility = View.GONE

        LiveEventBus.get(
            LiveEvents.OrderModelListEvent::class.java
        ).observe(
            this
        ) { event ->
            if (event.vo != null){

                adapter.setData(event.vo)
            }
            orderNo = event.orderNo
        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
        setTitle("原料入库")
        ClickHelper.setOnClick(this, binding.titleBar.rightView)

        adapter = StorageAdapter(this)
        binding.recyclerView.adapter = adapter
    }


    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view === binding.titleBar.rightView) {
            hideKeyboard(view)
            if (adapter.data.size == 0) {
                ToastUtils.show("请先添加产品")
                return
            }

            // 校验数据
             for (it in adapter.data) {
                 // Every row needs a non-empty product name and a price above zero; the first row
                 // that fails shows a toast and stops the submit.
                 if (TextUtils.isEmpty(it.fetchProductName())) {
                     ToastUtils.show("产品名称不能为空")
                     return
                 }

                 if (it.fetchTradePrice() <= 0) {
                     ToastUtils.show("产品价格必须大于0")
                     return
                 }

            }

            // 判断是否有相同产品名称和规格
            for (i in adapter.data.indices) {
                // Every ordered pair is compared, so each duplicate is found twice, but the first
                // hit returns. For example, rows 0 and 2 both named "A" with spec "1kg" are
                // rejected even if their quantities or prices differ.
                for (j in adapter.data.indices) {
                    if (i != j) {
                        if (adapter.data[i].fetchProductName() == adapter.data[j].fetchProductName() &&
                            adapter.data[i].fetchProductSpec() == adapter.data[j].fetchProductSpec()
                        ) {
                            ToastUtils.show("有相同产品名称和规格的数据")
                            return
                        }
                    }
                }
            }

            // Each row becomes name|spec|total|unit|price followed by ';'. Two rows therefore give
            // something like "A|s1|3|kg|2;B|s2|1|t|5;", with no separator escaping, in adapter
            // order.
            var listStr = ""
            for (i in adapter.data) {
                listStr = listStr+i.fetchProductName()+"|"+i.fetchProductSpec()+"|"+i.fetchTotalNumber()+"|"+i.fetchProductUnit()+"|"+i.fetchTradePrice()+";"
            }
            submitOrder(listStr)
        }
    }

    private fun submitOrder(listStr:String) {

        val params: MutableMap<String, String?> = LinkedHashMap()
        // If no event has set `orderNo`, `toString` sends the literal text null.
        params["orderNo"] = orderNo.toString()
        params["productBag"] = listStr


        ApiRequest(this).setUrl("company/caigou-order/raw-Input").setParams(params).
        execute(object : HttpCallback<ApiResult<String>>(this) {
            // The screen closes only on success; failure handling is left to `HttpCallback`.
            override fun onSuccess(data: ApiResult<String>) {
                ToastUtils.show("已入库")

                finish()
            }
        })


    }

}
