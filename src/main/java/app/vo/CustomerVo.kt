/*
 * Mutable holder for one customer record whose contact fields can be read under both snake_case
 * and camelCase names.
 */
package app.vo

data class CustomerVo(
        var id: String? = null,
        var customerId: String? = null,
        var fullName: String? = null,
        var myAdress: String? = null,
        var scope: String? = null,
        var contact_name: String? = null,
        var contact_phone: String? = null,
        var hasPush: Int = 0
)
{
    /**
     * Both aliases have no backing field and read and write the constructor properties, so each
     * pair always agrees.
     */
    var contactName: String? get() = contact_name; set(value) { contact_name = value }
    var contactPhone: String? get() = contact_phone; set(value) { contact_phone = value }
}
