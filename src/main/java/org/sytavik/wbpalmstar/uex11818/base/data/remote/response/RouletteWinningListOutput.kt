/*
 * Winning-list response: a rows list that defaults to empty when absent, where each entry has a
 * nullable phone and a nullable activityReachMoney, extending BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteWinningListOutput(
    val rows: List<Data> = emptyList()
) : BaseResponseData() {
    @JsonClass(generateAdapter = true)
    data class Data(
        // 手机号
        val phone: String? = null,
        val activityReachMoney: Int? = null
    )
}
