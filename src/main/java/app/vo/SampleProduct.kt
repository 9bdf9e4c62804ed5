/*
 * Parcelable product record of id, company name, name and price that can be passed between Android
 * components. The CREATOR companion rebuilds it from a Parcel by reading fields in the same order
 * that writeToParcel writes them. Instance methods also build fixed sample lists that ignore the
 * receiver's own fields.
 */
package app.vo

import android.os.Parcel
import android.os.Parcelable

data class SampleProduct(val id: Int=0, val companyName:String?=null, val name:String?=null, val price:Int=0) : Parcelable {
    /**
     * The read order must match writeToParcel (int, string, string, int); any other order would
     * mix up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<SampleProduct> {
        override fun createFromParcel(parcel: Parcel): SampleProduct {
            return SampleProduct(parcel)
        }

        override fun newArray(size: Int): Array<SampleProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 构建源数据
     */
    fun buildDepartmentList() : List<SampleProduct>{
        val list : MutableList<SampleProduct> = arrayListOf()
        val count = 11
        // With 1 until 11 the ids run from 1 to 10, so the list has ten entries, each priced 0.
        for (index in 1 until count){
            list.add(SampleProduct(index,"部门$index","李华",0))
        }
        return list
    }

    fun buildEmployeeList() : List<SampleProduct>{
        val list : MutableList<SampleProduct> = arrayListOf()
        // A count of 10 gives nine employees with ids 1 to 9; the index is appended to the number
        // string, so index 1 gives 10000000001.
        val count = 10

        for (index in 1 until count){
            list.add(SampleProduct(index,"员工$index","1000000000$index",0))
        }

        return list
    }

    fun buildLampList() : List<SampleProduct>{
        val list : MutableList<SampleProduct> = arrayListOf()
        val count = 11
        // Ten entries share one product text and differ only by the numbered company name.
        for (index in 1 until count){
            list.add(SampleProduct(index,"星辰照明股份公司$index","复式楼大吊灯 直径1.5米、高2.5米",0))
        }
        return list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(companyName)
        parcel.writeString(name)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all four properties, the same as the data class would by default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SampleProduct) return false

        if (id != other.id) return false
        if (companyName != other.companyName) return false
        if (name != other.name) return false
        if (price != other.price) return false

        return true
    }

    /**
     * Folds the fields with the usual 31 multiplier, and null strings add 0, so objects that are
     * equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + price
        return result
    }

    override fun toString(): String {
        return "TestVo(id=$id, companyName=$companyName, name=$name, price=$price)"
    }

}
