/*
 * Response payload whose boolean availability flag arrives under the JSON key "t", alongside the
 * shared response fields of BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class CurrentIpAvailabilityData(
    @Json(name = "t")
    val isAvailable: Boolean
): BaseResponseData()
