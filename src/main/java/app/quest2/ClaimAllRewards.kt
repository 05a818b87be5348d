package app.quest2

import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.ClaimAllTaskRewardData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData
import retrofit2.Response

/**
 * 获取所有奖励
 */
internal class ClaimAllRewards(
    private val viewModel: TaskViewModel,
    private val rewards: List<QuestRewardData>
) {
    /**
     * Emits exactly one result, the repository's reply for the whole list, to the caller's flow.
     * Rewards without rewardIdV2 are left out of the request.
     */
    suspend operator fun invoke(collect: FlowCollector<Response<ClaimAllTaskRewardData>>) {
        collect.emit(
            viewModel.repository.claimAllReward(rewards.mapNotNull { it.rewardIdV2 })
        )
    }
}
