/*
 * Hosts one skin of a betting-game page by handing views from FragmentGameFunnyBBetPageBinding to
 * BaseFunnyBetFragment through its getter overrides. It also lays out content, the bet area and
 * the countdown timer according to the game category. Two one-shot global-layout listeners size
 * the background image from screenHeight and size the road-map spacer. The road-map view is hidden
 * in initContentViews and shown again only once the spacer listener has run.
 */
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

    /**
     * The binding comes from a delegate whose factory asks BindingUtils.createBinding to inflate
     * FragmentGameFunnyBBetPageBinding in INFLATE mode, with a null parent and no attach.
     */
    override val binding: FragmentGameFunnyBBetPageBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentGameFunnyBBetPageBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Each lazy view below is read from binding on its first access and then cached, so binding
     * must be available by the time any getter runs.
     */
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

    /**
     * These overrides give the base class its views. Each returns the cached binding view shown in
     * its body, whatever the getter's name says, so a change in the layout changes what the base
     * class works on.
     */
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

    /**
     * Runs with the binding as receiver, so rlFunnyBetResultAnimLayout below is the binding's
     * field. Both the background resource and the background image are picked from roadMapParams
     * by skinStyle.
     */
    override fun FragmentGameFunnyBBetPageBinding.bindViewModel() {
        binding.vFunnyBBetBackground.setBackgroundResource(roadMapParams.getBackgroundRes(skinStyle))

        binding.ivFunnyBetBackground.apply {
            Glide.with(AppConfig.context)
                .load(roadMapParams.getBackgroundImage(skinStyle))
                .into(this)

            // The image width can be set only after layout has given the fragment a screenHeight.
            // The listener does this on the first layout pass and then removes itself.
            viewTreeObserver.addOnGlobalLayoutListener(
                ImageWidthLayoutListener(this, this@TelteVoBBetPageFragment)
            )
        }

        // Margins between 0 and 1 px are rounded up to 1 px
        val resultLayoutMargin = FontUtils.getDensity() * 12
        // With a density of 2 the margin is 24 px. A density of 0.05 gives 0.6 px, which is raised
        // to 1f before it reaches MathUtils.roundToInt.
        binding.clFunnyBBetResultLayout.updateMargins(
            0, 0, 0,
            MathUtils.roundToInt(if (resultLayoutMargin > 0f && resultLayoutMargin < 1f) 1f else resultLayoutMargin)
        )
        // The road-map margin uses the same 12 × density rule as the result layout above.
        val roadMapMargin = 12 * FontUtils.getDensity()
        binding.vRoadMap.updateMargins(
            0, 0, 0,
            MathUtils.roundToInt(if (roadMapMargin > 0f && roadMapMargin < 1f) 1f else roadMapMargin)
        )
        // Attaches the bet SVGA view to the result-animation layout. initViews later reads that
        // view back through getBetSvgaView to attach its sound listener.
        addBetSvgaView(rlFunnyBetResultAnimLayout)

        binding.ivFunnyBetWinEffect.loadInto(
            OnlineResourceManager.staticMiniGameUrl("ic_win_effect_${AppConfigManager.xLang}")
        )
    }

    override fun initFunnyViews() {
        when {
            // DT is checked first, by gameId, so a DT game never reaches the K3/FSC check, which
            // tests gameInfo?.code instead.
            GameCategories.isDtGameId(gameId) -> {
                (binding.vFunnyBetContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomToTop = binding.vDtTrailAnchor.id
                    topToBottom = binding.vDtLeadAnchor.id
                }
                (binding.vFunnyBetArea.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = binding.vDtTrailAnchor.id
                }
            }

            // K3 and FSC games share the default anchors for the content view. Only the top of the
            // bet area differs, being placed below vK3FscAnchor.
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

    /**
     * Three bars close the menu when tapped. The road map is disabled briefly through ViewUtils
     * before it opens, which guards against repeated taps opening it more than once.
     */
    override fun initViews() {
        initTitleBarListener()
        initMenuButton()

        binding.vNavCoinBar.setOnClickListener { closeMenu() }
        binding.vBetLeftBar.setOnClickListener { closeMenu() }

        binding.vRoadMap.setOnClickListener {
            ViewUtils.disableBriefly(it)
            showRoadMap()
        }

        binding.vBetRightBar.setOnClickListener { closeMenu() }

        initCountdownListener()
        initSvgaListener()

        // If getBetSvgaView returns null, no sound listener is attached. Each callback also skips
        // playback while sound is disabled or when getSoundPlayer returns null.
        getBetSvgaView()?.setSoundListener(object : BaseBetSvgaView.SoundListener {
            override fun onFirstSound() {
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
        // The timer starts INVISIBLE. Its start time falls back to 0L when gameTimeOutput or its t
        // is null.
        getCountDownTimerView().apply {
            styleType = skinStyle
            visibility = View.INVISIBLE
            countDownStartTime = gameTimeOutput?.t?.openTime ?: 0L

            val params = layoutParams as ConstraintLayout.LayoutParams
            // For DT games the timer hangs from the parent top. Both its start and end are tied to
            // vCountDownDtAnchor, and horizontalBias positions it against that anchor.
            if (GameCategories.isDtGameId(gameId)) {
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                params.startToStart = binding.vCountDownDtAnchor.id
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = binding.vCountDownDtAnchor.id
                // With screenHeight 1000 the top margin is 9.333 px, which toInt truncates to 9.
                params.horizontalBias = 1.5241935f
                // Top margin follows screenHeight, truncated toward zero.
                params.topMargin = (0.009333333f * screenHeight).toInt()
            } else {
                // For other games the timer sits on the parent bottom, starting at
                // vCountDownAnchor. The constraints the DT branch sets are cleared with UNSET.
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.startToStart = binding.vCountDownAnchor.id
                params.topToTop = ConstraintLayout.LayoutParams.UNSET
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.horizontalBias = 0f
                params.topMargin = 0
            }
            // The layout params are changed in place, so requestLayout is called to apply them.
            requestLayout()
        }
    }

    override fun initContentViews() {
        // The road map stays GONE until SpaceLayoutListener has sized the spacer, so it never
        // shows against a spacer that has not been sized yet.
        binding.vRoadMap.visibility = View.GONE
        binding.spaceRoadMap.viewTreeObserver.addOnGlobalLayoutListener(
            SpaceLayoutListener(binding.spaceRoadMap, this@TelteVoBBetPageFragment)
        )
    }

    /**
     * Sets the background image width to 0.41066667 × screenHeight, truncated. A screenHeight of
     * 1000 gives 410 px. Because the listener removes itself right after, the width is set only
     * once.
     */
    private class ImageWidthLayoutListener(
        private val view: ImageView,
        private val fragment: TelteVoBBetPageFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            (view.layoutParams as ConstraintLayout.LayoutParams).width =
                (0.41066667f * fragment.screenHeight).toInt()
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    private class SpaceLayoutListener(
        private val space: Space,
        private val fragment: TelteVoBBetPageFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * The order of the branches matters: compact style wins even when sound is enabled.
         * Sound-enabled or flat styles keep the laid-out height. In any other case the spacer
         * becomes dpToPx(30) plus the bottom panel's measured height, so 60 + 120 = 180 px if
         * dpToPx(30) gives 60.
         */
        override fun onGlobalLayout() {
            when {
                GameCategories.isCompactStyle() -> {
                    (space.layoutParams as ConstraintLayout.LayoutParams).height = DpConverter.dpToPx(30)
                }
                GameCategories.isSoundEnabled() || GameCategories.isFlatStyle() -> {
                    // Space height is left as laid out
                }
                else -> {
                    // Reading the panel height here is valid only because this listener runs after
                    // a layout pass, when heights are known.
                    val viewHeight = fragment.binding.vFunnyBottomPanel.height
                    (space.layoutParams as ConstraintLayout.LayoutParams).height =
                        DpConverter.dpToPx(30) + viewHeight
                }
            }

            // Shows the road map that initContentViews hid. The listener then removes itself so
            // the spacer height is not recomputed on later layouts.
            fragment.binding.vRoadMap.visibility = View.VISIBLE
            space.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

}
