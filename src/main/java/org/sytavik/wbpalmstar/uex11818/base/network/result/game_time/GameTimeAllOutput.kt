package org.sytavik.wbpalmstar.uex11818.base.network.result.game_time

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/** The current draw of every game (/api/front/index/gametime/all), one row a game. */
class GameTimeAllOutput : BaseResponseData() {
    var rows: List<GameTimeAllOutputData>? = null
}
