/*
 * Counts a remaining value down on a repeating poll, where each pass builds a ProgressTicker that
 * updates the panel.
 */
package app.bet.odds

import app.ui.binding.BetPanelBinding
import app.ui.util.pollWhile
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class ProgressLoop(
    private val remaining: Long?,
    private val period: Long,
    private val duration: Long?,
    private val binding: BetPanelBinding
) {
    suspend operator fun CoroutineScope.invoke() {
        // Shared by every tick so the remaining time keeps counting down
        val remainingRef = Ref.LongRef()
        // A null remaining throws here, before any tick runs.
        remainingRef.element = remaining!!
        // The ticker gets this scope so it can launch its UI update from inside the poll.
        pollWhile(period, block = {
            ProgressTicker(
                remainingRef,
                period,
                duration,
                this, binding
            )()
        })
    }
}
