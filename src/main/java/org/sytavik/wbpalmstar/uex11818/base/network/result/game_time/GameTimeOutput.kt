package org.sytavik.wbpalmstar.uex11818.base.network.result.game_time

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/** The current draw of a game (/api/front/gametime/...). */
@JsonClass(generateAdapter = true)
data class GameTimeOutput(var t: GameTimeOutputData? = null) : BaseResponseData()
