/*
 * Wraps the leading ten rows, or all of them if fewer, in a Success state and emits it on the
 * owner's resultState.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class PendingListEmitter(
    private val owner: LotteryViewModel,
    private val rows: List<LastLotteryOutputData>
) {

    suspend fun emitPending() {

        owner.resultState.emit(
            LotteryViewModel.LotteryResultState.Success(
                rows.take(10)
            )
        )
    }
}
