/*
 * Holds one menu entry whose checked flag is an Int, with aliases over the same fields.
 */
package app.vo

data class PMenuVo(var checked: Int = 0,
                   var menuId: Int = 0,
                   var parent_menuId: Int = 0,
                   var fullName: String? = "") {

    /**
     * Only 1 counts as checked; 0 or 2 give false.
     */
    fun isChecked(): Boolean {
        return checked == 1
    }
    val fullName2 get() = fullName
    val menuId2 get() = menuId
    val parentMenuId2 get() = parent_menuId
    var checkState: Int get() = checked; set(value) { checked = value }
}
