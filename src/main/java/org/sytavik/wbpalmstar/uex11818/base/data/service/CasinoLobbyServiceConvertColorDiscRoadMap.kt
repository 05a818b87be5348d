/*
 * Runs updateColorDiscRoadMap for one table in a single child coroutine on the combined dispatcher
 * context, then suspends until that job finishes, so the update is done on return.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import app.ui.util.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

private suspend fun CoroutineScope.convertColorDiscRoadMap(tableData: CasinoLobbyGamingTableData) {
    val jobs = listOf(
        launch(Dispatchers.Default + IoDispatcher.dispatcher) {
            updateColorDiscRoadMap(tableData)
        }
    )
    jobs.joinAll()
}
