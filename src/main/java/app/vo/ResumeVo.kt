/*
 * Holds one job seeker's résumé fields, all nullable except workState, with camelCase aliases for
 * some snake_case names.
 */
package app.vo

// 求职信息
data class ResumeVo(
                    val workState: Int = 0,               //求职状态
                    val chat_user_name: String? = null,             //环信账号
                    val userId: String? = null,             //用户id
                    val logo: String? = null,            //logo
                    val jobName: String? = null,            //求职职位
                    val age: String? = null,            //年龄
                    val workCity: String? = null,            //工作城市
                    val salary: String? = null,            //期望薪资
                    val contact_name: String? = null,            //联系人
                    val contact_phone: String? = null,                   //  联系电话
                    val workAge: String? = null,                   //  工作经验
                    val content: String? = null        //  简介描述
) {
    /**
     * True only when workState is exactly 1; the default 0 and every other value give false.
     */
    fun getIsWorkStateActive() = workState == 1
    /**
     * These aliases return the snake_case values unchanged, so null passes straight through.
     */
    val chatUserName get() = chat_user_name
    val contactName get() = contact_name
    val contactPhone get() = contact_phone
}
