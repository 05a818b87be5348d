/*
 * Supplies the views and layout rules for one bet page of a game screen, built on
 * BaseFunnyBetFragment. The binding is inflated through a delegate, each child view is fetched
 * lazily from it and handed back through the getter overrides, so the base class reaches these
 * views only through them. bindContent sets the background, road image and win effect from the
 * road-map params and skin style. updateLayoutConstraints, updateCountDown and adjustButtonSpace
 * each choose between two layouts, depending on whether the game id is a dt game, and two steps
 * wait for a layout pass, size a view once, then unregister.
 */
package app.ui.gamebet

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.ui.util.loadInto as load

import app.theme.AppConfig

import app.viewbinding.FragmentBindingProperty

import com.bumptech.glide.Glide

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import app.common.DpConverter
import app.common.ViewUtils

import app.bet.GameCategories

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentGameFunnyABetPageBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoBetView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoChipAnimView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.TelteVoResultView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView

open class TelteVoABetPageFragment : BaseFunnyBetFragment<FragmentGameFunnyABetPageBinding>() {

    /**
     * The binding is created in INFLATE mode with no parent and no attach; every lazy view below
     * reads it, so none of them can be touched before this delegate can build it.
     */
    override val binding: FragmentGameFunnyABetPageBinding by FragmentBindingProperty<FragmentGameFunnyABetPageBinding> {
        BindingUtils.createBinding(this, FragmentGameFunnyABetPageBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Each lazy view keeps the first reference it reads and never reads the binding again; the
     * JvmName renames the generated private getter so it cannot clash on the JVM with the matching
     * get override below.
     */
    @get:JvmName("titleBarViewValue")
    private val titleBarView by lazy { binding.titleBarView }
    @get:JvmName("winAmountViewValue")
    private val winAmountView by lazy { binding.tvWinAmount }
    @get:JvmName("betAmountViewValue")
    private val betAmountView by lazy { binding.tvBetAmount }
    @get:JvmName("countDownViewValue")
    private val countDownView by lazy { binding.countDownTimerView }
    @get:JvmName("menuButtonValue")
    private val menuButton by lazy { binding.menuButton }
    @get:JvmName("firstOverlayViewValue")
    private val firstOverlayView by lazy { binding.menuOverlayFirst }
    @get:JvmName("secondOverlayViewValue")
    private val secondOverlayView by lazy { binding.menuOverlaySecond }
    @get:JvmName("thirdOverlayViewValue")
    private val thirdOverlayView by lazy { binding.menuOverlayThird }
    @get:JvmName("resultViewValue")
    private val resultView by lazy { binding.resultView }
    @get:JvmName("betViewValue")
    private val betView by lazy { binding.betView }
    @get:JvmName("chipAnimViewValue")
    private val chipAnimView by lazy { binding.chipAnimView }
    @get:JvmName("bottomBarViewValue")
    private val bottomBarView by lazy { binding.bottomBarView }
    @get:JvmName("resultAnimLayoutValue")
    private val resultAnimLayout by lazy { binding.resultContainerLayout }
    @get:JvmName("balanceTextViewValue")
    private val balanceTextView by lazy { binding.tvBalance }
    @get:JvmName("timerTextViewValue")
    private val timerTextView by lazy { binding.tvTimer }
    @get:JvmName("rootLayoutValue")
    private val rootLayout by lazy { binding.rootLayout }
    @get:JvmName("winEffectViewValue")
    private val winEffectView by lazy { binding.winEffectImageView }

    /**
     * These overrides only hand the cached views to the base class, so swapping a view here
     * changes what the base class drives.
     */
    override fun getCountDownView() = countDownView
    override fun getTitleBarView() = titleBarView
    override fun getResultAnimLayout() = resultAnimLayout
    override fun getBalanceTextView() = balanceTextView
    override fun getBetAmountView() = betAmountView
    override fun getWinAmountView() = winAmountView
    override fun getTimerTextView() = timerTextView
    override fun getThirdOverlayView() = thirdOverlayView
    override fun getSecondOverlayView() = secondOverlayView
    override fun getFirstOverlayView() = firstOverlayView
    override fun getRootLayout(): ConstraintLayout = rootLayout

    override fun FragmentGameFunnyABetPageBinding.bindContent() {
        // Background resource and road image both depend on the skin style read at this moment, so
        // a later skin change is only seen if bindContent runs again.
        binding.betBackgroundView.setBackgroundResource(getRoadMapParams().getBackgroundResId(getSkinStyle()))

        val roadImgView = binding.roadImageView
        // Glide is bound to the application context rather than the fragment, so this load is not
        // tied to the fragment's lifecycle.
        Glide.with(AppConfig.getContext())
            .load(getRoadMapParams().getRoadImage(getSkinStyle()))
            .into(roadImgView)

        // The width is applied in the first global layout pass, then the listener removes itself
        // so later passes leave it alone.
        roadImgView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val miniRoadLp = roadImgView.layoutParams as ConstraintLayout.LayoutParams;
                    // Width is a fixed fraction of screen height, e.g. a height of 1500 px gives
                    // (1500 * 0.41066667).toInt() = 616 px.
                    miniRoadLp.width = (getScreenHeight() * 0.41066667f).toInt()
                    roadImgView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })

        // rlFunnyBetResultAnimLayout is read from the binding that receives this extension
        // function.
        addBetSvgaView(rlFunnyBetResultAnimLayout)
        // The resource name ends with AppConfigManager.xLang, so each language value loads its own
        // win effect image.
        binding.ivFunnyBetWinEffect.load(
            (OnlineResourceManager.staticMiniGameUrl("ic_win_effect_" + AppConfigManager.xLang))
        )
    }

