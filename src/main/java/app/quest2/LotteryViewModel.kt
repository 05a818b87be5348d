/*
 * Drives a lottery game screen: it polls the server's game time, runs a per-second betting
 * countdown, and loads the latest draw, the draw history and result pages, publishing each as a
 * StateFlow or SharedFlow for the UI. The main loop is startTimer polling loadGameTime every 5 s;
 * onGameTimeLoaded stores gameTime, emits Settled on a new turn, updates the countdown and calls
 * getLastLottery, whose handler repeats the request after 1 s while the request fails or the draw
 * lags the game time's lastTurnNum. startCountdown recomputes the time left each second from
 * gameTime and the server offset in UserDataManager, and asks for new game time once the draw time
 * passes. History is fetched once by refreshLotteryData and afterwards grown by prepending the
 * current draw, with turn-keyed maps rebuilt before each emission. The plain fields gameTime and
 * lastLottery are shared across these callbacks and dispatchers, and many public calls launch work
 * in viewModelScope and return at once.
 */
package app.quest2

import app.ui.util.workerContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetUnsettleUserData
import org.sytavik.wbpalmstar.uex11818.base.model.repository.GameTimeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.GetLotteryResultByPageRequest
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.bet.GameCategories
import app.game.betresult.GameVietnamBetResultEvent
import app.log.Log2
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import app.ui.util.fetchDrawableByUrl
import app.ui.util.pollWhile
import java.net.HttpURLConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.GameVietnamBetResultEntity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ErrorMsgEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.JackpotWinnerVOs
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * Every request below looks up the current game through GameConfigManager.lastGameCode at call
 * time, so changing that code changes which game later polls and retries ask about.
 */
