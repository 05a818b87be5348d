/*
 * Loads the current turn's game time and the latest draw result for one game, and publishes them
 * through read-only state flows. Both requests run on the IO dispatcher, and their handlers
 * continue in viewModelScope. A one-slot replayed flow holds the reference game time: getGameTime
 * seeds it, and the lottery refresh paths re-emit the current game time into it. The turn checks
 * read this slot with first(), so a successful refreshLastLottery suspends at its turn check until
 * the slot has received a value.
 */
package app.quest2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.GameVietnamBetResultEntity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ErrorMsgEvent
import org.sytavik.wbpalmstar.uex11818.base.model.repository.GameTimeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutput

/**
 * Both loaders pass repository flows through toApiResult and next, which take separate onError and
 * onSuccess handlers.
 */
class GameFunnyProcessViewModel(
    private val gameTimeRepository: GameTimeRepository,
    private val lotteryRepository: LotteryRepository
) : ApiResultHelper() {

    /**
     * Resolved once, on first access, from the last game code at that moment, so this instance
     * never sees a later change of that code.
     */
    private val mGameData: NavGameInfoOutput.Game? by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    }

    /**
     * Null whenever mGameData is null; Kotlin's toString on a null Long then sends the text "null"
     * as the id.
     */
    private val mGameId: Long? by lazy {
        mGameData?.gameId
    }

    // Holds the latest game time; only the newest entry is kept
    private val lotteryChannel = MutableSharedFlow<GameTimeOutput?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _gameTimeFlow = MutableStateFlow<GameTimeOutput?>(null)
    val gameTimeFlow = _gameTimeFlow.asStateFlow()

    private val _errorFlow = MutableStateFlow<ErrorOutput?>(null)
    val errorFlow = _errorFlow.asStateFlow()

    private val _lastLotteryFlow = MutableStateFlow<LastLotteryOutput?>(null)
    val lastLotteryFlow = _lastLotteryFlow.asStateFlow()

    private val _lotteryResultFlow = MutableStateFlow<LastLotteryOutput?>(null)
    val lotteryResultFlow = _lotteryResultFlow.asStateFlow()

    private val _betResultFlow = MutableStateFlow<GameVietnamBetResultEntity?>(null)
    val betResultFlow = _betResultFlow.asStateFlow()

    private val _lotteryErrorFlow = MutableStateFlow<ErrorOutput?>(null)
    val lotteryErrorFlow = _lotteryErrorFlow.asSharedFlow()

    /**
     * Returns true when the reference turn differs from perIssue, with a null perIssue read as
     * empty text. It also returns true on any exception, including the failed cast when the slot
     * holds null. For example, a reference of "120" and a perIssue of "119" give true.
     */
    private suspend fun isIssueChanged(perIssue: String?): Boolean {
        return try {
            val curIssueNum = ((lotteryChannel.first() as GameTimeOutput).t?.turnNum).orEmpty()
            curIssueNum != perIssue.orEmpty().also {
                Log.d(
                    "GameFunnyProcessVM", "judgeContinueQueryIssue: " +
                            "issue: $curIssueNum != perIssue: $it"
                )
            }
        } catch (e: Exception) {
            // Returning true makes refreshLastLottery publish the result as new rather than drop
            // it.
            e.printStackTrace()
            true
        }
    }

    /**
     * Only a known reference turn that differs from the response's turn gives false. For example,
     * a reference of "121" against "120" gives false, while a null reference against "120" gives
     * true.
     */
    private suspend fun isTurnMatched(lastLotteryResp: LastLotteryOutput): Boolean {
        val curIssueNum = (lotteryChannel.first() as GameTimeOutput?)?.t?.turnNum?.toString()
        val preIssueNum = lastLotteryResp.t?.turnNum?.toString()
        return if (curIssueNum != null && curIssueNum != preIssueNum) {
            false
        } else true
    }

    private suspend fun processLastLottery(output: LastLotteryOutput) {
        if (!isTurnMatched(output)) return
        if (!output.t?.winPlays.isNullOrEmpty()) {
            _betResultFlow.value = GameVietnamBetResultEntity(mGameData?.name, output.t)
            // StateFlow.first() returns the present value at once, so this may store null in the
            // reference slot.
            lotteryChannel.tryEmit(_gameTimeFlow.first())
        }
    }

    fun getGameTime() {
        flow { emit(gameTimeRepository.gameTime(mGameId.toString())) }.flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onError = { error ->
                    viewModelScope.launch(IoDispatcher.get()) {
                        Log.e("GameFunnyProcessVM", "獲取 當期遊戲開獎時間訊息 失敗！！！")

                        val statusCode = error.statusCode
                        val code = error.code
                        val msg = error.msg
                        Log.d(
                            "GameFunnyProcessVM", "onError: " +
                                    "statusCode: $statusCode, code: $code, msg: $msg"
                        )
                        try {
                            when {
                                // Only these cases reach an observer: 502 or code -1 go to
                                // errorFlow, 401 is posted on the EventBus, and other errors are
                                // only logged.
                                statusCode == 502 || code == -1 -> _errorFlow.value = error
                                statusCode == 401 -> EventBus.getDefault().post(ErrorMsgEvent().apply {
                                    this.error = error
                                })
                            }
                        } catch (e: Exception) {
                            Log.e("GameFunnyProcessVM", "onError: e: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                },
                onSuccess = { output: GameTimeOutput? ->
                    viewModelScope.launch(IoDispatcher.get()) {
                        VietnamGameManager.turnNumber = output?.t?.turnNum
                        // Seeds the channel while it holds no game time; later updates come from the
                        // lottery refresh paths.
                        if (lotteryChannel.replayCache.firstOrNull() == null) {
                            // replayCache.firstOrNull() is also null when a null was emitted, so a
                            // stored null is replaced too.
                            lotteryChannel.tryEmit(output)
                        }

                        // Always updated, so gameTimeFlow tracks the newest response while the
                        // reference slot may keep an older turn.
                        _gameTimeFlow.value = output
                    }
                }
            )
    }

    /**
     * When false, the draw is checked against the reference turn for a bet result. When true, it
     * is published as the last lottery and the slot moves to the current game time.
     */
    fun refreshLastLottery(needContinueGetGameTime: Boolean) {
        flow { emit(lotteryRepository.lastLottery(mGameId.toString())) }.flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onError = {
                    viewModelScope.launch(IoDispatcher.get()) {
                        // Refreshes the reference slot even on failure, so later turn checks
                        // compare against the newest game time.
                        lotteryChannel.tryEmit(_gameTimeFlow.first())
                        _lotteryErrorFlow.value = it
                    }
                },
                onSuccess = { output: LastLotteryOutput? ->
                    viewModelScope.launch(IoDispatcher.get()) {
                        // Null responses, or those whose isSuccess is not true, change no flow.
                        if (output?.isSuccess() != true) return@launch
                        if (isIssueChanged(output.t?.turnNum)) {
                            _lotteryResultFlow.value = output
                        }
                        if (needContinueGetGameTime.not()) {
                            processLastLottery(output)
                        } else {
                            _lastLotteryFlow.value = output
                            // With no known turn, the game time is fetched again; otherwise the
                            // current game time is copied into the reference slot.
                            if (_gameTimeFlow.value?.t?.turnNum == null) {
                                getGameTime()
                            } else {
                                lotteryChannel.tryEmit(_gameTimeFlow.first())
                            }
                        }
                    }
                }
            )
    }

    companion object
}
