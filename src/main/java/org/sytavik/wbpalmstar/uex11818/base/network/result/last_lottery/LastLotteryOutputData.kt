package org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery

/** One draw result of a game: its turn, the numbers opened and when. */
data class LastLotteryOutputData(
    var id: Long? = null,
    var turnNum: String? = null,
    var openNum: String? = null,
    var detail: List<Any>? = null,
    var openTime: Long? = null,
    var gameId: Int? = null,
    var status: Int? = null,
    var remark: String? = null,
    var num1: String? = null,
    var num2: String? = null,
    var num3: String? = null,
    var num4: String? = null,
    var num5: String? = null,
    var num6: String? = null,
)
