/*
 * Holds one feedback entry that is read from JSON through Moshi and passed between Android
 * components as a Parcelable. A parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and format.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeedbackDetailData(
    val id: Int,
    val userId: Int,
    val userName: String,
    val platformId: Number,
    val feedbackCode: String,
    val type: Int,
    val content: String,
    val addTime: Long? = 0L,
    val lastFeedbackTime: Long? = 0L,
    val status: Int,
    var track: Int
) : Parcelable {
    /**
     * Fills every other field with zero or an empty string. For example, (7, "hi", 1000L) gives id
     * 0, userId 7, content hi, addTime 1000 and lastFeedbackTime 0.
     */
    constructor(
        userId: Int,
        content: String,
        addTime: Long
    ) : this(0, userId, "", 0, "", 0, content, addTime, 0L, 0, 0)
    constructor() : this(0, 0, "", 0, "", 0, "", 0, 0, 0, 0)
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFeedbackDetailData> = Creator()
    }

    class Creator : Parcelable.Creator<UserFeedbackDetailData> {
        override fun createFromParcel(parcel: Parcel): UserFeedbackDetailData {
            // Reads in the order writeToParcel writes, and each nullable Long is preceded by an
            // int flag where 0 means null.
            return UserFeedbackDetailData(
                parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readSerializable() as Number,
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserFeedbackDetailData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(userName)
        // platformId is declared as Number, so it is written as a Serializable and cast back to
        // Number when read.
        dest.writeSerializable(platformId)
        dest.writeString(feedbackCode)
        dest.writeInt(type)
        dest.writeString(content)
        // The flag lets the reader tell null from a stored value, and leaving it out would shift
        // every later read.
        if (addTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(addTime)
        }
        if (lastFeedbackTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lastFeedbackTime)
        }
        dest.writeInt(status)
        dest.writeInt(track)
    }
}
