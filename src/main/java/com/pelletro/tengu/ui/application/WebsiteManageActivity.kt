/*
 * Shows five rows for managing a company website. Four rows open a page in AgentWebActivity, using
 * a URL that AppConfig builds from the company id, and the fifth opens ProductManagementActivity.
 * The id is read once in initView, so onClick uses the value from when the screen was set up.
 */
package com.pelletro.tengu.ui.application

import android.text.TextUtils
import android.view.View
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.databinding.ActivityWebsiteManageBinding
import com.pelletro.tengu.ui.web.AgentWebActivity
import helper.ActivityJumper
import helper.ClickHelper
import toast.ToastUtils.showToast
import app.util.AppConfig
import app.util.ClickThrottle

class WebsiteManageActivity : BaseVbActivity<ActivityWebsiteManageBinding>() {
    private var companyId: String? = null
    override fun initView() {
        companyId = AppConfig.getComId()
        ClickHelper.setClickListeners(this, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5)
    }

    override fun onClick(view: View) {
        // Rapid repeat taps are dropped before any row is checked, so a double tap cannot open two
        // pages.
        if (ClickThrottle.isRapidClick()) return
        if (view == binding.tv1) {
            // Each web row stops with a toast when the id is null or empty, because its URL is
            // built from it; the product row needs no id.
            if (TextUtils.isEmpty(companyId)) {
                showToast("公司id获取失败")
                return
            }
            AgentWebActivity.start(this, AppConfig.getHomeUrl(companyId), "企业形象宣传图")
        } else if (view == binding.tv2) {
            if (TextUtils.isEmpty(companyId)) {
                showToast("公司id获取失败")
                return
            }
            AgentWebActivity.start(this, AppConfig.getDefaultContactUrl(companyId), "首页轮播图")
        } else if (view == binding.tv3) {
            ActivityJumper.jumpTo(this, ProductManagementActivity::class.java)
        } else if (view == binding.tv4) {
            if (TextUtils.isEmpty(companyId)) {
                showToast("公司id获取失败")
                return
            }
            AgentWebActivity.start(this, AppConfig.getAboutUsUrl(companyId), "关于我们")
        } else if (view == binding.tv5) {
            if (TextUtils.isEmpty(companyId)) {
                showToast("公司id获取失败")
                return
            }
            AgentWebActivity.start(this, AppConfig.getContactUrl(companyId), "联系我们")
        }
    }

    override fun inflateBinding(): ActivityWebsiteManageBinding {
        return ActivityWebsiteManageBinding.inflate(layoutInflater)
    }
}
