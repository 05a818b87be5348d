/*
 * Checks a fetched page of draw results and then publishes it. The first ten rows go out through
 * PageListEmitter in a separate coroutine, the rows are optionally appended to the owner's list,
 * and the full rows go to lastLotteryState.
 */
package app.quest2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryByPageOutput
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers

class LastLotteryPageLoader(
    private val output: LastLotteryByPageOutput?,
    private val owner: LotteryViewModel,
    private val appendToList: Boolean
) {

    suspend fun load(scope: CoroutineScope) {

        val rows = output?.rows

        if (rows.isNullOrEmpty())
            throw Exception("Success but empty data.")

        // An empty page or one whose newest turn differs from the owner's latest draw throws
        // instead, so stale pages never reach any state.
        if (rows.getOrNull(0)?.turnNum != owner.lastLotteryData?.turnNum) {
            throw Exception("Success but data not updated.")
        }

        scope.launch(
            Dispatchers.Default
                .plus(IoDispatcher.get())
        ) {
            PageListEmitter(owner, rows).emitPage()
        }

        if (appendToList)
            owner.pushList(rows)

        owner.lastLotteryState.emit(rows)
    }
}
