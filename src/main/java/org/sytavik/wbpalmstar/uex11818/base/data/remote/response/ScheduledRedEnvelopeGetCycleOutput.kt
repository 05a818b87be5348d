/*
 * Response whose payload t is an optional Data that defaults to null; its other response fields
 * come from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class ScheduledRedEnvelopeGetCycleOutput(
    val t: Data? = null,
) : BaseResponseData()
