/*
 * Shows a web page in an embedded AgentWeb view beneath a signature pad, and lets the user confirm
 * receipt of goods by signing. The pad listener keeps a signed flag that gates the confirm button.
 * Confirming captures the pad as a PNG and uploads it as multipart form data. The image id from
 * that response is then sent with the order number to the receipt endpoint, and the activity
 * finishes only when this second request succeeds. Lifecycle and key events reach the web view
 * only after it has been created.
 */
package com.pelletro.tengu.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import model.ApiResult
import app.ui.base.BaseVbActivity
import com.pelletro.tengu.R
import com.pelletro.tengu.databinding.ActivityAgentWebSignBinding
import com.github.gcacace.signaturepad.views.SignaturePad
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.lxj.xpopup.XPopup
import callback.HttpCallback
import java.io.ByteArrayOutputStream
import androidx.core.content.ContextCompat
import request.ApiRequest
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import selectproduct.EventTracker
import app.util.ClickThrottle
import app.vo.SingleVo

/**
 * 网页展示并签名确认收货
 */
class AgentWebSignActivity : BaseVbActivity<ActivityAgentWebSignBinding>() {
    /**
     * Assigned only when initView finds a non-empty url, so every later use checks isInitialized
     * first.
     */
    private lateinit var agentWeb: AgentWeb
    private var url: String? = null
    private var title: String? = null
    /**
     * Order number sent as orderNo in the receipt request.
     */
    private var content: String? = null
    /**
     * Set and cleared by the signature pad listener; the confirm button refuses to proceed while
     * it is false.
     */
    private var signed: Boolean = false
    /**
     * When 1, the button text and the confirmation prompt also mention warehouse entry; any other
     * value uses the plain receipt wording.
     */
    private var type = 0


    /**
     * With an empty url it returns before building the web view, so agentWeb stays uninitialized
     * and the lifecycle overrides below skip it.
     */
    override fun initView() {
        if (TextUtils.isEmpty(url)) return
        // An explicit title wins; otherwise TitleChromeClient may later apply the page's own
        // title.
        if (!TextUtils.isEmpty(title)) setTitle(title)
        if (type == 1) vb.tv2.text = "确认收货并入库"
        // Builds a web view filling vb.container (-1 is MATCH_PARENT) with an accent-colored
        // progress indicator, asks before opening other pages, and starts loading at once via
        // go(url).
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(vb.container, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebChromeClient(TitleChromeClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .go(url)

        val webSettings = agentWeb.agentWebSettings.webSettings
        webSettings.useWideViewPort = true //将图片调整到适合WebView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.loadsImagesAutomatically = true  //支持自动加载图片
    }

    override fun initTitleBar() {
        super.initTitleBar()
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        type = intent.getIntExtra("type", 0)
        addOnClickListeners(vb.tv2, vb.tvClear)
        // tvClear is enabled only while the pad holds a signature, so clearing an empty pad is not
        // offered.
        vb.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onSigned() {
                signed = true
                vb.tvClear.isEnabled = true
            }

            override fun onClear() {
                signed = false
                vb.tvClear.isEnabled = false
            }
            override fun onStartSigning() {}
        })
    }

    override fun onClick(view: View) {
        // Dropping rapid repeat taps keeps a double tap from opening two dialogs or starting two
        // uploads.
        if (ClickThrottle.isRapidClick()) return
        when (view) {
            vb.tv2 -> {
                if (!signed) {
                    toast("请先签名")
                } else {
                    // Touching outside or pressing back dismisses the dialog; only the confirm
                    // button runs captureSignature, since the cancel action is null.
                    val builder = XPopup.Builder(context)
                    builder.isDestroyOnDismiss(true)
                    builder.dismissOnTouchOutside(true)
                    builder.dismissOnBackPressed(true)
                    var tip = "是否确认收货？"
                    if (type == 1) tip = "是否确认收货并入库?"
                    builder.asConfirm("提示", tip, "取消", "确认", { captureSignature() }, null, false)
                        .show()
                }
            }
            vb.tvClear -> vb.signaturePad.clear()
        }
    }

    private fun captureSignature() {
        val bitmap = vb.signaturePad.getSignatureBitmap()
        uploadSignature(bitmap)
    }

    private fun uploadSignature(bitmap: Bitmap) {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageBytes = baos.toByteArray()
        val fileBody: RequestBody = imageBytes.toRequestBody("file/*".toMediaType())
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", "qm-" + System.currentTimeMillis() + ".jpg", fileBody)
            .build()

        val request = ApiRequest(this).api("company/caigou-shenhe/upload-sigin")
        request.body = body
        request.request(object : HttpCallback<ApiResult<SingleVo>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                    showLoading("正在上传……")
                }

                // A success with null data ends the chain here without confirming receipt.
                override fun onSucceed(result: ApiResult<SingleVo>) {
                    val singleVo = result.data
                    if (singleVo != null) {
                        confirmReceipt(singleVo.getImageIdValue())
                    }
                }
            })
    }

    //确认收货
    private fun confirmReceipt(signing: String?) {
        // content is the order number passed to start, and signing is the image id returned by the
        // upload.
        val map = mapOf("orderNo" to content.toString(), "signing" to signing.toString())
        ApiRequest(this).api("company/caigou-order/shouhuo-v11")
            .params(map)
            .request(object : HttpCallback<ApiResult<String>>(this) {
                override fun onSucceed(result: ApiResult<String>) {
                    // Reports the result to EventTracker under "add_purchase" before closing the
                    // screen.
                    EventTracker.post(result, "result", "add_purchase", "1")
                    toast("已确认收货")
                    finish()
                }
            })
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    inner class TitleChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The page title is used only when no title extra was supplied.
            if (TextUtils.isEmpty(this@AgentWebSignActivity.title) && !TextUtils.isEmpty(title)) setTitle(title)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The web view gets the first chance at key events, so back can step through page history
        // before the activity handles it.
        return (::agentWeb.isInitialized && agentWeb.handleKeyEvent(keyCode, event)) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun inflateBinding(): ActivityAgentWebSignBinding {
        return ActivityAgentWebSignBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context?, url: String?, title: String? = null, content: String? = null, type: Int = 0) {
            // A null context starts nothing; the defaults leave title and content null and type 0.
            context ?: return
            val intent = Intent(context, AgentWebSignActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
