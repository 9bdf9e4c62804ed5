/*
 * jump returns the activity it is given, unchanged, and starts nothing.
 */
package app.common

import android.app.Activity

/** Where the chat service jumps back to: the activity that hosts the signed-in session. */
object Navigation {
    fun jump(activity: Activity): Activity = activity
}
