/*
 * Describes one trade order with its product bags, counts, amount and payment state. Numbers
 * default to zero and text to null.
 */
package app.vo

data class TradingListVo(
    val orderNo: String? = null,
    val orderTime: String? = null,
    val takeTime: String? = null,
    val product_bags: List<ProductBags>? = null,
    val isTraded: Int = 0,
    val totalNumber: Int = 0,
    val trade_amount: Float = 0f,
    val sendDate: String? = null,
    val unitName: String? = null,
    val payState: Int = 0,
    var isCheck: Boolean = false, //是否选中


)
{
    /**
     * productBags may be null, but tradeAmount is never null and defaults to 0f.
     */
    val productBags get() = product_bags
    val tradeAmount get() = trade_amount
}
