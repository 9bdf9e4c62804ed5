/*
 * Holds one purchase entry as mutable strings, all empty by default.
 */
package app.vo

data class AddPurchase(
    var name: String = "",
    var unit: String = "",
    var price: String = "",
    var number: String = "",
    var spec: String = "",
    var cNumber: String = "",
)
