/*
 * Shows a paged list of outbound product records from a single endpoint, 20 per request, with
 * pull-to-refresh and pull-up load-more. loadPage shares the page counter with the two handlers:
 * refresh sets it back to 1 so the results replace the list, and load-more sends the current value
 * so the results are appended. page advances only after a full page. Tapping a row's tv1 child
 * opens a web page for that row's order number. Tapping the row itself posts its bags value on the
 * event bus and then opens the details screen.
 */
package app.ui.customer

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProductRecordAdapter
import model.ApiResult
import app.ui.base.BaseAdapter
import callback.HttpCallback
import request.ApiRequest
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.shared.AppConfig
import app.shared.LiveEvents
import app.ui.base.BaseBindingFragment
import app.util.ClickThrottle
import app.vo.MaterialRecordVo
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentRecordBinding
import com.pelletro.tengu.ui.application.ProductRecordDetailsActivity
import com.pelletro.tengu.ui.web.AgentWebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Call

class OutboundListFragment: BaseBindingFragment<FragmentRecordBinding>() {
    private lateinit var adapter: ProductRecordAdapter

    /**
     * Next page to request, starting at 1; only handleRefresh resets it.
     */
    private var page: Int = 1
    private fun loadPage(){
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["page"] = page
        params["pageSize"] = 20
        ApiRequest(this)
            .url("company/caiku/pro-chuku-list")
            .params(params)
            .execute(object : HttpCallback<ApiResult<List<MaterialRecordVo>>>(this){
                // Stops both indicators when the call ends, whether a refresh or a load-more
                // started it.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<List<MaterialRecordVo>>) {
                    if (result.data != null && result.data.isNotEmpty()) {
                        val content = result.data
                        if (page == 1) {
                            adapter.clearData()
                        }
                        // 20 rows mean another page may exist, so page advances; fewer rows, say
                        // 12, mark no more data and leave page unchanged.
                        if (content.size == 20) {
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.addData(content)
                    } else {
                        // An empty first page clears the list and shows the empty label; an empty
                        // later page just marks the end of the data.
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

    override fun inflateBinding(inflater: LayoutInflater): FragmentRecordBinding {
        return FragmentRecordBinding.inflate(inflater, null, false);
    }

    override fun initViews() {
        adapter = ProductRecordAdapter(requireContext())
        adapter.setOnChildClickListener(R.id.tv1,object : BaseAdapter.OnItemChildClickListener {
                override fun onItemChildClick(recyclerView: RecyclerView?, v: View?, position: Int) {
                    // Drops taps that come too soon after the previous one, as judged by
                    // ClickThrottle.
                    if (ClickThrottle.isRapidClick()) {
                        return
                    }
                    val item = adapter.getItem(position)
                    // Opens the modify page under AppConfig.baseUrl and passes the tapped row's
                    // orderNoValue as content.
                    AgentWebActivity.start(
                        activity,
                        "${AppConfig.baseUrl}order/send-modify",
                        "修改出库清单",
                        content = item.orderNoValue)

                }

            })
        adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, v: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) {
                    return
                }

                val item = adapter.getItem(position)
                // The event carrying the row's bagsValue is delivered 100 ms later, after the
                // start of the details activity below has been requested, rather than at once.
                LiveEventBus
                    .get(LiveEvents.ModelListEvent::class.java)
                    .postDelay( LiveEvents.ModelListEvent(item.bagsValue),100L)
                ProductRecordDetailsActivity.start(requireActivity(), 3)
            }

        })
        binding.recyclerView.setAdapter(adapter)
        loadPage()
    }

    override fun bindListeners() {
        // 下拉刷新样式
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this.context,null))
        // With auto load-more off, the next page loads only when the user pulls up at the end of
        // the list.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // 加载更多、下拉刷新监听
        binding.refreshLayout.setOnLoadMoreListener(this::handleLoadMore)
        binding.refreshLayout.setOnRefreshListener(this::handleRefresh)
    }
    private fun handleLoadMore(refreshLayout: RefreshLayout){
        loadPage()
    }
    private fun handleRefresh(refreshLayout: RefreshLayout){
        // Going back to page 1 makes the response clear the old rows before adding the new ones.
        page = 1
        loadPage()
    }
    companion object {
        fun newInstance(): OutboundListFragment {
            return OutboundListFragment()
        }
    }
}
