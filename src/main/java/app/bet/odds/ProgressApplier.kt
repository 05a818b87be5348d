/*
 * Writes a precomputed progress value to the panel's animator, choosing which bar shows it from
 * the time remaining.
 */
package app.bet.odds

import app.ui.binding.BetPanelBinding
import kotlin.jvm.internal.Ref

class ProgressApplier(
    private val binding: BetPanelBinding,
    private val remaining: Ref.LongRef,
    private val progress: Int
) {

    operator fun invoke(){
        binding.progressAnimator.apply {
            // Below 5000 the value moves to the secondary bar and the primary is cleared; for
            // example, 4000 remaining uses secondary.
            if (remaining.element < 5000L) {
                progress = 0
                secondaryProgress = this@ProgressApplier.progress
            } else {
                progress = this@ProgressApplier.progress
                secondaryProgress = 0
            }
        }
    }
}
