/*
 * Prints the error's stack trace, then emits an empty list to the lobby category flow.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

internal suspend fun handleTimerScheduleError(e: Throwable) {
    e.printStackTrace()
    CasinoLobbyService._updateLobbyCategoryFlow.emit(emptyList())
}
