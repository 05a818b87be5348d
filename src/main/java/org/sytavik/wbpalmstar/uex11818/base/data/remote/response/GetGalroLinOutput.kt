/*
 * Moshi-serialized response model holding an optional list of GalroLinEntity rows; rows defaults
 * to null, and all other fields are inherited from BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GetGalroLinOutput(
    val rows: List<GalroLinEntity>? = null

) : BaseResponseData()
