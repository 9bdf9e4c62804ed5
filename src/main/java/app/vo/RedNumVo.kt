/*
 * Groups per-category integer counts into one mutable record; each count starts at zero unless
 * supplied.
 */
package app.vo

data class RedNumVo(
        var saleCount: Int = 0,
        var purCount: Int = 0,
        var auditCount: Int = 0,
        var taskCount: Int = 0,
        var toDoSendCount: Int = 0,
        var sentCount: Int = 0,
        var fansCount: Int = 0,
        var customerPushCount: Int = 0,
        var supplierPushCount: Int = 0
)
