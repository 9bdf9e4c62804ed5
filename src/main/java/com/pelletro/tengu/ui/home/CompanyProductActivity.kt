package com.pelletro.tengu.ui.home

import app.ui.list.CompanyProductAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityOrderBinding
import app.vo.ProductVo
import com.scwang.smart.refresh.header.ClassicsHeader
import okhttp3.Call
import app.ui.base.BaseAdapter as BaseListAdapter
import model.ApiResult
import request.ApiRequest
import app.util.AppConfig
import app.util.ClickThrottle

/**
 * A screen that lists all products belonging to a specific company (`comId`).
 */
class CompanyProductActivity : BaseVbActivity<ActivityOrderBinding>() {

    lateinit var adapter: CompanyProductAdapter
    private var companyId: String? = null
    private var page = 1

    override fun inflateBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("产品列表")
        binding.titleBar.lineView.visibility = View.VISIBLE

        // Get the company ID from the intent that started this activity
        companyId = intent.getStringExtra("comId")

        // Use CompanyProductAdapter for this screen
        adapter = CompanyProductAdapter(this)

        // Handle the "buy" button click
        adapter.addOnItemChildClickListener(R.id.tvBuy, object : BaseListAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: RecyclerView?, view: View?, position: Int) {
                // The login check comes before reading the item, so logged-out taps never touch
                // the list.
                if (AppConfig.isLoggedIn()) {
                    // Get the clicked product and open its purchase screen
                    val product = this@CompanyProductActivity.adapter.getItem(position) as ProductVo
                    ProductPurchaseActivity.start(
                        this@CompanyProductActivity,
                        product.comId,
                        product.company,
                        product.productId
                    )
                } else {
                    // If not logged in, go to the login screen
                    navigateToLogin()
                }
            }
        })

        // Handle a tap on a product item to see its details
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView?, view: View?, position: Int) {
                if (ClickThrottle.isRapidClick()) return

                val product = this@CompanyProductActivity.adapter.getItem(position) as ProductVo
                ProductDetailsActivity.start(this@CompanyProductActivity, product)
            }
        })

        binding.recyclerView.adapter = adapter

        // Set up the refresh header and pagination
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this, null))
        binding.refreshLayout.setEnableAutoLoadMore(false)
        // Called when the user scrolls down to load the next page
        binding.refreshLayout.setOnLoadMoreListener {
            // Uses the page number already advanced by the previous full response.
            loadProducts()
        }
        // Called when the user pulls down to refresh and go back to the first page
        binding.refreshLayout.setOnRefreshListener {
            // Resetting before loading makes the response take the page-1 branch and clear the old
            // items.
            page = 1
            loadProducts()
        }

        loadProducts()
    }

    /**
     * Fetches a list of products for the company.
     * It can be called to load the first page or to load more items.
     */
    private fun loadProducts() {
        val params = mutableMapOf<String, Any?>()
        // A null companyId is sent as the text "null", because toString on a null String? returns
        // that in Kotlin.
        params["comId"] = companyId.toString()
        params["page"] = page // Request the current page number
        // Keep in step with the size check in onSucceed(): a response of exactly this many items is what
        // signals that another page may exist.
        params["pageSize"] = 20

        ApiRequest(this)
            .api("home/company-pro") // Fetch the API for company products
            .params(params)
            .request(object : HttpCallback<ApiResult<List<ProductVo>>>(this) {

                // Called when the API call ends
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onSucceed(result: ApiResult<List<ProductVo>>) {
                    val list = result.data
                    if (!list.isNullOrEmpty()) {
                        // Clearing only on page 1 makes a refresh replace the list while later
                        // pages append. The clear happens before addData so the new items are
                        // kept.
                        if (page == 1) {
                            adapter.clear() // Clear old data when showing the first page
                        }
                        // Only a full page advances the counter. For example, 45 products arrive
                        // as pages of 20, 20 and 5: page goes 1→2→3, and the short third page ends
                        // paging.
                        if (list.size == 20) {
                            page++ // Prepare for the next page
                            binding.refreshLayout.finishLoadMore()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData() // No more pages to load
                        }
                        adapter.addData(list)
                    } else {
                        // An empty first page still clears the list, so items from before a
                        // refresh don't linger. An empty later page, for example when the total is
                        // exactly 40, just ends paging.
                        if (page == 1) {
                            adapter.clear()
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            })
    }

    // Makes it easier to start this activity
    companion object {
        /**
         * The "comId" key must match the one initView reads. A null comId reaches the request as
         * "null".
         */
        fun start(context: Context, comId: String?) {
            val intent = Intent(context, CompanyProductActivity::class.java)
            intent.putExtra("comId", comId)
            context.startActivity(intent)
        }
    }
}
