/*
 * Holds one delivery order's sender, receiver, amount and product bags, with every field nullable
 * and defaulting to null.
 */
package app.vo

data class DeliverListVo(
                       val orderNo: String? = null,               //订单编号
                       val completeDate: String? = null,             //完成日期
                       val src_name: String? = null,             //发货人姓名
                       val src_address: String? = null,            //发货人地址
                       val src_contact_name: String? = null,            //发货人联系人
                       val src_contact_phone: String? = null,            //发货人联系电话
                       val dest_name: String? = null,                   //  收货人姓名
                       val dest_address: String? = null,                   //  收货人地址
                       val dest_contact_name: String? = null,                   //  收货人联系人
                       val dest_contact_phone: String? = null,                   //  收货人联系电话
                       val trade_amount: String? = null,
                       val product_bags: List<ProductBags>? = null
)
{
    /**
     * Each camelCase getter below just returns the matching snake_case constructor value, so both
     * spellings read the same data and add nothing to equals, hashCode or copy.
     */
    val srcName get() = src_name
    val srcAddress get() = src_address
    val srcContactName get() = src_contact_name
    val srcContactPhone get() = src_contact_phone
    val destName get() = dest_name
    val destAddress get() = dest_address
    val destContactName get() = dest_contact_name
    val destContactPhone get() = dest_contact_phone
    /**
     * tradeAmount and totalPrice both return trade_amount unchanged; no total is computed from
     * product_bags.
     */
    val tradeAmount get() = trade_amount
    val totalPrice get() = trade_amount
    /**
     * productBags and productList return the same list reference, or null when no bags were given.
     */
    val productBags get() = product_bags
    val productList get() = product_bags
}
