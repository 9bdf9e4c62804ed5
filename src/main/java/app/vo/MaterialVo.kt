/*
 * Holds one material's id, name, coefficient and unit, all nullable text.
 */
package app.vo

data class MaterialVo(var id: String? = null,//物料id
                      var fullName: String? = null,//物料名称
                      var modulus: String? = null,//系数
                      var unitName: String? = null)//物料规格
{
    /**
     * These getters return the fields as they are, so each can still be null.
     */
    val idValue get() = id
    val fullNameValue get() = fullName
    val modulusValue get() = modulus
    val unitNameValue get() = unitName
}
