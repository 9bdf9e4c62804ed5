/*
 * Extension functions turn a packed color int, or on API 26 and up a Color object, into a
 * ColorDrawable.
 */
package app.drawable

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

fun @receiver:ColorInt Int.toColorDrawable(): ColorDrawable = ColorDrawable(this)

/**
 * Color.toArgb() needs API 26, hence RequiresApi; the other annotations only suppress the inline
 * warning and a class verification lint check.
 */
@Suppress("NOTHING_TO_INLINE")
@SuppressLint("ClassVerificationFailure")
@RequiresApi(Build.VERSION_CODES.O)
inline fun Color.colorToColorDrawable(): ColorDrawable = ColorDrawable(this.toArgb())
