/*
 * Shows one supplier's unpaid orders in a pull-to-refresh list, fetched from the unpaid-list
 * endpoint with the supplier id taken from the arguments. The list loads when the fragment starts,
 * on each pull to refresh, and again whenever a submit_payment event arrives. The pay button sums
 * the amounts of the checked rows and opens the payment screen with that sum. Shortly afterwards
 * it posts the checked order numbers on the event bus for that screen. A row's sign-details link
 * opens the order preview page in the web screen.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TradingRecordAdapter2
import app.shared.LiveEvents
import app.ui.base.BaseAdapter
import app.ui.base.BaseBindingFragment
import app.util.AppConfig
import app.util.ClickThrottle
import app.vo.NonPaymentVo
import callback.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentSupplierNonpayBinding
import com.pelletro.tengu.ui.application.SupplierPaymentActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import java.math.BigDecimal
import model.ApiResult
import okhttp3.Call
import request.ApiRequest
import toast.ToastUtils

/**
 * @description 我未付款: the orders of one supplier that I have not paid yet. The rows carry check
 * boxes; the pay button opens SupplierPaymentActivity with the checked orders and their sum.
 */
class SupplierInfoFragment : BaseBindingFragment<FragmentSupplierNonpayBinding>() {

    private lateinit var adapter: TradingRecordAdapter2

    private var srcId: String? = null
    private var srcName: String? = null

    companion object {
        /**
         * The id and name travel as fragment arguments, so they survive the fragment being
         * re-created. initView reads them back under the same keys.
         */
        fun newInstance(id: String?, name: String?): SupplierInfoFragment {
            return SupplierInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putString("name", name)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): FragmentSupplierNonpayBinding {
        return FragmentSupplierNonpayBinding.inflate(inflater, null, false)
    }

    override fun initView() {
        srcId = arguments?.getString("id")
        srcName = arguments?.getString("name")

        // Each load fetches the whole list with no paging parameters, so only refresh is offered.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadUnpaidList()
        }

        adapter = TradingRecordAdapter2(requireContext())
        adapter.setOnChildClickListener(R.id.tvSignDetails, object : BaseAdapter.OnItemChildClickListener {
            override fun onItemChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                val item = adapter.getItem(position)
                AgentWebActivity.start(requireContext(), AppConfig.getOrderPreviewUrl(item.orderNo), "签收详情")
            }
        })
        binding.recyclerView.adapter = adapter
        setOnClickListener(binding.tvSubmit)
    }

    override fun initData() {
        // A submitted payment takes the paid orders off this list.
        LiveEventBus.get("submit_payment", String::class.java).observe(this) {
            loadUnpaidList()
        }
        loadUnpaidList()
    }

    override fun onClick(view: View) {
        // Rapid repeat taps are dropped, so a double tap cannot open the payment screen twice.
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.tvSubmit) {
            val checked = adapter.data.filter { it.isCheck }
            if (checked.isEmpty()) {
                ToastUtils.show("请先选择要付款的订单")
                return
            }
            // Each amount becomes a BigDecimal built from its text, so the sum has no binary
            // rounding: 0.1 plus 0.2 gives 0.3. stripTrailingZeros followed by toPlainString turns
            // 300.00 into 300 rather than 3E+2.
            var sum = BigDecimal.ZERO
            checked.forEach { sum = sum.add(BigDecimal(it.trade_amount.toString())) }
            SupplierPaymentActivity.start(requireContext(), srcId, srcName, sum.stripTrailingZeros().toPlainString())
            // The payment screen listens from its start on, so the order numbers follow a little later.
            LiveEventBus.get(LiveEvents.StringListEvent::class.java)
                .postDelay(LiveEvents.StringListEvent(checked.map { it.orderNo.toString() }), 100L)
        }
    }

    private fun loadUnpaidList() {
        val params = LinkedHashMap<String, Any>()
        params["srcId"] = srcId.toString()
        ApiRequest(this)
            .url("company/supplier/get-unpaid-list")
            .params(params)
            .execute(object : HttpCallback<ApiResult<NonPaymentVo>>(this) {
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSucceed(result: ApiResult<NonPaymentVo>) {
                    // A result with no data leaves the screen unchanged. A missing or empty list
                    // clears the rows and shows the empty view; otherwise the empty view is hidden
                    // and the rows are replaced.
                    result.data?.let {
                        binding.tvMoney.text = "金额：￥" + it.trade_amount
                        if (it.list.isNullOrEmpty()) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.tvEmpty.visibility = View.GONE
                            adapter.setData(it.list)
                        }
                    }
                }
            })
    }
}
