/*
 * Holds one VIP award record as read from JSON, with every server field nullable so that absent
 * keys decode to null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

 @JsonClass(generateAdapter = true)
data class VipAwardData(
    val achieveGrowth: Int?,
    val amount: Int?,
    val currentGrowth: Int?,
    val id: Int?,
    val current :Boolean?,
    val operator: String?,
    val platformId: Int?,
    val remark: String?,
    val reviewTime: String?,
    val statDate: String?,
    val status: Int?,
    val type: Int?,
    val updateTime: String?,
    val userId: Int?,
    val userName: String?,
    val vipLevel: Int?
){
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and it
     * starts false.
     */
    var isClickLock :Boolean = false
}
