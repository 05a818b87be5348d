/*
 * Keeps the current game's turn number published by polling its game time from the repository.
 * After startPolling launches its loop, refreshIfExpired runs every second and loads new game time
 * whenever the stored open time is in the past. A successful load stores the result, checks expiry
 * again and pushes the turn number into turnNumFlow. A failed load posts a 401 error event and
 * retries after a second while that polling job is still active.
 */
package app.quest2

import androidx.lifecycle.viewModelScope
import app.bet.GameCategories
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ErrorMsgEvent
import org.sytavik.wbpalmstar.uex11818.base.model.repository.GameTimeRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput

class GameTimeViewModel(private val gameTimeRepository: GameTimeRepository) : ApiResultHelper() {

    private val _turnNum: MutableStateFlow<String> = MutableStateFlow("")
    val turnNumFlow = _turnNum.asStateFlow()

    // Reloads the game time once the current open time has passed, unless the game is banned
    private fun refreshIfExpired() {
        val game = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        // Subtracts the stored diffTime offset so that device time is compared on the same basis
        // as openTime.
        val now = System.currentTimeMillis() - UserDataManager.diffTime
        gameTime?.t?.betEndTime
        // With no stored game time, openTime falls back to 0, so the check below passes and a
        // first load is triggered. For example, openTime 1000 and now 1500 gives -500, which
        // counts as expired.
        val openTime: Long = gameTime?.t?.openTime ?: 0L
        if (openTime - now < 0L) {
            if (game?.ban != 1) {
                loadGameTime()
            }
        }
    }

    fun clear(){
        gameTime = null
        stopPolling()
    }
    var job: Job? = null;


    var gameTime: GameTimeOutput? = null

    private fun loadGameTime() {
        flow {
            // Ends the flow without emitting when the last game code maps to no game or no gameId.
            val gameId: String = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId?.toString() ?: return@flow
            emit(gameTimeRepository.gameTime(gameId))
        }.flowOn(Dispatchers.IO).toApiResult().next(onError = {
            onLoadError(it)
        }) {
            onLoadSuccess(it)
        }
    }

    private fun onLoadError(error: ErrorOutput) {

        if (error.code == 401) {
            EventBus.getDefault().post(ErrorMsgEvent().apply {
                this.error = error
            })
        }

        // Retry after one second while the polling loop that started this load is still running
        val pollJob = job
        viewModelScope.launch (Dispatchers.IO+IoDispatcher.errorHandler()){
            delay(1000)
            // The job is captured when the error arrives, so a later stopPolling or restart makes
            // this retry do nothing.
            if (pollJob?.isActive == true) {
                loadGameTime()
            }
        }

    }


    private fun onLoadSuccess(it: GameTimeOutput?) {
        gameTime = it
        // Checking again right away reloads at once if the fetched open time has already passed.
        refreshIfExpired()
        _turnNum.value = it?.t?.turnNum ?: ""
    }

    fun startPolling() {
        val game = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        // The null check keeps polling to a single loop, and instant games are never polled.
        if (job == null && !GameCategories.isInstantGameId(game?.gameId.toString())) {
            job = viewModelScope.launch(Dispatchers.Default + IoDispatcher.errorHandler()) {
                while (true) {
                    refreshIfExpired()
                    delay(1000L)
                }
            }
        }
    }

    fun stopPolling(){
        job?.cancel()
        // Resetting to null lets startPolling launch a new loop.
        job=null
    }
}
