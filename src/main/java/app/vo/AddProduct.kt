/*
 * Holds one product entry as nullable strings; number defaults to "1".
 */
package app.vo

data class AddProduct(
    var id:String? = "",
    var name:String? =  "",
    var specList:List<ProductSpec>? = null,
    var unit:String? =  "",
    var spec:String? =  "",
    var number:String? =  "1",
    var price:String? = ""
)
