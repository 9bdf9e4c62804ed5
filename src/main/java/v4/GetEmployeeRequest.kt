/*
 * Its only state is a public, nullable id beside the fixed endpoint path.
 */
package v4

import request.IRequestApi

/** Reads an employee by its id: the request to company/employee/get-info. */
class GetEmployeeRequest : IRequestApi {
    var id: String? = null

    override fun getApi(): String = "company/employee/get-info"
}
