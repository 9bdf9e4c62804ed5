/*
 * Mutable holder for one contact's details; every field may be null except isCheck, which starts
 * false.
 */
package app.vo

data class ContactsVo(var userId: String? = null,
                      var fullName: String? = null,
                      var orgName: String? = null,
                      var headImage: String? = null,
                      var phone: String? = null,
                      var isCheck: Boolean = false)
