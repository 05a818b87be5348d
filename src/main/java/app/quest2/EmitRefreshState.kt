/*
 * Emits UiState.Loading to the view model's reward channel once per invoke.
 */
package app.quest2

import app.quest2.TaskViewModel.UiState

/**
 * 刷新
 */
internal class EmitRefreshState(
    private val viewModel: TaskViewModel
) {
    suspend operator fun invoke() {
        viewModel.rewardListChannel.emit(UiState.Loading)
    }
}
