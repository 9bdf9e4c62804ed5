/*
 * Holds one product's data as nullable fields defaulting to null, with only specItems and
 * dit_image mutable, plus getters that expose some fields under other names.
 */
package app.vo

data class ProductManageVo (
     val id: String? = null,
     val unitId: String? = null, //单位ID
     val unitName: String? = null, //单位名字
     val coverImg: String? = null, //封面
     val fullName: String? = null, //标题
     val price: String? = null, //价格
     val remark: String? = null, //备注
     val promotionTitle: String? = null, //推广标题
     val detail_content: String? = null, //推广内容
     val imageidarray: List<String>? = null, //描述图片
     var specItems:List<AddSpec>? = null, //规格列表
     var dit_image: List<ImgVo>? = null, //描述图片
     val isTop: Int = 0, //是否置顶
     val specId: String? = null, //选择规格
     val specName: String? = null, //选择规格
     val specPrice: String? = null //选择规格
)
{
    val idValue get() = id
    val detailContent get() = detail_content
    /**
     * Reads and writes dit_image directly, so assigning images replaces that list.
     */
    var images: List<ImgVo>? get() = dit_image; set(value) { dit_image = value }
}
