/*
 * The contract every request class implements: getApi returns its fixed endpoint path.
 */
package request

/**
 * A request object: it names its endpoint, and its fields are sent as the parameters
 * (see [ApiRequest.api]).
 */
interface IRequestApi {
    fun getApi(): String
}
