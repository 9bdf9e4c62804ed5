/*
 * Shows one customer's unpaid trading records in a pull-to-refresh list, with the total amount
 * above it. initView reads the "id" argument into destId, sets up the list and its click handler,
 * and makes pull-to-refresh repeat the load. initData runs the same load. Each response sets the
 * amount text and then either replaces the adapter's rows or clears them and shows the empty view.
 * Tapping a row's sign-details view opens a web page for that row's order number.
 */
package app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TradingRecordAdapter
import model.ApiResult
import app.ui.base.BaseBindingFragment
import app.util.AppConfig
import app.vo.NonPaymentVo
import app.vo.TradingListVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentCustomerNonpayBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import okhttp3.Call
import app.ui.base.BaseAdapter
import callback.HttpCallback
import request.ApiRequest

/**
 * @description 客户未付款
 */
class CustomerNonpayFragment : BaseBindingFragment<FragmentCustomerNonpayBinding>() {

    private lateinit var adapter: TradingRecordAdapter

    /**
     * Comes from the "id" argument in initView and is sent as the destId parameter, so it must be
     * set before loadUnpaidList runs.
     */
    private var destId: String? = null

    companion object {
        /**
         * Stores the id under the "id" key, which initView reads back into destId.
         */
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

    override fun initData() {
        loadUnpaidList()
    }

    override fun initView() {
        destId = arguments?.getString("id")

        binding.refreshLayout.setOnRefreshListener {
            loadUnpaidList()
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row
        // is fully visible, and that also turns refresh off.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // pull-to-refresh only while the list is scrolled to the top
                binding.refreshLayout.isEnabled =
                    layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })

        adapter = TradingRecordAdapter(requireContext())
        adapter.setOnChildClickListener(R.id.tvSignDetails, object : BaseAdapter.OnItemChildClickListener {
            override fun onItemChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                // The row at the clicked position is cast to TradingListVo; only its orderNo is
                // used, to build the preview URL.
                val item = adapter.getItem(position) as TradingListVo
                AgentWebActivity.start(requireContext(), AppConfig.getOrderPreviewUrl(item.orderNo), "签收详情")
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun loadUnpaidList() {
        val params = LinkedHashMap<String, Any>()
        // A null destId becomes the text "null" here, not a missing parameter.
        params["destId"] = destId.toString()
        ApiRequest(this)
            .url("company/customer/get-unpaid-list")
            .params(params)
            .execute(object : HttpCallback<ApiResult<NonPaymentVo>>(this) {
                // The refresh indicator is stopped here, in onEnd, rather than in onSucceed.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSucceed(result: ApiResult<NonPaymentVo>) {
                    // A response with null data leaves both the amount text and the list
                    // unchanged.
                    result.data?.let {
                        binding.tvMoney.text = "金额：￥" + it.tradeAmount
                        // A null or empty list clears the old rows and shows tvEmpty. Any other
                        // list replaces the rows through setData and hides the empty view.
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
