/*
 * Moshi-serialized response that pairs an optional t payload with the status fields it inherits
 * from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GetClaimedThirdDebateOutput(
    val t: GetClaimedThirdDebateEntity? = null
) : BaseResponseData()
