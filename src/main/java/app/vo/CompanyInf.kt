package app.vo

/* 用于介绍商家基本信息*/
data class CompanyInf(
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
