/*
 * Lists delivery orders, reloading the whole list on start and on pull-to-refresh. Tapping a row
 * whose `readPushState` is 1 reports it via `my/push-minus` and, on success, marks that row 2
 * locally. Tapping `tvReceiving` on an order in state 1004 asks for confirmation, then posts
 * `jiedan` and sets the row to 1005; in any other state it dials the destination phone. Successful
 * actions update the single item in place and rebind it rather than reloading the list.
 */
package com.pelletro.tengu.ui.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import app.ui.base.BaseAdapter as ClickableAdapter
import app.adapter2.DeliveryOrderAdapter
import request.ApiRequest
import model.ApiResult
import callback.HttpCallback
import popup.Popup
import app.ui.base.BaseVbActivity
import util.PhoneUtils as CallUtils
import app.util.ClickThrottle
import app.vo.OrderListVo
import okhttp3.Call

class DeliveryOrderActivity : BaseVbActivity<ActivityOrderBinding>(), ClickableAdapter.OnItemChildClickListener{

    private lateinit var adapter: DeliveryOrderAdapter

    override fun createBinding(): ActivityOrderBinding = ActivityOrderBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("送货订单")
        adapter = DeliveryOrderAdapter(this)
        // Only `tvReceiving` is routed to `onItemChildClick`, which this activity implements.
        adapter.setChildClickListener(R.id.tvReceiving, this)
        adapter.setOnItemClickListener(object : ClickableAdapter.OnItemClickListener {
            override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
                val item = adapter.getItem(position)
                if (item.readPushState == 1) requestPushMinus(item.orderNo, position)
            }
        })
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { loadOrders() }

        loadOrders()
    }

    /**
     * 加载订单数据
     */
    private fun loadOrders() {
        // A successful response with rows hides the empty view and replaces the adapter contents.
        ApiRequest(this).url("company/songhuo-order/get-list").request(object : HttpCallback<ApiResult<List<OrderListVo>>>(this){

            override fun onSuccess(result: ApiResult<List<OrderListVo>>) {
                // A null or empty result shows the empty view and clears the rows already in the
                // adapter.
                result.data.let {
                    if (!it.isNullOrEmpty()) {
                        binding.tvEmpty.visibility = View.GONE
                        adapter.setData(it)
                    } else {
                        adapter.clearData()
                        binding.tvEmpty.visibility = View.VISIBLE
                    }
                }
            }

            // Stops the pull-to-refresh indicator once the request finishes.
            override fun onFinish(call: Call?) {
                super.onFinish(call)
                binding.refreshLayout.finishRefresh()
            }

        })
    }

    override fun onItemChildClick(parent: RecyclerView?, view: View?, position: Int) {
        // Rapid repeated taps are dropped before any dialog or call starts.
        if (ClickThrottle.isRapidClick()) return
        when (view?.id) {
            R.id.tvReceiving -> {
                val item = adapter.data[position]
                // State 1004 leads to the confirm dialog. For any other state, a non-null
                // `destContactPhone` is dialled and a null one does nothing.
                if (item.orderState == 1004) {
                    Popup.DialogBuilder(this).apply {
                        config.isAutoDismiss = true
                        config.isCancelable = true
                        config.isTouchOutside = true
                    }.confirm("提示", "是否确认送货？", "取消", "确认", {
                        // The position is captured when the child is clicked and used again when
                        // the server answers.
                        acceptOrder(position,adapter.getItem(position).orderNo)
                    }, null, false).show()
                }else item.destContactPhone?.let { CallUtils.call(this, it) }
            }
        }
    }

    /**
     * 接单
     */
    private fun acceptOrder(position: Int, orderNo: String?) {
        val params = mutableMapOf<String, Any>()
        // `toString()` on a null `orderNo` sends the text "null".
        params["orderNo"] = orderNo.toString()
        ApiRequest(this).url("company/songhuo-order/jiedan").params(params)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    // Changes only the local item and redraws that one row instead of reloading
                    // the list.
                    adapter.getItem(position).orderState = 1005
                    adapter.notifyItemChanged(position)
                }
            })
    }

    private fun requestPushMinus(orderNo: String?, position: Int) {
        val params = mutableMapOf<String, Any>()
        params["orderNo"] = orderNo.toString()
        params["pushType"] = "4"
        ApiRequest(this).url("my/push-minus").params(params)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    // Marking the row 2 stops later taps from sending the request again.
                    adapter.getItem(position).readPushState = 2
                    adapter.notifyItemChanged(position)
                }
            })
    }


}
