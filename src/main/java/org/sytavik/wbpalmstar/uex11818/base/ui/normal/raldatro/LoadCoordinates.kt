/*
 * Sums the coins and diamonds of the adapter's rewards through the TaskViewModel, then binds both
 * totals to the activity.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCoordinates(activity: RewardRecoveryActivity) {
    val viewModel = RewardRecoveryActivity.taskViewModelOf(activity)
    val activeTasks = RewardRecoveryActivity.adapterOf(activity).rewardsView
    val (totalCoins, totalDiamonds) = viewModel.calculateRewardSum(activeTasks)
    // Views must be updated on Main, whichever dispatcher ran the sum.
    withContext(Dispatchers.Main) {
        RewardRecoveryActivity.bindAmounts(activity, totalCoins, totalDiamonds)
    }
}
