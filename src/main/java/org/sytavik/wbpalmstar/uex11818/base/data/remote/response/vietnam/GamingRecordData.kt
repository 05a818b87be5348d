/*
 * Immutable wrapper around an optional list of round records from JSON.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamingRecordData(
    val gamingRoundList: List<GamingRoundData>?
)
