/*
 * Holds the string keys for stored preference values, grouped into general settings, user profile
 * fields, business values and push settings; the same constant must be used to write and read a
 * value.
 */
package app.shared

/**
 * 偏好存储 Key 常量
 */
object PreferenceKeys {
    /**  通用的 config */
    const val COMMON_PARAM = "common_param"
    /** 登录是否同意协议 */
    const val LOGIN_IS_AGREE = "login_isAgree"
    /**  版本号上次忽略提示的时间*/
    const val VERSION_IGNORE_TIME = "version_ignore_time"

    // 用户信息相关
    const val ACCESS_TOKEN = "accessToken"
    /**
     * These values mix camelCase and snake_case spellings, so an entry is found only by the exact
     * string shown, not by a form derived from the constant's name.
     */
    const val PHONE = "phone"
    const val USER_ID = "userId"
    const val COM_ID = "comId"
    const val COMPANY = "company"
    const val USER_NAME = "userName"
    const val USER_TYPE = "userType"
    const val HEAD = "head"
    const val MENUS = "menus"
    const val IS_DRIVER = "isDriver"

    // 业务相关
    const val COMPANY_ADDRESS = "company_address"
    const val SEARCH_STR = "searchStr"
    const val UNIT = "unit"
    const val IS_RECOMMEND = "is_recommend"

    // 推送相关
    /** 推送设置 */
    const val PUSH_SET = "push_set"
    /** 消息推送 */
    const val NOTIFY_SET = "notify_set"
}
