/*
 * Starts a view intent for the address as given, without trimming, and shows a toast when no app
 * can open it. Null or blank addresses do nothing.
 */
package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import toast.ToastUtils

/** Opens a web address outside the app. */
object WebNavigator {

    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("没有可以打开网页的应用")
        }
    }
}
