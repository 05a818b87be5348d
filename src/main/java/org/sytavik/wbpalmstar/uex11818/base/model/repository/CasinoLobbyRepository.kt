/*
 * Fetches live gaming tables through CasinoLobbyApi in one suspend call. casinoLobbyService is
 * public, so callers can reach it directly.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.CasinoLobbyApi
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameTablesResponse

class CasinoLobbyRepository(val casinoLobbyService: CasinoLobbyApi) {

    suspend fun getGameTables(): CasinoLobbyGameTablesResponse {
        return casinoLobbyService.getLiveGamingTables()
    }

}
