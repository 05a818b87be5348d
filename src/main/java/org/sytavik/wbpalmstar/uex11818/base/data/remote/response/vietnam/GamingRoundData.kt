/*
 * Holds a round's number, table, open time and result as nullable strings, plus a flag that starts
 * false.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamingRoundData(
    val roundNo: String?,
    val tableNo: String?,
    val openTime: String?,
    val result: String?
) {
    // 结果是否已被消费，不参与序列化
    @Transient
    var isResultConsumed: Boolean = false
}
