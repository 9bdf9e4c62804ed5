/*
 * Shows a company's detail web page and offers a menu that blacklists or unblacklists a user, or
 * opens AddCSActivity with the same company data. The launcher passes eight string extras.
 * setOnClickListeners reads them into fields, and initTitleBar loads
 * AppConfig.getCompanyDetailUrl(comId) into an AgentWeb view. The blacklist flag lives only in
 * this activity and is changed only by successful server calls. Each time the menu opens, it is
 * built from the flag's current value.
 */
package com.pelletro.tengu.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.base.BaseVbActivity
import callback.HttpCallback
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityAgentWebBinding
import com.pelletro.tengu.ui.dialog.ADDAttachPopup
import com.pelletro.tengu.ui.home.AddCSActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.lxj.xpopup.XPopup
import selectproduct.EventTracker
import helper.ImmersiveBarHelper
import jsbridge.JsBridge
import model.ApiResult
import request.ApiRequest
import app.util.AppConfig
import app.util.ClickThrottle
import app.util.PromptUtils

class AgentWebCDetailsActivity : BaseVbActivity<ActivityAgentWebBinding>() {

    /**
     * Built in initTitleBar only when comId is non-empty, so the lifecycle and key handlers check
     * isInitialized before using it.
     */
    private lateinit var agentWeb: AgentWeb
    private var comId: String? = null
    private var title: String? = null
    private var address: String? = null
    private var content: String? = null
    private var name: String? = null
    /**
     * Like address, content and name, it is only carried through to AddCSActivity.
     */
    private var num: String? = null
    /**
     * Read from the "user_id" extra, unlike the camel-case keys used for the other extras. Both
     * blacklist requests send it as userId.
     */
    private var userId: String? = null
    /**
     * Starts false on every launch and is set only by the two requests below.
     */
    private var isBlacklist: Boolean = false

    companion object Launcher {
        /**
         * Every argument may be null; only comId decides whether the page loads.
         */
        fun start(
            context: Context?,
            comId: String?,
            title: String?,
            address: String?,
            content: String?,
            name: String?,
            num: String?,
            userId: String?
        ) {
            val intent = Intent(context, AgentWebCDetailsActivity::class.java)
            intent.putExtra("comId", comId)
            intent.putExtra("title", title)
            intent.putExtra("address", address)
            intent.putExtra("content", content)
            intent.putExtra("name", name)
            intent.putExtra("num", num)
            intent.putExtra("user_id", userId)
            context?.startActivity(intent)
        }
    }

    /**
     * Posts to home/lahei and sets the flag only on success. After a failure isBlacklist is
     * unchanged, so option "1" tries the same call again.
     */
    private fun blacklistUser() {
        val params = linkedMapOf("userId" to userId.toString())
        ApiRequest(this).setPath("home/lahei").setParams(params)
            .execute<ApiResult<String>>(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    EventTracker.track(result, "result", "attention_cancel", "")
                    isBlacklist = true
                    showToast("已拉黑")
                }
            })
    }

    /**
     * The reverse of blacklistUser, posting to my/jiechu-heimingdan and clearing the flag only on
     * success. Both calls track the same event name.
     */
    private fun unblacklistUser() {
        val params = linkedMapOf("userId" to userId.toString())
        ApiRequest(this).setPath("my/jiechu-heimingdan").setParams(params)
            .execute<ApiResult<String>>(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    EventTracker.track(result, "result", "attention_cancel", "")
                    isBlacklist = false
                    showToast("已解除拉黑")
                }
            })
    }

    override fun initTitleBar() {
        // Without a company id nothing below runs and no web view is created.
        if (TextUtils.isEmpty(comId)) {
            return
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title!!)
        }
        // This page has no print action and no bottom button; the more icon opens the menu
        // instead.
        binding.titleBar.rightView.visibility = View.INVISIBLE
        binding.tvBottom.visibility = View.GONE
        binding.ivMore.visibility = View.VISIBLE
        // No custom WebViewClient is set, so nothing is pushed into the page after it loads.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebChromeClient(TitleChromeClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .go(AppConfig.getCompanyDetailUrl(comId)) // 加载网页
        val webSettings: WebSettings = agentWeb.getAgentWebSettings().getWebSettings()
        webSettings.setUseWideViewPort(true) // 设置WEB视图外观支持宽视图。
        webSettings.setLoadWithOverviewMode(true) // 设置WEB视图支持网页视图加载。
        webSettings.setLoadsImagesAutomatically(true) // 设置WEB视图支持加载图像资源。
        // Exposes JsBridge to page scripts under the name "bridge".
        agentWeb.jsInterfaceHolder.addJavaObject("bridge", JsBridge(this))
    }

    /**
     * Fills the fields before initTitleBar uses comId and title; if comId is still null there, the
     * page never loads.
     */
    override fun setOnClickListeners() {
        super.setOnClickListeners()
        comId = intent.getStringExtra("comId")
        title = intent.getStringExtra("title")
        userId = intent.getStringExtra("user_id")
        address = intent.getStringExtra("address")
        content = intent.getStringExtra("content")
        name = intent.getStringExtra("name")
        num = intent.getStringExtra("num")
        setClickListeners(binding.tv1, binding.ivMore)
    }

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }

        when (view) {
            binding.tv1 -> {
                PromptUtils.showComingSoon(context,userId,title)
            }

            binding.ivMore -> {
                // A logged-out user is sent to login instead of seeing the menu.
                if (!AppConfig.isLoggedIn()) {
                    navigateToLogin()
                    return
                }
                val builder = XPopup.Builder(this)
                builder.isDestroyOnDismiss(true).atView(binding.ivMore).hasShadowBg(false)
                // The popup is anchored to the more icon and receives the current blacklist state.
                builder.isDestroyOnDismiss(true).asCustom(ADDAttachPopup(this, isBlacklist,
                    object : ADDAttachPopup.OptionListener {
                        override fun onOptionSelected(value: String?) {
                            // Option "1" toggles blacklisting based on isBlacklist; for example,
                            // with isBlacklist true it calls unblacklistUser. Any other value is
                            // passed as the last argument of AddCSActivity.start, together with
                            // the launch data.
                            if (value == "1") {
                                if (isBlacklist) {
                                    unblacklistUser()
                                } else {
                                    blacklistUser()
                                }
                            } else AddCSActivity.start(
                                this@AgentWebCDetailsActivity,
                                comId,
                                title,
                                address,
                                content,
                                name,
                                num,
                                value
                            )
                        }
                    })).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.setupFullscreen(this)
    }

    override fun onDestroy() {
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * AgentWeb consumes keys such as back for page history first; otherwise the default handling
     * applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (::agentWeb.isInitialized && agentWeb.handleKeyEvent(keyCode, event)) true else super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onPause() {
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun createBinding(): ActivityAgentWebBinding {
        return ActivityAgentWebBinding.inflate(layoutInflater)
    }

    /**
     * Keeps a title passed at launch and falls back to the page's own title only when none was
     * given.
     */
    inner class TitleChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // 如果之前没有指定标题栏标题，就自动获取网页标题并显示
            if (TextUtils.isEmpty(this@AgentWebCDetailsActivity.title) && !TextUtils.isEmpty(title)) {
                setTitle(title)
            }
        }
    }
}
