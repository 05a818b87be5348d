package app.livegame2

/**
 * 历史记录状态类
 */
sealed class HistoryState {
    object Loading : HistoryState()
    /**
     * A Success list is not guaranteed non-empty by its type.
     */
    object Empty : HistoryState()
    data class Success(val histories: List<CheckinLotteryHistory>) : HistoryState()
    object Idle : HistoryState()
}
