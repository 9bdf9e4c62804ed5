/*
 * Displays one company's profile: a looping image banner, name, intro, address, phone and a list
 * of detail images. It also has buttons for products, calling and messaging. The launcher passes
 * only comId; initView reads it and requests home/get-company-info. The success callback then
 * fills the views and stores phone, imId and companyName for the buttons. initTitleBar finds and
 * configures the banner, which the callback later feeds with images. Until a response with data
 * arrives, the call button does nothing and messaging receives null values.
 */
package com.pelletro.tengu.ui.home

import adapter.ImageAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import app.ui.list.BannerImageAdapter
import helper.ClickHelper
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityCompanyDetailsBinding
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import model.ApiResult
import request.ApiRequest
import app.util.ClickThrottle
import app.util.DensityUtils
import util.PhoneUtils
import app.util.PromptUtils
import app.vo.CompanyInfo

/**
 * 企业官网
 */
class CompanyDetailsActivity : BaseVbActivity<ActivityCompanyDetailsBinding>() {
    companion object CompanyDetailsLauncher {
        fun start(context: Context, comId: String?) {
            val intent = Intent(context, CompanyDetailsActivity::class.java)
            intent.putExtra("comId", comId)
            context.startActivity(intent)
        }
    }

    private var comId: String? = null
    private var phone: String? = null
    private var imId: String? = null
    private var companyName: String? = null
    /**
     * This lateinit field is assigned in initTitleBar; any use before that throws.
     */
    private lateinit var banner: Banner<String, BannerImageAdapter>
    private lateinit var imageAdapter: ImageAdapter
    override fun inflateBinding(): ActivityCompanyDetailsBinding {
        return ActivityCompanyDetailsBinding.inflate(layoutInflater)
    }

    private fun initBanner() {
        // The banner starts with no data, and setDatas in loadCompanyInfo supplies the images
        // later. Indicator sizes are 8dp converted to pixels, so they scale with screen density.
        // Auto-loop advances every 5000 ms, and each slide takes 1000 ms.
        banner.addBannerLifecycleObserver(this)
            .setAdapter(BannerImageAdapter(null), true)
            .setIndicator(CircleIndicator(this))
            .setIndicatorSpace(DensityUtils.dp2px(this, 8f))
            .setIndicatorWidth(DensityUtils.dp2px(this, 8f), DensityUtils.dp2px(this, 8f))
            .setIndicatorNormalColorRes(R.color.white50)
            .setIndicatorSelectedColorRes(R.color.colorWhite)
            .setIndicatorMargins(IndicatorConfig.Margins(DensityUtils.dp2px(this, 12f)))
            .setLoopTime(5000)
            .setScrollTime(1000)
            .isAutoLoop(true)
    }

    override fun initView() {
        // comId must be read before loadCompanyInfo sends it; the product button also passes it
        // on.
        comId = intent.getStringExtra("comId")
        imageAdapter = ImageAdapter(this)
        binding.recyclerView.adapter = imageAdapter
        loadCompanyInfo()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The !! throws if the inflated layout has no view with the banner id.
        banner = binding.root.findViewById(R.id.banner)!!
        ClickHelper.setOnClickListener(this, binding.tvProduct, binding.tvCall, binding.tvIM)
        initBanner()
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) return

        if (view === binding.tvProduct) {
            CompanyProductActivity.start(this, comId)
        } else if (view === binding.tvCall) {
            // phone is null until company info loads, so tapping call before then does nothing.
            phone?.let {
                PhoneUtils.call(this, it)
            }
        } else if (view === binding.tvIM) {
            PromptUtils.showComingSoon(this, imId, companyName)
        }
    }

    private fun loadCompanyInfo() {
        val params: MutableMap<String, String> = mutableMapOf()
        // A null comId becomes the string "null" in the request body.
        params["comId"] = comId.toString()
        ApiRequest(this).api("home/get-company-info").json(params).request(object : HttpCallback<ApiResult<CompanyInfo>>(this) {
            override fun onSucceed(apiResult: ApiResult<CompanyInfo>) {
                val info = apiResult.data
                // A response without data leaves every view as inflated, and phone, imId and
                // companyName stay null.
                if (info !== null) {
                    binding.clBottom.visibility = View.VISIBLE
                    val list = info.companyBannerPath
                    // A null or empty image list hides the whole banner container instead of
                    // showing an empty banner.
                    if (list != null && list.size > 0) {
                        banner.setDatas(list)
                    } else {
                        binding.bannerCl.visibility = View.GONE
                    }
                    imId = info.userId
                    companyName = info.company
                    phone = info.contactNumber
                    binding.tv1.text = info.company
                    binding.tv2.text = info.companyIntro
                    binding.tv3.text = info.companyAddrss
                    // The number is interpolated before formatting, so a null contactNumber shows
                    // as "联系电话：null".
                    binding.tv4.text = String.format("联系电话：${info.contactNumber}")
                    imageAdapter.setData(info.companydetailImagePath)
                }
            }
        })
    }
}
