/*
 * Runs the roulette road map update for this table in a child coroutine and suspends until it
 * finishes.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import app.ui.util.IoDispatcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

suspend fun CasinoLobbyGamingTableData.convertRouletteRoadMap() {
    coroutineScope {
        // Because of join, the caller waits, so roadMapResultMap already holds the update when
        // this returns.
        launch(Dispatchers.Default + IoDispatcher) {
            updateRouletteRoadMapResults(this@convertRouletteRoadMap)
        }.join()
    }
}
