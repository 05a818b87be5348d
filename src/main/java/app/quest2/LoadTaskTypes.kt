/*
 * Replaces the shared task type cache with the fetched types and loads tasks for the current type,
 * or else the first fetched one. It waits for that load before setting the rewards flag and
 * signalling refreshing.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoListData

internal class LoadTaskTypes(
    private val questInfo: QuestInfoListData,
    private val viewModel: TaskViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke() {
        val first = questInfo.taskTypes
        TaskViewModel.taskCache.clear()
        TaskViewModel.taskCache.addAll(first)
        val type = viewModel.taskType ?: first.getOrNull(0)
        viewModel.loadTasks(taskType = type, refresh).join()
        TaskViewModel.setRewardsAvailable(
            when {
                // A blocked quest means no rewards. Otherwise any type with available rewards, or
                // a non-empty rewards list, means rewards are available.
                questInfo.isBlocked -> false
                first.any { it.hasAvailableRewards } -> true
                else -> questInfo.rewards?.isNotEmpty() == true
            }
        )
        TaskViewModel.refreshing.emit(Any())
    }
}
