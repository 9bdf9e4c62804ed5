/*
 * Shows a list of material records with pull-to-refresh only, fetching from the server twenty at a
 * time. Setup creates the adapter and shows the empty view with a "暂未开放" notice. No request is
 * sent until the user pulls to refresh, which resets to page 1 and calls loadData. Each response
 * either fills the list or shows the empty view again.
 */
package app.ui.customer

import android.view.LayoutInflater
import android.view.View
import app.adapter.MaterialRecordAdapter
import app.ui.base.BaseBindingFragment
import app.vo.MaterialRecordVo
import model.ApiResult
import com.pelletro.tengu.databinding.FragmentRecordBinding
import callback.HttpCallback
import request.ApiRequest
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PendingFragment : BaseBindingFragment<FragmentRecordBinding>() {
    companion object {
        fun newInstance(): PendingFragment {
            return PendingFragment()
        }
    }

    private lateinit var adapter: MaterialRecordAdapter
    private var page = 1

    override fun inflateBinding(inflater: LayoutInflater): FragmentRecordBinding {
        return FragmentRecordBinding.inflate(inflater, null, false)
    }

    override fun initData() {
        adapter = MaterialRecordAdapter(requireContext(), 0)
        binding.recyclerView.adapter = adapter
        binding.tvEmpty.text = "暂未开放"
        binding.tvEmpty.visibility = View.VISIBLE
    }

    override fun initView() {
        // Load-more is switched off, so refresh is the only way a request starts here.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
    }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadData()
    }


    private fun loadData() {
        val params = linkedMapOf<String, Any>()
        params["page"] = page
        params["pageSize"] = 20

        ApiRequest(this)
            .path("company/caiku/raw-chuku-list")
            .params(params)
            .execute(object : HttpCallback<ApiResult<List<MaterialRecordVo>>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    // Closes the refresh indicator at request start rather than on the response.
                    binding.refreshLayout.finishRefresh()
                }

                override fun onSuccess(result: ApiResult<List<MaterialRecordVo>>) {
                    val data = result.data
                    // On page 1 an empty result clears the list and shows the empty view; on a
                    // later page it only marks that no more data exists.
                    if (data.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.clear()
                            binding.tvEmpty.visibility = View.VISIBLE
                            return
                        }
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    // A first page replaces the old rows; later pages are appended by addAll
                    // below.
                    if (page == 1)
                        adapter.clear()
                    // A full page means another page may follow
                    if (data.size == 20) {
                        // With 20 items the page moves to 2, so the next request asks for the
                        // following page; 7 items mark the end instead.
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
}
