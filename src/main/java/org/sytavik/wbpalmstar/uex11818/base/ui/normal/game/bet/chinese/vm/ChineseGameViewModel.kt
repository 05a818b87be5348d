/*
 * Fetches the current game's draw time, its latest draw result and its analysis result over the
 * network, and exposes them to the UI as LiveData plus a few shared singleton fields. Each fetch
 * runs in a new IO coroutine whose handle replaces `job`, reads the response body on the main
 * dispatcher, and then branches into a success or an error path. A successful last-lottery fetch
 * starts an analysis fetch. `mixAnalysisResult` later flattens the stored analysis into
 * `VietnamGameManager.mixAnalysisResult`. Bet-result state and its lock flag are passed straight
 * through to `ChineseGameRepository`.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.theme.ClassRegistry
import app.ui.text.BetSuccessEvent
import app.ui.util.exceptionHandler
import app.ui.util.toJsonString
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.GameVietnamBetResultEntity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.repository.AnalysisResultRepository
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ErrorMsgEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameTimeRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PlayRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.analysis.AnalysisResultOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.repository.ChineseGameRepository
import app.network.ApiClient

/**
 * Draw time and draw result are fetched through `ApiClient` directly, while analysis and bet
 * results go through the injected repositories.
 */
class ChineseGameViewModel(
    private val chineseGameRepository: ChineseGameRepository,
    private val oddsAndQuotaRepository: PlayRepository,
    private val analysisResultRepository: AnalysisResultRepository
) : BaseViewModel() {


    companion object {
        private const val TAG = "ChineseGameViewModel"
    }

    /**
     * Lazy, so the game is looked up from `lastGameCode` on first use; if `lastGameCode` changes
     * later, this view model keeps the game it first resolved.
     */
    private val mGameData: NavGameInfoOutput.Game? by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
    }

    private val mGameId: Long? by lazy {
        mGameData?.gameId
    }

    /**
     * Draw-time success and error streams, written with `postValue` so the IO coroutines can
     * update them off the main thread.
     */
    private val mGameTimeOutput = MutableLiveData<BetSuccessEvent<GameTimeOutput>>()
    private val mGameTimeOutputError = MutableLiveData<BetSuccessEvent<ErrorOutput>>()
    private val mOddsAndQuotaDataRepoResult = MutableSharedFlow<Any>()
    val oddsAndQuotaDataRepoResult = mOddsAndQuotaDataRepoResult.asSharedFlow()// 賠率與限紅 資料



    /**
     * Last-lottery success and error streams, posted from the same kinds of branches as the
     * draw-time pair.
     */
    private val mLastLotteryOutput = MutableLiveData<BetSuccessEvent<LastLotteryOutput>>()
    private val mLastLotteryOutputError = MutableLiveData<BetSuccessEvent<ErrorOutput>>()


    private fun onAnalysisResultError(output: ErrorOutput) {
        Log.e(TAG, "getAnalysisResult error = ${output.msg}")
    }

    fun getAnalysisResult() {
        // Each call overwrites `job`, so only the most recent launch stays referenced.
        job = (
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                val output: AnalysisResultOutput? = try {
                    withContext(Dispatchers.IO) {
                        val response = analysisResultRepository.getAnalysisResult()
                        withContext(Dispatchers.Main + exceptionHandler) {
                            response.body()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("BaseViewModel", "doNetwork: " + AnalysisResultOutput::class.java.name)
                    null
                }
                // On success the result goes to both the shared `VietnamGameManager` field and the
                // repository; a non-success result is only logged and reaches no LiveData.
                output?.let {
                    if (it.isSuccess) {
                        VietnamGameManager.analysisResultOutput = output
                        analysisResultRepository.setAnalysisResultOutput(output)
                    } else {
                        onAnalysisResultError(ErrorOutput(output.message, output.code))
                    }
                }
            }
        )
    }

    /**
     * The analysis holder is filled by `getAnalysisResult` and read back by `mixAnalysisResult`.
     */
    fun getAnalysisResultOutput() = analysisResultRepository.analysisResultOutput

    // 獲取 投注結果
    fun getBetResultResult() = chineseGameRepository.betResultResult

    // 獲取 期別 & 遊戲開獎時間資訊
    fun getGameTime() {
        job = (
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                val output: GameTimeOutput? = try {
                    CoroutineScope(Dispatchers.IO).async {
                        val gameId = mGameId.toString()
                        val response = ApiClient.gameTimeApi().getGameTime(gameId)
                        // A non-2xx response is reported here; Retrofit's `body()` is null for
                        // such responses, so `output` becomes null and the `let` block below is
                        // skipped, giving a single report.
                        if (!response.isSuccessful) {
                            val errorCodeAndMsg = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                            onGameTimeError(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second))
                        }
                        withContext(Dispatchers.Main + exceptionHandler) {
                            response.body()
                        }
                    }.await()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("BaseViewModel", "doNetwork: " + GameTimeOutput::class.java.name)
                    onGameTimeError(ErrorOutput(e.message))
                    null
                }

                output?.let {
                    // On success the turn number is stored first, then the LiveData is posted and
                    // a `GameTimeRefreshEvent` is broadcast on the default EventBus, so
                    // subscribers can read the new `turnNumber`.
                    if(it.isSuccess){
                        Log.i(TAG, "獲取 當期遊戲開獎時間訊息 成功！！！")
                        VietnamGameManager.turnNumber = output.t?.turnNum
                        mGameTimeOutput.postValue(BetSuccessEvent(output))
                        EventBus.getDefault().post(GameTimeRefreshEvent(output))
                    }else{
                        onGameTimeError(ErrorOutput(it.message))
                    }
                }
            }
        )
    }
    fun getGameTimeOutput(): LiveData<BetSuccessEvent<GameTimeOutput>> = mGameTimeOutput
    fun getGameTimeOutputError(): LiveData<BetSuccessEvent<ErrorOutput>> = mGameTimeOutputError
    /**
     * Every draw-time failure path comes through here, so the error LiveData always fires, while
     * the EventBus broadcast depends on the code.
     */
    private fun onGameTimeError(output: ErrorOutput) {
        Log.e(TAG, "獲取 當期遊戲開獎時間訊息 失敗！！！")
        mGameTimeOutputError.postValue(BetSuccessEvent(output))
        try {
            if (output.code != null) {
                val code = output.code
                // Only a 401 code is forwarded as an `ErrorMsgEvent`; the exception and
                // `isSuccess`-false paths pass no code argument, so only the non-2xx branch
                // supplies one.
                if (401 == code) {
                    val errMsgEvent = ErrorMsgEvent()
                    errMsgEvent.error = output
                    EventBus.getDefault().post(errMsgEvent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 取得最新一期開獎結果
    fun getLastLottery() {
        job = (
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                val lastLotteryOutput: LastLotteryOutput? = try {
                    CoroutineScope(Dispatchers.IO).async {
                        val gameId = mGameId.toString()
                        val response = ApiClient.lastLotteryApi().getLastLottery(gameId)
                        // This is the same pattern as `getGameTime`, but errors are posted
                        // straight to the LiveData with no 401 broadcast.
                        if (!response.isSuccessful) {
                            val errorCodeAndMsg = getErrorCodeAndMsg(response.errorBody(), response.message(), response.code())
                            mLastLotteryOutputError.postValue(
                                BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first, errorCodeAndMsg.second)))
                        }
                        withContext(Dispatchers.Main + exceptionHandler) {
                            response.body()
                        }
                    }.await()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("BaseViewModel", "doNetwork: " + LastLotteryOutput::class.java.name)
                    mLastLotteryOutputError.postValue(BetSuccessEvent(ErrorOutput(e.message)))
                    null
                }
                lastLotteryOutput?.let {
                    try {
                        // The JSON logging sits inside the try, so if serialization throws, the
                        // success post and the analysis fetch are skipped and an error event is
                        // posted instead.
                        Log.d(TAG, "getLastLottery lastLotteryOutput: " + it.toJsonString(ClassRegistry.getMoshi(), LastLotteryOutput::class.java) + " ")
                        if (it.isSuccess) {
                            mLastLotteryOutput.postValue(BetSuccessEvent(it))
                            // A fresh draw result triggers a new analysis fetch, which replaces
                            // `job` with its own coroutine.
                            getAnalysisResult()
                        } else {
                            mLastLotteryOutputError.postValue(BetSuccessEvent(ErrorOutput(it.message,it.code)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mLastLotteryOutputError.postValue(BetSuccessEvent(ErrorOutput(e.message)))
                    }
                }
            }
        )
    }
    fun getLastLotteryOutput(): LiveData<BetSuccessEvent<LastLotteryOutput>> = mLastLotteryOutput
    fun getLastLotteryOutputError(): LiveData<BetSuccessEvent<ErrorOutput>> = mLastLotteryOutputError








    fun isBetResultEntityLock(): Boolean = chineseGameRepository.isBetResultEntityLock

    /**
     * 將最新分析結果中非空的 unit、dozen、hundred、thousand 資料加入 mixAnalysisResult
     */
    fun mixAnalysisResult() {
        // The shared list is cleared before reading, so it ends up empty when no analysis result
        // is held yet.
        VietnamGameManager.mixAnalysisResult.clear()
        val resultOutput = analysisResultRepository.analysisResultOutput.value?.peekContent() as AnalysisResultOutput?
        resultOutput?.let {
            // The parts are appended in unit, dozen, hundred, thousand order, skipping null or
            // empty ones; for example, with only unit and hundred present the list holds two
            // entries, unit then hundred.
            if (!resultOutput.t?.unit.isNullOrEmpty()) VietnamGameManager.mixAnalysisResult.add(resultOutput.t!!.unit!!)
            if (!resultOutput.t?.dozen.isNullOrEmpty()) VietnamGameManager.mixAnalysisResult.add(resultOutput.t!!.dozen!!)
            if (!resultOutput.t?.hundred.isNullOrEmpty()) VietnamGameManager.mixAnalysisResult.add(resultOutput.t!!.hundred!!)
            if (!resultOutput.t?.thousand.isNullOrEmpty()) VietnamGameManager.mixAnalysisResult.add(resultOutput.t!!.thousand!!)
        }
    }

    /**
     * The entity is stored in the repository, which also exposes it through `betResultResult`.
     */
    fun setBetResultEntity(betResultEntity: GameVietnamBetResultEntity) {
        chineseGameRepository.setBetResultEntity(betResultEntity)
    }

    /**
     * This only sets the repository flag that `isBetResultEntityLock` reads back; no check against
     * it is made in this class.
     */
    fun setBetResultEntityLock(isLock: Boolean) {
        chineseGameRepository.isBetResultEntityLock = isLock
    }
}
