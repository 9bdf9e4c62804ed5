/*
 * Lets a caller set a raw body or a parameter map, then run the request and get its typed result
 * through an ApiCallback.
 */
package request

import app.net.ApiCallback
import okhttp3.RequestBody

/** What some screens cast a request to before setting its body or parameters; [ApiRequest] is one. */
interface RequestBuilder {
    /** A raw body (e.g. multipart) sent as it is. */
    var body: RequestBody?

    fun params(map: Map<*, *>?): RequestBuilder

    fun <T> execute(callback: ApiCallback<T>)
}
