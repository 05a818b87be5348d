/*
 * Holds one page of lottery results in two nullable lists, rows and t, which both default to null,
 * alongside whatever it inherits from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

@JsonClass(generateAdapter = true)
data class GetLotteryResultByPageOutput(
    @Json(name = "rows")
    var rows: MutableList<LastLotteryOutputData>? = null,

    @Json(name = "t")
    var t: MutableList<LastLotteryOutputData>? = null,

    ) : BaseResponseData()
