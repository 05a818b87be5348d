/*
 * Models one reward entry inside a return event.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnEventRewardLog(
    val id: String?,
    val prizeType: String?,
    val prizeSpec: String?,
    val rewardStatus: Int
) {
    /**
     * Derived on each read and declared outside the constructor, so equals and the adapter ignore
     * it.
     */
    val returnEventStatus: ReturnEventStatus?
        get() = ReturnEventStatus.toEnum(rewardStatus)
}
