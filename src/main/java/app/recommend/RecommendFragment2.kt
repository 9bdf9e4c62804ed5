/*
 * Shows a paged product list with pull-to-refresh and manual load-more, topped by a banner built
 * from platform info. resetAndLoad reads a stored search keyword, sets the page back to 1 and
 * calls loadProducts. Each page-1 request, once finished, calls loadPlatformInfo, which fills the
 * banner and keeps the info that banner clicks open. The page counter is shared state that moves
 * forward only when a full page of 20 arrives. Attention taps call an add or cancel endpoint and
 * flip the item's flag in place.
 */
package app.recommend

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import request.ApiRequest
import model.ApiResult
import callback.HttpCallback
import app.ui.base.BaseBindingFragment
import app.ui.list.BannerImageAdapter
import app.ui.list.HomeProductAdapter
import app.util.ClickThrottle
import app.util.DensityUtils
import app.vo.CompanyInfo
import app.vo.IndexVo
import com.scwang.smart.refresh.header.ClassicsHeader
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.FragmentRecommendBinding
import com.pelletro.tengu.ui.web.AgentWebCDetailsActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import okhttp3.Call
import selectproduct.EventTracker

class RecommendFragment2 : BaseBindingFragment<FragmentRecommendBinding>() {
    companion object {
        fun newInstance(): RecommendFragment2 {
            return RecommendFragment2()
        }
    }

    /**
     * Next page to request; resetAndLoad sets it to 1, and loadProducts raises it only after a
     * full page arrives.
     */
    private var page = 1
    private lateinit var banner: Banner<String, BannerImageAdapter>
    private lateinit var adapter: HomeProductAdapter
    /**
     * Read from MMKV under "searchStr" on each reset; it is sent as keywords only when non-empty.
     */
    private var searchKeyword: String? = null
    /**
     * Filled by loadPlatformInfo; until then banner clicks do nothing.
     */
    private var platformInfo: CompanyInfo? = null

    override fun createBinding(inflater: LayoutInflater): FragmentRecommendBinding {
        return FragmentRecommendBinding.inflate(inflater, null, false)
    }

