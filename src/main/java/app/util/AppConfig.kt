/*
 * Reads and writes the signed-in session in MMKV. save stores the login result, clear removes the
 * same keys, and every getter decodes from the store on each call, so values always reflect the
 * last save or clear with no cached copy. Account type, driver flag and menu permissions are
 * derived from stored numbers and text. The web page URLs are built from the shared base URL plus
 * an encoded id. MMKV must be initialized, as the application does at start, before any member
 * here is used.
 */
package app.util

import app.shared.PreferenceKeys
import app.vo.LoginInfo
import com.tencent.mmkv.MMKV

/**
 * The signed-in session, kept in the default MMKV store under the keys of [PreferenceKeys]
 * (the login screen and the splash write them from `login/index` and `my/get-myinfo`):
 * who is signed in, the account type, the permission menus, and the web pages built on the
 * base URL. Several members exist both as a property and as a function, as the screens use both.
 */
object AppConfig {

    /**
     * The values of USER_TYPE as save stores them from the login result.
     */
    private const val USER_TYPE_COMPANY = 1001
    private const val USER_TYPE_EMPLOYEE = 1002
    private const val USER_TYPE_PERSONAL = 2001

    /**
     * Fetched on each access, so it works only after MMKV.initialize.
     */
    private val kv: MMKV get() = MMKV.defaultMMKV()

    /**
     * Gives null when the key is absent, for example after clear.
     */
    private fun string(key: String): String? = kv.decodeString(key)

    /**
     * Gives 0 when absent, which is none of the three account types, so a signed-out store counts
     * as neither company, staff nor personal.
     */
    private fun userType(): Int = kv.decodeInt(PreferenceKeys.USER_TYPE)

    // sign-in

    /** Signed in: a session token is stored. */
    @get:JvmName("isLoggedInProperty")
    val isLoggedIn: Boolean
        get() = !getAuthorization().isNullOrEmpty()

    /**
     * Kotlin callers can also use the property. The JvmName on the property's getter keeps its JVM
     * name apart from this function's, which would otherwise clash.
     */
    fun isLoggedIn(): Boolean = isLoggedIn

    /** The session token, sent as the `Authorization` header and handed to the web pages. */
    fun getAuthorization(): String? = string(PreferenceKeys.ACCESS_TOKEN)

    /** Stores what `login/index` returns, as the login screen does. */
    fun save(info: LoginInfo) {
        // isLoggedIn depends only on this key; the other keys describe the account.
        kv.encode(PreferenceKeys.ACCESS_TOKEN, info.accessToken)
        kv.encode(PreferenceKeys.USER_ID, info.userId)
        kv.encode(PreferenceKeys.COM_ID, info.comId)
        kv.encode(PreferenceKeys.PHONE, info.phone)
        kv.encode(PreferenceKeys.COMPANY, info.company)
        // For a company account the display name is the company name, otherwise the person's name.
        // For example, userType 1002 stores info.name.
        kv.encode(PreferenceKeys.USER_NAME, if (info.userType == USER_TYPE_COMPANY) info.company else info.name)
        kv.encode(PreferenceKeys.HEAD, info.logo)
        kv.encode(PreferenceKeys.USER_TYPE, info.userType)
        kv.encode(PreferenceKeys.IS_DRIVER, info.isDriver)
        // The menus are kept as their toString text and parsed back by getMenus. The text null, as
        // a null list would print, is read back as no menus.
        kv.encode(PreferenceKeys.MENUS, info.menus.toString())
        kv.encode(PreferenceKeys.COMPANY_ADDRESS, info.myAddress)
    }

    /** Forgets the session (the settings of the device stay). */
    fun clear() {
        // These keys mirror those that save writes. A key added to save must also be listed here,
        // or it outlives sign-out.
        kv.removeValuesForKeys(
            arrayOf(
                PreferenceKeys.ACCESS_TOKEN, PreferenceKeys.USER_ID, PreferenceKeys.COM_ID,
                PreferenceKeys.PHONE, PreferenceKeys.COMPANY, PreferenceKeys.USER_NAME,
                PreferenceKeys.HEAD, PreferenceKeys.USER_TYPE, PreferenceKeys.IS_DRIVER,
                PreferenceKeys.MENUS, PreferenceKeys.COMPANY_ADDRESS
            )
        )
    }

    /**
     * Another name for clear. It touches only the stored session, not the chat client.
     */
    fun logout() = clear()

    // who

    fun getUserId(): String? = string(PreferenceKeys.USER_ID)

