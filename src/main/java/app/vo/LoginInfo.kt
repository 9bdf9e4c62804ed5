/*
 * Holds the logged-in user's session and company profile as an immutable data class. Every
 * constructor parameter has a default, so an instance can be built from any subset of fields;
 * absent values stay null, or 0 for the Int fields. The members below the constructor only return
 * constructor values under other names, without changing them.
 */
package app.vo

data class LoginInfo(val accessToken: String?=null,
                     val name:String?=null,
                     val phone:String?=null,
                     val userType:Int=0,
                     val userId:String?=null,
                     val menus:List<String>?=null,
                     /**
                      * 是否是司机 1是司机
                      */
                     val isDriver:Int=0,
                     val comId:String?=null,
                     val company:String?=null,
                     val logo:String?=null,
                     /**
                      * 生厂商简介
                      */
                     val company_intro:String?=null,
                     /**
                      * 生厂商地址
                      */
                     val myAddress:String?=null,
                     /**
                      * 生厂商联系人
                      */
                     val contact_name:String? = null,
                     /**
                      * 生厂商联系方式
                      */
                     val contact_number:String? = null,
                     /**
                      *生产商厂房照片
                      */
                     val company_banner_path:List<String>?=null,
                     /**
                      * 生产商产品照片
                      */
                    val companydetail_image_path:List<String>?=null,


                    val dcit_company_banner:List<ImgVo>?=null,
                    val dcit_companydetail_image:List<ImgVo>?=null,



                     )
{
    /**
     * Returns accessToken unchanged, so the result is null whenever no token was supplied.
     */
    fun getAccessTokenValue() = accessToken
    fun getComIdValue() = comId
    /**
     * The JVM getter is renamed because its default name, getCompanyValue, would clash with the
     * function on the next line, which returns the same value.
     */
    @get:JvmName("companyValueProperty") val companyValue get() = company
    fun getCompanyValue() = company
    val companyIntroValue get() = company_intro
    val contactName get() = contact_name
    val contactNumber get() = contact_number
    val companyBannerPathValue get() = company_banner_path
    val companydetailImagePathValue get() = companydetail_image_path
    val dcitCompanyBanner get() = dcit_company_banner
    val dcitCompanyDetail get() = dcit_companydetail_image
}
