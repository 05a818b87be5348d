/*
 * Nullable, mutable holder for one response payload: open games, config, navigation and
 * third-party game info, game times, server time, today's open games and two flags; each field
 * stays null unless the JSON adapter assigns it.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutputData

@JsonClass(generateAdapter = true)
class Data {
    var opengames : MutableList<OpenGame>? = null
    var config : org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput.Data? = null
    var navGameInfo : NavGameInfoOutput.Data? = null
    var thirdGamesInfo : ZenvoDexOutput.Data? = null
    var gameTimes : MutableList<GameTimeOutputData>? = null
    var serverTime : Long? = null
    var todayOpenGameVOList : MutableList<TodayOpenGameVO>? = null
    var recommendGame : Long? = null
    var isOwnerPlatform : Int? = null
}
