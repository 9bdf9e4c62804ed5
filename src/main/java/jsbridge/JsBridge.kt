/*
 * Exposes methods to web pages through the WebView's JavaScript interface; only the methods marked
 * JavascriptInterface are callable from a page. Results reach the rest of the app as LiveEventBus
 * posts made on the main thread. setContent and close finish the hosting activity.
 */
package jsbridge

import android.app.Activity
import android.webkit.JavascriptInterface
import app.util.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import toast.ToastUtils

/**
 * What the app's web pages may call, as `window.bridge.*`. Calls come on the WebView's bridge
 * thread; anything touching the screen runs on the main thread.
 */
class JsBridge(private val activity: Activity) {

    /** The session token, for pages that call the API themselves. */
    @JavascriptInterface
    fun getAuthorization(): String? = AppConfig.getAuthorization()

    /** The rich-text product detail edited in the page: handed back to the product screen, which closes the page. */
    @JavascriptInterface
    fun setContent(html: String?) {
        activity.runOnUiThread {
            // A null html is posted as an empty string. The post and finish run in the same
            // main-thread task, with the post first.
            LiveEventBus.get("product_detail", String::class.java).post(html.orEmpty())
            activity.finish()
        }
    }

    /** Posts [value] on the LiveEventBus channel [event] (e.g. "add_success" after a page saved something). */
    @JavascriptInterface
    fun postEvent(event: String?, value: String?) {
        // A null or empty event name is ignored, since there is no channel to post on; a null
        // value is posted as an empty string.
        if (event.isNullOrEmpty()) return
        activity.runOnUiThread { LiveEventBus.get(event, String::class.java).post(value.orEmpty()) }
    }

    @JavascriptInterface
    fun toast(message: String?) = ToastUtils.show(message)

    /** Closes the page. */
    @JavascriptInterface
    fun close() {
        activity.runOnUiThread { activity.finish() }
    }
}
