/*
 * Holds one jackpot winner record as five nullable strings. Moshi maps it to and from JSON, and it
 * can also be passed through Android Parcels. The parcel write and the CREATOR read use the same
 * fixed field order, so the two must change together. equals and hashCode compare the same four
 * fields, so equal objects always hash alike.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JackpotWinnerVOs(
    val userName: String?,
    val winMoney: String?,
    val isJackpot: String?,
    val betMoney: String?,
    val turnNum: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order because createFromParcel reads them back by
     * position; reordering one side only would silently swap values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(userName)
            writeString(winMoney)
            writeString(isJackpot)
            writeString(betMoney)
            writeString(turnNum)
        }
    }

    // turnNum is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JackpotWinnerVOs

        if (userName != other.userName) return false
        if (winMoney != other.winMoney) return false
        if (isJackpot != other.isJackpot) return false
        return betMoney == other.betMoney
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the multiply-by-31 step, so an object with all four fields
        // null hashes to 0.
        var result = userName?.hashCode() ?: 0
        result = 31 * result + (winMoney?.hashCode() ?: 0)
        result = 31 * result + (isJackpot?.hashCode() ?: 0)
        result = 31 * result + (betMoney?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JackpotWinnerVOs> =
            object : Parcelable.Creator<JackpotWinnerVOs> {
                override fun createFromParcel(parcel: Parcel) =
                    JackpotWinnerVOs(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                // Returns an array of the requested size with every slot null; the Parcel
                // machinery fills it.
                override fun newArray(size: Int): Array<JackpotWinnerVOs?> = arrayOfNulls(size)
            }
    }
}
