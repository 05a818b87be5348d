/*
 * Response envelope whose payload t holds odds and quota data, on top of the status fields
 * BaseOutput supplies.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class OddsAndQuotaOutput(
    @Json(name = "t")
    var t: OddsAndQuotaData? = null
) : BaseOutput()
