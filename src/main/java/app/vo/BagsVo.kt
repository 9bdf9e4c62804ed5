/*
 * Holds one bag record: numbers, names, an integer unit price and a float amount, with every text
 * field nullable and null by default. The ...Value properties and the matching get...Value
 * functions return the same data, with null text turned into an empty string; price and amount
 * pass through unchanged.
 */
package app.vo

data class BagsVo(
    val outputNumber: String?=null,
    val inputNumber: String?=null,
    val rawName: String?=null,     // 原材料名称
    val productName: String?=null, // 产品名称
    val unitName: String?=null,    // 产品标准计量单位名称
    val specName: String?=null,    // 产品规格名称
    val price: Int=0,              // 产品标准计量单位价格
    val amount: Float=0f
)
{
    /**
     * JvmName renames each property getter because its default JVM name, such as
     * getOutputNumberValue, would clash with the function of the same name below.
     */
    @get:JvmName("outputNumberValueProperty") val outputNumberValue get() = outputNumber.orEmpty()
    @get:JvmName("inputNumberValueProperty") val inputNumberValue get() = inputNumber.orEmpty()
    @get:JvmName("rawNameValueProperty") val rawNameValue get() = rawName.orEmpty()
    @get:JvmName("productNameValueProperty") val productNameValue get() = productName.orEmpty()
    @get:JvmName("unitNameValueProperty") val unitNameValue get() = unitName.orEmpty()
    @get:JvmName("specNameValueProperty") val specNameValue get() = specName.orEmpty()
    @get:JvmName("priceValueProperty") val priceValue get() = price
    @get:JvmName("amountValueProperty") val amountValue get() = amount
    fun getOutputNumberValue() = outputNumberValue
    fun getInputNumberValue() = inputNumberValue
    fun getRawNameValue() = rawNameValue
    fun getProductNameValue() = productNameValue
    fun getUnitNameValue() = unitNameValue
    fun getSpecNameValue() = specNameValue
    fun getPriceValue() = priceValue
    fun getAmountValue() = amountValue
}
