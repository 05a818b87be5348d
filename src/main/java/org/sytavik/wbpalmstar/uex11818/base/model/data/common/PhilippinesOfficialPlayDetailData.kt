/*
 * Holds the settings of one play (its code, digit counts, quick-pick limits, combination type,
 * display flags, name and input limit). The class can be sent between Android components as a
 * Parcel and read from JSON through the generated Moshi adapter. writeToParcel writes eleven
 * values in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must be changed together.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhilippinesOfficialPlayDetailData(
    /**
     * 玩法编号
     */
    val playCode: String,
    /**
     * 几位数
     */
    val digits: Int,
    val playDigitsNum: Int,// 选几个
    val quickPlayBallCount: Int,// 快速选几个
    val maxQucikPlaySelectCount: Int,// 快速选号最大选择号码
    val combinationType: String,
    val isNeedCambK: Boolean,
    val isShowDigitsPlay: Boolean,
    val isShowQuickPlay: Boolean,
    var playName: String = "",
    /**
     * 输入玩法最大输入号码个数
     */
    val digitsMaxNum: Int,
) : Parcelable {
    /**
     * Field order here must match createFromParcel exactly, because a Parcel has no keys. Each
     * Boolean is written as the int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playCode)
        dest.writeInt(digits)
        dest.writeInt(playDigitsNum)
        dest.writeInt(quickPlayBallCount)
        dest.writeInt(maxQucikPlaySelectCount)
        dest.writeString(combinationType)
        dest.writeInt(if (isNeedCambK) 1 else 0)
        dest.writeInt(if (isShowDigitsPlay) 1 else 0)
        dest.writeInt(if (isShowQuickPlay) 1 else 0)
        dest.writeString(playName)
        dest.writeInt(digitsMaxNum)
    }

    /**
     * Returns 0 because the object holds no file descriptors or other special objects that need
     * flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhilippinesOfficialPlayDetailData> = object :
            Parcelable.Creator<PhilippinesOfficialPlayDetailData> {
            // The !! reads throw if the parcel holds a null where a string is expected. Any
            // nonzero int reads back as true, so writing 1 for true round-trips.
            override fun createFromParcel(parcel: Parcel): PhilippinesOfficialPlayDetailData {
                return PhilippinesOfficialPlayDetailData(
                    playCode = parcel.readString()!!,
                    digits = parcel.readInt(),
                    playDigitsNum = parcel.readInt(),
                    quickPlayBallCount = parcel.readInt(),
                    maxQucikPlaySelectCount = parcel.readInt(),
                    combinationType = parcel.readString()!!,
                    isNeedCambK = parcel.readInt() != 0,
                    isShowDigitsPlay = parcel.readInt() != 0,
                    isShowQuickPlay = parcel.readInt() != 0,
                    playName = parcel.readString()!!,
                    digitsMaxNum = parcel.readInt()
                )
            }

            // Gives the framework an array of nulls of the requested size to fill.
            override fun newArray(size: Int): Array<PhilippinesOfficialPlayDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
