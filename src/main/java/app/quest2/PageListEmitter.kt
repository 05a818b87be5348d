/*
 * Emits at most the first ten rows to the owner's resultState as a Success state; a shorter list
 * is sent whole.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class PageListEmitter(
    private val owner: LotteryViewModel,
    private val rows: List<LastLotteryOutputData>
) {

    suspend fun emitPage() {

        owner.resultState.emit(
            LotteryViewModel.LotteryResultState.Success(
                rows.take(10)
            )
        )
    }
}
