package app.login

import i9.e_2

class GetCodeRequest : e_2 {

    private var phone: String? = null

    /**
     * Returns this so that setting up a request can be chained.
     */
    fun setPhone(phone: String?): GetCodeRequest {
        this.phone = phone
        return this
    }

    override fun f(): String {
        return "login/get-code"
    }
}
