/*
 * Shows one supplier's reconciliation records for a single month picked on a year-month wheel,
 * along with the trade amount the server returns. The year and month fields start at the current
 * month and, with supplierId, are the only inputs to each request. Tapping the date label opens
 * the picker, and picking a month updates the label and reloads. Each load replaces the whole list
 * without paging, pull-to-refresh repeats the same request, and tapping a row's sign-details view
 * opens the order preview for its orderNo.
 */
package app.ui.customer

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TradingRecordAdapter3
import app.ui.base.BaseAdapter as BaseRecyclerAdapter
import request.ApiRequest
import model.ApiResult
import callback.HttpCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import app.ui.base.BaseBindingFragment
import app.util.AppConfig
import app.util.CalendarUtil
import app.vo.TradingListVo
import app.vo.TradingRecordVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentCustomerSigninBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import okhttp3.Call

class SupplierReconciliationFragment : BaseBindingFragment<FragmentCustomerSigninBinding>() {

    companion object {
        fun newInstance(customerId: String?): SupplierReconciliationFragment {
            val fragment = SupplierReconciliationFragment()
            val params = Bundle()
            params.putString("id", customerId)
            fragment.arguments = params
            return fragment
        }
    }

    private var supplierId: String? = null
    private lateinit var adapter: TradingRecordAdapter3
    /**
     * Both start from the current time; showDatePicker reads them and onDatePicked overwrites
     * them.
     */
    private var year = CalendarUtil.getYear(System.currentTimeMillis())
    private var month = CalendarUtil.getMonth(System.currentTimeMillis())

    override fun inflateBinding(inflater: LayoutInflater): FragmentCustomerSigninBinding {
        return FragmentCustomerSigninBinding.inflate(inflater)
    }

    /**
     * tvDate is the only view registered in initView, so every click that arrives here opens the
     * picker.
     */
    override fun onClick(view: View) {
        showDatePicker()
    }

    override fun initData() {
        // supplierId is read here, just before the first load uses it.
        supplierId = arguments?.getString("id")
        binding.tvDate.text = "${year}年${month}月"
        loadReconciliationList()
    }

    override fun initView() {
        setOnClickListener(binding.tvDate)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is allowed only while the first row is fully visible.
                binding.refreshLayout.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })
        adapter = TradingRecordAdapter3(requireContext())
        adapter.setOnChildClickListener(R.id.tvSignDetails, object : BaseRecyclerAdapter.OnChildClickListener {
            override fun onChildClick(view: RecyclerView?, view1: View?, position: Int) {
                val itemData = adapter.getItem(position) as TradingListVo
                AgentWebActivity.start(
                    requireContext(),
                    AppConfig.getOrderPreviewUrl(itemData.orderNo),
                    "签收详情")
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun onRefresh(it: RefreshLayout) {
        loadReconciliationList()
    }

    private fun formatStartDate(): String {
        // Zero-pads the month to two digits after the year: month 7 gives the year followed by
        // "07", and month 11 gives the year followed by "11".
        return if (month < 10) "${year}0${month}" else "${year}${month}"
    }

    private fun loadReconciliationList() {
        val params = mutableMapOf<String, Any>()
        params["srcId"] = supplierId.toString()
        // Only the start month is sent; no end date goes with it.
        params["startDate"] = formatStartDate()
        ApiRequest(this)
            .url("company/supplier/dui-zhang-list")
            .body(params)
            .request(object : HttpCallback<ApiResult<TradingRecordVo>>(this) {

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    // Closes the refresh indicator when the call ends, including after the early
                    // return for an empty list.
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSucceed(result: ApiResult<TradingRecordVo>) {
                    result.data?.let { data ->
                        binding.tvMoney.text = "￥：" + data.tradeAmount
                        val list = data.list
                        // A missing or empty list clears the old rows and shows the empty view;
                        // the amount label above is still updated.
                        if (list.isNullOrEmpty()){
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                            return
                        }
                        binding.tvEmpty.visibility = View.GONE
                        // setData replaces the rows instead of appending, since one request covers
                        // the whole month.
                        adapter.setData(list)
                    }
                }
            })
    }

    private fun showDatePicker() {
        val picker = DatePicker(requireActivity())
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH)
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        // Selectable months run from two years back up to today.
        picker.wheelLayout.setRange(DateEntity.yearOnFuture(-2), DateEntity.today())
        // When year is set, the wheel opens on the month currently shown, using day 1.
        if (year != 0){
            picker.wheelLayout.setDefaultValue(DateEntity.target(year, month, 1))
        }
        picker.wheelLayout.setSelectedTextBold(true)
        picker.setOnDatePickedListener { y, m, d ->
            onDatePicked(y, m, d)
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * Stores the picked year and month, updates the label and reloads; newDay is never used.
     */
    private fun onDatePicked(newYear: Int, newMonth: Int, newDay: Int) {
        year = newYear
        month = newMonth
        binding.tvDate.text = "${year}年${month}月"
        loadReconciliationList()
    }

}
