/*
 * Holds one selectable person entry; readUserId turns a null userId into an empty string.
 */
package app.vo

data class TaskNotifyVo (
        var userId:String? = null,
        var name:String? = null,
        var orgName:String? = null,
        var isCheck:Boolean = false // 是否选中

)
{
    val readUserId: String get() = userId.orEmpty()
}
