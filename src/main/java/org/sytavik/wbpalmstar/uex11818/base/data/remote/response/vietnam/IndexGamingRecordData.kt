/*
 * Response holding a map from string keys to GamingRecordData, read from the JSON key t; its other
 * response fields come from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class IndexGamingRecordData(
    @Json(name = "t") val gamingRecordMap: Map<String, GamingRecordData>?
) : BaseResponseData()
