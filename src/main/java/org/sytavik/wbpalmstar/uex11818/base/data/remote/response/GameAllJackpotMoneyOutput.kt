/*
 * Describes a response that adds to BaseOutput a map t from string keys to jackpot entries, each
 * holding game, platform, money and turn values as nullable strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GameAllJackpotMoneyOutput : BaseOutput() {
    var t: Map<String, GameJackpotMoney> = LinkedHashMap()
    @JsonClass(generateAdapter = true)
    class GameJackpotMoney {
        var gameCode: String? = null
        var gameId: String? = null
        var gameName: String? = ""
        var money: String? = null
        var platformId: String? = null
        var turnNum: String? = null
    }
}
