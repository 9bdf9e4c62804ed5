/*
 * Task list entry whose snake_case constructor properties are also exposed through camelCase
 * read-only getters; only state and readPushState can be reassigned.
 */
package app.vo

data class TaskListVo(
    val id:String?=null,
    val orderNo:String?=null,
    val createTime:String?=null,
    val dest_name:String?=null,
    val totalNumber:Int =0,
    val complete_number:String?=null,
    val product_bags:MutableList<ProductBags>?=null,
    val update_product_bags:MutableList<ProductBags>?=null,
    var state:Int =0,
    var readPushState:Int =0,
    )
{
    /**
     * Each getter returns its snake_case property, so both names always give the same value.
     */
    val destName get() = dest_name
    val completeNumber get() = complete_number
    val productBags get() = product_bags
    val updateProductBags get() = update_product_bags
}
