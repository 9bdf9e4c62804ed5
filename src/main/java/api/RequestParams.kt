/*
 * The id can only be written, through setId; getApi always returns the same fixed path.
 */
package api

import request.IRequestApi

/** Deletes a product by its id: the request to company/product/rmove. */
class RequestParams : IRequestApi {
    private var id: String? = null

    fun setId(id: String?) {
        this.id = id
    }

    override fun getApi(): String = "company/product/rmove"
}
