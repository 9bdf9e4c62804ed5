/*
 * Carries one product's data in snake_case constructor fields, with all text nullable and both
 * prices zero by default, plus camelCase properties that read those same fields.
 */
package app.vo

data class ProductVo(
    val comId: String ?= null,
    val company: String ?= null,
    val userId: String ?= null,
    val product_id: String ?= null,
    val product_coverimg: String ?= null,
    val product_name: String ?= null,
    val product_unit: String ?= null,
    val product_intro: String ?= null,
    val product_content: List<String> ?= null,
    var product_spec_items: List<ProductSpec> ?= null,
    val product_price_min: Float = 0f,
    val product_price_max: Float = 0f,
)
{
    val productId get() = product_id
    val productName get() = product_name
    val productUnit get() = product_unit
    val productIntro get() = product_intro
    val productContent get() = product_content
    /**
     * This is the only writable alias: setting productSpecItems replaces product_spec_items,
     * because both read and write one backing var.
     */
    var productSpecItems: List<ProductSpec>? get() = product_spec_items; set(value) { product_spec_items = value }
    val productPriceMin get() = product_price_min
    val productPriceMax get() = product_price_max
    val productCoverimg get() = product_coverimg
}
