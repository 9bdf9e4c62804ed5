/*
 * Mutable shipment record of sender and receiver details plus send date, driver and product bag,
 * all nullable strings defaulting to empty.
 */
package app.vo

data class Waybill(
        var src_address : String? = "",           // 运单起始地址
        var src_name : String? = "",              // 运单发货公司名称
        var src_contact_name : String? = "",      // 发货联系人名称
        var src_contact_phone : String? = "",     // 发货联系电话

        var dest_name : String? = "",             // 运单目的地公司名称
        var dest_address : String? = "",          // 运单目的地
        var dest_contact_phone : String? = "",    // 收货联系电话

        var sendDate : String? = "",
        var driverId : String? = "",
        var productBag : String? = "",
) {

    /**
     * Prints every property in declaration order under the label Inventory; the receiver has no
     * contact name field, so none appears.
     */
    override fun toString(): String {
        return "Inventory(src_address=$src_address, src_name=$src_name, src_contact_name=$src_contact_name, " +
                "src_contact_phone=$src_contact_phone, dest_name=$dest_name, dest_address=$dest_address, " +
                "dest_contact_phone=$dest_contact_phone, sendDate=$sendDate, driverId=$driverId, productBag=$productBag)"
    }
}
