package app.ui.gamebet

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import app.theme.AppConfig
import app.ui.util.loadInto
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.display.FontUtils
import app.common.DpConverter
import app.common.ViewUtils
import app.bet.GameCategories
import app.ui.gamebet.FragmentGameFunnyBBetPageBinding
import app.math.MathUtils
import com.bumptech.glide.Glide
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.CountDownTimerView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.ExtendableMenuButton
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoTitleBarView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga.BaseBetSvgaView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.audio.SoundManager
import app.chips.ChipsViewModel
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.BetStyleRule
import app.quest2.AppViewModelFactory
import app.quest2.GameFunnyProcessViewModel
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.dialog.TelteVoLotteryHistoryDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga.BetSvgaView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga.FGDtBetDiffResultView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga.FunnyBetSvgaView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga.FunnyBetSvgaView2
import teltevo.chip.RoadMapDialog
import teltevo.chip.TelteVoChipSelectorDialog
import teltevo.chip.TelteVoRuleDialog
import teltevo.chip.TelteVoSoundDialog
import android.graphics.Rect
import app.betting.ui.BetDialog
import app.common.ToastUtils
import app.common.formatNumber
import app.funny.bet.TelteVoPagerAdapter
import app.funny.bet2.TelteVoConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.ui.util.launchWhen
import kotlinx.coroutines.flow.launchIn
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.repository.TelteVoRepository
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.Bet
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoJsonData

/**
 * The bet page of a TelteVo game (the game played last): its round animation, countdown, last
 * draw, menu and bottom bar. TelteVoABetPageFragment and TelteVoBBetPageFragment give their views
 * and lay them out; the two pages name the same views and steps differently, so each group below
 * has one name per page, and the page overrides the one it knows.
 */
abstract class BaseFunnyBetFragment<VB : ViewBinding> : Fragment() {

    abstract val binding: VB

