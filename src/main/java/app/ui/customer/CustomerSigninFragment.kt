/*
 * Shows one customer's trading records for a chosen year and month, with the total trade amount
 * above the list. The customer id comes from the fragment arguments. Year and month start from the
 * current time and change through a year-month wheel picker opened from the date label. Every
 * load, whether from init, pull-to-refresh or a picked date, goes through loadData, which sends
 * the id, a fixed trade state and the year-month string, then fills the amount, the adapter and
 * the empty view from the response.
 */
package app.ui.customer

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TradingRecordAdapter3
import app.ui.base.BaseBindingFragment
import app.util.AppConfig
import app.util.CalendarUtil
import app.vo.TradingRecordVo
import model.ApiResult
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentCustomerSigninBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CustomerSigninFragment : BaseBindingFragment<FragmentCustomerSigninBinding>() {

    companion object {
        /**
         * Stores the id under "id", the key initData reads back; a null id is stored as is.
         */
        fun newInstance(id: String?): CustomerSigninFragment {
            val fragment = CustomerSigninFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var customerId: String? = null
    /**
     * Sent unchanged as tradeState with every request; nothing in this fragment changes it.
     */
    private var tradeState: Int = 2
    /**
     * year and month hold the period being shown; they are overwritten only by the date picker.
     */
    private var year = CalendarUtil.getYear(System.currentTimeMillis())
    private var month = CalendarUtil.getMonth(System.currentTimeMillis())
    private lateinit var adapter: TradingRecordAdapter3

    override fun inflateBinding(inflater: LayoutInflater): FragmentCustomerSigninBinding {
        return FragmentCustomerSigninBinding.inflate(inflater, null, false)
    }

    override fun initData() {
        customerId = arguments?.getString("id")

        // The label has no zero padding, unlike the request string built by formatYearMonth.
        binding.tvDate.text = "$year" + "年" + "$month" + "月"
        loadData()
    }

    override fun initView() {
        setOnClickListener(binding.tvDate)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh only while the first item is fully visible
                binding.refreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            }
        })

        adapter = TradingRecordAdapter3(requireContext())
        // Tapping the details view in a row opens a web page built from that row's orderNo.
        adapter.addOnItemChildClickListener(R.id.tvSignDetails) { _, _, position ->
            val item = adapter.getItem(position)
            AgentWebActivity.Launcher.start(requireContext(), AppConfig.getOrderPreviewUrl(item.orderNo),
                "签收详情")
        }
        binding.recyclerView.adapter = adapter
    }

    private fun onRefresh(it: RefreshLayout) {
        loadData()
    }


    private fun loadData() {
        val params = linkedMapOf<String, Any>()
        params["destId"] = customerId.toString()
        params["tradeState"] = tradeState
        params["startDate"] = formatYearMonth()

        ApiRequest(this)
            .path("company/customer/dui-zhang-list")
            .params(params)
            .execute(object : HttpCallback<ApiResult<TradingRecordVo>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    // The refresh indicator is closed as soon as the request starts, not when the
                    // response comes back.
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSuccess(result: ApiResult<TradingRecordVo>) {
                    // A response without data returns early, leaving the previous amount and list
                    // on screen.
                    val data = result.data ?: return
                    binding.tvMoney.text = "￥：${data.tradeAmount}"
                    val list = data.list
                    // An empty or null list clears the old rows and shows the empty view, while
                    // the amount set above stays.
                    if (list.isNullOrEmpty()) {
                        adapter.clear()
                        binding.tvEmpty.visibility = View.VISIBLE
                        return
                    }
                    binding.tvEmpty.visibility = View.GONE
                    adapter.setData(list)
                }
            })
    }

    /**
     * Pads single-digit months with a zero, so month 3 gives the year followed by "03" and month
     * 11 gives the year followed by "11".
     */
    private fun formatYearMonth(): String {
        return if (month < 10) {
            "$year" + "0" + "$month"
        } else
            "$year" + "$month"
    }


    private fun showDatePicker() {
        val picker = DatePicker(requireActivity())
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH)
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        // Selectable range: from two years back up to today
        picker.wheelLayout.setRange(DateEntity.yearOnFuture(-2), DateEntity.today())
        // The wheel starts on the period currently shown, using day 1 because the picker is in
        // year-month mode.
        if (year != 0) {
            picker.wheelLayout.setDefaultValue(
                DateEntity.target(
                    year, month, 1
                )
            )
        }
        picker.wheelLayout.setSelectedTextBold(true)
        picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            this.year = year
            this.month = month
            binding.tvDate.text = "$year" + "年" + "$month" + "月"
            loadData()
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Every click routed here opens the picker; only tvDate is registered in initView.
     */
    override fun onClick(view: View) {
        showDatePicker()
    }

}
