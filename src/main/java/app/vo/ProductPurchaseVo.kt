package app.vo

/**
 * Fields default to null, so absent values stay null; price is held as a string.
 */
data class ProductPurchaseVo(

    val id: String? = null,
    val coverImg: String? = null, //封面
    val fullName: String? = null, //标题
    val unitId: String? = null, //单位ID
    val unitName: String? = null, //单位名字
    val price: String? = null, //价格
    val remark: String? = null, //备注

)
