/*
 * Marks the selected rewards as delivered in the loaded quest info, refetches quest info, and
 * reports the claimed totals as a success state on the view model's reward channel. The refresh
 * runs in the given scope and the emission runs in the view model's scope, and neither launch is
 * awaited, so the two run independently. When both totals are zero or less, no state is emitted.
 */
package app.quest2

import androidx.lifecycle.viewModelScope
import app.ui.util.dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RewardType
import app.quest2.TaskViewModel.UiState

/**
 * 领取选中的奖励
 */
internal class ClaimSelectedRewards(
    private val selectedRewards: List<QuestRewardData>,
    private val viewModel: TaskViewModel,
    private val selectedRewardIds: List<String>?,
    private val rewards: List<QuestRewardData>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Keeps only rewards whose rewardIdV2 is in selectedRewardIds: ids [a, b, c] with
        // selection [a, c] give [a, c]. A null selection or a null rewardIdV2 never matches.
        val filter = selectedRewards.filter { data -> selectedRewardIds?.contains(data.rewardIdV2) == true }

        // first is reported as the award value and second as the bonus. A null total counts as
        // 0.0, and the branches are tested in order, so (5.0, -1.0) takes the award-only branch.
        val pair = viewModel.calculateRewardSum(filter)

        // 刷新列表
        scope.launch(Dispatchers.Default + dispatcher) {
            // Changes the cached rewards in place, and only when the loading flow holds a success
            // with a reward list.
            filter.forEach {
                (viewModel.loadingFlow.value as? RepoApiResult.Success<QuestInfoData?>)?.data?.t?.rewards?.let { list ->
                    markRewardDelivered(list, rewardId = it.rewardIdV2)
                }
            }
            viewModel.fetchQuestInfo()
        }

        when {
            (pair.first ?: 0.0) <= 0.0 && (pair.second ?: 0.0) <= 0.0 -> Unit

            (pair.first ?: 0.0) > 0.0 && (pair.second ?: 0.0) > 0.0 -> {
                // isDialogClose is true when, for example, 3 of 3 rewards are selected.
                viewModel.viewModelScope.launch(dispatcher) {
                    viewModel.rewardListChannel.emit(
                        UiState.AllSuccess(
                            type = RewardType.BOTH,
                            awardValue = pair.first,
                            bonusValue = pair.second,
                            isDialogClose = selectedRewardIds != null && rewards.size == selectedRewardIds.size
                        )
                    )
                }
            }

            (pair.first ?: 0.0) > 0.0 -> {
                // isDialogClose compares counts only, not ids.
                viewModel.viewModelScope.launch(dispatcher) {
                    viewModel.rewardListChannel.emit(
                        UiState.AllSuccess(
                            type = RewardType.AWARD,
                            awardValue = pair.first,
                            bonusValue = null,
                            isDialogClose = selectedRewardIds != null && rewards.size == selectedRewardIds.size
                        )
                    )
                }
            }

            (pair.second ?: 0.0) > 0.0 -> {
                viewModel.viewModelScope.launch(dispatcher) {
                    viewModel.rewardListChannel.emit(
                        UiState.AllSuccess(
                            type = RewardType.BONUS,
                            awardValue = null,
                            bonusValue = pair.second,
                            isDialogClose = selectedRewardIds != null && rewards.size == selectedRewardIds.size
                        )
                    )
                }
            }
        }
    }

    private fun markRewardDelivered(
        list: List<QuestRewardData>, rewardId: String?
    ): QuestRewardData? {
        // Changes the first matching entry in place and returns it, or null when nothing matches.
        val data = list.firstOrNull { it.rewardIdV2 == rewardId }
        data?.deliverStatus = DeliverStatus.COMPLETED.code
        return data
    }
}
