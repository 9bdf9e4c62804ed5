/*
 * Both conversions add 0.5 before truncating to an integer, which rounds positive values to the
 * nearest whole number.
 */
package app.util

import android.content.Context

/** dp to pixels for the device's screen density. */
object DensityUtils {

    /**
     * For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun px2dp(context: Context, px: Float): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()
}
