/*
 * Wraps an optional OpenGameData under the JSON key "t"; the code, success, msg and total fields
 * that its adapter sets come from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.open_game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class OpenGameListOutput (
    @Json(name = "t")
    val t: OpenGameData? = null,
) : BaseResponseData()
