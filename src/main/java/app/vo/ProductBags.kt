/*
 * Holds one product row whose snake_case fields are exposed three ways: directly, as camelCase
 * properties, and through fetch functions. Only name, unit, spec, trade price and product number
 * get camelCase setters; the counts, completion value and cover image are read-only aliases.
 */
package app.vo

data class ProductBags(
    var product_coverimg: String? = null,
    var product_name: String? = null,
    var product_unit: String? = null,
    var product_spec: String? = null,
    var product_number: Int = 0,
    var trade_price: Float = 0F,
    var total_number: Int = 0,
    var notsent_number: Int = 0,
    var complete_number: String? = null
)
{
    /**
     * Each alias stores no state of its own, so both names always show the same value.
     */
    var productName: String? get() = product_name; set(value) { product_name = value }
    var productUnit: String? get() = product_unit; set(value) { product_unit = value }
    var productSpec: String? get() = product_spec; set(value) { product_spec = value }
    var tradePrice: Float get() = trade_price; set(value) { trade_price = value }
    var productNumber: Int get() = product_number; set(value) { product_number = value }
    val totalNumber get() = total_number
    val notsentNumber get() = notsent_number
    val completeNumber get() = complete_number
    val productCoverimg get() = product_coverimg
    /**
     * These return the same fields, e.g. setting tradePrice to 2.5F makes fetchTradePrice() return
     * 2.5F.
     */
    fun fetchProductName() = product_name
    fun fetchProductUnit() = product_unit
    fun fetchProductSpec() = product_spec
    fun fetchTradePrice() = trade_price
    fun fetchTotalNumber() = total_number
    fun fetchNotsentNumber() = notsent_number
    fun fetchCompleteNumber() = complete_number
    fun fetchProductNumber() = product_number
    fun fetchProductCoverimg() = product_coverimg
    /** No remark travels with a product row. */
    fun fetchProductRemark(): String? = null
}
