/*
 * Read-only approval detail screen. It fills its rows from the ModelEvent posted on LiveEventBus:
 * order number, product names, supplier, date, amount, remark, approval time and signature image.
 * The product list goes to a SelectedProductAdapter, which is created in initTitleBar and must
 * exist before the observer runs.
 */
package com.pelletro.tengu.ui.application

import com.pelletro.tengu.databinding.ActivityApprovalDetailsBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.adapter.SelectedProductAdapter
import app.ui.base.BaseVbActivity
import app.shared.LiveEvents.ModelEvent
import app.glide.GlideApp

/**
 * @描述:审批流程
 */
class ApprovalDetailsActivity : BaseVbActivity<ActivityApprovalDetailsBinding>() {

    lateinit var adapter: SelectedProductAdapter


    override fun createBinding(): ActivityApprovalDetailsBinding {
        return ActivityApprovalDetailsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        //页面赋值
        LiveEventBus.get(ModelEvent::class.java).observe(this) { event ->
            getBinding().tvSN.setRightText(event.vo.orderNo)
            // Product names are joined with "、"; for products A and B this shows "A、B", and a null
            // name adds an empty entry.
            getBinding().tvProduct.setRightText(event.vo.product_bags?.joinToString("、") { it.product_name.orEmpty() })
            getBinding().tvSupplier.setRightText(event.vo.src_name)
            getBinding().tvDate.setRightText(event.vo.sendDate)
            getBinding().tvMoney.setRightText("￥"+event.vo.trade_amount)
            getBinding().tvRemark.setRightText(event.vo.remark)
            getBinding().tvApprovalDate.setRightText(event.vo.dest_audit_time)
            // GlideApp is generated from the app's AppGlideModule, so this load uses GlideConfig's
            // placeholder, error image and OkHttp loader.
            GlideApp.with(this).load(event.vo.dest_sign_image).into(getBinding().ivSign!!)
            // Writes into the adapter created in initTitleBar; an event delivered before that
            // would hit an uninitialised lateinit.
            adapter.setData(event.vo.product_bags)

        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
        adapter = SelectedProductAdapter(this)
        val recyclerView = getBinding().recyclerView!!
        recyclerView.adapter = adapter
    }

}
