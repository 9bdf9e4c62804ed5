package app.vo

data class PMenuVo(var checked: Int = 0,
                   var menuId: Int = 0,
                   var parent_menuId: Int = 0,
                   var fullName: String? = "") {

    /**
     * Only exactly 1 counts as checked; any other value reads as unchecked.
     */
    fun isChecked(): Boolean {
        return checked == 1
    }
}
