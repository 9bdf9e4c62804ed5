package app.vo

/** One page of payment records with the sum of their amounts (supplier/customer get-payment-list). */
data class PaymentVo(
    val amount: String? = null,
    val totalNumber: Int = 0,
    val list: List<PaymentList>? = null
)
