/*
 * Request body with loginSrc, which defaults to 2, and superId, which defaults to empty.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetThirdLoginChannelConfigInput(
    @Json(name = "loginSrc")
    var loginSrc: Int = 2,
    @Json(name = "superId")
    var superId: String = ""
)
