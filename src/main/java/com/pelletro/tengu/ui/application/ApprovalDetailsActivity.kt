package com.pelletro.tengu.ui.application

import com.pelletro.tengu.databinding.ActivityApprovalDetailsBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.adapter.SelectedProductAdapter
import app.ui.base.BaseVbActivity
import app.shared.LiveEvents.ModelEvent
import glideapp.GlideLoader

/**
 * @描述:审批流程
 */
class ApprovalDetailsActivity : BaseVbActivity<ActivityApprovalDetailsBinding>() {

    lateinit var adapter: SelectedProductAdapter


    override fun createBinding(): ActivityApprovalDetailsBinding {
        return ActivityApprovalDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Every field and the product list are filled from ModelEvent. The adapter from initTitleBar
     * must already exist when the event arrives.
     */
    override fun initData() {
        //页面赋值
        LiveEventBus.get(ModelEvent::class.java).observe(this) { event ->
            getBinding().tvSN.setRightText(event.vo.sn)
            getBinding().tvProduct.setRightText(event.vo.product)
            getBinding().tvSupplier.setRightText(event.vo.supplier)
            getBinding().tvDate.setRightText(event.vo.date)
            // Money gets a ￥ prefix, e.g. 120.5 shows as "￥120.5".
            getBinding().tvMoney.setRightText("￥"+event.vo.money)
            getBinding().tvRemark.setRightText(event.vo.remark)
            getBinding().tvApprovalDate.setRightText(event.vo.approvalDate)
            // The !! throws if the binding has no ivSign view.
            GlideLoader.with(this).load(event.vo.signImage).into(getBinding().ivSign!!)
            adapter.setData(event.vo.products)

        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
        adapter = SelectedProductAdapter(this)
        val recyclerView = getBinding().recyclerView!!
        recyclerView.adapter = adapter
    }

}
