/*
 * Reports whether a Context is still usable: false only for an Activity, or a wrapper whose base
 * is an Activity, that is finishing or destroyed.
 */
package app.picture

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextValidator {
    fun isValid(context: Context?): Boolean {
        return when (context) {
            is Activity -> !isActivityDestroyed(context)
            is ContextWrapper -> {
                // Only one wrapper level is checked, so a more deeply nested Activity counts as
                // valid.
                if (context.baseContext is Activity) {
                    !isActivityDestroyed(context.baseContext as Activity)
                } else true
            }
            else -> true
        }
    }

    private fun isActivityDestroyed(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
