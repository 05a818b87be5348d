/*
 * Emits a new placeholder object into the given shared flow as a signal.
 */
package app.bet.odds

import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun EmitTokenCoroutine(flow: MutableSharedFlow<Any?>) {
    flow.emit(Any())
}
