package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam

/**
 * A chase plan (/api/front/chase/add): one bet (play, numbers, money of one bet, count, multiple)
 * placed again on each of the chosen turns with that turn's multiple.
 */
data class ChaseBetAddInput(
    val gameId: Long?,
    val playCate: String?,
    val play: String?,
    val betInfo: String?,
    val money: Long,
    val betNum: Int,
    val multiple: Int,
    val bets: List<ChaseBets>,
    val loginSrc: Int,
    val turnNum: String?,
)
