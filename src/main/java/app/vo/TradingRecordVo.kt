/*
 * Pairs a total trade amount, kept as text, with a nullable mutable list of orders.
 */
package app.vo

data class TradingRecordVo(
    val trade_amount: String = "",
    val list: MutableList<TradingListVo>? = null
)
{
    val tradeAmount get() = trade_amount
}
