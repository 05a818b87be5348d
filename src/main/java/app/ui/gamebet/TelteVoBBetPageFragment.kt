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

class TelteVoBBetPageFragment : BaseFunnyBetFragment<FragmentGameFunnyBBetPageBinding>() {

    override val binding: FragmentGameFunnyBBetPageBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentGameFunnyBBetPageBinding::class.java, null, false, BindingMode.INFLATE)
    }

    @get:JvmName("titleBarViewValue")
    private val titleBarView by lazy { binding.funnyTitleBar }
    private val betTitleLabel by lazy { binding.tvFunnyBetTitle }
    private val winAmountLabel by lazy { binding.tvFunnyWinAmount }
    @get:JvmName("countDownViewValue")
    private val countDownView by lazy { binding.countDownTimer }
    @get:JvmName("menuButtonValue")
    private val menuButton by lazy { binding.extendableMenuButton }
    private val viewNavCoinBar by lazy { binding.vNavCoinBar }
    private val viewBetLeftBar by lazy { binding.vBetLeftBar }
    private val viewBetRightBar by lazy { binding.vBetRightBar }
    @get:JvmName("resultViewValue")
    private val resultView by lazy { binding.funnyResultView }
    @get:JvmName("betViewValue")
    private val betView by lazy { binding.funnyBetView }
    @get:JvmName("chipAnimViewValue")
    private val chipAnimView by lazy { binding.prinoTiaAnimView }
    @get:JvmName("bottomBarViewValue")
    private val bottomBarView by lazy { binding.funnyBottomBar }
    private val betAnimLayout by lazy { binding.rlFunnyBetAnimLayout }
    private val timeLabel by lazy { binding.tvFunnyTime }
    private val roundLabel by lazy { binding.tvFunnyRound }
    private val resultLayout by lazy { binding.clFunnyBWinLayout }
    private val bgImageView by lazy { binding.ivFunnyBetImage }

    override fun getCountDownTimerView(): CountDownTimerView {
        return countDownView
    }

    override fun getBottomLayout(): RelativeLayout {
        return betAnimLayout
    }

    override fun getBalanceView(): TextView {
        return betTitleLabel
    }

    override fun getWinAmountView(): TextView {
        return roundLabel
    }

    override fun getBetTitleView(): TextView {
        return timeLabel
    }

    override fun getTurnNumView(): TextView {
        return winAmountLabel
    }

    override fun getBottomLayerView(): View {
        return viewBetRightBar
    }

    override fun getBetMaskView(): View {
        return viewBetLeftBar
    }

    override fun getMenuFrameView(): View {
        return viewNavCoinBar
    }

    override fun getWinLayout(): ConstraintLayout {
        return resultLayout
    }

    override fun getImageView(): ImageView {
        return bgImageView
    }

    override fun getTitleBarView(): TelteVoTitleBarView {
        return titleBarView
    }

    override fun getBottomBarView(): TelteVoBBottomBarView {
        return bottomBarView
    }

    override fun getBetView(): TelteVoBetView {
        return betView
    }

    override fun getResultView(): TelteVoResultView {
        return resultView
    }

    override fun getChipAnimView(): TelteVoChipAnimView {
        return chipAnimView
    }

    override fun getMenuButton(): ExtendableMenuButton {
        return menuButton
    }

    override fun FragmentGameFunnyBBetPageBinding.bindViewModel() {
        binding.vFunnyBBetBackground.setBackgroundResource(roadMapParams.getBackgroundRes(skinStyle))

        binding.ivFunnyBetBackground.apply {
            Glide.with(AppConfig.context)
                .load(roadMapParams.getBackgroundImage(skinStyle))
                .into(this)

            // Registered after the image load starts; the listener removes itself, so rebinding
            // adds a new one-shot listener.
            viewTreeObserver.addOnGlobalLayoutListener(
                ImageWidthLayoutListener(this, this@TelteVoBBetPageFragment)
            )
        }

        // Margins between 0 and 1 px are rounded up to 1 px
        val resultLayoutMargin = FontUtils.getDensity() * 12
        binding.clFunnyBBetResultLayout.updateMargins(
            0, 0, 0,
            MathUtils.roundToInt(if (resultLayoutMargin > 0f && resultLayoutMargin < 1f) 1f else resultLayoutMargin)
        )
        // Same rule as above: a positive margin under 1 px is passed as 1f, so 0.3 becomes 1
        // rather than rounding to 0.
        val roadMapMargin = 12 * FontUtils.getDensity()
        binding.vRoadMap.updateMargins(
            0, 0, 0,
            MathUtils.roundToInt(if (roadMapMargin > 0f && roadMapMargin < 1f) 1f else roadMapMargin)
        )
        addBetSvgaView(rlFunnyBetResultAnimLayout)

        // The asset name carries AppConfigManager.xLang, so each language loads its own win-effect
        // image.
        binding.ivFunnyBetWinEffect.loadInto(
            OnlineResourceManager.staticMiniGameUrl("ic_win_effect_${AppConfigManager.xLang}")
        )
    }

    override fun initFunnyViews() {
        when {
            // The DT check by gameId comes first, so a DT game takes these anchors even if its
            // code would also match K3 or FSC.
            GameCategories.isDtGameId(gameId) -> {
                (binding.vFunnyBetContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = binding.vDtTrailAnchor.id
                    topToBottom = binding.vDtLeadAnchor.id
                }
                (binding.vFunnyBetArea.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = binding.vDtTrailAnchor.id
                }
            }

            GameCategories.isK3GameCode(gameInfo?.code) || GameCategories.isFscGameCode(gameInfo?.code) -> {
                (binding.vFunnyBetContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = binding.vDefaultTrailAnchor.id
                    topToBottom = binding.vDefaultLeadAnchor.id
                }
                (binding.vFunnyBetArea.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = binding.vK3FscAnchor.id
                }
            }

            else -> {
                (binding.vFunnyBetContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = binding.vDefaultTrailAnchor.id
                    topToBottom = binding.vDefaultLeadAnchor.id
                }
                (binding.vFunnyBetArea.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = binding.vDefaultTrailAnchor.id
                }
            }
        }
    }

    override fun initViews() {
        initTitleBarListener()
        initMenuButton()

        // Taps on the nav bar and the side bars close the extendable menu.
        binding.vNavCoinBar.setOnClickListener { closeMenu() }
        binding.vBetLeftBar.setOnClickListener { closeMenu() }

        binding.vRoadMap.setOnClickListener {
            ViewUtils.disableBriefly(it)
            showRoadMap()
        }

        binding.vBetRightBar.setOnClickListener { closeMenu() }

        initCountdownListener()
        initSvgaListener()

        // No listener is attached when there is no bet SVGA view.
        getBetSvgaView()?.setSoundListener(object : BaseBetSvgaView.SoundListener {
            override fun onFirstSound() {
                // Sound settings are read on each callback, so toggling sound takes effect without
                // re-registering; a null player plays nothing.
                if (GameCategories.isSoundEnabled()) {
                    getSoundPlayer()?.playSoundEighth()
                }
            }

            override fun onSecondSound() {
                if (GameCategories.isSoundEnabled()) {
                    getSoundPlayer()?.playSoundNinth()
                }
            }
        })

        initBottomBarListener()
    }

    override fun initChipViews() {
        getCountDownTimerView().apply {
            styleType = skinStyle
            // The countdown starts hidden; other code decides when it appears.
            visibility = View.INVISIBLE
            // Falls back to 0 when gameTimeOutput or its t is null.
            countDownStartTime = gameTimeOutput?.t?.openTime ?: 0L

            val params = layoutParams as ConstraintLayout.LayoutParams
            // Both branches assign every one of these fields, so switching between DT and other
            // games leaves no value behind from the other branch.
            if (GameCategories.isDtGameId(gameId)) {
                params.bottomToBottom = -1
                params.startToStart = binding.vCountDownDtAnchor.id
                params.topToTop = 0
                params.endToEnd = binding.vCountDownDtAnchor.id
                params.horizontalBias = 1.5241935f
                // Top margin follows statusBarHeight, truncated toward zero.
                params.topMargin = (0.009333333f * statusBarHeight).toInt()
            } else {
                params.bottomToBottom = 0
                params.startToStart = binding.vCountDownAnchor.id
                params.topToTop = -1
                params.endToEnd = -1
                params.horizontalBias = 0f
                params.topMargin = 0
            }
            // The params were mutated in place, so a layout pass is requested to apply them.
            requestLayout()
        }
    }

    override fun initContentViews() {
        binding.vRoadMap.visibility = View.GONE
        // Sizing waits for a global layout because the bottom panel height is 0 before the first
        // measure.
        binding.spaceRoadMap.viewTreeObserver.addOnGlobalLayoutListener(
            SpaceLayoutListener(binding.spaceRoadMap, this@TelteVoBBetPageFragment)
        )
    }

    private class ImageWidthLayoutListener(
        private val view: ImageView,
        private val fragment: TelteVoBBetPageFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            (view.layoutParams as ConstraintLayout.LayoutParams).width =
                (0.41066667f * fragment.statusBarHeight).toInt()
            // One-shot: the width is set on the first global layout only, and the fragment
            // reference is dropped with the listener.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private class SpaceLayoutListener(
        private val space: Space,
        private val fragment: TelteVoBBetPageFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            when {
                // Branch order matters: compact style wins even when sound is on or flat style is
                // set.
                GameCategories.isCompactStyle() -> {
                    (space.layoutParams as ConstraintLayout.LayoutParams).height = DpConverter.dpToPx(30)
                }
                GameCategories.isSoundEnabled() || GameCategories.isFlatStyle() -> {
                    // Space height is left as laid out
                }
                else -> {
                    // This runs after layout so vFunnyBottomPanel.height is measured; for a 120 px
                    // panel the space becomes dpToPx(30) + 120.
                    val viewHeight = fragment.binding.vFunnyBottomPanel.height
                    (space.layoutParams as ConstraintLayout.LayoutParams).height =
                        DpConverter.dpToPx(30) + viewHeight
                }
            }

            // The road map stays GONE from initContentViews until this first layout pass has sized
            // the space, so it never shows at a stale position.
            fragment.binding.vRoadMap.visibility = View.VISIBLE
            // Removing itself makes this run once; later layouts keep the height set here.
            space.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

}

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
    @get:JvmName("statusBarHeightValue")
    val statusBarHeight: Int
        get() = resources.displayMetrics.heightPixels

    fun getHeightDp(): Int = statusBarHeight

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
    open fun getOverlayJView(): View = getBottomLayerView()
    open fun getBottomLayerView(): View = getOverlayJView()
    open fun getOverlayIView(): View = getBetMaskView()
    open fun getBetMaskView(): View = getOverlayIView()
    open fun getOverlayHView(): View = getMenuFrameView()
    open fun getMenuFrameView(): View = getOverlayHView()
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
        processViewModel.getGameTime()
    }

    private fun observeRound() {
        viewLifecycleOwner.lifecycleScope.launch {
            processViewModel.gameTimeFlow.collect { output ->
                output ?: return@collect
                gameTimeOutput = output
                getCountDownView().apply {
                    countDownStartTime = output.t?.openTime ?: 0L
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
        getOverlayHView().visibility = visibility
        getOverlayIView().visibility = visibility
        getOverlayJView().visibility = visibility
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
    }

    override fun onDestroyView() {
        betSvgaView?.clearViews()
        betSvgaView = null
        soundPlayer?.release()
        soundPlayer = null
        super.onDestroyView()
    }
}
