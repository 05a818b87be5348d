/*
 * Launches convertDiceRoadMapRows for one table in a single child coroutine on the combined
 * dispatcher context, then suspends until that job completes, so the table's dice rows are stored
 * before this returns.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import app.ui.util.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData

private suspend fun CoroutineScope.convertDiceRoadMap(
    service: CasinoLobbyService,
    tableData: CasinoLobbyGamingTableData,
) {
    val jobs = listOf(
        launch(Dispatchers.Default + IoDispatcher.dispatcher) {
            service.convertDiceRoadMapRows(tableData)
        }
    )
    jobs.joinAll()
}
