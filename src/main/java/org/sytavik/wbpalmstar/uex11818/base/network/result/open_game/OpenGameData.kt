/*
 * Holds three lists of TodayOpenGameData for Moshi; each list defaults to a new empty ArrayList,
 * so a key missing from the JSON gives an empty list rather than null.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.open_game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.TodayOpenGameData

@JsonClass(generateAdapter = true)
data class OpenGameData(
    //最新开奖
    @Json(name = "todayOpenGameList")
    val todayOpenGameList:MutableList<TodayOpenGameData> = ArrayList(),

    @Json(name = "miniGameList")
    val miniGameList:MutableList<TodayOpenGameData> = ArrayList(),

    //热门游戏
    @Json(name = "hotGameList")
    val hotGameList:MutableList<TodayOpenGameData> = ArrayList(),
)
