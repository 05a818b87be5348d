package app.game.vietnam

import androidx.lifecycle.a0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.repository.AnalysisResultRepository
import app.viewmodel.BaseViewModel

class GameInfoViewModel(
    private val analysisRepository: AnalysisResultRepository
): BaseViewModel() {

    /**
     * Resolved once, on first access, from whatever lastGameCode holds then; later changes to
     * lastGameCode do not reach this view model.
     */
    private val mGameData by lazy{
        GameConfigManager.getGameDataByCode(
            GameConfigManager.lastGameCode
        )
    }

    private val gameId by lazy{
        // Null when no game data matches the code.
        mGameData?.gameId
    }

    val liveData1 = a0_2<Any>()
    val liveData2 = a0_2<Any>()
    val liveData3 = a0_2<Any>()
    val liveData4 = a0_2<Any>()
    val liveData5 = a0_2<Any>()
    val liveData6 = a0_2<Any>()

    /**
     * No replay or buffer, so values emitted while nothing collects are dropped.
     */
    val channel1 = MutableSharedFlow<Any>()
    val flow1 = channel1.asSharedFlow()

    val channel2 = MutableSharedFlow<Any>()
    val flow2 = channel2.asSharedFlow()

    companion object
}
