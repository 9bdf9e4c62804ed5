/*
 * Builds one OkHttpClient, with a 15 second connect timeout and 30 second read and write timeouts,
 * on the first getInstance call, and returns the same client afterwards.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** Holds the one OkHttpClient of the app, shared by the API requests and Glide. */
class HttpConfig private constructor() {

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    companion object {
        // lazy is synchronized by default, so concurrent first calls still create a single
        // instance.
        private val INSTANCE by lazy { HttpConfig() }

        @JvmStatic
        fun getInstance(): HttpConfig = INSTANCE
    }
}
