/*
 * Holds one Moshi-mapped entry: its game time, last lottery result and game, each nullable and
 * null by default. countDownTime defaults to 0 and lives only in memory, since it is excluded from
 * JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData

@JsonClass(generateAdapter = true)
data class TodayOpenGameData(
    @Json(name = "gameTime")
    var gameTime: GameTimeAllOutputData? = null,
    @Json(name = "lastLottery")
    var lastLottery: LastLotteryOutputData? = null,
    @Json(name = "game")
    var game: NavGameInfoOutput.Game? = null,
) {
    /**
     * 倒计时时间（不参与序列化）
     */
    @Transient
    var countDownTime = 0L
}
