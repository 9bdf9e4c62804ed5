/*
 * Describes the login/get-code API call; setPhone stores a phone number and returns the request
 * for chaining.
 */
package app.login

import request.IRequestApi

class GetCodeRequest : IRequestApi {

    private var phone: String? = null

    fun setPhone(phone: String?): GetCodeRequest {
        this.phone = phone
        return this
    }

    override fun getApi(): String {
        return "login/get-code"
    }
}
