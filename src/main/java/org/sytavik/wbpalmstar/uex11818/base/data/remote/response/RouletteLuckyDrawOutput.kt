/*
 * Holds a lucky draw response whose payload t is an optional Data record; every field of Data
 * defaults to null, so any missing key simply stays null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteLuckyDrawOutput(
    val t: Data? = null
) : BaseResponseData() {
    @JsonClass(generateAdapter = true)
    data class Data(
        val userId: Long? = null,
        val userName: String? = null,
        val rewardMoney: Double? = null,
        val playTimes: Long? = null,
        val status: Long? = null,
        val prizeId: Long? = null
    )
}
