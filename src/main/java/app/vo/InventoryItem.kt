/*
 * Mutable stock record of id, product name, unit name and count, readable through getter-style
 * properties and functions.
 */
package app.vo

data class InventoryItem (
    var id : String? = null,            // 1. 主键
    var productName : String? = null  ,         // 2. 名称
    var unitName : String? = "",
    var number  : Int = 0
)
{

    override fun toString(): String {
        return "InventoryVo(id=$id, productName=$productName, unitName=$unitName, number=$number)"
    }
    /**
     * Each property and its same-named function both return the live field value.
     */
    val readProductName get() = productName
    val readUnitName get() = unitName
    val readNumber get() = number
    fun readProductName() = productName
    fun readUnitName() = unitName
    fun readNumber() = number
}
