/*
 * Shows a paged list of statistics rows for one year and month, which the user can change. The
 * rows come from one of two endpoints, picked by the type argument. The fields year, month and
 * page are shared state: the date picker and pull-to-refresh reset page to 1 and call loadPage,
 * load-more calls it with the current page, and a full page advances page for the next call.
 * Responses replace the adapter's rows when page is 1 and are appended otherwise. The empty label
 * shows only when the first page comes back empty.
 */
package app.ui.customer

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import app.adapter.StatisticsAdapter
import model.ApiResult
import callback.HttpCallback
import request.ApiRequest
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import app.ui.base.BaseBindingFragment
import app.util.CalendarUtil
import app.vo.StatisticsVo
import com.pelletro.tengu.databinding.FragmentOrderStatisticsBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import okhttp3.Call

class OrderStatisticsFragment : BaseBindingFragment<FragmentOrderStatisticsBinding>() {
    private lateinit var adapter: StatisticsAdapter
    /**
     * Set from the "type" argument in bindListeners; 0 selects the first endpoint in loadPage and
     * any other value selects the second.
     */
    private var type: Int = 0
    /**
     * 1-based number of the page to request next; it grows only after a full page of 20 rows
     * arrives.
     */
    private var page: Int = 1
    /**
     * year and month start at the current month from the system clock and are replaced by whatever
     * the picker returns.
     */
    private var year = CalendarUtil.getYear(System.currentTimeMillis())
    private var month = CalendarUtil.getMonth(System.currentTimeMillis())

    companion object {
        /**
         *  type  0 销售 1 采购
         */
        fun newInstance(type: Int): OrderStatisticsFragment {
            return OrderStatisticsFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    "type" to type
                )
            }
        }
    }

    private fun loadPage() {

        val params: MutableMap<String, Any?> = LinkedHashMap()

        // Start and end get the same value, so each request covers exactly one month.
        params["startDate"] = formatMonth()
        params["endDate"] = formatMonth()
        params["page"] = page
        params["pageSize"] = 20

        ApiRequest(this)
            .url(if (type == 0) "company/xiaoshou-tongji/get-list" else "company/caigou-tongji/get-list")
            .params(params)
            .execute(object : HttpCallback<ApiResult<List<StatisticsVo>>>(this) {
                // Stops both the refresh and the load-more indicators when the call ends,
                // whichever of the two gestures started it.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<List<StatisticsVo>>) {
                    if (result.data != null && result.data.isNotEmpty()) {
                        val content = result.data
                        if (page == 1) {
                            adapter.clearData()
                        }
                        // A full page means more rows may follow: 20 rows on page 1 move page to
                        // 2, while 7 rows mark the list as having no more data and leave page at
                        // 1.
                        if (content.size == 20) {
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.addData(content)
                    } else {
                        // An empty first page clears the old rows and shows the empty label; an
                        // empty later page only ends load-more.
                        if (page == 1) {
                            adapter.clearData()
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

            })
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentOrderStatisticsBinding {
        return  FragmentOrderStatisticsBinding.inflate(inflater, null, false);
    }

    private fun formatMonth(): String {
        // Pads single-digit months to two digits: month 3 gives the year followed by "03", and
        // month 11 gives the year followed by "11".
        return if (month < 10) "${year}0$month" else "$year$month"
    }

    /**
     * day is ignored because the picker runs in year-month mode; resetting page to 1 makes the new
     * month replace the list instead of being appended to it.
     */
    private fun onDateSelected(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        binding.tvDate.text = "${year}年${month}月"
        page = 1
        loadPage()
    }

    private fun showDatePicker() {
        val activity = activity ?: return
        val picker = DatePicker(activity)
        val layout = picker.wheelLayout
        layout.setDateMode(DateMode.YEAR_MONTH)
        // 文本格式化
        layout.setDateFormatter(UnitDateFormatter())
        // 设置可选日期范围
        layout.setRange(DateEntity.yearOnFuture(-1), DateEntity.today())
        // 设置默认选中日期
        if (year != 0) {
            // Preselects the month now shown, with the day fixed at 1 since only year and month
            // are displayed.
            layout.setDefaultValue(DateEntity.target(year, month, 1))
        }
        layout.setSelectedTextBold(true)
        picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            onDateSelected(year,month,day)
        }
        val label = picker.wheelLayout
        label.setResetWhenLinkage(false)
        picker.show()
    }

    override fun onClick(view: View) {
        showDatePicker()
    }
    override fun initViews() {
        binding.tvDate.text = "${year}年${month}月"
        adapter = StatisticsAdapter(requireContext())
        binding.recyclerView.setAdapter(adapter)
        loadPage()
    }
    override fun bindListeners() {
        // type is set here, so this must run before the first loadPage from initViews for that
        // load to use the matching endpoint.
        type = arguments?.getInt("type") ?: 0

        setOnClickListener(binding.tvDate)
        binding.refreshLayout.setOnRefreshListener(this::handleRefresh)
        binding.refreshLayout.setOnLoadMoreListener { loadPage() }
    }
    private fun handleRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadPage()
    }
}
