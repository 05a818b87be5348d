package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

/** The odds of a group of plays ("plays", comma-separated) of one game, as the user's odds list gives them. */
data class OddsAndQuotaDataPlayCom(
    var id: Long? = null,
    var gameId: Long? = null,
    var gameCode: String? = null,
    var plays: String? = null,
    var odds: Double? = null,
    /** The most a single bet on these plays can win. */
    var maxReward: Double? = null,
    /** The second odds of the plays that have one (a real zodiac in the zodiac plays). */
    var otherOdds: Double? = null,
) {
    /** The odds the user bets at; the user odds list already holds them for every game category. */
    fun getUserOdds(cate: Long?): Double? = odds

    /** The user's second odds of these plays, as getUserOdds gives the first. */
    fun getUserOtherOdds(cate: Long?): Double? = otherOdds
}
