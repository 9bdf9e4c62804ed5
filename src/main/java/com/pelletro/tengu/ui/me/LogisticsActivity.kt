/*
 * Shows the logistics entries for one order in a list that is fetched once when the screen opens.
 * start packs the order number, a type flag, a user id and a name into the intent, and initView
 * reads them back under the same keys. initView then sets up the list and the contact button and
 * calls loadLogistics, whose response is handed to the adapter. The type flag only picks the
 * endpoint, while the user id both decides whether the contact button shows and is passed on when
 * it is clicked.
 */
package com.pelletro.tengu.ui.me

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import model.ApiResult
import app.adapter2.LogisticsAdapter
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import app.util.PromptUtils
import app.vo.LogisticsListVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityAddListBinding
import callback.HttpCallback
import request.ApiRequest
import helper.ClickHelper
import java.util.LinkedHashMap

class LogisticsActivity : BaseVbActivity<ActivityAddListBinding>() {
    private var orderNo: String? = null
    private var type: Int = 0
    private var userId: String? = null
    private var name: String? = null
    private lateinit var adapter: LogisticsAdapter

    companion object {
        /**
         * The extra keys here must match the ones read in initView; type defaults to 0, which
         * loads the caigou-order endpoint.
         */
        fun start(context: Context, orderNo: String?, type: Int = 0, userId: String? = null, name: String? = null) {
            val intent = Intent(context, LogisticsActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("type", type)
            intent.putExtra("user_id", userId)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(): ActivityAddListBinding {
        return ActivityAddListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        orderNo = intent.getStringExtra("orderNo")
        type = intent.getIntExtra("type", 0)
        userId = intent.getStringExtra("user_id")
        name = intent.getStringExtra("name")

        ClickHelper.bindClick(this, binding.tvAdd)
        setTitle("物流信息")
        binding.tvEmpty.text = "暂无物流信息"
        binding.tvAdd.text = "联系司机"
        // TextUtils.isEmpty covers both null and "", so the contact button is hidden whenever no
        // user id was passed.
        binding.tvAdd.visibility = if (TextUtils.isEmpty(userId)) View.GONE else View.VISIBLE
        binding.titleBar.lineView.visibility = View.GONE
        binding.recyclerView.setBackgroundColor(getColor(R.color.colorF7))
        // Pull-to-refresh is off, so loadLogistics runs only once, from initView.
        binding.refreshLayout.setEnableRefresh(false)

        adapter = LogisticsAdapter(this)
        binding.recyclerView.adapter = adapter

        loadLogistics()
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.tvAdd) {
            PromptUtils.showComingSoon(this, userId, name)
        }
    }

    private fun loadLogistics() {
        val params = LinkedHashMap<String, Any>()
        params["orderNo"] = orderNo.toString()
        // Only type 1 selects the xiaoshou-order endpoint; any other value, including the default
        // 0, uses caigou-order.
        ApiRequest(this).url(if (type == 1) "company/xiaoshou-order/log-detail" else "company/caigou-order/log-detail").params(params)
            .execute(object : HttpCallback<ApiResult<MutableList<LogisticsListVo>>>(this) {
                override fun onSuccess(result: ApiResult<MutableList<LogisticsListVo>>) {
                    adapter.setData(result.data)
                }
            })
    }
}
