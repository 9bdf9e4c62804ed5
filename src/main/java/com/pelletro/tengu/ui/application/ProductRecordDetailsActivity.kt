/*
 * Shows a read-only list of items received as a ModelListEvent, with a record type read from the
 * launching Intent and passed to MaterialDetailAdapter.
 */
package com.pelletro.tengu.ui.application

import android.content.Context
import android.content.Intent
import android.view.View
import com.pelletro.tengu.databinding.ActivityOrderBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import app.adapter.MaterialDetailAdapter
import app.shared.LiveEvents.ModelListEvent
import app.ui.base.BaseVbActivity

/**
 * 产品清单
 */
class ProductRecordDetailsActivity : BaseVbActivity<ActivityOrderBinding>() {
    override fun inflateBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    var recordType: Int = 0
    lateinit var adapter: MaterialDetailAdapter

    companion object {
        /**
         * Puts the type into the "type" extra; an Intent started without it gives recordType 0.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ProductRecordDetailsActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    override fun initView() {
        recordType = intent.getIntExtra("type", 0)
        setTitle("产品清单")
        binding.tvEmpty.text = "暂无清单数据"
        binding.titleBar.lineView.visibility = View.VISIBLE
        // Pull-to-refresh is off because in this code rows arrive only through the event.
        binding.refreshLayout.setEnableRefresh(false)
        adapter = MaterialDetailAdapter(this, recordType)
        binding.recyclerView.adapter = adapter
        LiveEventBus.get(ModelListEvent::class.java).observe(this) { event: ModelListEvent ->
            handleRecordListEvent(event)
        }
    }

    private fun handleRecordListEvent(event: ModelListEvent) {
        val data = event.vo
        // A null or empty event shows the placeholder but leaves any rows already in the adapter.
        if (data == null || data.size == 0) {
            binding.tvEmpty.visibility = View.VISIBLE
            return
        }
        binding.tvEmpty.visibility = View.GONE
        adapter.setData(event.vo)
    }
}
