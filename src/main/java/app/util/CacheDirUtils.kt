/*
 * Resolves a cache directory on each call and returns its absolute path as a string; nothing is
 * created or remembered here.
 */
package app.util

import android.content.Context

/** Where the app keeps its cache files (crash logs, ...). */
object CacheDirUtils {

    /** The external cache directory when it is available, else the internal one. */
    fun getCacheDirectory(context: Context): String {
        // externalCacheDir is null when external storage is unavailable, and a RuntimeException is
        // treated the same way; both fall back to the internal cache.
        val dir = try {
            context.externalCacheDir
        } catch (e: RuntimeException) {
            null
        } ?: context.cacheDir
        return dir.absolutePath
    }
}
