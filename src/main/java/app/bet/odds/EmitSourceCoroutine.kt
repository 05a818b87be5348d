/*
 * Emits a fresh object on the adapter's item-click flow as a signal.
 */
package app.bet.odds

internal suspend fun EmitSourceCoroutine(adapter: GamePlayItemAdapter) {
    adapter.itemClickedFlow.emit(Any())
}
