/*
 * Shows a toast through ToastUtils and returns; nothing else opens.
 */
package app.util

import android.content.Context
import toast.ToastUtils

/** Prompts for features the app does not offer yet. */
object PromptUtils {

    /** The chat with a user or company is not available yet: says so. */
    fun showComingSoon(context: Context?, id: String?, name: String?) {
        // A null or blank name gives the general message; otherwise the name is quoted in the chat
        // message.
        ToastUtils.show(if (name.isNullOrBlank()) "该功能暂未开放，敬请期待" else "与“$name”的聊天暂未开放，敬请期待")
    }
}
