/*
 * Wraps one FavoriteOutput under the JSON key "t"; the code, isSuccess, message and total that its
 * adapter sets come from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class FavoriteListOutput(
        @Json(name = "t") var t: FavoriteOutput? = null
) : BaseResponseData()
