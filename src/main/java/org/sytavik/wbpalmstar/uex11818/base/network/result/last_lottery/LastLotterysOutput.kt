/*
 * Holds a response with an optional t record and a list of TodayOpenGameData rows, which defaults
 * to empty, on top of the properties inherited from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class LastLotterysOutput(
    @Json(name = "t")
    val t: LastLotteryOutputData? = null,
    @Json(name = "rows")
    val rows: MutableList<TodayOpenGameData> = arrayListOf()
): BaseResponseData()
