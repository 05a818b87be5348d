/*
 * Suspend extension that refreshes a TableViewHolder's road map by calling its refreshRoadMap
 * directly.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.CasinoLobbyAdapter.TableViewHolder

suspend fun TableViewHolder.refreshTableRoadMap() {

    refreshRoadMap()
}
