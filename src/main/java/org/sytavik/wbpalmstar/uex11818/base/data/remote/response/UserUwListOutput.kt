/*
 * Holds a list response whose rows are BankList entries. BankList is read from JSON by Moshi and
 * can also be written to and rebuilt from an Android Parcel.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserUwListOutput : BaseOutput() {
    /**
     * Starts as an empty list, so after parsing, rows is null only when the JSON explicitly
     * carries null for it.
     */
    var rows: MutableList<BankList>? = ArrayList<BankList>()

    @JsonClass(generateAdapter = true)
    class BankList() : Parcelable {

        var accountNo: String? = null
        var addTime: String? = null
        var bankName: String? = null
        var id: String? = null
        var subAddress: String? = null
        var userId: String? = null
        var userName: String? = null
        var uwType: String? = null

        var defaultStatus:Int?=null

        // Starts false, but the JSON adapter replaces it with null when the input holds
        // "isOpenEye": null.
        var isOpenEye:Boolean?=false

        var revealAccount: String? = null

        var isSelected: Boolean = false

        // Reads values in exactly the order that writeToParcel writes them. Parcel values carry no
        // names, so changing one order without the other shifts every value into the wrong field.
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            userId = parcel.readString()
            userName = parcel.readString()
            uwType = parcel.readString()
            bankName = parcel.readString()
            subAddress = parcel.readString()
            accountNo = parcel.readString()
            addTime = parcel.readString()
            defaultStatus = parcel.readInt()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(userId)
            out.writeString(userName)
            out.writeString(uwType)
            out.writeString(bankName)
            out.writeString(subAddress)
            out.writeString(accountNo)
            out.writeString(addTime)
            // A null defaultStatus is written as 0 and read back as 0, so after a round trip null
            // and 0 cannot be told apart.
            out.writeInt(defaultStatus ?: 0)
        }

        companion object CREATOR : Parcelable.Creator<BankList> {
            override fun createFromParcel(parcel: Parcel): BankList {
                return BankList(parcel)
            }

            override fun newArray(size: Int): Array<BankList?> {
                return arrayOfNulls(size)
            }
        }

    }


}
