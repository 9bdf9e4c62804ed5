/*
 * Holds one record that joins a user, their company and one product. Every field defaults to null
 * or zero, so the record can be built from partial data. The class body adds camelCase properties
 * that read the snake_case constructor fields. Only isGuanzhu can write, and it writes through
 * is_guanzhu, so both names always hold the same value.
 */
package app.vo

data class IndexVo (
        val userId:String? = null,//用户id
        val comId:String? = null,//公司id
        val company:String? = null,//公司名称
        val company_addrss:String? = null,//公司地址
        val company_intro:String? = null,//公司介绍
        val contact_name:String? = null, //用户名称
        val contact_number:String? = null,//用户手机
        val product_coverimg:String? = null,//产品图片
        val product_tuiguang_title:String? = null,//产品推广标题
        val product_name:String? = null,//产品名称
        val product_unit:String? = null,//产品单位
        val intro:String? = null,//产品介绍
        var is_guanzhu:Int = 0, // 是否关注
        val product_price_min:Float = 0f ,//最低价
        val product_price_max:Float = 0f,//最高价
        val company_banner_path:List<String>? = null // 图片地址

)
{
    /**
     * Setting isGuanzhu changes is_guanzhu, a constructor field, so data-class equals, hashCode
     * and copy see the change.
     */
    var isGuanzhu: Int get() = is_guanzhu; set(value) { is_guanzhu = value }
    val companyAddrss get() = company_addrss
    val companyIntro get() = company_intro
    val contactName get() = contact_name
    val contactNumber get() = contact_number
    val productCoverimg get() = product_coverimg
    val productTuiguangTitle get() = product_tuiguang_title
    val productName get() = product_name
    val productUnit get() = product_unit
    val productPriceMin get() = product_price_min
    val productPriceMax get() = product_price_max
    val companyBannerPath get() = company_banner_path
}
