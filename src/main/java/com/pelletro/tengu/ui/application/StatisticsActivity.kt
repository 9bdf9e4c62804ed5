/*
 * Shows sales statistics by placing one OrderStatisticsFragment in the layout's container view.
 */
package com.pelletro.tengu.ui.application

import com.pelletro.tengu.databinding.ActivityChatBinding
import app.ui.base.BaseVbActivity
import app.ui.customer.OrderStatisticsFragment

/**
 * 销售统计 Activity
 */
class StatisticsActivity : BaseVbActivity<ActivityChatBinding>() {
    
    override fun initViews() {
        setTitle("销售统计")
        // 使用 OrderStatisticsFragment
        val fragment = OrderStatisticsFragment.newInstance(0)
        // replace puts the fragment into binding.container, replacing whatever fragment is already
        // there.
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commit()
    }
    
    override fun createBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }
}
