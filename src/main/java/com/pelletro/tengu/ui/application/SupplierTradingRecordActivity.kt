/*
 * Shows a supplier's trading record as three fragment tabs titled unpaid, paid and signed, with
 * the supplier name as the screen title. start passes the supplier id, name and a type, and type 1
 * puts a badge on the second tab. Two bus events update the tabs: "submit_payment", posted by
 * SupplierPaymentActivity after a successful submit, selects the second tab, and "add_success"
 * removes the badge.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityCustomerTradingRecordBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.customer.CustomerPaymentFragment
import fragment.SupplierInfoFragment
import app.ui.customer.SupplierReconciliationFragment
import helper.ImmersiveBarHelper
import core.FragmentPageAdapter
import java.util.ArrayList

class SupplierTradingRecordActivity : BaseVbActivity<ActivityCustomerTradingRecordBinding>() {
    private var recordId: String? = null
    private var recordName: String? = null
    /**
     * A value of 1 marks the second tab with a badge; "add_success" sets it back to 0.
     */
    private var tabType = 0
    /**
     * fragments and tabTitles are matched by index, so position i shows fragment i under title i.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles: MutableList<String?> = ArrayList()

    companion object {
        fun start(context: Context, companyId: String?, companyName: String?, type: Int) {
            val intent = Intent(context, SupplierTradingRecordActivity::class.java)
            intent.putExtra("id", companyId)
            intent.putExtra("name", companyName)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.instance.setup(this)
    }

    override fun createBinding(): ActivityCustomerTradingRecordBinding {
        return ActivityCustomerTradingRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        recordId = intent.getStringExtra("id")
        recordName = intent.getStringExtra("name")
        tabType = intent.getIntExtra("type", 0)
        setTitle(recordName.orEmpty())
        // Adding fragments in this order lines them up with the three titles added below.
        fragments.add(SupplierInfoFragment.newInstance(recordId, recordName))
        fragments.add(CustomerPaymentFragment.newInstance(recordId, tabType))
        fragments.add(SupplierReconciliationFragment.newInstance(recordId))
        tabTitles.add("我未付款")
        tabTitles.add("我已付款")
        tabTitles.add("我已签收")
        binding.viewpager.setAdapter(FragmentPageAdapter(this, fragments))
        // Tab text is taken from tabTitles by pager position; the true argument lets the tabs be
        // rebuilt if the adapter's data changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager,
            true,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.setText(tabTitles[position])
                }
            }).attach()
        // Runs after attach because getTabAt(1) has no tab to return until the mediator has
        // created the tabs.
        this.updateTabStyle()
    }

    override fun initTitleBar() {
        // Both observers are tied to this activity's lifecycle and are not sticky, so only events
        // posted after registration reach them.
        super.initTitleBar()
        // 监听付款提交
        LiveEventBus
            .get("submit_payment", String::class.java)
            .observe(
                this,
                Observer { t: String ->
                    binding.tabLayout.getTabAt(1)?.select()
                })
        // 监听添加成功，tab的样式更改
        LiveEventBus.get("add_success", String::class.java).observe(
            this,
            Observer { t: String ->
                tabType = 0
                // Clearing tabType makes updateTabStyle take the branch that removes the badge.
                this.updateTabStyle()
            })
    }

    /**
     * Returns quietly when there is no second tab, and otherwise adds or removes a plain red badge
     * with white text depending on tabType.
     */
    private fun updateTabStyle() {
        // 动态设置Tab样式
        val secondTab = binding.tabLayout.getTabAt(1)
        if (secondTab == null) {
            return
        }
        if (tabType == 1) {
            // 为第二个Tab设置徽章
            val numberBadge = secondTab.getOrCreateBadge()
            numberBadge.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.red
                )
            ) //设置背景颜色
            numberBadge.setBadgeTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            ) //设置徽章文字颜色
        } else {
            // 移除徽章
            secondTab.removeBadge()
        }
    }
}
