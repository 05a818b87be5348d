/*
 * Holds observable state for a game info screen. The configuration for the most recently used game
 * code is looked up once, on first access. Six untyped live data holders and two shared flows
 * carry values to observers.
 */
package app.game.vietnam

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.repository.AnalysisResultRepository
import app.viewmodel.BaseViewModel

class GameInfoViewModel(
    private val analysisRepository: AnalysisResultRepository
): BaseViewModel() {

    private val mGameData by lazy{
        GameConfigManager.getGameDataByCode(
            GameConfigManager.lastGameCode
        )
    }

    /**
     * Null when no game data matches the last game code. Reading it also forces the lookup in
     * mGameData.
     */
    private val gameId by lazy{
        mGameData?.gameId
    }

    val liveData1 = MutableLiveData<Any>()
    val liveData2 = MutableLiveData<Any>()
    val liveData3 = MutableLiveData<Any>()
    val liveData4 = MutableLiveData<Any>()
    val liveData5 = MutableLiveData<Any>()
    val liveData6 = MutableLiveData<Any>()

    val channel1 = MutableSharedFlow<Any>()
    /**
     * Read-only view; values must be sent through channel1, and with no replay, values emitted
     * before a collector subscribes are lost.
     */
    val flow1 = channel1.asSharedFlow()

    val channel2 = MutableSharedFlow<Any>()
    val flow2 = channel2.asSharedFlow()

    companion object
}
