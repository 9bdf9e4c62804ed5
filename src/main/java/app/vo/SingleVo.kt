/*
 * Carries an image id, logo, URL and unpaid amount.
 */
package app.vo

data class SingleVo(val imageId: String? = null, val logo: String? = null, val url: String? = null, val unpaidAmount: String? = null)
{
    /**
     * JvmName keeps this getter from clashing with getImageIdValue() on the JVM.
     */
    @get:JvmName("imageIdValueProperty") val imageIdValue get() = imageId
    fun getImageIdValue() = imageId
    val logoValue get() = logo
    val urlValue get() = url
}
