package app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TradingRecordAdapter
import app.http.ApiResult
import app.ui.base.BaseBindingFragment
import app.util.AppConfig
import app.vo.NonPaymentVo
import app.vo.TradingListVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentCustomerNonpayBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import okhttp3.Call
import pc.c_2

/**
 * @description 客户未付款
 */
class CustomerNonpayFragment : BaseBindingFragment<FragmentCustomerNonpayBinding>() {

    private lateinit var adapter: TradingRecordAdapter

    private var destId: String? = null

    companion object {
        fun newInstance(id: String?): CustomerNonpayFragment {
            return CustomerNonpayFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): FragmentCustomerNonpayBinding {
        return FragmentCustomerNonpayBinding.inflate(inflater, null, false)
    }

    /**
     * Runs the same request as pull-to-refresh. The whole list is replaced each time, with no
     * paging.
     */
    override fun loadData() {
        loadUnpaidList()
    }

    override fun initView() {
        // loadUnpaidList sends destId, so it has to be read here before the first request.
        destId = arguments?.getString("id")

        binding.refreshLayout.w0 {
            loadUnpaidList()
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // pull-to-refresh only while the list is scrolled to the top
                binding.refreshLayout.isEnabled =
                    layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })

        adapter = TradingRecordAdapter(requireContext())
        adapter.r(R.id.tvSignDetails, object : c_2.b_2 {
            override fun U(recyclerView: RecyclerView?, childView: View?, position: Int) {
                // The cast throws if the adapter holds an item of another type at this position.
                val item = adapter.getItem(position) as TradingListVo
                AgentWebActivity.start(requireContext(), AppConfig.getOrderPreviewUrl(item.orderNo), "签收详情")
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun loadUnpaidList() {
        val params = LinkedHashMap<String, Any>()
        // A missing id is sent as the text "null", since toString() on a null String? returns
        // that.
        params["destId"] = destId.toString()
        n9.l_2(this)
            .h("company/customer/get-unpaid-list")
            .W(params)
            .H(object : l9.a_2<ApiResult<NonPaymentVo>>(this) {
                override fun V(call: Call?) {
                    super.V(call)
                    binding.refreshLayout.S()
                }

                override fun l(result: ApiResult<NonPaymentVo>) {
                    // With no data in the result, the amount and the list keep what they showed
                    // before.
                    result.data?.let {
                        binding.tvMoney.text = "金额：￥" + it.tradeAmount
                        // A null or empty list clears the rows and shows the empty view, so rows
                        // from an earlier load never stay.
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