    /** The game this page plays: the one played last. */
    val gameInfo: NavGameInfoOutput.Game?
        get() = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())

    @get:JvmName("gameIdValue")
    val gameId: Long
        get() = gameInfo?.gameId ?: 0L

    fun getGameId(): Long = gameId

    @get:JvmName("skinStyleValue")
    val skinStyle: FunnySkinStyleType
        get() = BetDisplayHelper.getSkinStyleType(gameId)

    fun getSkinStyle(): FunnySkinStyleType = skinStyle

    /** The art of the page behind the road map, by skin style. */
    class RoadMapParams {
        private val style = BetStyleRule()

        fun getBackgroundResId(skin: FunnySkinStyleType): Int = style.backgroundResOf(skin)

        fun getBackgroundRes(skin: FunnySkinStyleType): Int = getBackgroundResId(skin)

        fun getRoadImage(skin: FunnySkinStyleType): String =
            OnlineResourceManager.staticMiniGameUrl("bg_road_map_" + skin.name.lowercase())

        fun getBackgroundImage(skin: FunnySkinStyleType): String = getRoadImage(skin)
    }

    @get:JvmName("roadMapParamsValue")
    val roadMapParams = RoadMapParams()

    fun getRoadMapParams(): RoadMapParams = roadMapParams

    /** The screen height in pixels, which the pages size their parts from. */
    @get:JvmName("screenHeightValue")
    val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    fun getScreenHeight(): Int = screenHeight

    /** The draw now open (from the game-time call). */
    @get:JvmName("gameTimeOutputValue")
    var gameTimeOutput: GameTimeOutput? = null
        private set

    fun getGameTimeOutput(): GameTimeOutput? = gameTimeOutput

    @get:JvmName("soundPlayerValue")
    var soundPlayer: SoundManager? = null
        private set

    fun getSoundPlayer(): SoundManager? = soundPlayer

    /** The page's own view model (road map, chips chosen). */
    val betViewModel: ChipsViewModel by lazy {
        FragmentScopedViewModelProvider(this, AppViewModelFactory.getInstance()).invoke(this) as ChipsViewModel
    }

    private val processViewModel: GameFunnyProcessViewModel by lazy {
        FragmentScopedRecordViewModelProvider(this, AppViewModelFactory.getInstance()).invoke(this) as GameFunnyProcessViewModel
    }

    /** Places the bets, as the live game's bet dialog does. */
    private val betRequestViewModel by lazy {
        BetDialog.BetViewModelProvider(this, AppViewModelFactory.getInstance()).invoke(this)
    }

    /** The pages of plays, one a play category of the game (its category map's keys). */
    private var pages: List<Pair<String, List<TelteVoData>>> = emptyList()

    private val pagerAdapter = TelteVoPagerAdapter()

    private var betSvgaView: BaseBetSvgaView? = null

    fun getBetSvgaView(): BaseBetSvgaView? = betSvgaView

    // The views; the A page's name first, then the B page's.
    open fun getCountDownView(): CountDownTimerView = getCountDownTimerView()
    open fun getCountDownTimerView(): CountDownTimerView = getCountDownView()
    abstract fun getTitleBarView(): TelteVoTitleBarView
    open fun getResultAnimLayout(): ViewGroup = getBottomLayout()
    open fun getBottomLayout(): ViewGroup = getResultAnimLayout()
    open fun getBalanceTextView(): TextView = getBalanceView()
    open fun getBalanceView(): TextView = getBalanceTextView()
    open fun getBetAmountView(): TextView = getBetTitleView()
    open fun getBetTitleView(): TextView = getBetAmountView()
    abstract fun getWinAmountView(): TextView
    open fun getTimerTextView(): TextView = getTurnNumView()
    open fun getTurnNumView(): TextView = getTimerTextView()
    open fun getThirdOverlayView(): View = getBottomLayerView()
    open fun getBottomLayerView(): View = getThirdOverlayView()
    open fun getSecondOverlayView(): View = getBetMaskView()
    open fun getBetMaskView(): View = getSecondOverlayView()
    open fun getFirstOverlayView(): View = getMenuFrameView()
    open fun getMenuFrameView(): View = getFirstOverlayView()
    open fun getRootLayout(): ConstraintLayout = getWinLayout()
    open fun getWinLayout(): ConstraintLayout = getRootLayout()
    open fun getWinEffectView(): ImageView = getImageView()
    open fun getImageView(): ImageView = getWinEffectView()
    abstract fun getBottomBarView(): TelteVoBBottomBarView
    abstract fun getBetView(): TelteVoBetView
    abstract fun getResultView(): TelteVoResultView
    abstract fun getChipAnimView(): TelteVoChipAnimView
    abstract fun getMenuButton(): ExtendableMenuButton

    // The steps of laying the page out, in the order onViewCreated runs them.
    open fun VB.bindContent() {
        bindViewModel()
    }

    open fun VB.bindViewModel() {}

    open fun updateLayoutConstraints() {
        initFunnyViews()
    }

    open fun initFunnyViews() {}

    abstract fun initViews()

    open fun updateCountDown() {
        initChipViews()
    }

    open fun initChipViews() {}

    open fun adjustButtonSpace() {
        initContentViews()
    }

    open fun initContentViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = SoundManager(requireContext())
        binding.bindContent()
        updateLayoutConstraints()
        initViews()
        updateCountDown()
        adjustButtonSpace()
        getTitleBarView().setTitle(gameInfo?.name)
        observeRound()
        betViewModel.selectedChipsLiveData.observe(viewLifecycleOwner) { getBottomBarView().setListChipData(it) }
        initBetView()
        observeBet()
        processViewModel.getGameTime()
    }

    /** Lays the game's plays out in the bet view; a tap on a play puts the bottom bar's chip on it. */
    private fun initBetView() {
        val categoryMap = TelteVoConfig.readCategoryMap(requireContext(), GameCategories.getCategoryCodeByGameId(gameId))
            .fromJsonString(ClassRegistry.getMoshi(), Map::class.java)
        pages = categoryMap?.keys.orEmpty().mapNotNull { playCate ->
            TelteVoConfig.loadGamePlay(playCate.toString())?.let { playCate.toString() to it }
        }.mapIndexed { page, (playCate, play) -> playCate to play.toPage(page) }
        pagerAdapter.setData(pages)
        pagerAdapter.chipClickListener = object : ChipClickListener {
            override fun onChipClick(gameDataItem: TelteVoDataItem, chipCenterXY: Pair<Int, Int>, rect: Rect?) {
                gameDataItem.chipNum++
                gameDataItem.chipAmount += getBottomBarView().getChip().count
                showPicks(listOf(gameDataItem))
            }
        }
        getBetView().bindAdapter(pagerAdapter) { TelteVoRepository.nowPlayPage = it }
    }

    /** One page of plays: an area a play group, an item a play. */
    private fun TelteVoJsonData.toPage(page: Int): List<TelteVoData> = data.orEmpty().mapIndexed { area, group ->
        TelteVoData().also { areaData ->
            areaData.title = group.title
            areaData.style = group.style
            areaData.list = group.items.orEmpty().mapIndexed { position, play ->
                TelteVoDataItem().also {
                    it.playCateCode = play.dataItems?.firstOrNull()?.playCateCode
                    it.playCode = play.dataItems?.firstOrNull()?.playCode
                    it.lineCount = play.lineCount
                    it.page = page
                    it.area = area
                    it.position = position
                }
            }.toMutableList()
        }
    }

    private fun pickedItems(): List<TelteVoDataItem> =
        pages.flatMap { it.second }.flatMap { it.list.orEmpty() }.filter { it.chipAmount > 0 }

    /** Shows the chips on [changed] and the count and sum of the picks in the bottom bar. */
    private fun showPicks(changed: List<TelteVoDataItem>) {
        val picked = pickedItems()
        getBottomBarView().setChosenNumberCount(picked.size)
        getBottomBarView().setBetAmount(picked.sumOf { it.chipAmount }.toString())
        pagerAdapter.refreshChangedItems(pages, changed)
    }

    /** The picks of this draw as one bet; with none (or no amount) the page says so and sends nothing. */
    private fun placeBet() {
        val picked = pickedItems()
        if (picked.isEmpty()) {
            ToastUtils.showToast(context, getString(StringRes.no_bet_selected))
            return
        }
        betRequestViewModel.betApi(
            BetAddRequest(
                gameId = gameId,
                turnNum = gameTimeOutput?.t?.turnNum,
                bets = picked.map { Bet(it.playCode, it.playCateCode, it.playCode, 1L, 1, it.chipAmount.toDouble()) }
            )
        )
    }

    private fun observeBet() {
        betRequestViewModel.getSuccessMessage().observe(viewLifecycleOwner) { event ->
            event.content ?: return@observe
            val picked = pickedItems()
            TelteVoRepository.setBetSuccessChipGameData(HashMap(picked.associateBy { "${it.playCateCode}#${it.playCode}" }))
            // The picks are placed: the next bet starts from none.
            picked.forEach {
                it.chipAmount = 0L
                it.chipNum = 0
            }
            showPicks(picked)
            ToastUtils.showIconToastDefault(context, getString(StringRes.bet_success), null)
        }
        betRequestViewModel.getErrorMessage().observe(viewLifecycleOwner) { event ->
            val error = event.content ?: return@observe
            ToastUtils.showToast(context, if (error.msg.isNullOrEmpty()) getString(StringRes.bet_failed) else error.msg)
        }
        TelteVoRepository.betSuccessChipGameData.observe(viewLifecycleOwner, BetSuccessObserver())
        UserDataManager.userBalanceFlow.launchWhen(viewLifecycleOwner) {
            if (it is RepoApiResult.Success<*>) getBalanceView().text = UserDataManager.money.formatNumber()
        }
        UserDataManager.userMoney.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeRound() {
        viewLifecycleOwner.lifecycleScope.launch {
            processViewModel.gameTimeFlow.collect { output ->
                output ?: return@collect
                gameTimeOutput = output
                getCountDownView().apply {
                    // openTime is the draw's clock time (server clock); the view counts down the milliseconds left.
                    countDownStartTime = (output.t?.openTime ?: 0L) - (System.currentTimeMillis() - UserDataManager.getDiffTime())
                    visibility = if (betSvgaView?.isCountdownVisible() == false) View.INVISIBLE else View.VISIBLE
                    startTimer()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            processViewModel.lastLotteryFlow.collect { output ->
                val data = output?.t ?: return@collect
                getResultView().setResult(data)
                betSvgaView?.showLastOpenNum(data)
                // The draw is in: the round plays on past the cover and opens.
                betSvgaView?.resumeAnimations()
            }
        }
    }

    /** Puts the round animation of this game into [layout]. */
    fun addBetSvgaView(layout: RelativeLayout) {
        val context = layout.context
        val code = gameInfo?.code
        val view = when {
            GameCategories.isDtGameId(gameId) -> FGDtBetDiffResultView(context)
            GameCategories.isK3GameCode(code) || GameCategories.isVnk3GameCode(code) -> FunnyBetSvgaView2(context)
            GameCategories.isFscGameCode(code) -> FunnyBetSvgaView(context)
            else -> BetSvgaView(context)
        }
        betSvgaView?.clearViews()
        layout.removeAllViews()
        layout.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        view.setup(gameId)
        betSvgaView = view
    }

    fun initTitleBarListener() {
        getTitleBarView().setOnBackClickListener { activity?.finish() }
    }

    fun initMenuButton() {
        getMenuButton().applyStyle(skinStyle)
        getMenuButton().setOnClickListener { getMenuButton().toggle() }
        getMenuButton().listener = object : ExtendableMenuButton.MenuListener {
            override fun onSoundEffectClick() {
                closeMenu()
                TelteVoSoundDialog.newInstance(
                    BetDisplayHelper.defaultMusicVolume(),
                    BetDisplayHelper.defaultSoundVolume(),
                    BetDisplayHelper.defaultMusicEnabled(),
                    BetDisplayHelper.defaultSoundEnabled(),
                ).also { it.listener = SettingsSliderCallback(this@BaseFunnyBetFragment) }
                    .show(childFragmentManager, "TelteVoSoundDialog")
            }

            override fun onLobbyClick() {
                activity?.finish()
            }

            override fun onLotteryHistoryClick() {
                closeMenu()
                TelteVoLotteryHistoryDialog.newInstance(gameId).show(childFragmentManager, "TelteVoLotteryHistoryDialog")
            }

            override fun onBetHistoryClick() {
                closeMenu()
            }

            override fun onCollapse() {
                setOverlaysVisible(false)
            }

            override fun onUnsettleClick() {
                closeMenu()
            }

            override fun onExpand() {
                setOverlaysVisible(true)
            }

            override fun onRuleClick() {
                closeMenu()
                TelteVoRuleDialog.newInstance(gameId).show(childFragmentManager, "TelteVoRuleDialog")
            }
        }
    }

    private fun setOverlaysVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        getFirstOverlayView().visibility = visibility
        getSecondOverlayView().visibility = visibility
        getThirdOverlayView().visibility = visibility
    }

    fun closeMenu() {
        getMenuButton().collapse()
        setOverlaysVisible(false)
    }

    /** The A page's button: the chips shown in the bottom bar. */
    fun onActionButtonClick() {
        TelteVoChipSelectorDialog().also { it.listener = ChipSelectorCallback(this) }
            .show(childFragmentManager, "TelteVoChipSelectorDialog")
    }

    fun showRoadMap() {
        betViewModel.gameId = gameId
        RoadMapDialog.newInstance(resources.displayMetrics.widthPixels, gameId)
            .show(childFragmentManager, "RoadMapDialog")
    }

    fun initCountdownListener() {
        getCountDownView().listener = object : CountDownTimerView.CountDownListener {
            override fun onFinished() {
                // Betting is closed: the round plays and the next draw is asked for.
                betSvgaView?.startRefreshAnimations()
                processViewModel.refreshLastLottery(true)
            }

            override fun onFourSecondsLeft() {
                if (GameCategories.isSoundEnabled()) soundPlayer?.playSoundFirst()
            }
        }
    }

    fun initSvgaListener() {
        betSvgaView?.svgaListener = object : BaseBetSvgaView.SvgaListener {
            override fun onStopBet() {
                getBottomBarView().setBetEnabled(false)
                betSvgaView?.showBetHint(false)
            }

            override fun onStartBet() {
                getBottomBarView().setBetEnabled(true)
                betSvgaView?.showBetHint(true)
                processViewModel.getGameTime()
            }

            override fun onResultEnd() = onStartBet()
        }
    }

    fun initBottomBarListener() {
        getBottomBarView().setBottomBarBgByGameId(skinStyle)
        getBottomBarView().listener = object : TelteVoBBottomBarView.BottomBarListener {
            override fun onConfirmClick() = placeBet()

            override fun onBetClick() = placeBet()
        }
    }

    override fun onDestroyView() {
        betSvgaView?.clearViews()
        betSvgaView = null
        soundPlayer?.release()
        soundPlayer = null
        super.onDestroyView()
    }
}
