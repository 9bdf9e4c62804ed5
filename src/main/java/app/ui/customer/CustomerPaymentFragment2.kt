/*
 * Shows a paged list of payment records for one customer, split into payment state 0 or 1 by two
 * radio buttons, along with the total amount the server returns. Every load goes through
 * loadPaymentList, which reads the shared page, paymentState and customerId fields. reload resets
 * page to 1 first, while load-more keeps the page value left by the previous response.
 * Pull-to-refresh, a radio change and a "payment" bus event all end in reload, and tapping a row
 * or its confirm button opens a web page for that row's recordId.
 */
package app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CustomerPaymentAdapter
import app.ui.base.BaseAdapter as BaseRecyclerAdapter
import request.ApiRequest
import model.ApiResult
import callback.HttpCallback
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.base.BaseBindingFragment
import app.util.AppConfig
import app.vo.PaymentList
import app.vo.PaymentVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentCustomerPaymentBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Call

class CustomerPaymentFragment2 : BaseBindingFragment<FragmentCustomerPaymentBinding>() {

    companion object {
        fun newInstance(customerId: String?, paymentType: Int):  CustomerPaymentFragment2 {
            val fragment = CustomerPaymentFragment2()
            val params = Bundle()
            params.putString("id", customerId)
            params.putInt("type", paymentType)
            fragment.arguments = params
            return fragment
        }
    }

    /**
     * Read from the "id" argument in initView and sent as destId on every request.
     */
    private var customerId: String? = null
    /**
     * Read from arguments in initView; 0 makes initData select rb2 instead of loading directly.
     */
    private var paymentType = 0
    /**
     * Either 0 or 1, set only in onPaymentTypeChanged; it is sent to the server, copied to the
     * adapter on page 1 and decides whether whole-row clicks do anything.
     */
    private var paymentState = 0
    /**
     * Next page to request: reset to 1 by reload and incremented only after a full page arrives.
     */
    private var page = 1
    private lateinit var adapter: CustomerPaymentAdapter

    override fun inflateBinding(inflater: LayoutInflater): FragmentCustomerPaymentBinding {
        return FragmentCustomerPaymentBinding.inflate(inflater)
    }

    override fun initView() {
        customerId = arguments?.getString("id")
        // The !! throws when the fragment has no arguments; newInstance always sets them.
        paymentType = arguments?.getInt("type", 0)!!
        val ctx = requireContext()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(ctx, null))
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMore)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is enabled only while the first row is fully visible, so
                // dragging down mid-list scrolls instead of refreshing.
                binding.refreshLayout.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })
        binding.rbGroup.setOnCheckedChangeListener(::onPaymentTypeChanged)
        adapter = CustomerPaymentAdapter(requireContext())
        // The confirm button opens the record's detail page with "1" as the last argument,
        // whatever the current payment state.
        adapter.setOnChildClickListener(R.id.tvConfirm, object : BaseRecyclerAdapter.OnChildClickListener {
            override fun onChildClick(view: RecyclerView?, view1: View?, position: Int) {
                val itemData = adapter.getItem(position) as PaymentList
                AgentWebActivity.start(requireContext(),
                    AppConfig.getPaymentDetailUrl(itemData.recordId), "付款详情", itemData.recordId, "1")
            }
        })
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: RecyclerView?, view1: View?, position: Int) {
                // In state 0 a tap on the row itself is ignored; only its confirm button opens a
                // page.
                if (paymentState == 0){
                    return
                }
                val itemData = adapter.getItem(position) as PaymentList
                AgentWebActivity.start(requireContext(),
                    AppConfig.getPaymentDetailUrl(itemData.recordId), "付款详情", itemData.recordId, "2")
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // A "payment" event reloads with addSuccess set, which lets an empty state-0 result post
        // "add_success"; the event's string value is ignored.
        LiveEventBus.get("payment", String::class.java).observe(this, ::onPaymentEvent)
        if (paymentType == 0){
            // Checking rb2 goes through onPaymentTypeChanged, which sets paymentState to 1 and
            // reloads, so no direct load is needed here; it needs the listener attached in
            // initView.
            binding.rb2.isChecked = true
        } else {
            // Loads with paymentState still at its initial 0.
            reload()
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        reload()
    }

    private fun reload(addSuccess: Boolean = false) {
        page = 1
        loadPaymentList(addSuccess)
    }

    private fun loadPaymentList(addSuccess: Boolean = false) {
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        params["pageSize"] = 50
        params["destId"] = customerId.toString()
        params["paymentState"] = paymentState
        // The callback reads page and paymentState when the response arrives, not when the request
        // was built.
        ApiRequest(this)
            .url("company/customer/get-payment-list")
            .body(params)
            .request(object : HttpCallback<ApiResult<PaymentVo>>(this){

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // Both indicators are closed here once the call ends, including after
                    // onSucceed returns early.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<PaymentVo>) {
                    result.data?.let { data ->
                        binding.tvMoney.text = "￥：" + data.amount
                        val paymentList = data.list
                        // An empty page 1 means no records at all, so old rows are cleared and the
                        // empty view shown; an empty later page only means the previous full page
                        // was the last.
                        if (paymentList.isNullOrEmpty()){
                            if (page == 1){
                                adapter.clearData()
                                binding.tvEmpty.visibility = View.VISIBLE
                                // Posts "add_success" only after an event-driven reload in state 0
                                // reports a total of zero records.
                                if (paymentState == 0 && addSuccess && data.totalNumber == 0){
                                    LiveEventBus.get<String>("add_success").post("")
                                }
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            return
                        }
                        if (page == 1){
                            adapter.clearData()
                            // Only page 1 hands the state to the adapter; later pages keep it.
                            adapter.status = paymentState
                            if (paymentState == 0 && addSuccess && data.totalNumber == 0){
                                LiveEventBus.get<String>("add_success").post("")
                            }
                        }
                        // Only a page of exactly 50 rows advances page for the next load. Any
                        // other size counts as the last page.
                        if (paymentList.size == 50){
                            // With 120 records: pages 1 and 2 bring 50 rows each and page becomes
                            // 3; page 3 brings 20 rows and load-more is closed.
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        // Rows are appended, so page 1 relies on the clearData above to drop the
                        // previous list.
                        adapter.addData(paymentList)
                    }
                }
            })
    }

    private fun onLoadMore(it: RefreshLayout) {
        loadPaymentList()
    }

    /**
     * An id other than rb1 or rb2 leaves paymentState unchanged but still reloads.
     */
    private fun onPaymentTypeChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId){
            R.id.rb1 -> {
                paymentState = 0
            }
            R.id.rb2 -> {
                paymentState = 1
            }
        }
        reload()
    }

    private fun onPaymentEvent(state: String) {
        reload(true)
    }

}
