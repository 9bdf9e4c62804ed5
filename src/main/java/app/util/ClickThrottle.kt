/*
 * Keeps one shared timestamp for the whole app, so an accepted tap on any screen blocks taps on
 * every screen for the interval. It uses elapsedRealtime, so changes to the wall clock do not
 * affect it.
 */
package app.util

import android.os.SystemClock

/** Filters rapid taps: a tap within [INTERVAL_MS] of the last accepted one is rapid. */
object ClickThrottle {

    const val INTERVAL_MS = 500L

    /**
     * Far in the past, so the first tap is never rapid. Using half of Long.MIN_VALUE keeps now
     * minus it from overflowing.
     */
    private var lastClickTime = Long.MIN_VALUE / 2

    /** True for a rapid tap (to be ignored); otherwise records this tap and gives false. */
    fun isRapidClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Only accepted taps move lastClickTime, so the window counts from the last accepted tap.
        // With one accepted at 1000 ms, taps at 1300 and 1499 are ignored and one at 1500 is
        // accepted.
        if (now - lastClickTime in 0 until INTERVAL_MS) return true
        lastClickTime = now
        return false
    }

    /** The same check as [isRapidClick], read as a property. */
    @get:JvmName("isRapidClickProperty")
    val isRapidClick: Boolean
        get() = isRapidClick()
}
