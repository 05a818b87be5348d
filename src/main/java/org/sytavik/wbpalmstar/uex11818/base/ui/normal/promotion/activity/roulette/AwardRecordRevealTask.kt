/*
 * Checks every 100 ms whether the roulette view model is still loading more. Once it is not, it
 * selects the award record tab on the activity.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityRouletteDetailBinding
import kotlinx.coroutines.delay

class AwardRecordRevealTask(private val activity: RouletteDetailActivity, private val binding: ActivityRouletteDetailBinding) {
    suspend fun reveal(){
        while (activity.viewModel.isLoadingMore) {
            delay(100)
        }
        activity.selectTab(binding.tvAwardRecord)
    }
}