class LotteryViewModel(
    internal val lotteryRepository: LotteryRepository,
    private val gameTimeRepository: GameTimeRepository,
) : ApiResultHelper() {
    private fun getLotteryRepository(): LotteryRepository = lotteryRepository

    private fun getGameTimeRepository(): GameTimeRepository = gameTimeRepository

    /**
     * Cold flow: each collector triggers its own lastLottery request, and the repository result is
     * emitted as is, without the toApiResult wrapping the private loaders use.
     */
    fun fetchLastLottery() = flow {
        val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
        // With no game data for lastGameCode, no request is sent and nothing is emitted.
        val gameId = gameData?.gameId ?: return@flow
        val result = getLotteryRepository().lastLottery(
            gameId.toString()
        )
        emit(result)
    }

    /**
     * The request is built with the fixed arguments 1, 10, two empty strings and true; placeBet
     * passes its gameId in as gameCode.
     */
    private fun fetchLotteryResults(gameCode: String) = flow {
        val request = GetLotteryResultByPageRequest(gameCode, 1, 10, "", "", true)
        emit(getLotteryRepository().getLotteryResultByPage(request))
    }

    /**
     * Collected only through loadGameTime, which adds the IO dispatcher and the result wrapping.
     */
    private fun fetchGameTime() = flow {
        val data = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
        // As in fetchLastLottery, a missing game sends no request.
        val gameId = data?.gameId?.toString() ?: return@flow
        emit(getGameTimeRepository().gameTime(gameId))
    }

    /**
     * Schedules loadGameTime one second later in viewModelScope, so the wait is dropped if the
     * view model is cleared first.
     */
    private fun reloadGameTimeLater() {
        viewModelScope.launch {
            delay(1000)
            loadGameTime()
        }
    }

    /**
     * Same one-second deferral for refreshLotteryData with its defaults, page size 100 and
     * showResult true.
     */
    private fun refreshLater() {
        viewModelScope.launch {
            delay(1000)
            refreshLotteryData()
        }
    }

    /**
     * Each bet with a numeric addTime gets its own child coroutine, so the waits run in parallel
     * and each bet joins recordState when its own wait ends; bets whose addTime is null or not a
     * number are dropped silently. update applies each append atomically, so concurrent children
     * do not lose each other's entries, and a bet passed twice is appended twice.
     */
    internal fun refreshUnsettleList(list: List<BetUnsettleUserData>) {
        viewModelScope.launch {
            async(Dispatchers.IO + workerContext()) {
                list.map { data ->
                    async {
                        val rawAddTime = data.addTime ?: return@async
                        val addTime = rawAddTime.toLongOrNull() ?: return@async
                        // waits for the time elapsed since the bet was added, corrected by the server time offset
                        val diff = System.currentTimeMillis() - UserDataManager.diffTime - addTime
                        // Example: a bet added 3000 ms ago by server time gives diff 3000, so it
                        // appears after 3 s; a zero or negative diff, as for an addTime ahead of
                        // the corrected clock, makes delay return at once.
                        delay(diff)
                        recordState.update { it + data }
                    }
                }.awaitAll()
            }
        }
    }

    companion object {}

    /**
     * Idle when no turn timing is known, RefreshTime while betting is open with the formatted time
     * left split at colons, Expired once the bet end time has passed.
     */
    sealed class RefreshTimeState {
        object  Idle : RefreshTimeState()
        object Expired : RefreshTimeState()
        data class RefreshTime(val time:List<String>) : RefreshTimeState()

    }
    /**
     * Turn is not a data class, so each new Turn differs from the last by identity and _turn emits
     * it even when the turn text repeats.
     */
    sealed class TurnState {
        object  Idle : TurnState()
        class Turn(val turn: String) : TurnState()
    }
    sealed class LotteryResultState {
        object Idle : LotteryResultState()
        data class Success(val lotteryData:List<LastLotteryOutputData>) : LotteryResultState()
        object Loading : LotteryResultState()
        object Error : LotteryResultState()
    }

    sealed class LotteryNumbersState {
        object Idle : LotteryNumbersState()
        object Empty : LotteryNumbersState()
        /**
         * Being a data class, an equal Lottery assigned again is not re-emitted by _lotteryState.
         */
        data class Lottery(val turn: String,val showJackpotIcon:Boolean, val lotteryNumbers: List<String>) : LotteryNumbersState()
    }

    sealed class JackpotState {
        object Empty: JackpotState()
        /**
         * Set by onLastLotteryLoaded when the last draw carries jackpot winners, otherwise Empty.
         */
        data class Success(val turnNum:String,val lotteryData:List<JackpotWinnerVOs>) : JackpotState()
    }
    sealed class BetSummaryState {
        object Empty : BetSummaryState()
        /**
         * Written only by onBetResult; lotteryData is the first row of the result page, or null.
         */
        data class Success(val lotteryData:LastLotteryOutputData?,val totalCost:String,val totalWinnableMoney:String) : BetSummaryState()
   }
    sealed class BannerState {
       object  Idle : BannerState()
    }
    sealed class QuickSelectState {
       object Idle : QuickSelectState()
    }

    /**
     * Three measured heights published together through heightFlow; as a data class, setting the
     * same three values again emits nothing.
     */
    data class SetCoverTopHeight(
        val toolbarHeight: Int,
        val topInfoHeight: Int,
        val lastLotteryHeight: Int,
    )

    /**
     * Filled once from init with keys 0 to 9, each holding the drawable fetched for
     * ic_open_lottery_ and that digit. The map is synchronized because the fill runs on a
     * background dispatcher while other code may read it; values are nullable, and reads before
     * the fill ends find no key.
     */
    val drawableCache: MutableMap<Int, Drawable?> = Collections.synchronizedMap(mutableMapOf())

    /**
     * No replay: a result emitted while nothing collects is lost; the collector started in init is
     * its consumer.
     */
    private val _last10Results = MutableSharedFlow<RepoApiResult<GetLotteryResultByPageOutput>>(replay = 0)

    private val _lotteryState = MutableStateFlow<LotteryNumbersState>(LotteryNumbersState.Idle)
    val lotteryStateFlow: StateFlow<LotteryNumbersState> = _lotteryState

    private val _resultState = MutableStateFlow<LotteryResultState>(LotteryResultState.Idle)
    val resultStateFlow: StateFlow<LotteryResultState> = _resultState
    /**
     * Hands the mutable flow itself to the module, unlike the read-only resultStateFlow.
     */
    internal val resultState get() = _resultState

    private val _refreshTime = MutableStateFlow<RefreshTimeState>(RefreshTimeState.Idle)
    val refreshTimeFlow: StateFlow<RefreshTimeState> = _refreshTime

    private val _turn = MutableStateFlow<TurnState>(TurnState.Idle)
    val turnStateFlow: StateFlow<TurnState> = _turn

    private val _betSummaryState = MutableStateFlow<BetSummaryState>(BetSummaryState.Empty)
    val betSummaryFlow: StateFlow<BetSummaryState> = _betSummaryState

    /**
     * Starts with an empty LastLotteryOutputData rather than null, so the null branch of
     * onLastLotteryLoaded is reached only after a response stored a null t. Exposed as a
     * SharedFlow, but a StateFlow underneath, so each collector still gets the current value
     * first.
     */
    private val _lastLottery = MutableStateFlow<LastLotteryOutputData?>(
      LastLotteryOutputData()
    )
    val lastLotteryFlow: SharedFlow<LastLotteryOutputData?> = _lastLottery.asSharedFlow()

    private val _jackpotState = MutableStateFlow<JackpotState>(JackpotState.Empty)
    val jackpotFlow: StateFlow<JackpotState> = _jackpotState

    /**
     * The history list, newest first; whether it is empty decides if refreshLotteryData fetches a
     * page or only prepends the current draw.
     */
    private val _lotteryData = MutableStateFlow<List<LastLotteryOutputData>>(
        mutableListOf()
    )
    val lotteryDataFlow = _lotteryData.asStateFlow()

    /** How often each digit 0..9 was drawn in the last 20, 50 and 100 draws (OpenNumberStats). */
    internal val numberState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    internal val historyState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    internal val topWinState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    /**
     * replaceLotteryList writes _number, _historyList and _topWinList keyed by turn, while
     * numberFlow, historyFlow and topWinFlow below read numberState, historyState and topWinState.
     */
    private val _number = MutableStateFlow<Map<String, List<String>>> (emptyMap())
    val numberFlow = numberState.asStateFlow()
    private val _historyList = MutableStateFlow<Map<String, LastLotteryOutputData>> (emptyMap())
    val historyFlow = historyState.asStateFlow()
    private val _topWinList = MutableStateFlow<Map<String, List<JackpotWinnerVOs>>> (emptyMap())
    val topWinFlow = topWinState.asStateFlow()
    private val _coverTopHeight = MutableStateFlow<SetCoverTopHeight> (SetCoverTopHeight(0,0,0))
    val heightFlow = _coverTopHeight.asStateFlow()

    /**
     * Runs after the properties above are initialized, so it may use _last10Results, _resultState
     * and drawableCache; properties declared below this block, such as recordState and
     * _gameTimeState, are still null while it runs.
     */
    init {
        _last10Results.onEach { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    _resultState.value = LotteryResultState.Loading
                }
                is RepoApiResult.Error -> {
                    _resultState.value = LotteryResultState.Error
                }
                is RepoApiResult.Success -> {
                    val output = result.data
                    // A Success whose output is null, flagged unsuccessful or without rows still
                    // becomes Error, so LotteryResultState.Success from this path always carries
                    // at least one row.
                    _resultState.value = when {
                        output == null || !output.isSuccess || output.rows.isNullOrEmpty() -> {
                            LotteryResultState.Error
                        }

                        else -> {
                            LotteryResultState.Success(
                                lotteryData = output.rows ?: emptyList()
                            )
                        }
                    }
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)

        // Runs beside the collector above; associateWith fetches the ten images one after another
        // inside this coroutine, and putAll adds them together only after the last fetch.
        viewModelScope.launch(
            Dispatchers.Default + IoDispatcher.coroutineContext()
        ) {
            drawableCache.putAll(
                (0..9).associateWith { i ->
                    fetchDrawableByUrl(
                        context = AppConfig.getContext(),
                        url = OnlineResourceManager.staticObsanor("ic_open_lottery_$i"),
                    )
                }
            )
        }
    }

    /**
     * Unsettled bets appended by refreshUnsettleList; exposed through betRecords, not through
     * recordFlow, which reads _betList.
     */
    internal val recordState = MutableStateFlow<List<BetUnsettleUserData>>(emptyList())
    private val _betList = MutableStateFlow<List<LastLotteryOutputData>> (emptyList<LastLotteryOutputData>())
    val recordFlow = _betList.asStateFlow()
    /**
     * These event flows have no replay or buffer, so an emit with no collector is dropped and an
     * emit while a collector is busy suspends the emitting coroutine.
     */
    private val _refreshEvent = MutableSharedFlow<Boolean>()
    val refreshEventFlow = _refreshEvent.asSharedFlow()
    private val _gameDiceEvent = MutableSharedFlow<List<Int>>()
    val gameTimeEventFlow = _gameDiceEvent.asSharedFlow()
    private val _betResultEvent = MutableSharedFlow<GameVietnamBetResultEntity>()
    val betResultFlow = _betResultEvent.asSharedFlow()
    private val _betEvent = MutableSharedFlow<GameVietnamBetResultEvent>()
    val betEventFlow = _betEvent.asSharedFlow()
    private val _bannerState = MutableStateFlow<BannerState>(BannerState.Idle)
    val bannerFlow: StateFlow<BannerState> = _bannerState

    private val _idleState = MutableStateFlow<QuickSelectState>(QuickSelectState.Idle)
    val idleFlow = _idleState.asStateFlow()
    private val _bet = MutableSharedFlow<Any>()
    val bet = _bet.asSharedFlow()
    internal var pollingEnabled = false
    /**
     * Last game-time response: written by onGameTimeLoaded, cleared by cancelCountdown, and read
     * by refreshTime and onLastLotteryLoaded from different dispatchers without locking.
     */
    internal var gameTime: GameTimeOutput? = null

    /**
     * Latest draw stored by onLastLotteryLoaded on every response, returned by getLastLotteryData
     * and prepended by appendCurrentLottery.
     */
    private var lastLottery: LastLotteryOutputData? = null

    /**
     * delayedJob holds the 5 s game-time poll from startTimer; countdownJob holds the 1 s
     * countdown from startCountdown.
     */
    private var delayedJob: Job? = null
    internal var pollingJob: Job? = null
    private var countdownJob: Job? = null

    /**
     * countdownJob must go back to null, since startCountdown refuses to start while it is set.
     * Clearing gameTime also leaves the next onGameTimeLoaded with no previous turn to compare, so
     * that load emits no Settled.
     */
    fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
        gameTime = null
        _gameTimeState.value = GameTimeState.Idle
    }

    /**
     * Stops the game-time poll only; the countdown keeps running until cancelCountdown.
     */
    fun cancelTimers() {
        delayedJob?.cancel()
        delayedJob = null
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Server time is the local clock minus UserDataManager's offset. Example: betEndTime
     * 1000060000 and server now 1000000000 give betDiffMs 60000, so RefreshTime carries
     * TimeUtil.formatDuration(60000) split at colons; at betDiffMs -1 the state is Expired.
     */
    private fun refreshTime() {
        try {
            val nowMs = System.currentTimeMillis() - UserDataManager.getDiffTime()
            val betDiffMs = (gameTime?.t?.betEndTime ?: 0) - nowMs
            val openDiffMs = (gameTime?.t?.openTime ?: 0)  - nowMs
            _refreshTime.value = when {
                // The null check comes first because the differences above fall back to 0 for a
                // missing turn and would otherwise read as expired.
                gameTime?.t == null-> RefreshTimeState.Idle
                betDiffMs >= 0 -> RefreshTimeState.RefreshTime(
                        time = TimeUtil.formatDuration(betDiffMs).split(":")
                )

                else ->  RefreshTimeState.Expired

            }

            // Once the draw time has passed, new game time is requested. With no gameTime held,
            // openTime counts as 0, so openDiffMs is negative and every countdown tick calls
            // loadGameTime.
            if (openDiffMs < 0) loadGameTime()
        } catch (e: Exception) {
            // Any exception while computing or formatting is logged and also ends in a new
            // game-time load.
            Log.e("checkLotteryTime", e.toString())
            loadGameTime()
        }
    }

    /**
     * Whatever the error, the last-lottery request is repeated after 1 s, and again after each
     * further failure.
     */
    private fun onFetchError(error: ErrorOutput) {
        viewModelScope.launch (
            Dispatchers.IO + IoDispatcher.coroutineContext()
        ){
            delay(1000L)
            getLastLottery()
        }

    }

    /**
     * Updates the last-draw flow, the numbers panel and the jackpot state from one response; a
     * null response or null t yields a Lottery state with an empty turn and no numbers.
     */
    private fun onLastLotteryLoaded(output: LastLotteryOutput?) {
        val current = _lastLottery.value
        when {
            current == null -> {
                _lastLottery.value = output?.t
            }
            // Replace the value when the held turn differs from the loaded one, including a held
            // object with a null turnNum.
            current.turnNum != output?.t?.turnNum -> {
                _lastLottery.value = output?.t
            }
            else -> {
                // Same turn: the held object stays and the StateFlow emits nothing new, even if
                // other fields of the response changed.
                _lastLottery.value?.turnNum = output?.t?.turnNum
            }
        }
        lastLottery = output?.t
        val turnNum = output?.t?.turnNum ?: ""
        // Example: openNum "3,7,1" gives lotteryNumbers ["3","7","1"]; a jackpotWinner of 0 or
        // null hides the jackpot icon.
        _lotteryState.value = LotteryNumbersState.Lottery(
            turn = turnNum,
            showJackpotIcon = (output?.t?.jackpotWinner ?: 0)!=0,
            lotteryNumbers = output?.t?.openNum?.split(",") ?: emptyList(),
        )
        if (output?.t?.jackpotWinnerVOs!=null) {
            _jackpotState.value = JackpotState.Success(
                turnNum =output.t?.turnNum ?: "",
                lotteryData = output.t?.jackpotWinnerVOs!!
            )
        }else {
            _jackpotState.value = JackpotState.Empty
        }

        // The published result is not the latest turn yet, so ask again
        if ((gameTime?.t?.lastTurnNum!= output?.t?.turnNum
                    && !(gameTime?.t?.lastTurnNum.isNullOrEmpty()))) {
            // Example: game time reports lastTurnNum 105 while the result holds 104, so the
            // request repeats every second until the turns match; a null or empty lastTurnNum
            // stops the repeats.
            viewModelScope.launch(
                Dispatchers.IO + IoDispatcher.coroutineContext()
            ) {
                delay(1000L)
                getLastLottery()
            }
        }
    }

    /**
     * The request is handed to collectApiResultWithResponse on _last10Results, and the collector
     * in init maps what that flow emits to _resultState.
     */
    fun fetchLast10Lottery() {
        // With no game data for lastGameCode, no request is sent.
        val gameId = GameConfigManager.getGameDataByCode(
            gameCode = GameConfigManager.lastGameCode
        )?.gameId ?: return
        _last10Results.collectApiResultWithResponse {
            lotteryRepository.last10Lottery(
                gameId.toString()
            )
        }
    }


    private fun onBetStarted() {
        _resultState.value = LotteryResultState.Loading
    }

    /**
     * Clears the numbers panel as well as flagging the result as failed.
     */
    private fun onBetError(error: ErrorOutput) {
        _lotteryState.value = LotteryNumbersState.Empty
        _resultState.value = LotteryResultState.Error
    }

    /**
     * An empty row list throws before any state changes; a null result or null rows gives a null
     * first row and no numbers.
     */
    private fun onBetResult(showSummary: Boolean, totalCost: String, totalWinnableMoney: String, result: GetLotteryResultByPageOutput?) {
        if (result?.rows?.isEmpty()==true) {
            throw Exception("No lottery data.")
        }
        val lotteryData = result?.rows?.get(0)
        val openNum = lotteryData?.openNum
        // Comma-separated text splits at commas, other text into single characters. Example:
        // "1,23" gives ["1","23"] while "123" gives ["1","2","3"].
        val number = when {
            openNum?.contains(",") == true -> {
                openNum.split(",")
            }
            else -> openNum?.map { it.toString() } ?: emptyList<String>()
        }
        // The summary is written only when showSummary is false, which is placeBet's default.
        if (!showSummary)
            _betSummaryState.value = BetSummaryState.Success(
                lotteryData,
                totalCost,
                totalWinnableMoney
            )

        _lotteryState.value = LotteryNumbersState.Lottery(
            turn = lotteryData?.turnNum ?: "",
            showJackpotIcon =  (lotteryData?.jackpotWinner ?: 0) !=0,
            lotteryNumbers = number,
        )
        _resultState.value = LotteryResultState.Success(
            lotteryData = result?.rows?: emptyList()
        )
    }

    /**
     * Loads the result page on IO: onBetStarted marks Loading, onBetError empties the numbers, and
     * onBetResult fills numbers, results and, per showSummary, the summary.
     */
    fun placeBet(gameId: String, totalCost: String, totalWinnableMoney: String, showSummary:Boolean = false) {
        fetchLotteryResults(
                    gameId,
        ).flowOn(Dispatchers.IO).toApiResult().next(
            onLoading = ::onBetStarted,
            onError = ::onBetError,
            onSuccess = {
                onBetResult(showSummary,totalCost,totalWinnableMoney,it)
            }
        )
    }

    /**
     * Central step of the game-time loop, called by the 5 s poll, by the countdown once the draw
     * time passes, and by retries. Errors go to onRefreshError, which retries after 1 s, so these
     * retries run beside the poll and each starts its own request.
     */
    fun loadGameTime() {
        flow {
            emitAll(fetchGameTime())
        }.flowOn(Dispatchers.IO).toApiResult().next(
            onError = {
                onRefreshError(it)
            },
            onSuccess = ::onGameTimeLoaded
        )
    }

    /**
     * The previous turn is read before gameTime is replaced, since that is the only way a turn
     * change is detected. Example: turn 104 then 105 emits Settled; a first load after a null
     * gameTime emits nothing.
     */
    private fun onGameTimeLoaded(gameTimeOutput: GameTimeOutput?) {
        val lastTurn = gameTime?.t?.turnNum
        gameTime = gameTimeOutput
        _gameTimeState.value = if (gameTime?.t != null) GameTimeState.Loaded else GameTimeState.Idle
        // A new turn means the previous one is being settled.
        val newTurn = gameTime?.t?.turnNum
        if (lastTurn != null && newTurn != null && newTurn != lastTurn) {
            // _betStatus has no replay or buffer, so with no collector the Settled signal is lost.
            viewModelScope.launch { _betStatus.emit(BetStatus.Settled) }
        }
        // gameTime must be assigned before refreshTime and getLastLottery, because the countdown
        // and the check for a lagging draw both read it.
        refreshTime()
        val turnNum = gameTime?.t?.turnNum ?: ""
        _turn.value = TurnState.Turn(
            turn = turnNum
        )
        getLastLottery()
    }

    /**
     * The ?: return@flow sits inside the emit argument, so a missing game ends the flow without
     * emitting and neither callback runs.
     */
    private fun getLastLottery() {
        flow {
            emit(
                lotteryRepository.lastLottery(
                    GameConfigManager.getGameDataByCode(
                        gameCode =  GameConfigManager.lastGameCode
                    )?.gameId?.toString() ?: return@flow,
                )
            )
        }.flowOn(Dispatchers.IO).toApiResult().next(
            onError = {
                onFetchError(it)
            },
            onSuccess = ::onLastLotteryLoaded
        )
    }

    /**
     * A 401 is also reported app-wide as an ErrorMsgEvent through EventBus; every error, 401
     * included, schedules another game-time load after 1 s.
     */
    private fun onRefreshError(error: ErrorOutput) {
        if (error.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            EventBus.getDefault().post(
                    ErrorMsgEvent().also { it.error = error }
            )
        }
        viewModelScope.launch(
            Dispatchers.IO + IoDispatcher.coroutineContext()
        ) {
            delay(1000L)
            loadGameTime()
        }
    }

        /**
         * The turn maps are rebuilt before _lotteryData emits, so collectors of lotteryDataFlow
         * find them current; the bet list is updated only when showResult is true.
         */
        private fun onRefreshLotterySuccess(showResult:Boolean, result: LastLotteryByPageOutput?) {
            viewModelScope.launch(
                Dispatchers.IO + IoDispatcher.coroutineContext()
            ) {
                val list = result?.rows.orEmpty()
                replaceLotteryList(list)
                if (showResult) {
                    updateList(list)
                }
                _lotteryData.emit(list)
            }
        }
        /**
         * The error is logged; with showResult the UI is told through refreshEventFlow, otherwise
         * nothing else happens.
         */
        private fun onRefreshLotteryError(showResult:Boolean, error: ErrorOutput) {
            Log2.Forest.error(error.toString())
            viewModelScope.launch(
                Dispatchers.IO + IoDispatcher.coroutineContext()
            ) {
               if(showResult){
                   _refreshEvent.emit(true)
               }
            }
        }

    /**
     * When history is already held, only the current draw is prepended and no page is fetched, so
     * pageSize matters only for the first load.
     */
    fun refreshLotteryData(
        pageSize: Int = 100,
        showResult:Boolean = true
    ) {
        viewModelScope.launch(
            Dispatchers.Default + IoDispatcher.coroutineContext()
        ) {
            if (_lotteryData.value.isNotEmpty()) {
                appendCurrentLottery(showResult)
                return@launch
            }
            flow {
                emit(
                    lotteryRepository.lastLotteryByPage(
                        gameCode = GameConfigManager.getGameDataByCode(
                            gameCode = GameConfigManager.lastGameCode
                        )?.gameId?.toString() ?: return@flow,
                        pageSize = pageSize,
                    )
                )
            }.flowOn(Dispatchers.IO).toApiResult().next(
                onError = {
                    onRefreshLotteryError(
                        showResult,
                        it
                    )
                },
                onSuccess = {
                    onRefreshLotterySuccess(
                        showResult,
                        it
                    )
                }
            )
        }
    }

    /**
     * Each map is keyed by turn, with null turns under the empty key; for repeated keys associate
     * keeps the later entry, so in a newest-first list an older duplicate replaces a newer one.
     * OpenNumberStats then runs on the same list.
     */
    suspend fun replaceLotteryList(lotteryData: List<LastLotteryOutputData>) {
        coroutineScope {
            _number.value = lotteryData.associate { data ->
                (data.turnNum ?: "") to (data.openNum?.split(",") ?: emptyList())
            }
            _historyList.value = lotteryData.associateBy { data ->
                data.turnNum ?: ""
            }
            _topWinList.value = lotteryData.associate { data ->
                (data.turnNum ?: "") to (data.jackpotWinnerVOs ?: emptyList())
            }
            OpenNumberStats(this@LotteryViewModel, lotteryData).load()
        }
    }

    /**
     * Works on a copy of _lotteryData's value, so collectors see the new list only when the
     * finished copy is emitted.
     */
    fun appendCurrentLottery(showResult: Boolean) {
        viewModelScope.launch (
            Dispatchers.Default + IoDispatcher.coroutineContext()
        ){
            val list = _lotteryData.value.toMutableList()
            val currentLottery = getLastLotteryData() ?: return@launch
            // Prepended at index 0, newest first. A turn already present is not added again.
            if (list.any { it.turnNum == currentLottery.turnNum }) return@launch
            list.add(
                0,
                currentLottery
            )
            // Runs as a separate child and is joined, so the maps are rebuilt before _lotteryData
            // emits the new list.
            launch(
                Dispatchers.Default + IoDispatcher.coroutineContext()
            ) {
                replaceLotteryList(list)
            }.join()
            if(showResult) {
                updateList(list)
            }
            _lotteryData.emit(
                list
            )


        }

    }

    /**
     * Returns the panels to their starting states and stops the countdown; the 5 s poll from
     * startTimer keeps running until cancelTimers.
     */
    fun reset() {
        _refreshTime.value = RefreshTimeState.Idle
        _lotteryState.value = LotteryNumbersState.Idle
        _jackpotState.value = JackpotState.Empty
        cancelCountdown()
    }


    /**
     * Reads the plain lastLottery field, not the _lastLottery flow, so it reflects every response,
     * including same-turn ones.
     */
    fun getLastLotteryData(): LastLotteryOutputData? {
        return lastLottery
    }

    fun getGameTime(): GameTimeOutput? {
        return gameTime
    }

    /**
     * The local gameTime is the game's config entry and hides the gameTime property. A running
     * countdown is kept rather than restarted and instant games get none; a missing entry passes
     * the text "null" to isInstantGameId.
     */
    fun startCountdown() {
        val gameTime = GameConfigManager.getGameDataByCode(
                gameCode =  GameConfigManager.lastGameCode
        )
        if (countdownJob != null || GameCategories.isInstantGameId(gameTime?.gameId.toString())) {
            return
        }
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch(
            Dispatchers.Default + IoDispatcher.coroutineContext()
        ) {
            pollWhile(
                interval = 1000L
            ) {
                refreshTime()
            }
        }
    }

    // Picks the number indexes sent for the given game title
    fun sendGameDice(gameTitle: String, count: Int = 2, maxIndex: Int = 6) {
        viewModelScope.launch(
            IoDispatcher.coroutineContext()
        ) {
            // Example with the defaults count 2 and maxIndex 6: "DI" gives [5], "DU" gives [4],
            // "DDDB" gives [0, 1], and an unlisted title gives 4 until 6, that is [4, 5]. A count
            // above maxIndex makes the fallback range start below zero.
            val list = when (gameTitle) {
                "DI" -> listOf(maxIndex - 1)
                "DU" -> listOf(maxIndex - 2)
                "3CD", "DDU", "DG7", "DGN", "STG", "3CGN", "DDGN", "1DR4P", "2DY4P" -> emptyList()
                "DDDB", "L2SD" -> (0 until count).toList()
                "vnmg_ym", "vnmg_quick_number_selection" -> (0..6).toList()
                "vnmg_b1" -> listOf(0)
                "vnmg_b2" -> listOf(1)
                "vnmg_b3" -> listOf(2)
                "vnmg_b4" -> listOf(3)
                "vnmg_b5" -> listOf(4)
                "vnmg_b6" -> listOf(5)
                else -> ((maxIndex - count) until maxIndex).toList()
            }
            _gameDiceEvent.emit(list)
        }
    }

    /**
     * Each emit runs in its own coroutine, so the caller never waits for a slow collector;
     * saveBetResult and sendRefreshEvent work the same way.
     */
    fun onBetEvent(event: GameVietnamBetResultEvent){
        viewModelScope.launch(
            IoDispatcher.coroutineContext()
        ){
            _betEvent.emit(event)
        }
    }
    fun saveBetResult(entity: GameVietnamBetResultEntity){
        viewModelScope.launch(
            IoDispatcher.coroutineContext()
        ){
            _betResultEvent.emit(entity)
        }
    }

    /**
     * The new heights reach heightFlow from a Default coroutine, so a read right after the call
     * may still see the old ones.
     */
    fun setCoverTopHeight(toolbarHeight: Int, topInfoHeight: Int, lastLotteryHeight: Int) {
        viewModelScope.launch(
            Dispatchers.Default
        ) {
            _coverTopHeight.emit(SetCoverTopHeight(toolbarHeight, topInfoHeight, lastLotteryHeight))
        }
    }

    /**
     * refreshEventFlow also receives true from onRefreshLotteryError.
     */
    fun sendRefreshEvent(refresh: Boolean) {
        viewModelScope.launch(
            IoDispatcher.coroutineContext()
        ) {
            _refreshEvent.emit(refresh)
        }
    }

    /**
     * A game entry with ban 1 stops polling instead of starting it. Otherwise any previous poll is
     * cancelled first, so repeated calls leave one poll running.
     */
    fun startTimer() {
        val gameTime = GameConfigManager.getGameDataByCode(
                gameCode = GameConfigManager.lastGameCode
        )
        if (gameTime?.ban == 1) {
            cancelTimers()
            return
        }
        delayedJob?.cancel()
        delayedJob = viewModelScope.launch(
            Dispatchers.IO + IoDispatcher.coroutineContext()
        ) {
            // 每隔 5 秒执行一次
            pollWhile(
                    interval = 5000L
            ) {
                loadGameTime()
            }
        }
    }


    fun setPollingEnabled(enabled: Boolean) {
        pollingEnabled = enabled
    }

    fun isPollingEnabled(): Boolean {
        return pollingEnabled
    }

    /** Whether the Vietnamese result panel reports its result as shown (NavVietnamGameActivity). */
    internal var winningFlag = false

    fun setWinningFlag(flag: Boolean) {
        winningFlag = flag
    }

    /**
     * Feeds recordFlow; the assignment happens in a later coroutine, so a read right after the
     * call may still see the old list.
     */
    fun updateList(list: List<LastLotteryOutputData>) {
        viewModelScope.launch(
            Dispatchers.Default + IoDispatcher.coroutineContext()
        ) {
            _betList.value = list
        }

    }

    // The Obsanor play panel (ObsanorPlayFragment): the round's bets and timing.

    sealed class GameTimeState {
        object Idle : GameTimeState()
        object Loaded : GameTimeState()
    }

    enum class BetStatus { Settled }

    /**
     * Declared after init, so anything run from init must not use it or _betStatus; methods called
     * after construction find both set.
     */
    private val _gameTimeState = MutableStateFlow<GameTimeState>(GameTimeState.Idle)
    private val _betStatus = MutableSharedFlow<BetStatus>()

    fun gameTimeState(): StateFlow<GameTimeState> = _gameTimeState.asStateFlow()

    fun gameTimeOutput(): GameTimeOutput? = gameTime

    /** Settled when the turn moves on. */
    fun betStatus(): SharedFlow<BetStatus> = _betStatus.asSharedFlow()

    /** The user's bets of the current turn that are not settled yet. */
    fun betRecords(): StateFlow<List<BetUnsettleUserData>> = recordState.asStateFlow()

    /** The picks of the play shown: how many bets they make and what they stake at the bet bar's chip (BetFragment). */
    val pickState = MutableStateFlow(0 to 0.0)

    /**
     * map does not filter repeats, so betCount emits again when only the amount in pickState
     * changes, and betAmount likewise when only the count changes.
     */
    fun betCount(): Flow<Int> = pickState.map { it.first }

    fun betAmount(): Flow<Double> = pickState.map { it.second }

    /** While paused (screen in the background, a turn being settled) new counts wait. */
    private var refreshPaused = false

    fun pauseRefresh() {
        refreshPaused = true
    }

    fun resumeRefresh() {
        refreshPaused = false
    }

    /**
     * Reports only the flag set by pauseRefresh and cleared by resumeRefresh.
     */
    internal fun isBusy(): Boolean = refreshPaused
}
