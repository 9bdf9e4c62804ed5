/*
 * Hub screen that routes five entries to the warehouse screens and a web page, with a badge
 * counting pending items. The count starts from the num extra and drops by one for each
 * add_success event, but never below zero. updateRedCount redraws the badge after each change.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivityWarehouseManageBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class WarehouseManageActivity : BaseVbActivity<ActivityWarehouseManageBinding>() {
    /**
     * Badge count; set from the num extra and lowered by add_success events.
     */
    private var redCount = 0

    override fun inflateBinding(): ActivityWarehouseManageBinding =
        ActivityWarehouseManageBinding.inflate(layoutInflater)

    override fun initViews() {
        LiveEventBus.get("add_success", String::class.java).observe(this) { _ ->
            if (redCount > 0) {
                redCount--
                updateRedCount()
            }
        }
        updateRedCount()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        redCount = intent.getIntExtra("num", 0)
        setOnClickListener(
            binding.tv1,
            binding.tv2,
            binding.tv3,
            binding.tv4,
            binding.tv5)
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
        if (v === binding.tv1) {
            startActivity(WaitDeliverProductActivity::class.java)
        } else if (v === binding.tv2) {
            startActivity(EnterManagementActivity::class.java)
        } else if (v === binding.tv3) {
            startActivity(GoManagementActivity::class.java)
        } else if (v === binding.tv4) {
            startActivity(InventoryManageActivity::class.java)
        } else if (v === binding.tv5) {
            // This entry opens a web page in AgentWebActivity instead of a native screen.
            AgentWebActivity.start(this, "http://portal.example/order/send-add", "成品出库")
        }
    }

    private fun updateRedCount() {
        binding.tvRedNum.text = "$redCount"
        // A count of zero hides the badge but keeps its layout space.
        binding.tvRedNum.visibility = if (redCount > 0) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        fun start(context: Context, count: Int) {
            val intent = Intent(context, WarehouseManageActivity::class.java)
            intent.putExtra("num", count)
            context.startActivity(intent)
        }
    }
}
