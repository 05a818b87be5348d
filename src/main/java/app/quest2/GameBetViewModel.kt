/*
 * Base view model for a game's betting screen. It holds the screen's state flows and one-shot
 * event streams, and turns a game's bundled JSON config into localized play categories with odds
 * and stake limits attached. loadGameConfig reads and parses the config, and filterPlayCates drops
 * categories. localizeCate names each category and drops plays without odds, while
 * localizePlayNames names sub plays and items and calls fillOdds for each content, which applies
 * calculateRebate. Subclasses supply the current category and play, refresh, the resets and
 * loadConfig, and report each load through postConfigResult; game and gameCode must be set before
 * loading, since every lookup keys on them.
 */
package app.quest2

import androidx.lifecycle.viewModelScope
import app.bet.GameCategories
import app.common.GameAssetReader
import app.common.roundTo3Decimals
import app.common.roundTo4Decimals
import app.network.fromJson
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import app.ui.util.getStringOrNull
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GameConfigData
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayCateData
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayData
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayItemData

/**
 * 游戏投注视图模型基类
 * 提供游戏投注页面的基础功能和状态管理
 */
abstract class GameBetViewModel : ApiResultHelper() {
    // ==================== UI 状态定义 ====================
    
    /**
     * UI 状态
     * 用于表示页面的加载、错误和空状态
     */
    class UiState {
        var loading = false    // 是否正在加载
        var error = false      // 是否发生错误
        var empty = false      // 是否为空状态
    }

    /**
     * UI 状态: null until the game config is read; the play screens redraw on their events only
     * while its error flag is true.
     */
    val uiState = MutableStateFlow<UiState?>(null)

    // ==================== 事件流定义 ====================
    
    /**
     * 游戏信息状态流
     */
    val gameInfoState = MutableStateFlow<NavGameInfoOutput.Game?>(null)

    /**
     * 游戏信息流
     * 提供给UI观察游戏信息的变化
     */
    val gameInfoFlow = gameInfoState.asStateFlow()

    /**
     * 玩法分类重置事件流
     */
    val cateResetEvents = MutableSharedFlow<Any>()
    /**
     * Each event stream here is a MutableSharedFlow with default settings, so emit waits for
     * current collectors and an event sent while nobody collects is lost; screens observe the
     * read-only view declared beside it.
     */
    val cateResetFlow = cateResetEvents.asSharedFlow()

    /**
     * 玩法分类刷新事件流
     */
    val cateRefreshEvents = MutableSharedFlow<Any>()
    val cateRefreshFlow = cateRefreshEvents.asSharedFlow()

    /**
     * 玩法分类切换事件流
     */
    val cateChangeEvents = MutableSharedFlow<Any>()
    val cateChangeFlow = cateChangeEvents.asSharedFlow()

    /**
     * 奖金事件流
     */
    val payoutEvents = MutableSharedFlow<Any>()
    val payoutFlow = payoutEvents.asSharedFlow()

    /**
     * 赔率事件流
     */
    val oddsEvents = MutableSharedFlow<Any>()
    val oddsFlow = oddsEvents.asSharedFlow()

    /**
     * 玩法视图事件流
     */
    val playViewEvents = MutableSharedFlow<PlayEvent>()
    val playViewFlow = playViewEvents.asSharedFlow()

    /**
     * 玩法刷新事件流
     */
    val playRefreshEvents = MutableSharedFlow<Any>()
    val playRefreshFlow = playRefreshEvents.asSharedFlow()

    /**
     * 玩法分类状态流
     */
    protected val cateListState =
        MutableStateFlow<List<GamePlayCateData>>(emptyList())
    val cateListFlow = cateListState.asStateFlow()

    /**
     * 导航事件流
     */
    val statusEvents = MutableSharedFlow<NavEvent>()
    val statusFlow = statusEvents.asSharedFlow()

    /**
     * 彩池显示状态事件流
     */
    val jackpotVisibleEvents = MutableSharedFlow<Boolean>()
    val jackpotVisibleFlow = jackpotVisibleEvents.asSharedFlow()

    /** The bet area's laid-out height in pixels, handed over by the game screen once measured. */
    var betAreaHeight = 0
        private set

    /**
     * The only writer of betAreaHeight, since its setter is private; it stores the height as
     * given, with no check on the value.
     */
    fun setRows(height: Int) {
        betAreaHeight = height
    }

    // ==================== 抽象属性 ====================
    
    /**
     * 当前玩法分类
     */
    abstract val currentPlayCate: GamePlayCateData?

    /**
     * 当前玩法视图
     */
    abstract val currentPlayView: GamePlayData?

