/*
 * Builds a tel: dial intent from the trimmed number and starts it. If no dialler is installed, it
 * shows a toast instead.
 */
package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import toast.ToastUtils

/** Phone calls. */
object PhoneUtils {

    /** Opens the dialler with the number filled in; the user places the call. */
    fun call(context: Context, phone: String?) {
        if (phone.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()))
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK on the intent.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("无法拨打电话")
        }
    }
}
