/*
 * Groups three required, non-null VipAwardData lists that a generated Moshi adapter reads and
 * writes.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipAwardListData(
    val promotionAwardList: List<VipAwardData>,
    val weeklyAwardRecord: List<VipAwardData>,
    val monthlyAwardRecord: List<VipAwardData>
)
