/*
 * Holds the play layout read and written by the Moshi adapters: GameType sections, each with a
 * title, style and PlayItems, plus count limits, a type, a range flag and a play code map.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
class GamesPlayData {


    @JsonClass(generateAdapter = true)
    class GameType {
        var title: String? = null
        /**
         * Stays 0 only when the key is absent; an explicit JSON null sets it to null.
         */
        var style: Int? = 0
        var items: MutableList<PlayItems>? = null
    }

    @JsonClass(generateAdapter = true)
    class PlayItems {
        var playCateCode: String? = null
        var number: String? = null
        var lineCount: Int? = null
        var style: Int? = null
        var playCode: String? = ""
        var dataItems: ArrayList<String>? = null

    }

    var max_count: Int? = null
    var min_count: Int? = null


    var data: MutableList<GameType>? = null
    var type: Int? = 0
    var isShowNumberRange: Boolean? = false


    var playCodeMap: Map<String, String>? = null
}
