/*
 * One logistics entry's creation time and remark; either may be null.
 */
package app.vo

data class LogisticsChild(val createTime:String?=null,
                          val remark:String?=null)
