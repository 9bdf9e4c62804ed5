/*
 * One shared instance, reached through getInstance, keeps at most one host; binding another
 * replaces it, and bindActivity(null) clears it.
 */
package app.im

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The app's side of the chat service: once the chat login succeeds, MainActivity binds itself here as the screen
 * that chat events return to (the session host). Held weakly, so a finished activity is not kept.
 */
class ImClient private constructor() {

    /**
     * Weak, so the host can be collected; until then the getter still screens out finishing or
     * destroyed activities.
     */
    private var host: WeakReference<Activity>? = null

    /** The bound screen, while it is alive. */
    val activity: Activity? get() = host?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun bindActivity(activity: Activity?) {
        host = activity?.let { WeakReference(it) }
    }

    companion object {
        private val instance = ImClient()

        @JvmStatic
        fun getInstance(): ImClient = instance
    }
}
