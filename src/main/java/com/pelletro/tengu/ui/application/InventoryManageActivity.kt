/*
 * Shows inventory as two swipeable tabs built from TypedRecordFragment with argument 0 and 1. The
 * first is labelled finished-product stock and the second raw-material stock. TabLayoutMediator
 * pairs each page with titles by position, so both lists must stay the same length and order.
 */
package com.pelletro.tengu.ui.application

import androidx.fragment.app.Fragment
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityStatisticsBinding
import com.google.android.material.tabs.TabLayoutMediator
import core.FragmentPageAdapter
import app.ui.customer.TypedRecordFragment

class InventoryManageActivity : BaseVbActivity<ActivityStatisticsBinding>() {
    override fun inflateBinding(): ActivityStatisticsBinding = ActivityStatisticsBinding.inflate(layoutInflater)
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    override fun initViews() {
        setTitle("库存管理")
        fragments.add(TypedRecordFragment.newInstance(0))
        fragments.add(TypedRecordFragment.newInstance(1))
        titles.add("成品库存")
        titles.add("原料库存")
        binding.viewpager.adapter = FragmentPageAdapter(this, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewpager, true) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
