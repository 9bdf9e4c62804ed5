/*
 * Mutable staff record holding organization, account and name fields plus menu ids and menu
 * entries; every field is nullable and starts as null.
 */
package app.vo

data class StaffInfoVo(
    var id:String?=null,
    var orgId:String?=null,
    var orgName:String?=null,
    var account:String?=null,
    var fullName:String?=null,
    var passWrod:String?=null,
    var menuIds:MutableList<Int>?=null,
    var menuList:MutableList<PMenuVo>?=null,
)
