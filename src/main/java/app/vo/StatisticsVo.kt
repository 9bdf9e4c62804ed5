/*
 * Read-only statistics row with a product name, two integer amounts defaulting to zero, and a
 * creation time string.
 */
package app.vo

data class StatisticsVo(val productName:String?=null, val number:Int =0, val tradeAmount:Int =0,val createTime:String?=null

   )
