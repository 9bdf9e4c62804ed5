/*
 * Holds the employee id as a public property, null until a caller sets it.
 */
package v4

import request.IRequestApi

/** Deletes an employee by its id: the request to company/employee/rmove. */
class DeleteEmployeeRequest : IRequestApi {
    var id: String? = null

    override fun getApi(): String = "company/employee/rmove"
}