    /**
     * Both branches rewire the same two views: the content view sits between a top and a bottom
     * anchor and the bet area starts below the bottom anchor; only which anchors are used differs.
     */
    override fun updateLayoutConstraints() {
        if (GameCategories.isDtGameId(getGameId())) {
            (binding.betContentView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = binding.dtBottomAnchorView.id
                topToBottom = binding.dtTopAnchorView.id
            }
            (binding.betAreaView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = binding.dtBottomAnchorView.id
            }
        } else {
            (binding.betContentView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = binding.bottomAnchorView.id
                topToBottom = binding.topAnchorView.id
            }
            (binding.betAreaView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = binding.bottomAnchorView.id
            }
        }
    }

    /**
     * All three overlay layers close the menu when clicked.
     */
    override fun initViews() {
        initTitleBarListener();
        initMenuButton()
        binding.menuOverlayThird.setOnClickListener {
            closeMenu()
        }
        binding.menuOverlaySecond.setOnClickListener {
            closeMenu()
        }
        binding.actionButton.setOnClickListener {
            ViewUtils.disableBriefly(it)
            onActionButtonClick();
        }
        binding.menuOverlayFirst.setOnClickListener {
            closeMenu()
        }

        initCountdownListener()
        initSvgaListener()

        initBottomBarListener()
    }

    override fun getWinEffectView(): ImageView = winEffectView;


    override fun getBottomBarView(): TelteVoBBottomBarView = bottomBarView
    override fun getBetView(): TelteVoBetView = betView
    override fun getResultView(): TelteVoResultView = resultView


    /**
     * The view is left INVISIBLE here; its start time is the openTime of the game time output, or
     * 0 when the output, its t or openTime is null.
     */
    override fun updateCountDown() {
        getCountDownView().apply {
            styleType = getSkinStyle()
            visibility = View.INVISIBLE
            countDownStartTime = (
                getGameTimeOutput()?.t?.openTime
                    ?: 0L
            )

            // -1 clears a constraint, 0 attaches it to the parent
            (layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                if (GameCategories.isDtGameId(getGameId())) {
                    // For dt games the view is pinned to the parent top and to both sides of
                    // dtTimerContainer, with bias 1.5241935 and a top margin of 0.009333333 of
                    // screen height, e.g. 1500 px gives 13 px.
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.startToStart = this@TelteVoABetPageFragment.binding.dtTimerContainer.id
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = this@TelteVoABetPageFragment.binding.dtTimerContainer.id

                    layoutParams.horizontalBias = 1.5241935f
                    layoutParams.topMargin = (0.009333333f * getScreenHeight()).toInt()
                } else {
                    // Otherwise every dt setting is undone: parent bottom, start at
                    // timerContainer, no top or end constraint, zero bias and zero margin, so
                    // switching game type leaves no dt constraint behind.
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.startToStart = this@TelteVoABetPageFragment.binding.timerContainer.id
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET

                    layoutParams.horizontalBias = 0f
                    layoutParams.topMargin = 0;
                }
                // Editing the LayoutParams fields alone does not start a new layout pass, so the
                // change is only applied after this call.
                requestLayout()
            }
        }
    }

    override fun getChipAnimView(): TelteVoChipAnimView = chipAnimView


    override fun getMenuButton() = menuButton

    /**
     * The spacer is sized in the first global layout pass, when infoLayout has a measured height
     * to read.
     */
    override fun adjustButtonSpace() {
        val buttonSpace = binding.buttonSpace

        // Hide the button until the spacer height has been set after layout
        binding.actionButton.visibility = View.GONE
        buttonSpace.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (GameCategories.isDtGameId(getGameId())) {
                    (buttonSpace.layoutParams as ConstraintLayout.LayoutParams).let {
                        // Dt games get a fixed 30 dp gap that ignores the info layout.
                        it.height = DpConverter.dpToPx(30);
                    }
                } else {
                    // Non-dt games add the info layout's height, e.g. if dpToPx(30) returns 90 and
                    // infoLayout is 200 px tall, the spacer becomes 290 px.
                    val infoH = binding.infoLayout.height;
                    (buttonSpace.layoutParams as ConstraintLayout.LayoutParams).let {
                        it.height = DpConverter.dpToPx(30) + infoH;
                    }
                }
                // The button is shown again in the same callback and the listener removed, so each
                // adjustButtonSpace call sizes the spacer once and registers a fresh listener.
                binding.actionButton.visibility = View.VISIBLE
                buttonSpace.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
