package app.livegame2

import androidx.lifecycle.viewModelScope
import app.quest2.GameBetViewModel
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayCateData
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGameConfigData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData

class LiveGameViewModel : GameBetViewModel() {
    /**
     * Null until the first postPlayChange. StateFlow skips a pair equal to the current one, so
     * collectors are not told again.
     */
    private val mutableState = MutableStateFlow<Pair<Int, LiveGamePlayData>?>(null)
    val state = mutableState.asStateFlow()
    var gameConfig: LiveGameConfigData? = null
    var selectedPlayCate: LiveGamePlayCateData? = null
    var selectedPlay: LiveGamePlayData? = null
    var selectedIndex = 0

    /** One game config load, told to the screen once: handled after it has refreshed and set up. */
    class ConfigState {
        var refreshed = false
        var notified = false
        val handled get() = refreshed && notified
    }

    /** The chosen play category with its index in gameConfig.playCates; null until one is chosen. */
    val playCateState = MutableStateFlow<Pair<Int, LiveGamePlayCateData>?>(null)

    /** Null until refreshGameConfig has read the config; each load posts a new state. */
    val configState = MutableStateFlow<ConfigState?>(null)

    /**
     * A non-null argument that is not a LiveGamePlayCateData throws ClassCastException; null
     * passes through and clears the selection.
     */
    override fun resetPlayCate(cate: GamePlayCateData?) = selectPlayCate(cate as LiveGamePlayCateData?)

    override fun resetPlayView(play: GamePlayData?) = selectPlay(play as LiveGamePlayData?)

    override fun refresh() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            val view = currentPlayView ?: return@launch
            view.executeLuckyPick {
                view.updateBetInfo()
                // The flag is false only for the "obsanor" category and is true when game is null.
                view.updateDisplayInfo(game?.cateCode != "obsanor")
                cateResetEvents.emit(Unit)
                playRefreshEvents.emit(Unit)
                view.updateBetCount()
            }
        }
    }

    override val currentPlayCate: LiveGamePlayCateData?
        get() = selectedPlayCate

    override val currentPlayView: LiveGamePlayData?
        get() = selectedPlay

    fun refreshGameConfig() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            gameCode = GameConfigManager.lastGameCode
            game = GameConfigManager.getGameDataByCode(gameCode)
            gameConfig = loadGameConfig(LiveGameConfigData::class.java)
            selectedPlayCate = gameConfig?.playCates?.getOrNull(0)
            keyword = gameConfig?.playCates?.getOrNull(0)?.uniqueId ?: ""
            // currentPlayCate reads selectedPlayCate, so this must stay after the category is
            // assigned. If playCates is null or empty, the category and play end up null and
            // keyword ends up "".
            selectedPlay = currentPlayCate?.plays?.getOrNull(0)
            uiState.value = UiState().apply { error = gameConfig != null }
            configState.value = ConfigState()
            gameEventFlow.value = GameEvent()
            gameInfoState.emit(game)
            postConfigResult(gameConfig != null)
        }
    }

    override fun loadConfig() = refreshGameConfig()

    /** One config load as NavObsanorGameActivity handles it: one ban check each. */
    class GameEvent {
        var consumed = false
        var handled = false
    }

    /** Null until the first config load; each load posts a new event. */
    val gameEventFlow = MutableStateFlow<GameEvent?>(null)

    /** The game being played, as last read from the game list. */
    val currentGame: NavGameInfoOutput.Game?
        get() = game

    /** Reads the current game again from the game list (its ban flag may have changed). */
    fun reloadGame() {
        game = GameConfigManager.getGameDataByCode(gameCode)
    }

    /** The page scrolls except while the result history is open. */
    val scrollEnabledFlow = statusFlow.map { it != NavEvent.LotteryHistory }

    /** The screen is created: the game is the last one chosen. */
    fun onStart() {
        gameCode = GameConfigManager.lastGameCode
        reloadGame()
    }

    /** The screen is first shown: its panels get the game. */
    fun onResumed() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            gameInfoState.emit(game)
        }
    }

    val liveGamePlayData: LiveGamePlayData?
        get() = currentPlayView

    /** A bet went through: the play lists redraw with the cleared selections. */
    fun notifyBetUpdated() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            playRefreshEvents.emit(Unit)
        }
    }

    fun refreshBetState() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            currentPlayView?.apply {
                clearSelectedContents()
                updateBetInfo()
                updateDisplayInfo(game?.cateCode != "obsanor")
            }
            cateResetEvents.emit(Unit)
            playRefreshEvents.emit(Unit)
        }
    }

    fun selectPlayCate(cate: LiveGamePlayCateData?) {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            // Child coroutine: the emissions below do not wait for this view reset to finish.
            launch(Dispatchers.Main + IoDispatcher.get()) {
                val view = currentPlayView ?: return@launch
                view.clearSelectedContents()
                view.updateBetInfo()
                view.updateDisplayInfo(game?.cateCode != "obsanor")
            }
            selectedPlayCate = cate
            if (cate != null) playCateState.value = (gameConfig?.playCates?.indexOf(cate) ?: -1) to cate
            keyword = cate?.uniqueId ?: ""
            // Changing category always falls back to its first play, or null if it has none.
            selectedPlay = cate?.plays?.getOrNull(0)
            cateChangeEvents.emit(Unit)
            cateRefreshEvents.emit(Unit)
            playRefreshEvents.emit(Unit)
            playViewEvents.emit(PlayEvent.Reset)
        }
    }

    fun selectPlay(play: LiveGamePlayData?) {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            launch(Dispatchers.Main + IoDispatcher.get()) {
                val view = currentPlayView ?: return@launch
                view.clearSelectedContents()
                view.updateBetInfo()
                view.updateDisplayInfo(game?.cateCode != "obsanor")
            }
            selectedPlay = play
            cateRefreshEvents.emit(Unit)
            playRefreshEvents.emit(Unit)
        }
    }

    /** Posts the current play with its index in the current category, after the pending selection. */
    fun refreshSelection() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            val play = currentPlayView ?: return@launch
            postPlayChange(currentPlayCate?.plays?.indexOf(play) ?: -1, play)
        }
    }

    fun postPlayChange(index: Int, play: LiveGamePlayData) {
        viewModelScope.launch {
            mutableState.emit(index to play)
        }
    }
}
