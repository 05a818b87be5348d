/*
 * Suspending action that asks CasinoLobbyService to force a refresh of the lobby games.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService

class ForceUpdateLobbyGamesAction {
    suspend fun invoke() {
        CasinoLobbyService.Companion.forceUpdateLobbyGames()
    }
}