    // ==================== 类型定义 ====================
    
    /**
     * 导航事件类型
     */
    sealed class NavEvent {
        data object CloseAll : NavEvent()      // 关闭所有页面
        data object SideMenu : NavEvent()      // 打开侧边菜单
        data object GameLobby : NavEvent()     // 返回游戏大厅
        data object LotteryHistory : NavEvent() // 显示开奖历史
    }

    /**
     * 玩法事件类型
     */
    sealed class PlayEvent {
        data class Show(val isShow: Boolean) : PlayEvent()  // 显示/隐藏玩法视图
        data object Reset : PlayEvent()                // 重置玩法视图
    }

    // ==================== 公共属性 ====================
    
    /**
     * 当前游戏信息
     */
    var game: NavGameInfoOutput.Game? = null

    /**
     * 游戏代码
     */
    var gameCode = ""

    var keyword = ""

    /**
     * 当前导航状态
     */
    var status: NavEvent = NavEvent.CloseAll

    // ==================== 抽象方法 ====================
    
    /**
     * 刷新页面
     */
    abstract fun refresh()

    /**
     * 重置玩法分类
     */
    abstract fun resetPlayCate(playCate: GamePlayCateData? = currentPlayCate)

    /**
     * 重置玩法视图
     */
    abstract fun resetPlayView(playView: GamePlayData? = currentPlayView)

    // ==================== 本地化方法 ====================
    
    /**
     * 本地化玩法分类
     * 设置分类的显示名称并处理玩法列表，移除没有任何赔率的玩法
     * @param cate 要本地化的玩法分类
     */
    fun localizeCate(cate: GamePlayCateData) {
        // Name lookups use the translation map for the current game's cateCode; with no game or no
        // entry the map is empty and names fall back to a string resource named by the id, then to
        // the id itself.
        val nameMap = (GameConfigManager.realCateInfo[game?.cateCode] ?: emptyMap())
        cate.name = (nameMap[cate.uniqueId] ?: "")
            .ifBlank { AppConfig.context.getStringOrNull(cate.uniqueId) ?: "" }
            .ifBlank { cate.uniqueId }
        // Plays are removed in place through the iterator, so the list can change while it is
        // walked without skipping items.
        val playIterator = (cate.plays as MutableList<GamePlayData>).iterator()
        while (playIterator.hasNext()) {
            val play = playIterator.next()
            // Must run before the odds check: localizePlayNames is what appends the odds through
            // fillOdds, so without it every play would have no odds and be dropped.
            localizePlayNames(play)
            // Gathers every odds entry of every item in every sub play and drops nulls; an empty
            // result becomes null. For example, items with odds [null, null] and [null] give null
            // and the play is removed, while a single entry of "1.95" keeps it.
            val allOdds = play.subPlays.mapNotNull { subPlay ->
                subPlay.playItems.mapNotNull { playItem ->
                    playItem.odds
                }.flatten()
            }.flatten().filterNotNull().ifEmpty { null }
            if (allOdds == null) playIterator.remove()
        }
    }

    /**
     * 本地化玩法
     * 设置玩法、子玩法和玩法项的显示名称，并填充赔率和限额
     * @param gameConfigData 玩法数据
     */
    fun localizePlayNames(gameConfigData: GamePlayData) {
        val nameMap = (GameConfigManager.realCateInfo[game?.cateCode] ?: emptyMap())
        gameConfigData.name = (nameMap[gameConfigData.title] ?: "")
            .ifBlank { AppConfig.context.getStringOrNull(gameConfigData.title) ?: "" }
            .ifBlank { gameConfigData.title }
        gameConfigData.subPlays.forEach { subPlay ->
            subPlay.playCateName = (nameMap[subPlay.playCateCode] ?: "")
                .ifBlank { AppConfig.context.getStringOrNull(subPlay.playCateCode) ?: "" }
                .ifBlank { subPlay.playCateCode }
            subPlay.playName = (nameMap[subPlay.playCode] ?: "")
                .ifBlank { AppConfig.context.getStringOrNull(subPlay.playCode) ?: "" }
                .ifBlank { subPlay.playCode }
            subPlay.playItems.forEach { playItem ->
                playItem.itemName = (nameMap[playItem.title] ?: "")
                    .ifBlank { AppConfig.context.getStringOrNull(playItem.title) ?: "" }
                    .ifBlank { playItem.title }
                playItem.contents.forEach { content ->
                    val numberContent = content.toIntOrNull()?.let {
                        it.toString()
                    } ?: content
                    val mappedContent = nameMap[numberContent]
                    // 有玩法代码时只添加有映射名称的内容，赔率始终填充
                    if (subPlay.playCode.isBlank() || !mappedContent.isNullOrBlank()) {
                        playItem.i18nContents.add(
                            mappedContent ?: content
                        )
                    }
                    // Called once per content whether or not it was listed, so odds, maxRewards
                    // and the two money lists each gain one entry per content and stay
                    // index-aligned with contents. Without a playCode the normalized content
                    // serves as the code, e.g. content "03" is looked up as "3".
                    fillOdds(
                        playItem,
                        subPlay.playCateCode,
                        subPlay.playCode.ifBlank {
                            numberContent
                        }
                    )
                }
            }
        }
    }

