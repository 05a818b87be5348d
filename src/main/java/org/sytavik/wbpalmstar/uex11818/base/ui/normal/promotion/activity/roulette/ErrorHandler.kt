/*
 * Recovers the roulette after a failed request. It resets the wheel and restores its counter from
 * PromotionManager.drawTimes, then shows the error message and dismisses the dialog when the user
 * acts on it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import app.base.ui.BaseActivity
import binding.RouletteFragmentBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput

class ErrorHandler(
    private val binding: RouletteFragmentBinding,
    private val fragment: RouletteDialogFragment
) {
    suspend fun handle(p: Pair<*, ErrorOutput?>) {
        binding.rouletteView.resetRotation()
        binding.rouletteView.rouletteCounter = PromotionManager.drawTimes
        fragment.activity.let {
            // Only a BaseActivity host gets the dialog; with any other host nothing is shown and
            // the fragment stays open.
            if (it is BaseActivity) {
                it.showMessageDialogWithAction(p.second?.msg) {
                    fragment.run {
                        dismiss()
                    }
                }
            }
        }
    }
}
