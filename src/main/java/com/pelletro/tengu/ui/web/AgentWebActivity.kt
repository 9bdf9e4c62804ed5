/*
 * Shows a web page in an AgentWeb view. Substrings of the launch title decide the title-bar
 * buttons, the bottom button and what data is pushed into the page after it loads. The launcher
 * packs url, title, id and content into the intent. setOnClickListeners copies those extras into
 * fields, and initTitleBar then builds the web view from them and registers the JS bridge. The
 * bottom button either confirms a payment with the server or hands the url to WebNavigator.
 * Lifecycle callbacks reach AgentWeb only once it has been built.
 */
package com.pelletro.tengu.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.TextUtils
import android.util.Log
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
import com.hjq.bar.TitleBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import selectproduct.EventTracker
import helper.ImmersiveBarHelper
import jsbridge.JsBridge
import model.ApiResult
import request.ApiRequest
import app.util.AppConfig
import app.util.ClickThrottle
import util.WebNavigator

class AgentWebActivity : BaseVbActivity<ActivityAgentWebBinding>() {

    /**
     * Built only in initTitleBar, and only when url is non-empty, so the lifecycle and key
     * handlers check isInitialized first.
     */
    private lateinit var agentWeb: AgentWeb

    private var url: String? = null

    private var title: String? = null

    private var id: String? = null

    /**
     * Free text from the launcher. For some titles it is pushed into the page; on the payment page
     * the confirm button appears only if it contains "1".
     */
    private var content: String? = null

    /**
     * Runs after each page load and calls a page function chosen by title; a null content reaches
     * the page as the text "null" because of toString(). The image-text detail call waits 50 ms on
     * the handler, the two data calls run at once, and a title matching none of them sends
     * nothing.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // 页面加载完成后，通过 quickCallJs 调用网页端方法并传入数据
            if (title?.contains("图文详情") == true) handler.postDelayed({
                agentWeb.jsAccessEntrace.quickCallJs(
                    "setContent", content.toString()
                )
            }, 50)
            else if (title?.contains("修改出库清单") == true) agentWeb.jsAccessEntrace.quickCallJs(
                "setData"
                , content.toString(),
                AppConfig.getAuthorization()
            )
            else if (title?.contains("成品出库") == true) agentWeb.jsAccessEntrace.quickCallJs(
                "setData"
                , AppConfig.getAuthorization()
            )
        }
    }


    companion object Launcher {
        /**
         * Only url is required; the other extras default to null, which turns the title-based
         * features off. A null context starts nothing.
         */
        fun start(
            context: Context?, url: String?, title: String? = null, id: String? = null,
            content: String? = null
        ) {
            val intent = Intent(context, AgentWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("id", id)
            intent.putExtra("content", content)
            context?.startActivity(intent)
        }
    }

    /**
     * Posts id to the payment-confirm endpoint. Only on success does it track the result and close
     * the screen; a failed request leaves the screen open.
     */
    fun requestPaymentConfirm() {
        val params = LinkedHashMap<String, String>()
        params["id"] = id.toString()
        ApiRequest(this)
            .setPath("company/customer/payment-confirm")
            .setParams(params)
            .execute<ApiResult<String>>(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSuccess(result: ApiResult<String>) {
                    EventTracker.track(result, "result", "payment", "")
                    finish()
                }
            })
    }

    override fun initTitleBar() {
        // With no url nothing below runs: no title, no buttons set up, no web view and no bridge.
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!TextUtils.isEmpty(title)) {
            setTitle(title!!)
        }

        // The right view starts printing, so it is shown only for the delivery note preview and
        // the sign-off detail pages.
        if (title?.contains("送货单预览") == true || title?.contains("签收详情") == true) binding.titleBar.rightView.visibility = View.VISIBLE
        else binding.titleBar.rightView.visibility = View.INVISIBLE

        // Example: title "付款详情" with content "1" shows the button labelled as payment
        // confirmation, while content "0" hides it. Any content containing the digit, such as
        // "10", also shows it.
        if (title?.contains("签收详情") == true || title?.contains(
                "送货单预览") == true || (title?.contains("付款详情") == true && content?.contains("1") == true)) {
            if (title?.contains("付款详情") == true) binding.tvBottom.text = "确认已付款"
            binding.tvBottom.visibility = View.VISIBLE
        } else binding.tvBottom.visibility = View.GONE
        Log.e("*****AgentWebActivity*******", "****************$url")
        // The custom WebViewClient is what triggers the per-title JS calls in onPageFinished, and
        // the chrome client supplies a fallback title.
        agentWeb = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent))// 使用默认进度条
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
            .setWebChromeClient(TitleChromeClient()) //WebChromeClient
            .setWebViewClient(webViewClient) //WebViewClient
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
            .interceptUnkownUrl() // 拦截找不到相关页面的Url
            .createAgentWeb()//创建AgentWeb。

            .go(url) // 加载网页

        val webSettings: WebSettings = agentWeb.agentWebSettings.webSettings
        webSettings.useWideViewPort = true // 设置WEB视图外观支持宽视图。
        webSettings.loadWithOverviewMode = true // 设置WEB视图支持网页视图加载。
        webSettings.loadsImagesAutomatically = true // 设置WEB视图支持加载图像资源。
        agentWeb.jsInterfaceHolder.addJavaObject("bridge", JsBridge(this))
    }

    /**
     * The extras are read here, and initTitleBar relies on url and title already being set; if
     * they are not, it sees a null url and returns early.
     */
    override fun setOnClickListeners() {
        super.setOnClickListeners()
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        id = intent.getStringExtra("id")
        content = intent.getStringExtra("content")
        setClickListeners(binding.tvBottom)
    }

    override fun onClick(view: View) {
        // Ignores taps that ClickThrottle treats as a too-quick repeat.
        if (ClickThrottle.isRapidClick()) return

        if (view === binding.tvBottom) {
            // On the payment page the button asks for confirmation before calling
            // requestPaymentConfirm, and the null cancel action means dismissing does nothing. On
            // any other page it passes url to WebNavigator.openUrl.
            if (title?.contains("付款详情") == true) {
                val dialog = XPopup.Builder(context)
                dialog.isDestroyOnDismiss(true).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                dialog.asConfirm("提示",
                    "确认后表示你已收到客户的该笔付款，并作为对账凭据，请认真核对付款信息。",
                    "取消", "确认",
                    { requestPaymentConfirm() },
                    null, false).show()
            } else WebNavigator.openUrl(context, url)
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
     * AgentWeb gets the first chance to consume a key, such as back going to the previous page;
     * otherwise the default handling applies.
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

    override fun onRightClick(titleBar: TitleBar?) {
        printWebView(agentWeb.webCreator.webView)
    }


    /**
     * The job name includes the current time in milliseconds, so repeated prints get distinct
     * names.
     */
    private fun printWebView(webView: WebView) {
        val printManager =
            getSystemService(PRINT_SERVICE) as PrintManager
        // 构造Job名称
        val jobName = "送货单-${System.currentTimeMillis()}"
        // 打印适配器
        val printAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter(jobName)
        // 打印属性
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }

    override fun createBinding(): ActivityAgentWebBinding {
        return ActivityAgentWebBinding.inflate(layoutInflater)
    }

    /**
     * Uses the page's own title only when the launch gave none, so a title passed at launch is
     * never replaced.
     */
    inner class TitleChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // 如果之前没有指定标题栏标题，就自动获取网页标题并显示
            if (TextUtils.isEmpty(this@AgentWebActivity.title) && !TextUtils.isEmpty(title)) {
                setTitle(title)
            }
        }
    }
}
