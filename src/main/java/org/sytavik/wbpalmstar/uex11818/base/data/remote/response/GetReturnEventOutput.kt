/*
 * Response envelope that combines the BaseResponseData status fields with a nullable t payload
 * that has no default value.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GetReturnEventOutput(
    val t: ReturnEventEntity?
) : BaseResponseData()
