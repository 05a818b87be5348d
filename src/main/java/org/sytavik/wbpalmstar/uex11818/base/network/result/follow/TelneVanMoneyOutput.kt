/*
 * Holds one string property t, defaulting to "0", together with the response fields inherited from
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.follow

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class TelneVanMoneyOutput(
    var t: String = "0"
) : BaseResponseData()
