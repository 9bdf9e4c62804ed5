/*
 * Data holder pairing a department id with its full name, both empty strings by default.
 */
package app.vo

data class DepartmentVo(var id: String? = "", var fullName:String?="")
