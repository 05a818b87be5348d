/*
 * Carries one play's quota limits for a game, read from and written to JSON under the same seven
 * names; every property is nullable and defaults to null, so any subset of keys may be absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OddsAndQuotaDataPlayQuotaComUser(
    @Json(name = "gameId")
    var gameId: Long? = null,
    @Json(name = "quotaComId")
    var quotaComId: Long? = null,
    @Json(name = "playName")
    var playName: String? = null,
    @Json(name = "plays")
    var plays: String? = null,
    @Json(name = "minMoney")
    var minMoney: Double? = null,
    @Json(name = "maxMoney")
    var maxMoney: Double? = null,
    @Json(name = "maxTurnMoney")
    var maxTurnMoney: Double? = null
)
