/*
 * Shows the products of one order in a list, with a bottom bar of two actions: a web sign-off
 * preview and a logistics screen. The `start` helper packs the order number, state, user id, name
 * and type into Intent extras. `initTitleBar` reads them back into fields that the title, the
 * bottom bar and the click handlers use. The list rows come from `OrderModelListEvent` posts on
 * `LiveEventBus`, not from a request made here.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.adapter.PurchaseDetailsAdapter
import app.shared.LiveEvents
import app.ui.base.BaseVbActivity
import app.util.AppConfig
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivitySalesOrderDetailsBinding
import com.pelletro.tengu.ui.me.LogisticsActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import helper.ClickHelper

class MaterialPurchaseDetailsActivity : BaseVbActivity<ActivitySalesOrderDetailsBinding>() {
    private lateinit var adapter: PurchaseDetailsAdapter
    /**
     * Filled only from Intent extras in `initTitleBar`, under the same keys `start` writes.
     */
    private var orderNo  : String ?= null
    private var orderState   = 0
    private var userId : String ?= null
    private var name : String ?= null
    private var type = 0
    override fun createBinding(): ActivitySalesOrderDetailsBinding {
        return ActivitySalesOrderDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
      // A type of 1 picks the product-list title; any other value, including the default 0, picks
      // the order-details title.
      setTitle(if (type==1) "产品清单" else  "订单详情")

        if (!TextUtils.isEmpty(orderNo)){
            // The bottom bar is made visible only when an order number is present and the state is
            // exactly 1099; otherwise it keeps its layout visibility.
            if (orderState==1099){
                binding.llBottom.visibility = View.VISIBLE
            }
        }
        binding.refreshLayout.setEnableRefresh(false)
        adapter = PurchaseDetailsAdapter(this, type)
        binding.recyclerView.adapter = adapter

        // Each event's `vo` goes straight to the adapter, so the list shows whatever was last
        // posted while this activity observes.
        LiveEventBus.get(LiveEvents.OrderModelListEvent::class.java).observe(this
        ) { event ->
            adapter.setData(
                event.vo
            )
        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
        orderNo = intent.getStringExtra("orderNo")
        orderState = intent.getIntExtra("orderState", 0);
        type = intent.getIntExtra("type", 0);
        userId = intent.getStringExtra("user_id")
        name = intent.getStringExtra("name")
        // Both bottom actions are sent to `onClick`.
        ClickHelper.setOnClick(this, binding.tv1,binding.tv2)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return

        if (view === binding.tv1) {
            AgentWebActivity.start(this, AppConfig.getOrderPreviewUrl(orderNo), "签收详情")
        } else if (view === binding.tv2){
            // With a user id, the logistics screen gets the user id and name; without one, it gets
            // 1 as its third positional argument.
            if (!TextUtils.isEmpty(userId)){
                LogisticsActivity.start(this,orderNo,userId = userId,name = name)
            }else{
                LogisticsActivity.start(this,orderNo,1)
            }
        }
    }

    companion object {
        /**
         * The extra keys here must stay in step with those read in `initTitleBar`; null ids are
         * stored as null extras and read back as null.
         */
        fun start(context: Context, orderNo: String?, orderState: Int= 0,userId: String?= null,name: String?= null, type: Int = 0) {

            val intent = Intent(context, MaterialPurchaseDetailsActivity::class.java)
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("orderState", orderState);
            intent.putExtra("type", type)
            intent.putExtra("user_id", userId);
            intent.putExtra("name", name);
            context.startActivity(intent)
        }
    }
}
