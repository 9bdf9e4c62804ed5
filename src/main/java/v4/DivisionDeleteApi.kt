/*
 * The id is private and can be set only through setId, which also accepts null.
 */
package v4

import request.IRequestApi

/** Deletes a department by its id: the request to company/org/rmove. */
class DivisionDeleteApi : IRequestApi {
    private var id: String? = null

    fun setId(id: String?) {
        this.id = id
    }

    override fun getApi(): String = "company/org/rmove"
}
