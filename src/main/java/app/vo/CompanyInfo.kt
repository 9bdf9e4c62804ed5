/*
 * Describes one company's page content: snake_case fields as they arrive, plus camelCase read-only
 * aliases. The two image lists are null when absent rather than empty.
 */
package app.vo

/* 用于介绍商家基本信息*/
data class CompanyInfo(
    val comId:String ?= null,
    val userId:String ?= null,
    val company:String ?= null,
    val company_logo:String ?= null,
    val company_addrss:String ?= null,
    val contact_name:String ?= null,
    val contact_number:String ?= null,
    val company_intro:String ?= null,
    val scope:String ?= null,
    val company_banner_path: List<String> ?= null,
    val companydetail_image_path: List<String> ?= null,
)
{
    /**
     * These are aliases only; equals, hashCode and copy use the constructor fields alone.
     */
    val companyLogo get() = company_logo
    val companyAddrss get() = company_addrss
    val contactName get() = contact_name
    val contactNumber get() = contact_number
    val companyIntro get() = company_intro
    val companyBannerPath get() = company_banner_path
    val companydetailImagePath get() = companydetail_image_path
}
