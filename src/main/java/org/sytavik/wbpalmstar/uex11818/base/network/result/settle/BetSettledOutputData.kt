package org.sytavik.wbpalmstar.uex11818.base.network.result.settle

import java.io.Serializable

/** The settled bets of one game: how many, for how much, and what they won or lost. */
class BetSettledOutputData : Serializable {
    var gameId: Long? = null
    var gameName: String? = null
    var playCate: String? = null
    var betNum: Int? = null
    var totalMoney: Double? = null
    var validBetAmount: Double? = null
    /** What the bets won (positive) or lost (negative), rebate included. */
    var rewardRebate: Double? = null
    var orderNo: String? = null
    var uniqNo: String? = null
    var turnDate: Long? = null
    /** When the bet was placed, in milliseconds. */
    var addTime: Long? = null
    var turnNum: String? = null
    var gameCode: String? = null
    var gameCateCode: String? = null
    var playCateName: String? = null
    var playName: String? = null
    var play: String? = null
    var betInfo: String? = null
    var betInfoCode: String? = null
    var winPrizes: List<WinPrize>? = null
    /** The bet's result code (the detail card hides for 2). */
    var result: Int? = null
    /** 2 is a reward that can be claimed. */
    var rewardStatus: Int? = null
}
