/*
 * Broadcasts a success notice to other screens and writes a debug log line for it. track does the
 * work, and post, postEvent and trackEvent pass their arguments to it unchanged. Any of the four
 * names therefore gives the same log line and the same bus post.
 */
package selectproduct

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Tells the other screens that a request succeeded: posts [extra] on the LiveEventBus channel
 * [event] (observed as `LiveEventBus.get(event, String::class.java)`, e.g. "add_success" makes the
 * lists reload). [result] and [key] only go to the log.
 */
object EventTracker {

    private const val TAG = "EventTracker"

    fun track(result: Any?, key: String, event: String, extra: String) {
        Log.d(TAG, "$event ($key=$result)")
        LiveEventBus.get(event, String::class.java).post(extra)
    }

    fun post(result: Any?, key: String, event: String, extra: String) = track(result, key, event, extra)

    fun postEvent(result: Any?, key: String, event: String, extra: String) = track(result, key, event, extra)

    fun trackEvent(result: Any?, key: String, event: String, extra: String) = track(result, key, event, extra)
}
