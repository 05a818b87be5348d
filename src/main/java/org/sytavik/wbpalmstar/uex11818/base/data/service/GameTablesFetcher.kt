/*
 * Adds fetchGameTables to CasinoLobbyService; it ignores the receiver and loads the tables through
 * the pay repository of the shared AppViewModelFactory instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import app.quest2.AppViewModelFactory

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameTablesResponse

suspend fun CasinoLobbyService.fetchGameTables(): CasinoLobbyGameTablesResponse {
    return AppViewModelFactory.getInstance().getPayRepository().getGameTables()
}
