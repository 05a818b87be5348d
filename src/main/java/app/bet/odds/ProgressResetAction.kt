/*
 * Empties the panel's animator by clearing both primary and secondary progress.
 */
package app.bet.odds

import app.ui.binding.BetPanelBinding

class ProgressResetAction(
    private val binding: BetPanelBinding
) {

    operator fun invoke(){
        binding.progressAnimator.apply {
            progress = 0
            secondaryProgress = 0
        }
    }

}
