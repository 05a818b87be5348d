/*
 * Passes the response's t to convertData when it is non-null; a null t does nothing.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGameTablesResponse

suspend fun CasinoLobbyService.handleTimerResponse(response: CasinoLobbyGameTablesResponse) {
    response.t?.run {
        convertData(this)
    }
}