    override fun initViews() {
        // The !! throws if the layout has no view with this id.
        banner = binding.root.findViewById(R.id.banner)!!
        initBanner()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext(), null))
        // With auto load-more off, the next page loads only when the user pulls up, which calls
        // loadProducts with the current page.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { resetAndLoad() }
        binding.refreshLayout.setOnLoadMoreListener { loadProducts() }
        val llm = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = llm
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh only while the list is scrolled to the top
                binding.refreshLayout.setEnabled(llm.findFirstCompletelyVisibleItemPosition() == 0)
            }
        })
    }

    private fun initBanner() {
        banner.addBannerLifecycleObserver(this)
            .setAdapter(BannerImageAdapter(null), true)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSpace(DensityUtils.dp2px(requireContext(), 10f))
            .setIndicatorWidth(DensityUtils.dp2px(requireContext(), 9f), DensityUtils.dp2px(requireContext(), 9f))
            .setIndicatorNormalColorRes(R.color.colorWhite)
            .setIndicatorSelectedColorRes(R.color.colorAccent)
            .setIndicatorMargins(IndicatorConfig.Margins(DensityUtils.dp2px(requireContext(), 10f)))
            .isAutoLoop(true)
            .setLoopTime(5000)
            .setScrollTime(1000)
        // The click position is ignored: every banner image opens the same platform details page,
        // and rapid repeat clicks are dropped.
        banner.setOnBannerListener { _, _ ->
            if (ClickThrottle.isRapidClick()) return@setOnBannerListener
            platformInfo?.let { info ->
                AgentWebCDetailsActivity.start(
                    activity, info.comId, info.company, info.companyAddrss,
                    info.companyIntro, info.contactName, info.contactNumber, info.userId
                )
            }
        }
    }

    override fun initListeners() {
        // Each of these events reloads the list from page 1, observed for as long as this
        // fragment's lifecycle allows.
        LiveEventBus.get("attention_cancel", String::class.java).observe(this) { resetAndLoad() }
        LiveEventBus.get("login_success", String::class.java).observe(this) { resetAndLoad() }
        LiveEventBus.get("logout", String::class.java).observe(this) { resetAndLoad() }

        // The adapter is lateinit and is used by the load callbacks, so it must be set before
        // resetAndLoad runs below.
        adapter = HomeProductAdapter(requireContext())
        adapter.setOnChildClickListener(R.id.tvAttention) { _, _, position ->
            val vo = adapter.getItem(position) as IndexVo
            // Passes the item's current flag so toggleAttention can pick cancel or add.
            toggleAttention(position, vo.isGuanzhu, vo.userId)
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (ClickThrottle.isRapidClick()) return@setOnItemClickListener
            val vo = adapter.getItem(position) as IndexVo
            AgentWebCDetailsActivity.start(
                activity, vo.comId, vo.company, vo.companyAddrss,
                vo.companyIntro, vo.contactName, vo.contactNumber, vo.userId
            )
        }
        binding.recyclerView.setAdapter(adapter)
        resetAndLoad()
    }

    fun resetAndLoad() {
        searchKeyword = MMKV.defaultMMKV().decodeString("searchStr")
        page = 1
        loadProducts()
    }

    private fun loadProducts() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // The page is captured here because onSuccess may already have raised the field. For
        // example, if page 1 returns 20 items, page becomes 2, but requestPage stays 1, so
        // onFinish still loads platform info.
        val requestPage = page
        params["page"] = requestPage
        params["pageSize"] = 20
        params["columnTab"] = 1
        if (!TextUtils.isEmpty(searchKeyword)) {
            params["keywords"] = searchKeyword.toString()
        }
        ApiRequest(this).url("home/pro-index").params(params).execute(object : HttpCallback<ApiResult<List<IndexVo?>?>>(this) {
            override fun onSuccess(result: ApiResult<List<IndexVo?>?>) {
                val list = result.data
                // An empty first page shows the empty view and clears the list. An empty later
                // page only marks that no more data exists.
                if (list.isNullOrEmpty()) {
                    if (page == 1) {
                        binding.tvEmpty.visibility = View.VISIBLE
                        adapter.clear()
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    return
                }
                if (page == 1) adapter.clear()
                // A full page means more may exist. With 20 items the next request asks for page
                // 2; with 13 items loading stops and page stays the same.
                if (list.size == 20) {
                    page++
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                binding.tvEmpty.visibility = View.GONE
                // Null entries are dropped, so the adapter may get fewer rows than the list size.
                adapter.addData(list.filterNotNull())
            }

            override fun onFinish(call: Call?) {
                super.onFinish(call)
                // Both indicators are finished here, whichever one started this request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Platform info is fetched again after every first-page load, so each reset also
                // refreshes the banner.
                if (requestPage == 1) {
                    loadPlatformInfo()
                }
            }
        })
    }

    private fun loadPlatformInfo() {
        ApiRequest(this).url("home/get-platform-info").execute(object : HttpCallback<ApiResult<CompanyInfo?>>(this) {
            override fun onSuccess(result: ApiResult<CompanyInfo?>) {
                // The info is stored even when it has no banner paths, so clicks can still open it
                // once the banner shows.
                platformInfo = result.data
                val banners = result.data?.companyBannerPath
                // Without paths the banner container keeps whatever visibility it already has.
                if (!banners.isNullOrEmpty()) {
                    banner.setDatas(banners)
                    binding.bannerCl.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun toggleAttention(position: Int, isAttention: Int, userId: String?) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["userId"] = userId.toString()
        // A flag of 1 selects cancel; any other value selects add.
        ApiRequest(this).url(if (isAttention == 1) "home/guanzhu-cancel" else "home/guanzhu-add")
            .params(params).execute(object : HttpCallback<ApiResult<String?>?>(this) {
                override fun onSuccess(result: ApiResult<String?>?) {
                    EventTracker.track(result, "result", "attention", "")
                    val vo = adapter.getItem(position) as IndexVo
                    // The new flag comes from the value at tap time: 0 becomes 1, and any other
                    // value becomes 0. The item is looked up again by the same position when the
                    // response arrives.
                    vo.isGuanzhu = if (isAttention == 0) 1 else 0
                    adapter.notifyItemChanged(position)
                }
            })
    }
}
