/*
 * Any value goes through toString, so numbers print as Kotlin shows them, e.g. "数量：" and 12.5 give
 * "数量：12.5".
 */
package app.adapter

import android.widget.TextView

/**
 * Fills a row's text view with a label and its value, e.g. "付款方式：" and "转账" give
 * "付款方式：转账". A null value shows the label alone.
 */
object TextBinder {

    fun bindLabel(label: String, value: Any?, textView: TextView) {
        textView.text = label + (value?.toString() ?: "")
    }
}
