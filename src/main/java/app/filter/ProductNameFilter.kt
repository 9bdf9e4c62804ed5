/*
 * Android calls filter for each edit; it scans only the inserted range and returns either null or
 * that range without the forbidden characters.
 */
package app.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps out of a product field the characters that separate the packed product lists the app
 * sends ("name|spec|number|price;"): '|' and ';', and line breaks.
 */
class ProductNameFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var clean: StringBuilder? = null
        for (i in start until end) {
            val c = source[i]
            if (c in FORBIDDEN) {
                // The builder is made at the first forbidden character, holding what came before
                // it; e.g. "ab|c" gives "abc".
                if (clean == null) clean = StringBuilder(source.subSequence(start, i))
            } else {
                clean?.append(c)
            }
        }
        // null keeps the input as typed
        return clean
    }

    companion object {
        private const val FORBIDDEN = "|;\n\r"
    }
}
