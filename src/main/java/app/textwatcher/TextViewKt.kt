/*
 * Extension functions that attach text change listeners to a TextView and return the attached
 * TextWatcher, which the caller needs in order to detach it later with removeTextChangedListener.
 * addTextChangedCallbacks wraps all three callbacks in a CallbackTextWatcher and defaults each one
 * to a no-op. The three single-event variants build an anonymous TextWatcher whose other two
 * methods do nothing. Every function registers the watcher inside apply, so it is already active
 * when it is returned.
 */
package app.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 *
 * 文本框监听器返回回调通知事件。
 * @Parameters
 *
 * @param beforeTextChanged 文本改变之前通知回调。Default is an empty callback.
 * @param onTextChanged 文本，改变时通知回调。Default is an empty callback.
 * @param afterTextChanged 文本改变通知回调。Default is an empty callback.
 *
 * @return [TextWatcher] 将要移除监听器需要用到的监听器回调对象，当然也可以无视返回值。
 *
 */
inline fun TextView.addTextChangedCallbacks(
    noinline beforeTextChanged: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    noinline onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    noinline afterTextChanged: (text: Editable?) -> Unit = {},
    ): TextWatcher = CallbackTextWatcher(
    afterAction = afterTextChanged,
    beforeAction = beforeTextChanged,
    onAction = onTextChanged
).apply {
    // Inside apply, this is the new watcher; addTextChangedListener resolves to the receiver
    // TextView, because CallbackTextWatcher has no such member.
    addTextChangedListener(this)
}

/**
 *
 * 监听函数文本改变后的回调通知。
 *
 * @param action 函数回调
 *
 * @return [TextWatcher] 将要移除监听器需要用到的监听器回调对象，当然也可以无视返回值。
 *
 */
inline fun TextView.addAfterTextChangedListener(
    crossinline action: (text: Editable?) -> Unit
) = object : TextWatcher {
    // Left empty: only afterTextChanged is forwarded to action.
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        // action must be crossinline because it is called from inside the anonymous object rather
        // than from the inline function body itself.
        action(text)
    }

}.apply {
    // Each call adds one more watcher, so calling this twice on the same view makes action run
    // twice per edit.
    addTextChangedListener(this)
}



/**
 * 监听文本改变之前的回调
 *
 * @param action 函数回调
 *
 * @return [TextWatcher] 将要移除监听器需要用到的监听器回调对象，当然也可以无视返回值。
 *
 */
inline fun TextView.addBeforeTextChangedListener(
    crossinline action: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit
) = object : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        action(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {

    }

}.apply {
    addTextChangedListener(this)
}




/**
 * 监听文本改变之时的回调
 *
 * @param action 函数回调
 *
 * @return [TextWatcher] 将要移除监听器需要用到的监听器回调对象，当然也可以无视返回值。
 *
 */
inline fun TextView.addOnTextChangedListener(crossinline action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) = object : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Here before characters at start have just been replaced by count new ones; text already
        // holds the new content, and it must not be edited from this callback.
        action(text, start, before, count)
    }

    override fun afterTextChanged(text: Editable?) {

    }

}.apply {
    addTextChangedListener(this)
}
