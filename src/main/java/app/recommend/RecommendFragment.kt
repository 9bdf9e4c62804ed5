/*
 * Shows a paged product list from "home/pro-index", filtered by a search string stored in MMKV
 * under "searchStr". resetAndLoad rereads that string, sets page back to 1 and fetches. The
 * load-more gesture calls loadData with the current page, and the success callback moves the page
 * on only after a full page of 20. Login, logout and "attention" bus events, and a successful
 * follow toggle, all call resetAndLoad. Rows open a company details screen, and each row's
 * tvAttention child follows or unfollows that user; adapter is lateinit, so initData must assign
 * it before any response arrives.
 */
package app.recommend

import app.ui.base.BaseAdapter as BaseRecyclerAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import callback.HttpCallback
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentRecommendBinding
import com.pelletro.tengu.ui.web.AgentWebCDetailsActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.header.ClassicsHeader
import request.ApiRequest
import app.ui.list.HomeProductAdapter
import okhttp3.Call
import com.scwang.smart.refresh.layout.api.RefreshLayout
import model.ApiResult
import selectproduct.EventTracker
import app.util.ClickThrottle
import app.vo.IndexVo

class RecommendFragment : BaseBindingFragment<FragmentRecommendBinding>() {

    /**
     * Next page to request: set to 1 by resetAndLoad and raised only when a response returns
     * exactly 20 items.
     */
    var page: Int = 1

    /**
     * Copied from MMKV on every reset; when null or empty, no keywords parameter is sent.
     */
    var keywords: String? = null

    private lateinit var adapter: HomeProductAdapter

    override fun initData() {

        LiveEventBus.get("login_success", String::class.java)
            .observe(this) { onLoginSuccess(it) }

        LiveEventBus.get("logout", String::class.java)
            .observe(this) { onLogout(it) }

        LiveEventBus.get("attention", String::class.java)
            .observe(this) { onAttentionChanged(it) }

        adapter = HomeProductAdapter(requireContext(), 0)
        // Uses the tapped row's isGuanzhu flag and userId; toggleAttention picks the endpoint from
        // the flag.
        adapter.setOnItemChildClickListener(R.id.tvAttention, object: BaseRecyclerAdapter.OnItemChildClickListener{
            override fun onItemChildClick(recyclerView: RecyclerView?, view: View?, i: Int) {
                val jobVo: IndexVo = adapter.getItem(i) as IndexVo
                toggleAttention(i, jobVo.isGuanzhu, jobVo.userId)
            }})
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView?, view: View?, position: Int) {
                // A tap that isRapidClick flags is dropped, so one burst of taps opens the details
                // screen at most once.
                if (ClickThrottle.isRapidClick()) return
                val jobVo: IndexVo = adapter.getItem(position) as IndexVo
                AgentWebCDetailsActivity.start(activity, jobVo.comId, jobVo.company, jobVo.companyAddrss,
                    jobVo.companyIntro, jobVo.contactName, jobVo.contactNumber, jobVo.userId)
            }
        })
        binding.recyclerView.adapter = (this.adapter)

        // First load, run only after the adapter is attached so the callback can fill it.
        resetAndLoad()
    }

    override fun setupViews() {

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext(), null))
        // With auto load-more off, the next page is fetched only by the load-more gesture.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // The load-more gesture goes to onRefresh, which appends the next page through loadData.
        binding.refreshLayout.setOnLoadMoreListener { onRefresh(it) }
        // Pull-to-refresh goes to onLoadMore, which restarts from page 1 through resetAndLoad.
        binding.refreshLayout.setOnRefreshListener { onLoadMore(it) }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is only allowed while the first item is fully visible
                binding.refreshLayout.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })
    }

    private fun onRefresh(it: RefreshLayout) {
        loadData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        resetAndLoad()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(inflater, null, false)
    }

    /**
     * An isGuanzhu value of 1 selects the cancel endpoint; any other value selects the add
     * endpoint.
     */
    private fun toggleAttention(index: Int, isGuanzhu: Int, userId: String?) {
        val param = LinkedHashMap<String, Any>()
        param["userId"] = userId.toString()
        ApiRequest(this)
            .api(if (isGuanzhu == 1) "home/guanzhu-cancel" else "home/guanzhu-add")
            .params(param)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>?) {
                    EventTracker.track(result, "result", "attention_cancel", "")
                    // The list reloads, so a company unfollowed here leaves the followed feed.
                    resetAndLoad()
                }
            })
    }

    /**
     * Sends the current page, a fixed pageSize of 20, columnTab 0 and optional keywords; it never
     * resets page itself.
     */
    private fun loadData() {
        val param = LinkedHashMap<String, Any>()
        param["page"] = page
        param["pageSize"] = 20
        param["columnTab"] = 0
        if (!TextUtils.isEmpty(keywords)) {
            param["keywords"] = keywords.toString()
        }
        ApiRequest(this)
            .api("home/pro-index")
            .params(param)
            .request(object : HttpCallback<ApiResult<MutableList<IndexVo>?>>(this) {

                // Stops both the refresh and the load-more indicators when the request ends, so
                // neither spinner keeps running.
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<MutableList<IndexVo>?>) {
                    val list = result.data
                    if (!list.isNullOrEmpty()) {
                        // Old rows are cleared only once page 1 returns data, so they stay visible
                        // until they are replaced.
                        if (page == 1) {
                            adapter.clearData()
                        }
                        // A full page means more data may follow
                        if (list.size == 20) {
                            // Example: 20 items on page 1 move page to 2, while 7 items leave page
                            // at 1 and show the no-more-data footer.
                            page += 1
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        binding.tvEmpty.visibility = View.GONE
                        adapter.addData(list)
                    } else {
                        // An empty page 1 clears the list and shows tvEmpty; an empty later page
                        // only marks no more data and keeps the rows.
                        if (page == 1) {
                            binding.tvEmpty.visibility = View.VISIBLE
                            adapter.clearData()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            })
    }

    companion object {
        fun createInstance(): RecommendFragment {
            return RecommendFragment()
        }
    }

    fun resetAndLoad() {
        // Reread on every reset, so a search string saved elsewhere takes effect on the next
        // reload.
        keywords = MMKV.defaultMMKV().decodeString("searchStr")
        page = 1
        loadData()
    }

    /**
     * The event payload is ignored; any login, logout or attention event reloads from page 1.
     */
    private fun onLoginSuccess(@Suppress("UNUSED_PARAMETER") event: String?) {
        resetAndLoad()
    }

    private fun onLogout(@Suppress("UNUSED_PARAMETER") event: String?) {
        resetAndLoad()
    }

    private fun onAttentionChanged(@Suppress("UNUSED_PARAMETER") event: String?) {
        resetAndLoad()
    }
}
