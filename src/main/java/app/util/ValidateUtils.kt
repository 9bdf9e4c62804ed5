/*
 * Holds a precompiled pattern that the phone check reuses.
 */
package app.util

/** Checks of what the user types. */
object ValidateUtils {

    /**
     * Anchored at both ends, so nothing may come before or after the eleven digits. The input is
     * trimmed first, so surrounding spaces pass, but inner spaces or a country prefix do not.
     */
    private val PHONE = Regex("^1\\d{10}$")

    /** A mainland mobile number: 11 digits starting with 1. */
    fun isPhoneNumber(phone: String?): Boolean = phone != null && PHONE.matches(phone.trim())
}
