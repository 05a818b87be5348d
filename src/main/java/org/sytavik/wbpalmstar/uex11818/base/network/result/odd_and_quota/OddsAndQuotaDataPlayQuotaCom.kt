package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

/** The bet limits of a group of plays of one game: per bet and per turn. */
data class OddsAndQuotaDataPlayQuotaCom(
    var id: Long? = null,
    var gameId: Long? = null,
    var gameCode: String? = null,
    var plays: String? = null,
    var minMoney: Double? = null,
    var maxMoney: Double? = null,
    var maxTurnMoney: Double? = null,
    /** How many number groups one bet of these plays opens. */
    var openGroup: Int? = null,
)
