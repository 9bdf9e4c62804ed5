/*
 * A plain holder: callers set id, and getApi gives the fixed path.
 */
package app.api

import request.IRequestApi

/** Deletes a unit by its id: the request to company/unit/rmove. */
class UnitDeleteApi : IRequestApi {
    var id: String? = null

    override fun getApi(): String = "company/unit/rmove"
}
