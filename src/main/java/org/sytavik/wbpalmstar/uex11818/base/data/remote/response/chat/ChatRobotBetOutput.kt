/*
 * Holds a robot bet response: a bet end time and three lists of BallNumsList entries, each entry
 * carrying its own list of Play items. All three types are marked for Moshi adapters. The outer
 * lists start empty, and ChatRobotBetOutputJsonAdapter keeps those empty lists when a key is
 * missing.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatRobotBetOutput {
    var betEndTime: String? = null
    var ballNums5 = mutableListOf<BallNumsList>()
    var ballNums6 = mutableListOf<BallNumsList>()
    var ballNums7 = mutableListOf<BallNumsList>()

    @JsonClass(generateAdapter = true)
    class BallNumsList {
        var playCateId = 0
        var predictorId: Int? = null
        var totalNums: Int? = null
        var totalMoney: Double? = null
        var winRate: String? = null
        var platCode: String? = null
        var nickName: String? = null
        var turnNum: String? = null
        var betId: Long? = null
        var gameId: Int? = null
        var betList: MutableList<Play> = mutableListOf()
        // maxBetMoney, betMoney and isClose are typed nullable but start non-null (10000.0, 1000.0
        // and false), so a fresh entry holds these values until they are set.
        var maxBetMoney: Double? = 10000.0
        var betMoney: Double? = 1000.0
        var isClose: Boolean? = false
    }

    @JsonClass(generateAdapter = true)
    class Play {
        var turnNum: String? = null
        var playName: String? = null
        var playIds: String? = null
        var playId = 0
        var playCateId = 0
        var gameId = 0
        var id = 0
        var money: Double = 0.0
        var odds: Double = 0.0
        var betInfo: String? = null
        var maxMoney: Double = 0.0
        var minMoney: Double = 0.0
        var orderNo: String? = null
        var rebate: Double = 0.0
    }
}
