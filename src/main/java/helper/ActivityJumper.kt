/*
 * Opens an activity by its class from any context; the four methods make the same call.
 */
package helper

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts an activity by its class; the screens call it under several names. */
object ActivityJumper {

    fun startActivity(context: Context, cls: Class<out Activity>) {
        val intent = Intent(context, cls)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun jump(context: Context, cls: Class<out Activity>) = startActivity(context, cls)

    fun jumpTo(context: Context, cls: Class<out Activity>) = startActivity(context, cls)

    fun start(context: Context, cls: Class<out Activity>) = startActivity(context, cls)
}
