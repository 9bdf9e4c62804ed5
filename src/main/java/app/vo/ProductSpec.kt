/*
 * Pairs a spec name with a numeric price, read-only unlike AddSpec's text price.
 */
package app.vo

data class ProductSpec(
    val specName: String? = null,
    val specPrice: Float = 0f
)
