/*
 * Holds one job posting's fields, all nullable strings that default to null, so a record built
 * from partial input keeps absent fields as null. Snake_case properties are re-exposed under
 * camelCase names.
 */
package app.vo

data class JobVo(
    val id: String? = null,
    val jobId: String? = null,
    val userId: String? = null,
    val comId: String? = null,
    val company: String? = null,
    val company_logo: String? = null,
    val company_intro: String? = null,
    val jobName: String? = null,
    val salaryRange: String? = null,
    val releaseTime: String? = null,
    val contact_name: String? = null,
    val contact_phone: String? = null,
    val workAdress: String? = null,
    val content: String? = null,

)
{
    /**
     * These getters only return the snake_case property's current value, null included, under a
     * camelCase name.
     */
    val companyLogo get() = company_logo
    val companyIntro get() = company_intro
    val contactName get() = contact_name
    val contactPhone get() = contact_phone
}
