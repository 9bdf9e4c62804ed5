/*
 * Lets shared screen code reach a title bar without knowing the screen's class. The bar comes from
 * titleBarView, or from createTitleBar searching the view that titleContainer gives; it is then
 * set up by initTitleBar and titled.
 */
package app.ui.base.titlebar

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.hjq.bar.TitleBar

/**
 * A screen that owns a title bar: where it is found, how it is set up, and its title.
 * BaseActivity implements the lookup; BaseVbActivity the rest.
 */
interface TitleBarHost {

    /** The screen's title bar, or null if its layout has none. */
    fun titleBarView(): TitleBar?

    /** The view the title bar is searched in. */
    fun titleContainer(): ViewGroup?

    /** Finds the title bar in [container]. */
    fun createTitleBar(container: ViewGroup?): TitleBar?

    fun initTitleBar()

    /**
     * Takes a string resource id, while the CharSequence overload takes the text itself.
     */
    fun setTitle(@StringRes titleId: Int)

    fun setTitle(title: CharSequence?)
}
