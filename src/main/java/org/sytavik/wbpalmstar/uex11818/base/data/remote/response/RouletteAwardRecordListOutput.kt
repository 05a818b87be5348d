/*
 * Response whose rows list defaults to empty when absent. Each Data row holds a prize spec, a
 * creation time and a reward status, all optional and null when missing.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteAwardRecordListOutput(
    val rows: List<Data> = emptyList(),
) : BaseResponseData() {

    @JsonClass(generateAdapter = true)
    data class Data(
        val prizeSpec: String?= null,
        val createdAt:String?= null,
        val rewardStatus: Long? = null,
    )
}
