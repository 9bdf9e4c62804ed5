/*
 * Adapts three function values to the TextWatcher interface: each text change event from the
 * TextView is forwarded, with its arguments unchanged, to the matching lambda, and the instance
 * holds no other state.
 */
package app.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * 回调实现的 [TextWatcher].
 *
 * @Parameters
 * @param afterAction 文本改变通知回调
 * @param beforeAction 文本改变之前通知回调
 * @param onAction 文本改变进行时通知回调
 *
 */
class CallbackTextWatcher(
    private val afterAction: (text: Editable?) -> Unit,
    private val beforeAction: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit,
    private val onAction: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit
) : TextWatcher {
    /**
     * @see TextWatcher.afterTextChanged
     */
    override fun afterTextChanged(text: Editable?) {
        afterAction(text)
    }

    /**
     * @see TextWatcher.beforeTextChanged
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // At this point count characters starting at start are about to be replaced by after new
        // characters, and text still holds the old content.
        beforeAction(text, start, count, after)
    }

    /**
     * @see TextWatcher.onTextChanged
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        onAction(text, start, before, count)
    }

}
