/*
 * Moshi-mapped response carrying a nullable t payload alongside the fields inherited from
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class CasinoLobbyGameTablesResponse(
    val t: CasinoLobbyGameTablesData?,
) : BaseResponseData()
