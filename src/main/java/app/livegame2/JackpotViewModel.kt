/*
 * Holds the jackpot screen's state. Repository calls for the jackpot amount, the win history and
 * the prize table become StateFlows that the screen observes, while other SharedFlows carry
 * one-off signals such as refresh, enable and collapse. Results arrive on private shared flows and
 * are mapped into state by collectors started in init, so those collectors exist before any load
 * call. The jackpot amount is polled every 10 seconds by a single coroutine. That coroutine needs
 * a turn number first and reads it afresh on each query. reset stops polling and clears that turn,
 * so a new game starts from Idle.
 */
package app.livegame2

import androidx.lifecycle.viewModelScope
import app.quest2.ApiResultHelper
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import app.ui.util.getStringOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryDetailOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GameJackpotWinHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.GameLivePrizeInfoContentData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.GameJackpotMoneyOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.JackpotRepository

class JackpotViewModel(private val jackpotRepository: JackpotRepository) : ApiResultHelper() {

    /**
     * moneyFlow and turnFlow receive results only through the collectApiResult calls below. Each
     * is drained by its own collector started in init, which turns the result into state.
     */
    private val moneyFlow = MutableSharedFlow<RepoApiResult<GameJackpotMoneyOutput>>()
    private val turnFlow = MutableSharedFlow<RepoApiResult<ApiOutput<GameJackpotWinHistoryOutput>>>()
    private val requestFlow = MutableSharedFlow<Any>()
    private val rowsFlow = MutableSharedFlow<RepoApiResult<ApiOutput<GameJackpotWinHistoryDetailOutput>>>()

    private val _jackpotState = MutableStateFlow<LotteryState>(LotteryState.Idle)
    val jackpotStateFlow = _jackpotState as StateFlow<LotteryState>

    /** The jackpot amount of the last successful query (PrizeInfoDialog's jackpot row), null before one. */
    val currentPrize: String?
        get() = (_jackpotState.value as? LotteryState.Success)?.lotteryNumber

    private val _turnState = MutableStateFlow<HistoryState>(HistoryState.Idle)
    val turnStateFlow = _turnState as StateFlow<HistoryState>


    private val _rowsState = MutableStateFlow<RewardResult>(RewardResult.Idle)
    val rowsStateFlow = _rowsState as StateFlow<RewardResult>


    private val enabledSource = MutableSharedFlow<Boolean>()
    val enabledFlow=enabledSource.asSharedFlow()

    private val prizeTrigger = MutableSharedFlow<Any>()
    val prizeTriggerFlow = prizeTrigger.asSharedFlow()

    private val refreshTrigger = MutableSharedFlow<Any>()
    val refreshTriggerFlow = refreshTrigger.asSharedFlow()

    private val collapseSource = MutableSharedFlow<Any>()
    /** Tells the screen each time the jackpot panel is switched closed. */
    val collapseEvents = collapseSource.asSharedFlow()

    /**
     * Non-null while a poll loop is running. startPolling checks it so that at most one loop runs,
     * and stopPolling clears it so a later start can launch again.
     */
    private var pollJob: Job? = null


    /**
     * A reused buffer: each Success on rowsFlow clears it and refills it, and reset empties it.
     */
    val rows = mutableListOf<GameJackpotWinHistoryDetailOutput>()

    var tableHeaders: List<String>? = null
        private set
    var winningRows: List<GameLivePrizeInfoContentData>? = null
        private set
    /**
     * Polling needs this to be non-blank before it starts. Each query reads the current value, so
     * a turn set while a poll loop is running is used from the next query on.
     */
    private var turnNum = ""
    private var pendingText = ""
    var subtitle = ""
        private set
    private var count = 0

    init {
        moneyFlow.onEach {
            when (it) {
                is RepoApiResult.Loading -> {
                    _jackpotState.value = LotteryState.Empty
                }

                is RepoApiResult.Error -> {
                    _jackpotState.value = LotteryState.Loading
                }

                is RepoApiResult.Success -> {
                    // A Success that carries no data leaves the jackpot state unchanged.
                    val res = it.data ?: return@onEach
                    _jackpotState.value =
                        if (res.isSuccess && res.t != null) {
                            val nowJackpot = res.t?.jackpot
                            val nowTurn = res.t?.turnNum ?: ""
                            // A zero jackpot is shown as "000". Any other amount uses
                            // Double.toString, so 1234.5 becomes "1234.5".
                            if (nowJackpot == 0.0) {
                                LotteryState.Success(nowTurn, "000")
                            } else {
                                LotteryState.Success(
                                    nowTurn,
                                    (res.t?.jackpot ?: 0.0).toString()
                                )
                            }
                        } else {
                            LotteryState.Loading
                        }
                }
            }
        }.launchIn(viewModelScope)

        turnFlow.onEach {
            when (it) {
                is RepoApiResult.Loading -> {
                    _turnState.value = HistoryState.Empty
                }

                is RepoApiResult.Error -> {
                    _turnState.value = HistoryState.Loading
                }

                is RepoApiResult.Success -> {
                    val res = it.data
                    _turnState.value =
                        if (res != null && res.success == true && !res.rows.isNullOrEmpty()) {
                            HistoryState.Success(res.rows ?: emptyList())
                        } else {
                            HistoryState.Loading
                        }
                }
            }
        }.launchIn(viewModelScope)

        rowsFlow.onEach {
            when (it) {
                is RepoApiResult.Loading -> {
                    _rowsState.value = RewardResult.Loading
                }

                is RepoApiResult.Error -> {
                    _rowsState.value = RewardResult.Error(count)
                }

                is RepoApiResult.Success -> {
                    // Clearing happens before the check, so a failed or empty response also leaves
                    // rows empty.
                    rows.clear()
                    val res = it.data
                    _rowsState.value =
                        if (res != null && res.success == true && !res.rows.isNullOrEmpty()) {
                            rows.addAll(res.rows ?: emptyList())
                            RewardResult.Success(
                                rows,
                                subtitle,
                                count
                            )
                        } else {
                            RewardResult.Error(count)
                        }
                }

            }
        }.launchIn(viewModelScope)
    }

