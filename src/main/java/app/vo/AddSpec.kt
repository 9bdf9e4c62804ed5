/*
 * Holds one spec entry's name and price, both as nullable text.
 */
package app.vo

data class AddSpec(
    var specName: String? = null, //细分分类
    var specPrice: String? = null,
)
