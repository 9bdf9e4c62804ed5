/*
 * Writes a plain-text clip and confirms with a toast, or does nothing at all for null or empty
 * text.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import toast.ToastUtils

/** Copies text (an order number, ...) to the clipboard. */
object ClipboardHelper {

    fun copy(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label is fixed; only its content varies.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtils.show("复制成功")
    }
}
