/*
 * Shows toasts from any thread through the one application context that init stores. Every public
 * overload ends in display. String ids are resolved through the stored context and other objects
 * through toString. showLong is the only path that uses the long duration. display drops null or
 * blank text and anything sent before init. It shows the toast at once on the main thread and
 * otherwise posts it to the main looper.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short messages for the user, over [Toast], shown on the main thread from any thread.
 * Blank messages are not shown. The success, error and warning forms look alike.
 */
object ToastUtils {

    /**
     * Created on first use, which happens only when a toast comes from a background thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var appContext: Context? = null

    /** Called by the application at start; until then nothing is shown. */
    fun init(context: Context) {
        // The application context is kept so the stored reference is not tied to one screen; the
        // given context is the fallback when it is null.
        appContext = context.applicationContext ?: context
    }

    private fun context(): Context? = appContext

    private fun display(text: CharSequence?, duration: Int) {
        if (text.isNullOrBlank()) return
        val context = context() ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(context, text, duration).show() }
        }
    }

    /**
     * Returns null before init, and display then drops it.
     */
    private fun text(@StringRes id: Int): CharSequence? = context()?.getText(id)

    fun show(text: CharSequence?): Unit = display(text, Toast.LENGTH_SHORT)

    fun show(@StringRes id: Int): Unit = show(text(id))

    fun show(data: Any?): Unit = show(data?.toString())

    fun showToast(text: CharSequence?): Unit = show(text)

    fun showToast(@StringRes id: Int): Unit = show(id)

    fun showShort(text: CharSequence?): Unit = show(text)

    fun showLong(text: CharSequence?): Unit = display(text, Toast.LENGTH_LONG)

    fun showSuccess(text: CharSequence?): Unit = show(text)

    fun showSuccess(@StringRes id: Int): Unit = show(id)

    fun showSuccess(data: Any?): Unit = show(data)

    fun showError(text: CharSequence?): Unit = show(text)

    fun showError(@StringRes id: Int): Unit = show(id)

    fun showError(data: Any?): Unit = show(data)

    fun showWarning(text: CharSequence?): Unit = show(text)

    fun showWarning(@StringRes id: Int): Unit = show(id)

    fun showWarning(data: Any?): Unit = show(data)
}
