/*
 * Declares no fields of its own and relies entirely on the response properties from
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result.follow

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class TelneVanOutput : BaseResponseData()