    /**
     * 填充玩法项的赔率和限额信息
     * @param gameConfigData 玩法项数据
     * @param playCateCode 玩法分类代码
     * @param playCode 玩法代码
     */
    fun fillOdds(gameConfigData: GamePlayItemData, playCateCode: String, playCode: String) {
        // Odds and limits are found by gameCode plus the category and play codes, so gameCode must
        // already be set.
        val oddData = PlayManager.getOddDataByGameName(
            gameCode, playCateCode, playCode
        )
        // Stores the rebated odds as text, or null when no odds entry exists or calculateRebate
        // fails.
        gameConfigData.odds.add(
            oddData?.odds?.toDouble()
                ?.let { calculateRebate(it, game?.cate)?.toString() }
        )
        // Kotlin's toString on a null value yields the text "null", so a missing entry still adds
        // one element here and in the two money lists below.
        gameConfigData.maxRewards.add(
            oddData?.maxReward.toString()
        )
        val quota = PlayManager.getPlayQuotaComDataByGameCode(gameCode, playCateCode, playCode)
        gameConfigData.minMoneyStrokes.add(quota?.minMoney.toString())
        gameConfigData.maxMoneyStrokes.add(quota?.maxMoney.toString())
    }

    /**
     * 从资源文件加载游戏配置数据
     * @param type 游戏配置数据类型
     * @return 本地化后的游戏配置数据
     */
    fun <T : GameConfigData> loadGameConfig(type: Class<T>): T? {
        // Stays null when there is no game or cateCode, no asset text, the JSON yields nothing, or
        // the map lacks the cateCode key.
        var gameConfigData: T? = null
        game?.cateCode?.let {
            // The asset holds a map of configs keyed by code; Moshi needs the Map<String, T> type
            // built at runtime because T is erased.
            gameConfigData = GameAssetReader.instance.getGameConfigJson(
                AppConfig.context, it
            )?.fromJson<Map<String, T>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    type
                )
            )?.let { configMap ->
                configMap.values.forEach { config ->
                    filterPlayCates(config)
                }
                // Every entry in the map has already been filtered and localized at this point,
                // not only the one returned.
                configMap[it]
            }
        }
        return gameConfigData
    }

    /**
     * 过滤并本地化玩法分类
     * @param data 游戏配置数据
     */
    fun filterPlayCates(data: GameConfigData) {
        // Categories are removed in place during the walk, through the iterator.
        val iterator = (data.playCates as MutableList<GamePlayCateData>).iterator()
        while (iterator.hasNext()) {
            val cate = iterator.next()
            // A jackpot category is dropped only when jackpotOpen is exactly 0; with no game the
            // comparison is false and the category stays.
            if (cate.showJackpot && game?.jackpotOpen == 0) {
                iterator.remove()
                continue
            }
            localizeCate(cate)
            // Checked after localizeCate, which removes plays without odds; a category left with
            // no plays is dropped as well.
            if (cate.plays.isEmpty()) {
                iterator.remove()
            }
        }
    }

    // ==================== 其他方法 ====================
    
    /**
     * 检查游戏ID是否有效
     */
    fun hasGameId(): Boolean = GameCategories.isInstantGameId(game?.gameId.toString())

    /**
     * 发送彩池显示事件
     */
    fun emitJackpotVisible(isVisible: Boolean) {
        // Each emit runs in its own coroutine in viewModelScope, so callers need not suspend and
        // the send stops when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.io) {
            jackpotVisibleEvents.emit(isVisible)
        }
    }

    /**
     * 发送玩法分类重置事件
     */
    fun emitCateReset() {
        viewModelScope.launch(IoDispatcher.io) {
            cateResetEvents.emit(Any())
        }
    }

    // The Obsanor screen's play panel (ObsanorPlayFragment), top bar and host activity.

    /** One game-config load's outcome; the play panel rebuilds its list after a successful one. */
    class ConfigResult(private val success: Boolean) {
        fun isSuccess(): Boolean = success
    }

    /**
     * Null until the first postConfigResult, so a collector can tell that no load has finished
     * yet.
     */
    private val configResultState = MutableStateFlow<ConfigResult?>(null)
    private val configUpdatedEvents = MutableSharedFlow<Any>()
    private val hotColdResetEvents = MutableSharedFlow<Any>()

    fun configState(): StateFlow<ConfigResult?> = configResultState.asStateFlow()

    fun configUpdated(): SharedFlow<Any> = configUpdatedEvents.asSharedFlow()

    /** A new config (a new game) puts the hot/cold panel back to its defaults. */
    fun hotColdReset(): SharedFlow<Any> = hotColdResetEvents.asSharedFlow()

    /** The selections changed in bulk (lucky pick, bet placed): the play lists redraw. */
    fun playItemsChanged(): SharedFlow<Any> = playRefreshFlow

    /** Loads the current game's config; configUpdated follows with configState set. */
    abstract fun loadConfig()

    /** A subclass reports each config load here. */
    protected suspend fun postConfigResult(success: Boolean) {
        // The state is set before the events go out, so collectors of hotColdReset and
        // configUpdated already see this load's result; the hot/cold reset is sent first.
        configResultState.value = ConfigResult(success)
        hotColdResetEvents.emit(Any())
        configUpdatedEvents.emit(Any())
    }

    /**
     * Returns the subclass's currentPlayView.
     */
    fun gamePlayData(): GamePlayData? = currentPlayView

    /** Picks random contents for the current play (refresh runs the play's lucky pick). */
    fun luckyPick() = refresh()

    /** Height of the bet panel, which the result panel's cover leaves uncovered. */
    val coverHeightState = MutableStateFlow(0)

    /**
     * Being a StateFlow, setting the same height again notifies no collector.
     */
    fun setCoverHeights(height: Int) {
        coverHeightState.value = height
    }

    /** Set when the screen is being closed from its top bar. */
    private var closing = false

    fun isClosing(): Boolean = closing

    /**
     * Only this setter changes the flag; nothing in this class resets it.
     */
    fun setClosing(closing: Boolean) {
        this.closing = closing
    }

    /**
     * 发送状态事件
     */
    fun emitStatus(status: NavEvent) {
        // Sends the event only; the status property is left unchanged.
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.io) {
            statusEvents.emit(status)
        }
    }

    /**
     * 发送玩法显示事件
     */
    fun emitPlayShow(isShow: Boolean) {
        // Wraps the flag in PlayEvent.Show, so show and hide share the playViewEvents stream with
        // Reset.
        viewModelScope.launch(IoDispatcher.io) {
            playViewEvents.emit(PlayEvent.Show(isShow))
        }
    }

    /**
     * 发送玩法重置事件
     */
    fun emitPlayReset() {
        viewModelScope.launch(IoDispatcher.io) {
            playViewEvents.emit(PlayEvent.Reset)
        }
    }

    /**
     * 发送玩法刷新事件
     */
    fun emitPlayRefresh() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.io) {
            playRefreshEvents.emit(Any())
        }
    }

    /**
     * 发送玩法分类刷新事件
     */
    fun emitCateRefresh() {
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.io) {
            cateRefreshEvents.emit(Any())
        }
    }

    /**
     * 计算扣除返点后的赔率
     * @param amount 原始赔率
     * @param lotteryTypeId 彩种ID
     * @return 扣除返点后的赔率，出错时为 null
     */
    fun calculateRebate(amount: Double, lotteryTypeId: Long?): Double? {
        return try {
            // Computes amount minus (10 - rebate) × rebateRatio × amount / 10, rounding the
            // deduction to 4 places, the difference to 4, then the result to 3. With amount 2.0,
            // rebate 8 and ratio 0.5: (10 - 8) × (0.5 × 2.0 / 10) = 0.2, giving 1.8. A missing
            // rebateRatio counts as 0, so the odds come back only rounded.
            roundTo3Decimals(
                roundTo4Decimals(
                    amount -
                            roundTo4Decimals(
                                ((10 - UserDataManager.getRebate(lotteryTypeId).toDouble()) *
                                        ((AppConfigManager.appConfig.rebateRatio?.toDouble()
                                            ?: 0.0) *
                                                amount / 10)
                                        )
                            )
                )
            )
        } catch (e: Exception) {
            // Any exception in the lookups or conversion is printed and turned into null, which
            // fillOdds stores as a null odds entry.
            e.printStackTrace()
            null
        }
    }
}
