/*
 * Each call builds its own Calendar or SimpleDateFormat from epoch milliseconds, so no state is
 * shared between calls or threads.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Parts of a point in time (in the device's time zone) and its date as yyyy-MM-dd. */
object CalendarUtil {

    /**
     * A fresh Calendar in the device's default zone, so the same instant can give different parts
     * in different zones. Calendar.MONTH counts from 0, which getMonth corrects by adding 1.
     */
    private fun calendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    fun getYear(millis: Long): Int = calendar(millis).get(Calendar.YEAR)

    /** 1 to 12. */
    fun getMonth(millis: Long): Int = calendar(millis).get(Calendar.MONTH) + 1

    fun getDay(millis: Long): Int = calendar(millis).get(Calendar.DAY_OF_MONTH)

    /** e.g. 2024-03-07. */
    fun format(millis: Long): String = format(millis, "yyyy-MM-dd")

    /**
     * Builds a new formatter per call. Locale.CHINA fixes the locale-dependent text of the
     * pattern, so the result does not follow the device language, while times still use the
     * device's zone.
     */
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
}
