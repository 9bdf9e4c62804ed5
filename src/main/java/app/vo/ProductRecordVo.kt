/*
 * Carries one order record with in and out counts, an amount and optional bags.
 */
package app.vo

data class ProductRecordVo(
    var createTime: String? = null,
    var orderNo: String? = null,
    var dest_name: String? = null,
    var specName: String? = null,//规格
    var optName: String? = null,
    var unitName: String? = "",
    var inputNumber: Int = 0,//入货量
    var outputNumber: Int = 0,//出货量
    var isTake: Int = 0,
    var amount: Float = 0f,
    var remark: String? = null,
    var title: String? = null,//单据标题
    var bags: List<BagsVo>? = null,
)
