package app.quest2

import kotlinx.coroutines.flow.FlowCollector
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData

/**
 * 获取所有奖励
 */
internal class ClaimAllRewards(
    private val viewModel: TaskViewModel,
    private val rewards: List<QuestRewardData>
) {
    /**
     * Emits exactly one result, the repository's reply for the whole list, to the caller's flow.
     */
    suspend operator fun invoke(collect: FlowCollector<RepoApiResult<QuestRewardData>>) {
        collect.emit(
            viewModel.repository.claimAllReward(rewards)
        )
    }
}
