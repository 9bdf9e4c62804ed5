/*
 * Carries a total count, a trade amount kept as text and a nullable trading list.
 */
package app.vo

data class NonPaymentVo(val totalNumber: Int = 0,
                        val trade_amount: String = "",
                        val list: List<TradingListVo>? = null)
{
    val tradeAmount get() = trade_amount
}
