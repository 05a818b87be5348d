package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlayDataOutput {
    var playMap: Map<String, Play>? = null

    @JsonClass(generateAdapter = true)
    class Play {
        var id: Int? = null
        var name: String? = null
        var alias: String? = null
        var code: String? = null
        var gameId: Int? = null
        var playCateId: Int? = null
        var odds: Double? = null
        var rebate: Double? = null
        var minMoney: Double? = null
        var maxMoney: Double? = null
        var maxTurnMoney: Double? = null
        var agentOdds: Boolean? = null
    }
}
