package app.quest2

import app.ui.util.workerContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetUnsettleUserData
import org.sytavik.wbpalmstar.uex11818.base.model.repository.GameTimeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.GetLotteryResultByPageRequest

class LotteryViewModel : ViewModel() {
    private fun getLotteryRepository(): LotteryRepository = apiservice.getInstance().repositoryItem.repositoryManager
        .getLotteryRepository()

    private fun getGameTimeRepository(): GameTimeRepository = apiservice.getInstance().repositoryItem
        .repositoryManager
        .getGameTimeRepository()

    /**
     * The flow is cold, so each collector makes a new request.
     */
    fun fetchLastLottery() = flow {
        val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
        // With no game data for lastGameCode, gameId is null and the string "null" is sent as the
        // id.
        val gameId = gameData?.gameId
        val result = getLotteryRepository().lastLottery(
            gameId.toString()
        )
        emit(result)
    }

    private fun fetchLotteryResults(gameCode: String) = flow {
        val request = GetLotteryResultByPageRequest(gameCode, 1, 10, "", "", true)
        val response = getLotteryRepository().getLotteryResultByPage(request)
        emit(response)
    }

    private fun fetchGameTime() = flow {
        val data = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
        // As in fetchLastLottery, a missing game sends the id "null".
        val gameId = data?.gameId.toString()
        val response = getGameTimeRepository().gameTime(gameId)
        emit(response)
    }

    private fun reloadGameTimeLater() {
        launch {
            delay(1000)
            loadGameTime()
        }
    }

    private fun refreshLater() {
        launch {
            delay(1000)
            refresh()
        }
    }

    private fun refreshUnsettleList(list: List<BetUnsettleUserData>) {
        launch {
            async(Dispatchers.IO + workerContext()) {
                list.map { data ->
                    async {
                        // A bet with no addTime, or one that doesn't parse as a number, is skipped
                        // and never added to recordState.
                        val mAddTime = data.addTime ?: return@async
                        val addTime = mAddTime.toLongOrNull() ?: return@async
                        // waits for the time elapsed since the bet was added, corrected by the server time offset
                        val diff = System.currentTimeMillis() - UserDataManager.diffTime - addTime
                        // delay returns at once when diff is zero or negative.
                        delay(diff)
                        // Each bet is appended to the latest recordState value when its own delay
                        // ends, so records arrive in the order the delays finish, not list order.
                        val records = recordState.value.toMutableList().apply {
                            add(data)
                        }
                        recordState.emit(records)
                    }
                }.awaitAll()
            }
        }
    }
}
