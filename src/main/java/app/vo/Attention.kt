/*
 * Carries one company the user follows or may follow, with the field names as the server sends
 * them, plus camelCase accessors for code that reads those names.
 */
package app.vo

/**
 * Only the two status flags at the end are var, so only they can change after construction.
 */
data class Attention(
    /** 公司类型 */
    val comType: Int = 0,
    val logo: String? = null,
    val userId: String? = null,
    val comId: String? = null,
    val fullName: String? = null,
    /** 公司*/
    val company: String? = null,
    /** 公司简介*/
    val company_intro: String? = null,
    /** 公司联系人 */
    val contact_name: String? = null,
    /** 公司联系人电话*/
    val contact_number: String? = null,
    /** 经营范围*/
    val scope: String? = null,
    /** 公司地址*/
    val company_addrss: String? = null,
    /** 是否关注*/
    var is_huanxiang_guanzhu: Int = 0,
    /** 推送状态*/
    var readPushState: Int = 0
)
{
    /**
     * Reads and writes the same field as is_huanxiang_guanzhu, so a change through either name
     * shows through the other.
     */
    var isHuanxiangGuanzhu: Int get() = is_huanxiang_guanzhu; set(value) { is_huanxiang_guanzhu = value }
    /**
     * Body properties are not constructor parameters, so equals, hashCode and copy ignore them.
     * They are read-only views of the fields above.
     */
    val companyAddrss get() = company_addrss
    val companyIntro get() = company_intro
    val contactName get() = contact_name
    val contactNumber get() = contact_number
}
