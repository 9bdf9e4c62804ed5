/*
 * Carries a single push setting as an integer, defaulting to 1.
 */
package app.vo

data class PushVo(var isPush: Int = 1)
