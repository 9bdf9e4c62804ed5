/*
 * Holds one process-wide listener that the chat SDK calls with each batch of new messages. The
 * listener moves to the main thread, adds the batch size to unreadCount and posts an empty
 * im_refresh event. setup must run before counting starts: it seeds the count and registers the
 * listener on its first call only. downloadUpdate only opens a page under the base URL.
 */
package app.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import util.WebNavigator

/**
 * The chat glue of the main screen: counts the chat messages that arrive while it runs and posts
 * `im_refresh` for each batch, so the message tab can reload; and sends the user to the download
 * page of a new version of the app.
 */
object ChatManager {

    /**
     * Created on first use. The listener posts through it, so unreadCount changes only on the main
     * thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Keeps the listener from being registered twice when setup runs again.
     */
    private var listening = false

    /** The unread chat messages: the count the main screen started from, plus those that arrived since. */
    var unreadCount = 0
        private set

    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            // Runs the update on the main thread. For example, a batch of 3 messages adds 3 and
            // posts a single event.
            mainHandler.post {
                unreadCount += messages.size
                LiveEventBus.get("im_refresh", String::class.java).post("")
            }
        }
    }

    /** Starts listening for chat messages for the main screen [activity], from [unreadCount] unread ones. */
    fun setup(activity: Activity, unreadCount: Int) {
        // The count is reset on every call, even when the listener is already registered.
        this.unreadCount = unreadCount
        if (!listening) {
            EMClient.getInstance().chatManager().addMessageListener(messageListener)
            listening = true
        }
    }

    /** Opens the download page of the new version in the browser. */
    fun downloadUpdate(activity: Activity) {
        // trimEnd keeps a single slash between the base URL and the page path.
        WebNavigator.openUrl(activity, app.shared.AppConfig.baseUrl.trimEnd('/') + "/page/download")
    }
}