    /**
     * The JvmName on the property's getter keeps it from clashing with getUserName() below, which
     * has the same JVM signature otherwise.
     */
    @get:JvmName("userNameProperty")
    val userName: String?
        get() = string(PreferenceKeys.USER_NAME)

    fun getUserName(): String? = userName

    val head: String?
        get() = string(PreferenceKeys.HEAD)

    fun getPhone(): String? = string(PreferenceKeys.PHONE)

    fun getCompany(): String? = string(PreferenceKeys.COMPANY)

    val companyAddress: String?
        get() = string(PreferenceKeys.COMPANY_ADDRESS)

    /**
     * Also the default id for getDefaultContactUrl().
     */
    fun getComId(): String? = string(PreferenceKeys.COM_ID)

    // account type

    /** A company account (1001). */
    fun isUserType1001(): Boolean = userType() == USER_TYPE_COMPANY

    /** A personal account (2001): no application modules. */
    @get:JvmName("isUserType2001Property")
    val isUserType2001: Boolean
        get() = userType() == USER_TYPE_PERSONAL

    /**
     * Function forms of the property, for callers written either way. Each reads the stored type
     * afresh.
     */
    fun isUserType2001(): Boolean = isUserType2001

    fun getIsUserType2001(): Boolean = isUserType2001

    /** A company account (1001) or one of its staff (1002): these may open the application modules. */
    val isUserTypeOneOrTwo: Boolean
        get() = userType().let { it == USER_TYPE_COMPANY || it == USER_TYPE_EMPLOYEE }

    /** isDriver 1: the account delivers orders. */
    @get:JvmName("isDriverProperty")
    val isDriver: Boolean
        get() = kv.decodeInt(PreferenceKeys.IS_DRIVER) == 1

    fun isDriver(): Boolean = isDriver

    // permissions

    /** The menu labels the account may use, stored as the list's text, e.g. "[统计, 销售订单]". */
    fun getMenus(): List<String> {
        // A missing key gives an empty list.
        val text = string(PreferenceKeys.MENUS)?.trim() ?: return emptyList()
        // The text null, as stored when there were no menus, also means no permissions.
        if (text == "null") return emptyList()
        // Strips the brackets, splits on commas, trims each part and drops empty ones. For
        // example, "[A, B]" gives A and B, and "[]" gives an empty list.
        return text.removePrefix("[").removeSuffix("]")
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    }

    /** Whether the menus hold this label (exactly, not as a part of another label). */
    fun hasPermission(label: String?): Boolean = label != null && label in getMenus()

    /**
     * Another name for hasPermission. Each call reads and parses the menus again.
     */
    fun isAuthorized(label: String?): Boolean = hasPermission(label)

    // web pages (served under page/ of the API's host)

    private fun encode(value: Any?): String =
        java.net.URLEncoder.encode(value?.toString().orEmpty(), "UTF-8").replace("+", "%20")

    /**
     * Joins the base URL and the path with a single slash even when the base ends in one. The ids
     * the functions below put into paths go through encode, which turns null into an empty segment
     * and turns spaces into %20 instead of the form-style plus; for example, "A B" becomes A%20B.
     */
    private fun page(path: String): String = app.shared.AppConfig.baseUrl.trimEnd('/') + "/page/" + path

    /** The delivery/sign sheet of an order. */
    fun getOrderPreviewUrl(orderNo: Any?): String = page("order/" + encode(orderNo))

    /**
     * Detail and modify pages share this path and differ only in the modify=1 query.
     */
    fun getPaymentDetailUrl(recordId: Any?): String = page("payment/" + encode(recordId))

    fun getPaymentModifyUrl(recordId: Any?): String = page("payment/" + encode(recordId) + "?modify=1")

    /** A company's public page. */
    fun getCompanyDetailUrl(comId: Any?): String = page("company/" + encode(comId))

    // the parts of a company's web site
    fun getHomeUrl(comId: Any?): String = page("company/" + encode(comId) + "?part=home")

    /**
     * The company pages share one path and pick their section with the part query: home, info,
     * about or contact.
     */
    fun getDefaultContactUrl(comId: Any?): String = page("company/" + encode(comId) + "?part=info")

    /** The signed-in company's own. */
    fun getDefaultContactUrl(): String = getDefaultContactUrl(getComId())

    fun getAboutUsUrl(comId: Any?): String = page("company/" + encode(comId) + "?part=about")

    fun getContactUrl(comId: Any?): String = page("company/" + encode(comId) + "?part=contact")
}
