/*
 * Holds an id, two category strings and two maximum difference values, each nullable and left null
 * by default when its JSON key is absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OddsAndQuotaDataGameOddsDiff(
    @Json(name = "id") var id: Long? = null,
    @Json(name = "gameCate") var gameCate: String? = null,
    @Json(name = "cateCode") var cateCode: String? = null,
    @Json(name = "maxOddsDiff") var maxOddsDiff: Double? = null,
    @Json(name = "maxRebateDiff") var maxRebateDiff: Double? = null
)
