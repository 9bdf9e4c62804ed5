/*
 * Gives several views the same click listener in one call. Every other method forwards its
 * arguments to setOnClickListener, spreading the vararg array back out so the views arrive as they
 * were passed.
 */
package helper

import android.view.View

/**
 * Sets one click listener (usually the screen itself) on several views at once. The screens call
 * it under several names; all do the same. Null views are skipped.
 */
object ClickHelper {

    fun setOnClickListener(listener: View.OnClickListener?, vararg views: View?) {
        for (view in views) {
            // The listener is passed on unchanged, so a null listener removes each view's current
            // click listener.
            view?.setOnClickListener(listener)
        }
    }

    /**
     * The * spreads the received array back into the vararg parameter of setOnClickListener.
     */
    fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)

    fun setClickListeners(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)

    fun setOnClick(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)

    fun bindClickListeners(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)

    fun bind(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)

    fun bindClick(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)

    fun bindClicks(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)

    fun click(listener: View.OnClickListener?, vararg views: View?) = setOnClickListener(listener, *views)
}
