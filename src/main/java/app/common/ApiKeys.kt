/*
 * Holds shared constants: HTTP status codes, the Authorization header name, page sizes, and
 * request or extra key names such as orderNo and comId. Because each is a const val, it is a
 * compile-time constant and can be used in annotations and when branches.
 */
package app.common

object ApiKeys {
    const val HTTP_OK = 200
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_FORBIDDEN = 403
    const val HTTP_SERVER_ERROR = 500

    const val AUTH_HEADER = "Authorization"
    const val DEFAULT_PAGE_SIZE = 20
    const val SMALL_PAGE_SIZE = 10
    const val MAX_PAGE_SIZE = 50

    const val MODEL = "model"
    const val LIST = "list"
    const val COM_ID = "comId"
    const val NAME = "name"
    const val P_ID = "pId"
    const val ID = "id"
    const val USER_ID = "user_id"
    const val TITLE = "title"
    const val CONTENT = "content"
    const val URL = "url"
    const val TYPE = "type"
    const val ORDER_NO = "orderNo"
    const val ORDER_STATE = "orderState"
    const val NUM = "num"
    const val ADDRESS = "address"
}
