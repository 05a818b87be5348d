package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

/**
 * Both lists may be null, whether the key is absent or holds JSON null.
 */
@JsonClass(generateAdapter = true)
data class CasinoLobbyGameTablesData(
    val liveGamingTables: List<CasinoLobbyGamingTableData>?,
    val liveGamingTableResults: List<CasinoLobbyGamingTableResultData>?
)