    fun setEnabled(enable:Boolean){
        // emit suspends, so it runs in a coroutine. These SharedFlows have no replay, so a value
        // emitted while nothing collects is lost.
        viewModelScope.launch(context = IoDispatcher.dispatcher) {
            enabledSource.emit(enable)
        }
    }

    fun refreshJackpot() {
        viewModelScope.launch(context = IoDispatcher.dispatcher) {
            refreshTrigger.emit(Any())
        }
    }

    /** Loads the current game's jackpot wins between the two dates into the history state. */
    fun setDateRange(startDate: String, endDate: String) {
        // Uses the game last loaded in GameConfigManager. When no game data is found, game id 0 is
        // sent.
        collectApiResult(turnFlow) {
            val gameBean = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
            jackpotRepository.getGameJackpotWinHistory(gameBean?.gameId ?: 0L, startDate, endDate)
        }
    }

    /** Queries the jackpot every 10 seconds once a turn number is known. */
    fun startPolling(){
        // The turn guard means calling this before setTurnNum does nothing. The job guard makes
        // repeated calls harmless while a loop is running.
        if (pollJob == null && turnNum.isNotBlank()) {
            pollJob=viewModelScope.launch(context = Dispatchers.Main + IoDispatcher.dispatcher) {
                // The first query runs at once and later ones follow 10,000 ms apart, until
                // stopPolling or the end of viewModelScope cancels the loop.
                while (true) {
                    loadJackpotMoney()
                    delay(10_000)
                }
            }
        }
    }

    /**
     * Setting a turn starts polling if it is not already running. If it is running, the loop
     * simply picks up the new turn.
     */
    fun setTurnNum(newTurn: String) {
        turnNum = newTurn
        startPolling()
    }

    /** 停止计时查询奖池 */
    fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    fun loadJackpotMoney() {
        collectApiResult(moneyFlow) {
            val gameCode = GameConfigManager.lastGameCode
            val gameBean = GameConfigManager.getGameDataByCode(gameCode)
            val gameId = gameBean?.gameId ?: 0L
            jackpotRepository.getGameJackpotMoney(gameId, turnNum)
        }
    }

    fun loadPrizeInfo() {
        val game = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)


        // Each source flow emits once, so the combine block below runs a single time, after both
        // values are present.
        val liveInfoFlow = flow {
            emit(GameConfigManager.getGameLivePrizeInfo(game?.cateCode.orEmpty()))
        }

        val prizeFlow = flow {
            emit(jackpotRepository.getPrizeInfo(game?.gameId ?: 0L))
        }

        // Attach to each table row the prize matched by sort index or, without one, by reward type.
        combine(liveInfoFlow, prizeFlow) { live, prize ->
            tableHeaders = live?.tableHeader
            winningRows = live?.tableContent
                ?.mapIndexed { index, item ->
                    item.value = prize.rows?.firstOrNull {
                        when {
                            // The sort value is compared with the row's position in tableContent
                            // before filtering. A prize with sort 2 therefore goes to the third
                            // row.
                            it.sort != null -> it.sort == index
                            else -> it.rewardType == AppConfig.context.getStringOrNull(item.title)
                        }
                    }
                    item
                }
                ?.filterTo(mutableListOf()) {
                    // Rows with no matched prize, or whose prize has no winMoney, are dropped.
                    // With rows A, B, C and winning prizes sorted 0 and 2, winningRows becomes [A,
                    // C].
                    it.value?.winMoney != null
                }

        }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    fun requestPrizeRefresh() {
        viewModelScope.launch(context = IoDispatcher.dispatcher) {
            prizeTrigger.emit(Any())
        }
    }

    fun updateState(status: Boolean,needAnim:Boolean=true) {
        // This replaces any Success state, so currentPrize reads null until the next successful
        // jackpot query.
        _jackpotState.value = LotteryState.SwitchStatus(status,needAnim)
        // Only closing the panel sends a collapse event. Opening it changes only the state.
        if (!status) {
            viewModelScope.launch(context = IoDispatcher.dispatcher) {
                collapseSource.emit(Any())
            }
        }
    }

    /** Back to the start for a newly loaded game: polling stops, the turn and the states are cleared. */
    fun reset() {
        stopPolling()
        // With the turn cleared, polling cannot restart until setTurnNum supplies a new one.
        turnNum = ""
        rows.clear()
        _jackpotState.value = LotteryState.Idle
        _turnState.value = HistoryState.Idle
        _rowsState.value = RewardResult.Idle
    }
}
