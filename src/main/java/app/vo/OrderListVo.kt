/*
 * Carries one order as a data class: constructor fields keep their own snake_case or camelCase
 * names, and body properties expose camelCase aliases for them. Only orderState and readPushState
 * are var, so they can be updated in place on a shared instance; other fields change only through
 * copy().
 */
package app.vo

/**
 * Every parameter has a default, so OrderListVo() yields nulls, zero counts and a 0.0f amount.
 */
data class OrderListVo(
        val orderNo: String? = null,//订单编号
        val orderTime: String? = null,//下单时间
        var orderState: Int = 0, //订单状态
        val dest_userid: String? = null,//收货方用户标识
        val dest_headimage: String? = null,//头像
        val src_driver_userid: String? = null,//司机标识
        val src_driver_name: String? = null,//司机姓名
        val src_driver_phone: String? = null,//司机电话
        val src_name: String? = null,//发货方名称
        val dest_name: String? = null,//收货方名称
        val dest_contact_name: String? = null,//联系人姓名
        val dest_contact_phone: String? = null,//联系人电话
        val dest_address: String? = null,//收货方地址
        val dest_buyer: String? = null,//购买商实际购买方
        val product_bags: List<ProductBags>? = null,//订单产品列表
        val sent_product_bags: List<ProductBags>? = null,//配送产品列表
        val unitName: String? = null,//单位
        val totalNumber: Int = 0,//总数量
        var readPushState: Int = 0,//推送阅读状态
        val trade_amount: Float = 0.0f, //总额
        val sendDate: String? = null,//发货单据签收日期
        val remark: String? = null,//订单备注信息
        val lastLog: String? = null,//最后一条订单处理记录
        val dest_audit_time: String? = null, //收货方验货日期
        val dest_sign_image: String? = null//收货方签字图片
)
{
    /**
     * Aliases only forward to constructor fields, so they store nothing and take no part in
     * equals, hashCode, copy or toString.
     */
    val srcName get() = src_name
    val destName get() = dest_name
    val destAddress get() = dest_address
    val destContactName get() = dest_contact_name
    val destContactPhone get() = dest_contact_phone
    val tradeAmount get() = trade_amount
    val productBags get() = product_bags
    val sentProductBags get() = sent_product_bags
    val srcDriverUserid get() = src_driver_userid
    val srcDriverName get() = src_driver_name
    val srcDriverPhone get() = src_driver_phone
    /**
     * Returns sendDate itself under another name.
     */
    val deliveryDate get() = sendDate
}
