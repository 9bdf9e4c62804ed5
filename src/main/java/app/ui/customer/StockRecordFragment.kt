/*
 * Shows a paged list of stock-in records, where the type argument picks between two server lists
 * and is also passed to the adapter and the details screen. initData builds the adapter and loads
 * the first page. Pull-to-refresh resets to page 1, and load-more fetches the page that the last
 * full response advanced to. Tapping a row posts that record's product bags on an event bus and
 * opens the details screen; tapping the storage view opens the storage screen.
 */
package app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.adapter.MaterialRecordAdapter
import app.ui.base.BaseBindingFragment
import app.util.ClickThrottle
import app.vo.MaterialRecordVo
import model.ApiResult
import com.pelletro.tengu.databinding.FragmentRecordBinding
import com.pelletro.tengu.ui.application.MaterialStorageActivity
import com.pelletro.tengu.ui.application.ProductRecordDetailsActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.shared.LiveEvents
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class StockRecordFragment : BaseBindingFragment<FragmentRecordBinding>() {

    companion object {
        /**
         * type is stored under "type" and read back in initView; omitting it gives 0.
         */
        fun newInstance(type: Int = 0): StockRecordFragment {
            val fragment = StockRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    private lateinit var adapter: MaterialRecordAdapter
    private var page = 1
    private var type = 0
    /**
     * Holds the raw list path until initView picks the path from type.
     */
    private var endpointUrl = "company/caiku/raw-ruku-list"

    override fun inflateBinding(inflater: LayoutInflater): FragmentRecordBinding {
        return FragmentRecordBinding.inflate(inflater, null, false)
    }

    override fun initData() {
        // The adapter gets type as it stands now, so it matches the argument only if initView has
        // already run.
        adapter = MaterialRecordAdapter(requireContext(), type)
        adapter.setOnItemClickListener { _, _, position ->
            if (ClickThrottle.isRapidClick()) return@setOnItemClickListener
            val item = adapter.getItem(position)
            // The bags event is posted with a 100 ms delay, and the details screen is started
            // right after the post call returns.
            LiveEventBus.get(LiveEvents.ModelListEvent::class.java).postDelay(
                LiveEvents.ModelListEvent(item.productBags),
                100L
            )
            ProductRecordDetailsActivity.start(requireActivity(), type)
        }
        binding.recyclerView.adapter = adapter

        loadData()
    }

    override fun initView() {
        // getInt returns 0 for a missing key, and the elvis operator covers missing arguments.
        type = arguments?.getInt("type") ?: 0
        // Type 1 loads the product list, any other type the raw material list
        endpointUrl = if (type == 1) "company/caiku/pro-ruku-list" else "company/caiku/raw-ruku-list"
        setOnClickListener(binding.tvStorage)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context, null))
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(this::onRefreshLoadMore)
        binding.refreshLayout.setOnRefreshListener(this::onRefreshReset)
    }

    private fun onRefreshReset(it: RefreshLayout) {
        page = 1
        loadData()
    }

    /**
     * Load-more reuses the current page, which onSuccess advanced after the last full page.
     */
    private fun onRefreshLoadMore(it: RefreshLayout) {
        loadData()
    }


    private fun loadData() {
        val params = linkedMapOf<String, Any>()
        params["page"] = page
        params["pageSize"] = 20

        ApiRequest(this)
            .path(endpointUrl)
            .params(params)
            .execute(object : HttpCallback<ApiResult<List<MaterialRecordVo>>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    binding.refreshLayout.finishRefresh()
                    // Both the refresh and the load-more indicators are closed when the request
                    // starts.
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSuccess(result: ApiResult<List<MaterialRecordVo>>) {
                    val data = result.data
                    if (data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.clear()
                            binding.tvEmpty.visibility = View.VISIBLE
                            return
                        }
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    // Page 1 replaces the old rows and later pages append, so a load-more after 20
                    // rows on page 1 asks for page 2 and adds its rows below.
                    if (page == 1)
                        adapter.clear()
                    // A full page means another page may follow
                    if (data.size == 20) {
                        page++
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.tvEmpty.visibility = View.GONE
                    adapter.addAll(data)
                }
            })
    }

    override fun onClick(view: View) {
        // Rapid taps are dropped before the storage screen opens.
        if (ClickThrottle.isRapidClick()) return
        openActivity(MaterialStorageActivity::class.java)
    }


}
