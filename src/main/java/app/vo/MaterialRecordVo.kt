/*
 * Holds one material stock record and gives read-only views of its fields in which null text and a
 * null bag list become empty values.
 */
package app.vo

data class MaterialRecordVo(
        var createTime: String? = null,//创建时间
        var orderNo: String? = null,//单号
        var dest_name: String? = null,//供应商名称
        var src_name: String? = null,//客户名称
        var unitName: String? = null,//规格
        var optName: String? = null,//品名
        var inputNumber: Int = 0,//入库量
        var outputNumber: Int = 0,//出库量
        var amount: Float = 0.toFloat(),//金额
        var remark: String? = null,//备注
        var title: String? = null,//标题
        var bags: List<BagsVo>? = null,//装袋数据
        var isTake: Int = 0//筹备搬运信息
)
{
    /**
     * Each getter reads the current field on every call, so later assignments to the var fields
     * show through.
     */
    val createTimeValue get() = createTime.orEmpty()
    val orderNoValue get() = orderNo.orEmpty()
    val dest_nameValue get() = dest_name.orEmpty()
    val src_nameValue get() = src_name.orEmpty()
    val optNameValue get() = optName.orEmpty()
    val titleValue get() = title.orEmpty()
    val inputNumberValue get() = inputNumber
    val outputNumberValue get() = outputNumber
    val amountValue get() = amount
    val bagsValue get() = bags.orEmpty()
    /**
     * Unlike bagsValue, which turns null into an empty list, this passes bags through unchanged
     * and can be null.
     */
    val productBags get() = bags
}
