/*
 * A plain holder: callers set driverId, and getApi gives the fixed path.
 */
package api

import request.IRequestApi

/** Deletes a driver by its id: the request to company/driver/rmove. */
class DeleteDriverParams : IRequestApi {
    var driverId: String? = null

    override fun getApi(): String = "company/driver/rmove"
}
