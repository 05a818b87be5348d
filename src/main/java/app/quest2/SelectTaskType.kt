/*
 * Marks the given cached type selected and every other type unselected, notifying each. It then
 * signals the sum flow, emits the type with its labels, and stores it. A null or uncached type
 * does nothing.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskType

/**
 * 选择任务类型标签
 */
internal class SelectTaskType(
    private val taskType: TaskType?,
    private val viewModel: TaskViewModel,
    private val enable: Boolean
) {
    suspend operator fun invoke() {
        if (!TaskViewModel.taskCache.contains(taskType) || taskType == null) return
        TaskViewModel.taskCache.forEach {
            it.selected = it == taskType
            viewModel.notifyTaskTypeChanged(it)
        }
        viewModel.rewardSumFlow.emit(Any())
        viewModel.loadingState.emit(
            Triple(
                taskType,
                viewModel.labelsFor(taskType),
                enable
            )
        )
        viewModel.setTaskType(taskType)
    }
}
