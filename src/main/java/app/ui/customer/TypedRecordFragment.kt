/*
 * Shows a paged list of inventory rows, loaded 20 at a time with pull-to-refresh and load-more.
 * For type 1 it makes no request, disables load-more and shows a fixed message in the empty label.
 * loadPage and handleRefresh share the page counter: refresh resets it to 1 so the list is
 * replaced, load-more sends the current value so rows are appended, and only a full page advances
 * it.
 */
package app.ui.customer

import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import app.adapter.InventoryAdapter
import model.ApiResult
import callback.HttpCallback
import request.ApiRequest
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.base.BaseBindingFragment
import app.vo.StatisticsVo
import com.pelletro.tengu.databinding.FragmentRecordBinding
import okhttp3.Call

class TypedRecordFragment : BaseBindingFragment<FragmentRecordBinding>() {
    private lateinit var adapter: InventoryAdapter
    /**
     * Read from the arguments in bindListeners; the branch on it in initViews depends on that
     * having already run.
     */
    private var type: Int = 0
    private var page: Int = 1

    private fun loadPage() {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["page"] = page
        params["pageSize"] = 20

        ApiRequest(this)
            .url(if (type == 0) "company/caiku/get-list" else "")
            .params(params)
            .execute(object : HttpCallback<ApiResult<List<StatisticsVo>>>(this) {
                // Ends both the refresh and the load-more animations once the call finishes.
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
                        // For example, 20 rows move page from 1 to 2, while 5 rows mark no more
                        // data and keep page as it is.
                        if (content.size == 20) {
                            page++
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.addData(content)
                    } else {
                        // An empty first page clears the list and reveals the empty label; an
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

    companion object {
        /**
         * type defaults to 0, which selects the list endpoint used by loadPage.
         */
        fun newInstance(type: Int = 0): TypedRecordFragment {
            return TypedRecordFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    "type" to type
                )
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentRecordBinding {
        return FragmentRecordBinding.inflate(inflater, null, false);
    }

    override fun initViews() {
        adapter = InventoryAdapter(requireContext())
        binding.recyclerView.setAdapter(adapter)
        // Type 1 makes no request: load-more is turned off, and the empty label is reused to show
        // a fixed text.
        if (type == 1) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.tvEmpty.text = "暂未开放"
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
             loadPage()
        }
    }

    override fun bindListeners() {
        type = arguments?.getInt("type") ?: 0

        binding.refreshLayout.setOnRefreshListener(this::handleRefresh)
        binding.refreshLayout.setOnLoadMoreListener { loadPage() }
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the next response replace the rows instead of appending them.
        page = 1
        loadPage()
    }
}
