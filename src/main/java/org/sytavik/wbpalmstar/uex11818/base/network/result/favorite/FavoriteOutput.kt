/*
 * Holds the favorites payload as gameList, gameFirmList and thirdDictList, read from JSON keys of
 * the same names, and each list defaults to a new empty mutable list when not supplied.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.favorite

import com.squareup.moshi.Json
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

data class FavoriteOutput(
        @Json(name = "gameList") val gameList: MutableList<NavGameInfoOutput.Game> = mutableListOf(),
        @Json(name = "gameFirmList") val gameFirmList: MutableList<ZenvoDexOutput.GameFirm> = mutableListOf(),
        @Json(name = "thirdDictList") val thirdDictList: MutableList<ZenvoDexOutput.ThirdDict> = mutableListOf()
)
