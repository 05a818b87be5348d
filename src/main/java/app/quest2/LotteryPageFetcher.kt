/*
 * Requests one page of draw results for the last-played game from the owner's repository. It emits
 * the raw Response into the given collector and leaves success and body checks to whoever collects
 * the flow.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryByPageOutput
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LotteryPageFetcher(
    private val owner: LotteryViewModel,
    private val page: Int
) {

    suspend fun fetch(
        collector: FlowCollector<Response<LastLotteryByPageOutput>>
    ) {
        val repository: LotteryRepository = owner.lotteryRepository

        // If no game is found, no request is sent and nothing is emitted. The second
        // argument is always 1.
        val gameId =
            GameConfigManager
                .getGameDataByCode(
                    GameConfigManager.getLastGameCode()
                )?.gameId ?: return
        // The gameId is sent as its string form and the page number is passed on unchanged, with
        // no range check here.
        val result =
            repository.lastLotteryByPage(
                gameId.toString(),
                1,
                page
            )

        collector.emit(result)
    }
}
