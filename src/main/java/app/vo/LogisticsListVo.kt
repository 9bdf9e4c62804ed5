/*
 * Pairs an order state, default 0, with a nullable list of LogisticsChild entries.
 */
package app.vo

data class LogisticsListVo(val orderState:Int = 0,
                           val childs:List<LogisticsChild>?=null
                           )
