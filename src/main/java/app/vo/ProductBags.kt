package app.vo

/**
 * All fields have defaults, so an instance can be built without arguments.
 */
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
