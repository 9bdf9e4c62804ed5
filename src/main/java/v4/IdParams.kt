/*
 * Stores the id privately; setId is the only way to set it, and it accepts null.
 */
package v4

import request.IRequestApi

/** Deletes a customer by its id: the request to company/customer/rmove. */
class IdParams : IRequestApi {
    private var id: String? = null

    fun setId(id: String?) {
        this.id = id
    }

    override fun getApi(): String = "company/customer/rmove"
}
