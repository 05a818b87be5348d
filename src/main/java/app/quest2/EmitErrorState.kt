/*
 * Emits a Fail state to the reward channel, carrying the error's msg, or an empty message when msg
 * is null.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import app.quest2.TaskViewModel.UiState

/**
 * 错误
 */
internal class EmitErrorState(
    private val viewModel: TaskViewModel,
    private val it: ErrorOutput
) {
    suspend operator fun invoke() {
        viewModel.rewardListChannel.emit(
            UiState.Fail(message = it.msg ?: "")
        )
    }
}
