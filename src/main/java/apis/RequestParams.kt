/*
 * The same shape as the product request: setId writes the id, and getApi returns a fixed path.
 */
package apis

import request.IRequestApi

/** Deletes a supplier by its id: the request to company/supplier/rmove. */
class RequestParams : IRequestApi {
    private var id: String? = null

    fun setId(id: String?) {
        this.id = id
    }

    override fun getApi(): String = "company/supplier/rmove"
}
