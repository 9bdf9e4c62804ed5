/*
 * Shows one customer's payment records in a paged list with two states, chosen by a radio group:
 * rb1 sets paymentState to 0 and rb2 sets it to 1. initView reads the "id" and "type" arguments
 * and wires refresh, load-more, the radio group and the row clicks. initData either checks rb2
 * when type is 1, leaving the load to the group's change listener, or loads page 1 directly. Each
 * request asks for 50 rows in the current state; page 1 replaces the rows and later pages append
 * them. In state 1, unread rows on the first page are counted, and opening one marks it read and
 * lowers that count.
 */
package app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CustomerPaymentAdapter2
import model.ApiResult
import app.ui.base.BaseBindingFragment
import app.util.AppConfig
import app.vo.PaymentList
import app.vo.PaymentVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentCustomerPaymentBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Call
import app.ui.base.BaseAdapter
import callback.HttpCallback
import request.ApiRequest
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * @description 客户付款记录
 */
class CustomerPaymentFragment : BaseBindingFragment<FragmentCustomerPaymentBinding>() {

    /**
     * Its mode is set from paymentState each time a first page with rows arrives.
     */
    private lateinit var adapter: CustomerPaymentAdapter2

    /**
     * Comes from the "id" argument and is sent as srcId on every list request.
     */
    private var srcId: String? = null
    /**
     * Comes from the "type" argument; only the value 1 changes the starting state, by checking
     * rb2.
     */
    private var paymentType = 0
    /**
     * Takes 0 for rb1 and 1 for rb2. It is sent with each list request, and row taps open details
     * only when it is 1.
     */
    private var paymentState: Int = 0
    /**
     * The next page to request. reloadFirstPage resets it to 1, and it goes up by one after each
     * full page of 50.
     */
    private var page: Int = 1
    /**
     * Counts the first-page rows in state 1 whose readPushStateValue is 1. Each successful
     * mark-read lowers it by one.
     */
    private var selectedCount: Int = 0

    companion object {
        fun newInstance(id: String?, type: Int): CustomerPaymentFragment {
            return CustomerPaymentFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putInt("type", type)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): FragmentCustomerPaymentBinding {
        return FragmentCustomerPaymentBinding.inflate(inflater, null, false)
    }

    override fun initData() {
        if (paymentType == 1) {
            binding.rb2.isChecked = true
        } else {
            reloadFirstPage()
        }

        // After a payment is submitted the list goes back to state 0. If rb1 is already checked,
        // checking it again would not change the group, so the list is reloaded directly.
        // Otherwise checking rb1 lets the change listener reload.
        LiveEventBus.get("submit_payment", String::class.java).observe(this) {
            if (binding.rb1.isChecked) {
                reloadFirstPage()
            } else {
                binding.rb1.isChecked = true
            }
        }
    }

    override fun initView() {
        srcId = arguments?.getString("id")
        // The !! throws when the fragment has no arguments bundle, so it must be created through
        // newInstance.
        paymentType = arguments?.getInt("type", 0)!!

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext(), null))
        // More rows load only when the user pulls up, not automatically on reaching the end of the
        // list.
        binding.refreshLayout.setEnableAutoLoadMore(false)

        // Requests the current page, which was already advanced after the last full page.
        binding.refreshLayout.setOnLoadMoreListener {
            loadPaymentList()
        }

        binding.refreshLayout.setOnRefreshListener {
            reloadFirstPage()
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

        // Any other checked id leaves paymentState as it was but still reloads page 1.
        binding.rbGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb1 -> paymentState = 0
                R.id.rb2 -> paymentState = 1
            }
            reloadFirstPage()
        }

        adapter = CustomerPaymentAdapter2(requireContext())
        adapter.setOnChildClickListener(R.id.tvConfirm, object : BaseAdapter.OnItemChildClickListener {
            override fun onItemChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                val item = adapter.getItem(position) as PaymentList
                // The confirm view opens the modify page for the row's recordId in either state.
                AgentWebActivity.start(requireContext(), AppConfig.getPaymentModifyUrl(item.recordId), "付款详情", item.recordId, "2")
            }
        })
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
                // In state 0 a tap on the row itself does nothing; only the confirm view responds.
                if (paymentState == 0) return
                val item = adapter.getItem(position) as PaymentList
                AgentWebActivity.start(requireContext(), AppConfig.getPaymentDetailUrl(item.recordId), "付款详情", item.recordId, "2")
                // Only rows whose readPushStateValue is 1 send the mark-read request, so a row is
                // counted down at most once per success.
                if (item.readPushStateValue == 1) {
                    postPushMinus(position, item.recordId)
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun loadPaymentList() {
        val params = LinkedHashMap<String, Any>()
        params["page"] = page
        // The same 50 is compared with the returned list size below to decide whether another page
        // exists.
        params["pageSize"] = 50
        params["srcId"] = srcId.toString()
        params["paymentState"] = paymentState
        ApiRequest(this).url("company/supplier/get-payment-list").params(params).execute(object : HttpCallback<ApiResult<PaymentVo>>(this) {
            override fun onEnd(call: Call?) {
                super.onEnd(call)
                // Both finish calls run, so whichever of refresh or load-more started the request
                // is stopped.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onSucceed(result: ApiResult<PaymentVo>) {
                result.data?.let {
                    // The amount text is updated from every page, not only the first.
                    binding.tvMoney.text = "￥：%s".format(it.amount)
                    if (!it.list.isNullOrEmpty()) {
                        // On the first page the old rows are cleared and the mode is reset. In
                        // state 1 the unread rows are counted again: three rows with
                        // readPushStateValue 1 give selectedCount 3.
                        if (page == 1) {
                            adapter.clearData()
                            adapter.mode = paymentState
                            if (paymentState == 1) {
                                selectedCount = 0
                                it.list.forEach { item ->
                                    if (item.readPushStateValue == 1) {
                                        selectedCount++
                                    }
                                }
                            }
                        }
                        // a page of 50 items may have a next page
                        if (it.list.size == 50) {
                            // Example: page 1 returns 50 rows, so page becomes 2 and the next
                            // pull-up asks for page 2. If that returns 20 rows, no more data is
                            // flagged and page stays 2.
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        // addData appends, so a first page relies on the clearData call above to
                        // drop the old rows.
                        adapter.addData(it.list)
                    } else {
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page only marks the end and keeps the rows already shown.
                        if (page == 1) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        })
    }

    private fun postPushMinus(position: Int, id: String?) {
        val params = LinkedHashMap<String, Any>()
        // A null id is sent as the text "null".
        params["id"] = id.toString()
        params["pushType"] = 3
        ApiRequest(this).url("my/push-other-minus").params(params).execute(object : HttpCallback<ApiResult<String>>(this) {
            override fun onSucceed(result: ApiResult<String>) {
                // Example: when selectedCount goes from 1 to 0, an empty string is posted on
                // "add_success".
                selectedCount--
                if (selectedCount == 0) {
                    LiveEventBus.get<String>("add_success").post("")
                }
                // The row is looked up again by the position saved at click time, its
                // readPushState is set to 2, and only that row is redrawn.
                val item = adapter.getItem(position)
                (item as PaymentList).readPushState = 2
                adapter.notifyItemChanged(position)
            }
        })
    }

    private fun reloadFirstPage() {
        // Resetting page first makes the response take the first-page path, which clears the
        // adapter before adding rows.
        page = 1
        loadPaymentList()
    }

}
