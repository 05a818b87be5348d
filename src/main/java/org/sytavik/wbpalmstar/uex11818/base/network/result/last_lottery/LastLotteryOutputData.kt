package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

/** One draw result of a game: its turn, the numbers opened and when. */
data class LastLotteryOutputData(
    var id: Long? = null,
    var turnNum: String? = null,
    var openNum: String? = null,
    var detail: String? = null,
    var openTime: Long? = null,
    var gameId: Int? = null,
    var status: Int? = null,
    var remark: String? = null,
    var num1: Int? = null,
    var num2: Int? = null,
    var num3: Int? = null,
    var num4: Int? = null,
    var num5: Int? = null,
    var num6: Int? = null,
    /** How many jackpot winners the draw had. */
    var jackpotWinner: Int? = null,
    /** The jackpot winners of the draw. */
    var jackpotWinnerVOs: List<JackpotWinnerVOs>? = null,
    /** The plays that won in the draw. */
    var winPlays: List<String>? = null,
)
