/*
 * Only readPushState can change, so a record can be marked read in place. The Value accessors give
 * screens text that is never null.
 */
package app.vo

/** One payment record: which orders it pays, when, how much and how. readPushState 1 = unread. */
data class PaymentList(
    val recordId: String? = null,
    val paymentTime: String? = null,
    val amountPaid: String? = null,
    val paymentWay: String? = null,
    val remarks: String? = null,
    val orderNoList: List<String> = emptyList(),
    var readPushState: Int = 0
) {
    /**
     * A null field shows as empty text; for example, null remarks give an empty string.
     */
    val paymentTimeValue: String get() = paymentTime.orEmpty()
    val amountPaidValue: String get() = amountPaid.orEmpty()
    val paymentWayValue: String get() = paymentWay.orEmpty()
    val remarksValue: String get() = remarks.orEmpty()
    val readPushStateValue: Int get() = readPushState
}
