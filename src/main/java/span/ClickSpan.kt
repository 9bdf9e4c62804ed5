/*
 * Gives a tappable text span that passes taps on to a listener with no arguments. When no listener
 * is set, a tap does nothing, and the tapped view is never used.
 */
package span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.pelletro.tengu.R

/**
 * A tappable part of a text (the agreement links), in the accent colour without underline.
 * The screens set its listener as [listener] (a [Listener]) or [clickListener] (an [OnClickListener]).
 */
class ClickSpan(context: Context) : ClickableSpan() {

    interface Listener {
        fun onClick()
    }

    interface OnClickListener : Listener

    /**
     * Resolved once, at construction, so the colour stays fixed for the span's whole life.
     */
    private val color = ContextCompat.getColor(context, R.color.colorAccent)

    var listener: Listener? = null

    /**
     * An alias for listener with no storage of its own, so setting either one replaces the other.
     */
    var clickListener: Listener?
        get() = listener
        set(value) {
            listener = value
        }

    override fun onClick(widget: View) {
        listener?.onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
