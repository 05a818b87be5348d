/*
 * Delegates to updateCasinoGameCategories on the receiver service and suspends until it returns.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

internal suspend fun CasinoLobbyService.convertDataGameCategories() {
    updateCasinoGameCategories()
}
