/*
 * A thin pass-through to TextBinder.bindLabel, so a null date leaves just the label showing.
 */
package app.adapter

import android.widget.TextView

/**
 * Shows a date under its label, e.g. "出库日期：" and "2024-03-01" give "出库日期：2024-03-01";
 * the date is shown as the server sends it.
 */
object DateFormatter {

    fun setDate(label: String, date: String?, textView: TextView) = TextBinder.bindLabel(label, date, textView)
}
