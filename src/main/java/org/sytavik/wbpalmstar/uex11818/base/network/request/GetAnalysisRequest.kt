/*
 * Request body for an analysis lookup; every field is nullable and has no default.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAnalysisRequest(
    @Json(name = "gameId")
    var gameId: Long?,
    @Json(name = "play")
    var play: String?,
    @Json(name = "playCate")
    var playCate: String?,
)
