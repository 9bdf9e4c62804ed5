/*
 * Applies one of two status and navigation bar styles to an activity through ImmersionBar. Each
 * chain takes effect only through the init call at its end.
 */
package helper

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** Status bar set-ups over ImmersionBar for screens that do not use the base activity's own. */
object ImmersiveBarHelper {

    /** For callers that write `ImmersiveBarHelper.instance.setup(...)`. */
    val instance: ImmersiveBarHelper
        get() = this

    /** A white status bar with dark text; the content starts below it. */
    fun setup(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .navigationBarColor(android.R.color.white)
            .init()
    }

    /** A transparent status bar over the content (web pages), with dark text. */
    fun setupFullscreen(activity: Activity) {
        ImmersionBar.with(activity)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.white)
            .init()
    }
}
