/*
 * Sealed UI states for loading the jackpot win history: idle, loading, empty, or success holding
 * the list of history entries.
 */
package app.livegame2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryOutput

/**
 * 历史记录状态类
 */
sealed class HistoryState {
    object Loading : HistoryState()
    object Empty : HistoryState()
    data class Success(val histories: List<GameJackpotWinHistoryOutput>) : HistoryState()
    object Idle : HistoryState()
}
