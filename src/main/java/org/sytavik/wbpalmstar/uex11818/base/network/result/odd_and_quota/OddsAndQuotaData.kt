/*
 * Holds the lists of play, quota and user quota entries plus an odds version string, where each
 * property is nullable, defaults to null and uses its own name as the JSON key.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OddsAndQuotaData(
        @Json(name = "playComList") var playComList: List<OddsAndQuotaDataPlayCom>? = null,
        @Json(name = "playQuotaComList") var playQuotaComList: List<OddsAndQuotaDataPlayQuotaCom>? = null,
        @Json(name = "playQuotaComUserList") var playQuotaComUserList: List<OddsAndQuotaDataPlayQuotaComUser>? = null,
        @Json(name = "oddsVersion") var oddsVersion: String? = null
        )
