/*
 * Draws the top bar of a game countdown screen: the game name, a close button, the round number,
 * an hour/minute/second countdown and a record count. Every view is sized in code from
 * FontUtils.getScreenScale(). bindViews styles the views, shows the name and loads game time, then
 * collects the activity-scoped LotteryViewModel flows; each flow feeds a small updater class that
 * writes into the binding. The countdown starts only for games that GameCategories does not count
 * as instant, restarts in onResume and is cancelled in onPause, and the view model is reset on
 * each reload and in onDestroy. gameConfigViewModel must be assigned through the public
 * observeViewModels before bindViews runs, because its gameInfoFlow triggers reloads and the close
 * button reports through it.
 */
package game.countdown

import app.viewbinding.getValue
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.sytavik.wbpalmstar.uex11818.R
import app.quest2.LotteryViewModel
import app.theme.AppConfig
import app.ui.util.loadInto
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import app.bet.GameCategories
import app.common.ViewUtils
import app.display.FontUtils
import app.ui.util.launchOnViewLifecycle
import app.ui.util.launchWhen
import app.ui.util.setHeight
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingUtils.createBinding as inflateBinding
import org.sytavik.wbpalmstar.uex11818.R.color as AppColors
import kotlinx.coroutines.Dispatchers
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentObsanorTopInfoBinding
import app.quest2.AppViewModelFactory
import app.quest2.GameBetViewModel

class ObsanorTopInfoFragment<VM : GameBetViewModel>() :
    AbsGameCountDownFragment<FragmentObsanorTopInfoBinding>() {

    /**
     * Builds the binding through FragmentBindingFactory with no parent container, no attachment
     * and INFLATE mode. The binding property below passes the same container, attach flag and mode
     * to BindingUtils.createBinding.
     */
    override fun createVb(): FragmentObsanorTopInfoBinding {
        return FragmentBindingFactory(this, null, false, BindingMode.INFLATE)
            .createBinding(this)
    }

    override fun resetUI() {

    }

    override fun initView() {

    }

    override fun initAction() {

    }

    /**
     * Pushes a one-off snapshot of the current countdown and turn values into the views; later
     * changes arrive through the collectors set up in observeViewModels(binding). A null countdown
     * value changes nothing unless the game is banned, and a null turn value changes nothing at
     * all.
     */
    override fun initData() {
        // A null ivBetCount makes BetCountIconLoader throw, because load() dereferences the view
        // with !!.
        BetCountIconLoader(binding.ivBetCount).load()

        // The lookup asks the activity's ViewModelProvider with the same factory and class as
        // topInfoViewModel, so it returns that same LotteryViewModel instance.
        val sharedViewModel = SharedViewModelProvider(this, AppViewModelFactory.getInstance())
            .getSharedViewModel(this)
        GameStatusUpdater(binding, this)
            .dispatchState(sharedViewModel.refreshTimeFlow.value)
        GameTurnNumUpdater(binding)
            .dispatchState(sharedViewModel.turnStateFlow.value)
    }

    /**
     * Maps a countdown state onto the countdown group and the description text. The checks run in
     * a fixed order: ban first, then Expired, then RefreshTime.
     */
    class GameStatusUpdater(
        private val views: FragmentObsanorTopInfoBinding,
        private val fragment: ObsanorTopInfoFragment<*>) {
        fun dispatchState(state: LotteryViewModel.RefreshTimeState?) {
            val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
            // Because the ban check comes first, a banned game shows its notice whatever the state
            // is. A null state, or any state other than Expired or RefreshTime, leaves every view
            // as it was.
            when {
                // A banned game shows a notice instead of the countdown
                gameData?.ban == 1 -> {
                    views.groupCountDown.visibility = View.GONE
                    views.tvDescription.visibility = View.VISIBLE
                    views.tvDescription.setText(R.string.game_banned_tip)
                }
                // An ended countdown also writes "0" into tvItemCount, overwriting whatever
                // ItemCountUpdater last put there.
                state is LotteryViewModel.RefreshTimeState.Expired -> {
                    views.groupCountDown.visibility = View.GONE
                    views.tvDescription.visibility = View.VISIBLE
                    views.tvDescription.setText(R.string.countdown_ended_tip)
                    views.tvItemCount.text = "0"
                }
                state is LotteryViewModel.RefreshTimeState.RefreshTime -> {
                    views.groupCountDown.visibility = View.VISIBLE
                    views.tvDescription.visibility = View.GONE
                    // Two parts mean minutes and seconds only, so the hour field is hidden
                    if (state.time.size == 2) {
                        // The hour field and its two dots are toggled through fragment.binding,
                        // the fragment's own binding property, while the digit texts go through
                        // views.
                        fragment.binding.tvHour.visibility = View.GONE
                        fragment.binding.vDot3.visibility = View.GONE
                        fragment.binding.vDot4.visibility = View.GONE
                        views.tvMinute.text = state.time[0]
                        views.tvSecond.text = state.time[1]
                    } else {
                        // Any size other than two is read as hour, minute and second from indexes
                        // 0 to 2, so such a list must hold at least three entries. For example,
                        // ["01","05","09"] shows 01, 05 and 09, with the hour field and both dots
                        // visible.
                        fragment.binding.tvHour.visibility = View.VISIBLE
                        fragment.binding.vDot3.visibility = View.VISIBLE
                        fragment.binding.vDot4.visibility = View.VISIBLE
                        views.tvHour.text = state.time[0]
                        views.tvMinute.text = state.time[1]
                        views.tvSecond.text = state.time[2]
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows only how many records arrived, never their contents; an empty list shows "0".
     */
    class ItemCountUpdater(
        private val views: FragmentObsanorTopInfoBinding
    ) {
        fun dispatchItems(items: List<Any>) {
            views.tvItemCount.text = items.size.toString()
        }
    }

    /**
     * Loads the bet-count icon, whose URL OnlineResourceManager.staticObsanor resolves from an
     * icon name, into the given view. A null view throws NullPointerException before any load
     * starts.
     */
    class BetCountIconLoader(
        private val imageView: ImageView?
    ) {
        fun load() {
            // Under the "ph" country theme the bare name "ic_bet_count" is used. Every other theme
            // gets the name passed through addSkinColorSuffixWithNoFilter first.
            imageView!!.loadInto(
                url = OnlineResourceManager.staticObsanor(
                    if (AppConfig.getCountryTheme() != "ph")
                        "ic_bet_count".addSkinColorSuffixWithNoFilter()
                    else
                        "ic_bet_count"
                )
            )
        }
    }

    /**
     * Only a TurnState.Turn value updates the round text; any other state, including null, keeps
     * the previous text.
     */
    class GameTurnNumUpdater(
        private val views: FragmentObsanorTopInfoBinding
    ) {
        fun dispatchState(state: LotteryViewModel.TurnState?) {
            if (state is LotteryViewModel.TurnState.Turn) {
                val turn = state.turn
                val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
                // gameId is null when no game data is cached for lastGameCode or its gameId is
                // null. That null is passed straight on to the formatter.
                val gameId = gameData?.gameId?.toInt()
                // with(GameConfigManager) brings the gameTurnNumFormatByHighLevel extension into
                // scope so it can be called on the turn value.
                views.tvTurnNum.text = with(GameConfigManager) { turn.gameTurnNumFormatByHighLevel(gameId) }
            }
        }
    }

    class SharedViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) {
        /**
         * The provider is keyed to the host activity of the constructor's fragment. Every fragment
         * in that activity that asks for LotteryViewModel with this factory therefore gets one
         * shared instance.
         */
        fun getSharedViewModel(it: Fragment): LotteryViewModel {
            return ViewModelProvider(fragment.requireActivity(), factory)
                .get(LotteryViewModel::class.java)
        }
    }

    class FragmentBindingFactory(
        private val fragment: Fragment,
        private val container: android.view.ViewGroup?,
        private val attachToParent: Boolean,
        private val mode: BindingMode
    ) {
        fun createBinding(it: Fragment): FragmentObsanorTopInfoBinding {
            return BindingUtils.createFragmentBinding(
                fragment,
                FragmentObsanorTopInfoBinding::class.java,
                container,
                attachToParent,
                mode
            )
        }
    }

    /**
     * The order matters: views are styled before any data arrives, the name and game time load
     * next, and collectors are attached last. observeViewModels(this) resolves to the private
     * overload taking the binding, not the public one taking a GameBetViewModel.
     */
    override fun FragmentObsanorTopInfoBinding.bindViews() {

        styleViews(this)

        // Initialize game UI
        bindGameName(this)
        loadGameConfig(this)

        // Observe ViewModel flows
        observeViewModels(this)
    }

    /**
     * Every size and margin below follows one pattern: the dp value times screenScale, any result
     * strictly between 0 and 1 raised to 1, then MathUtils.round. For example, at screenScale 0.3
     * the 1dp divider gives 0.3, which becomes 1.0 before rounding, while a result of 0 stays 0.
     * Text sizes and corner radii skip the clamp and the rounding and are used as raw floats.
     */
    private fun styleViews(binding: FragmentObsanorTopInfoBinding) {
        // Scale factor for converting dp values to pixels
        val screenScale = FontUtils.getScreenScale()

        val mainContainer = binding.root

        // Set main container height to 45dp
        var containerHeightPx: Float = 45 * screenScale
        val clampedContainerHeight = if (containerHeightPx > 0.0F && containerHeightPx < 1.0F) 1.0F else containerHeightPx
        containerHeightPx = MathUtils.round(clampedContainerHeight).toFloat()
        // At screenScale 2.0 the bar height is 90.0 before rounding; setHeight receives it after
        // the conversion with toInt.
        setHeight(mainContainer, containerHeightPx.toInt())

        val divider = binding.divider

        // Set divider height to 1dp
        val clampedDividerHeight = if (1 * screenScale > 0.0F && 1 * screenScale < 1.0F) 1.0F else 1 * screenScale
        val dividerHeightPx: Float = MathUtils.round(clampedDividerHeight).toFloat()
        setSize(divider, height = dividerHeightPx.toInt())

        // Divider start and end margins (12dp)
        val clampedDividerMarginStart = if (screenScale * 12f > 0.0F && screenScale * 12f < 1.0F) 1.0F else screenScale * 12f
        val dividerMarginStart: Float = MathUtils.round(clampedDividerMarginStart).toFloat()
        val clampedDividerMarginEnd = if (screenScale * 12f > 0.0F && screenScale * 12f < 1.0F) 1.0F else screenScale * 12f
        val dividerMarginEnd: Float = MathUtils.round(clampedDividerMarginEnd).toFloat()

        updateMargins(divider, start = dividerMarginStart.toInt(), end = dividerMarginEnd.toInt())

        // GradientDrawable for the divider
        val dividerDrawable = GradientDrawable()
        dividerDrawable.setShape(0) // RECTANGLE
        dividerDrawable.setCornerRadius(5 * screenScale) // 5dp corner radius

        // Drawable height (0.7dp)
        val drawableHeight = screenScale * 0.7
        // This value is computed in Double because 0.7 is a Double literal. At screenScale 1.0 the
        // result is 0.7, which is raised to 1.0 before rounding.
        val drawableHeightPx: Int = MathUtils.round(if (drawableHeight > 0.0 && drawableHeight < 1.0) 1.0 else drawableHeight).toInt()

        // Drawable size and color #E5EAEC
        dividerDrawable.setSize(-1, drawableHeightPx) // -1: no intrinsic width
        dividerDrawable.setColor(Color.parseColor("#E5EAEC"))
        divider.setBackground(dividerDrawable)

        val gameNameTextView = binding.gameName

        // Game name start margin (12dp)
        val clampedGameNameMargin = if (screenScale * 12f > 0.0F && screenScale * 12f < 1.0F) 1.0F else screenScale * 12f
        val gameNameMarginStart: Float = MathUtils.round(clampedGameNameMargin).toFloat()

        updateMargins(gameNameTextView, start = gameNameMarginStart.toInt())

        // Game name text size 16dp, in pixels
        val gameNameTextSizeSp: Float = 16 * screenScale
        // COMPLEX_UNIT_PX bypasses the system font-size setting, so this text scales only with
        // screenScale. The same holds for every setTextSize call in this method.
        gameNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, gameNameTextSizeSp)

        val closeButton = binding.closeButton

        // Close button width and height (12dp)
        val clampedCloseButtonWidth = if (screenScale * 12f > 0.0F && screenScale * 12f < 1.0F) 1.0F else screenScale * 12f
        val closeButtonWidth: Float = MathUtils.round(clampedCloseButtonWidth).toFloat()
        val clampedCloseButtonHeight = if (screenScale * 12f > 0.0F && screenScale * 12f < 1.0F) 1.0F else screenScale * 12f
        val closeButtonHeight: Float = MathUtils.round(clampedCloseButtonHeight).toFloat()

        setSize(closeButton, closeButtonWidth.toInt(), closeButtonHeight.toInt())

        // Close button start margin (6dp)
        val clampedCloseButtonMargin = if (screenScale * 6f > 0.0F && screenScale * 6f < 1.0F) 1.0F else screenScale * 6f
        val closeButtonMarginStart: Float = MathUtils.round(clampedCloseButtonMargin).toFloat()

        updateMargins(closeButton, start = closeButtonMarginStart.toInt())

        // onActionClick reads gameConfigViewModel, so that field must be set before the first tap.
        closeButton.setOnClickListener { view -> onActionClick(view) }

        val statusBadge = binding.statusBadge

        // Status badge size 28x28dp
        val clampedStatusBadgeWidth = if (screenScale * 28f > 0.0F && screenScale * 28f < 1.0F) 1.0F else screenScale * 28f
        val statusBadgeWidth: Float = MathUtils.round(clampedStatusBadgeWidth).toFloat()
        val clampedStatusBadgeHeight = if (screenScale * 28f > 0.0F && screenScale * 28f < 1.0F) 1.0F else screenScale * 28f
        val statusBadgeHeight: Float = MathUtils.round(clampedStatusBadgeHeight).toFloat()

        setSize(statusBadge, statusBadgeWidth.toInt(), statusBadgeHeight.toInt())

        // Status badge end margin (12dp)
        val clampedStatusBadgeMargin = if (screenScale * 12f > 0.0F && screenScale * 12f < 1.0F) 1.0F else screenScale * 12f
        val statusBadgeMarginEnd: Float = MathUtils.round(clampedStatusBadgeMargin).toFloat()

        updateMargins(statusBadge, end = statusBadgeMarginEnd.toInt())

        // Text size 16dp, in pixels
        val statusBadgeTextSize = 16 * screenScale
        statusBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, statusBadgeTextSize)

        // Rounded background (4dp)
        val statusBadgeDrawable = GradientDrawable()
        val statusBadgeRadius = 4 * screenScale
        statusBadgeDrawable.setCornerRadius(statusBadgeRadius)
        // The status, turn and period badges share the color resource C1. Each badge still gets
        // its own GradientDrawable, so changing one background later does not alter the others.
        val colorRes = AppColors.C1
        statusBadgeDrawable.setColor(statusBadge.getContext().getColor(colorRes))
        statusBadge.setBackground(statusBadgeDrawable)

        val turnBadge = binding.turnBadge

        // Turn badge size 28x28dp
        val clampedTurnBadgeWidth = if (screenScale * 28f > 0.0F && screenScale * 28f < 1.0F) 1.0F else screenScale * 28f
        val turnBadgeWidth: Float = MathUtils.round(clampedTurnBadgeWidth).toFloat()
        val clampedTurnBadgeHeight = if (screenScale * 28f > 0.0F && screenScale * 28f < 1.0F) 1.0F else screenScale * 28f
        val turnBadgeHeight: Float = MathUtils.round(clampedTurnBadgeHeight).toFloat()

        setSize(turnBadge, turnBadgeWidth.toInt(), turnBadgeHeight.toInt())

        // Turn badge end margin (4dp)
        val clampedTurnBadgeMargin = if (screenScale * 4f > 0.0F && screenScale * 4f < 1.0F) 1.0F else screenScale * 4f
        val turnBadgeMarginEnd: Float = MathUtils.round(clampedTurnBadgeMargin).toFloat()

        updateMargins(turnBadge, end = turnBadgeMarginEnd.toInt())

        // Text size 16dp, in pixels
        val turnBadgeTextSize = 16 * screenScale
        turnBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, turnBadgeTextSize)

        // Rounded background (4dp)
        val turnBadgeDrawable = GradientDrawable()
        val turnBadgeRadius = 4 * screenScale
        turnBadgeDrawable.setCornerRadius(turnBadgeRadius)
        turnBadgeDrawable.setColor(turnBadge.getContext().getColor(colorRes))
        turnBadge.setBackground(turnBadgeDrawable)

        val periodBadge = binding.periodBadge

        // Period badge size 28x28dp
        val clampedPeriodBadgeWidth = if (screenScale * 28f > 0.0F && screenScale * 28f < 1.0F) 1.0F else screenScale * 28f
        val periodBadgeWidth: Float = MathUtils.round(clampedPeriodBadgeWidth).toFloat()
        val clampedPeriodBadgeHeight = if (screenScale * 28f > 0.0F && screenScale * 28f < 1.0F) 1.0F else screenScale * 28f
        val periodBadgeHeight: Float = MathUtils.round(clampedPeriodBadgeHeight).toFloat()

        setSize(periodBadge, periodBadgeWidth.toInt(), periodBadgeHeight.toInt())

        // Period badge end margin (4dp)
        val clampedPeriodBadgeMargin = if (screenScale * 4f > 0.0F && screenScale * 4f < 1.0F) 1.0F else screenScale * 4f
        val periodBadgeMarginEnd: Float = MathUtils.round(clampedPeriodBadgeMargin).toFloat()

        updateMargins(periodBadge, end = periodBadgeMarginEnd.toInt())

        // Text size 16dp, in pixels
        val periodBadgeTextSize = 16 * screenScale
        periodBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, periodBadgeTextSize)

        // Rounded background (4dp)
        val periodBadgeDrawable = GradientDrawable()
        val periodBadgeRadius = screenScale * 4f
        periodBadgeDrawable.setCornerRadius(periodBadgeRadius)
        periodBadgeDrawable.setColor(periodBadge.getContext().getColor(colorRes))
        periodBadge.setBackground(periodBadgeDrawable)

        // The four dots differ only in where their margin goes: dot1 and dot3 take a 4dp end
        // margin, while dot2 and dot4 take a 4dp top margin.
        val dotSeparator1 = binding.dot1

        // Dot size 2x2dp
        val clampedDot1Width = if (2 * screenScale > 0.0F && 2 * screenScale < 1.0F) 1.0F else 2 * screenScale
        val dotSeparator1Width: Float = MathUtils.round(clampedDot1Width).toFloat()
        val clampedDot1Height = if (screenScale * 2f > 0.0F && screenScale * 2f < 1.0F) 1.0F else screenScale * 2f
        val dotSeparator1Height: Float = MathUtils.round(clampedDot1Height).toFloat()

        setSize(dotSeparator1, dotSeparator1Width.toInt(), dotSeparator1Height.toInt())

        // Dot end margin (4dp)
        val clampedDot1Margin = if (screenScale * 4f > 0.0F && screenScale * 4f < 1.0F) 1.0F else screenScale * 4f
        val dotSeparator1MarginEnd: Float = MathUtils.round(clampedDot1Margin).toFloat()

        updateMargins(dotSeparator1, end = dotSeparator1MarginEnd.toInt())

        // Rounded background (0.5dp), color #5F616D
        val dotSeparator1Drawable = GradientDrawable()
        // The radius is not clamped, so at screenScale 1.0 it stays 0.5 px, unlike the 2dp size,
        // which goes through the clamp-and-round pattern.
        val dotSeparator1Radius: Double = 0.5 * screenScale
        dotSeparator1Drawable.setCornerRadius(dotSeparator1Radius.toFloat())
        dotSeparator1Drawable.setColor(Color.parseColor("#5F616D"))
        dotSeparator1.setBackground(dotSeparator1Drawable)

        val dotSeparator2 = binding.dot2

        // Dot size 2x2dp
        val clampedDot2Width = if (2 * screenScale > 0.0F && 2 * screenScale < 1.0F) 1.0F else 2 * screenScale
        val dotSeparator2Width: Float = MathUtils.round(clampedDot2Width).toFloat()
        val clampedDot2Height = if (screenScale * 2f > 0.0F && screenScale * 2f < 1.0F) 1.0F else screenScale * 2f
        val dotSeparator2Height: Float = MathUtils.round(clampedDot2Height).toFloat()

        setSize(dotSeparator2, dotSeparator2Width.toInt(), dotSeparator2Height.toInt())

        // Dot top margin (4dp)
        val clampedDot2Margin = if (screenScale * 4f > 0.0F && screenScale * 4f < 1.0F) 1.0F else screenScale * 4f
        val dotSeparator2MarginTop: Float = MathUtils.round(clampedDot2Margin).toFloat()

        updateMargins(dotSeparator2, top = dotSeparator2MarginTop.toInt())

        // Rounded background (0.5dp), color #5F616D
        val dotSeparator2Drawable = GradientDrawable()
        val dotSeparator2Radius: Double = 0.5 * screenScale
        dotSeparator2Drawable.setCornerRadius(dotSeparator2Radius.toFloat())
        dotSeparator2Drawable.setColor(Color.parseColor("#5F616D"))
        dotSeparator2.setBackground(dotSeparator2Drawable)

        val dotSeparator3 = binding.dot3

        // Dot size 2x2dp
        val clampedDot3Width = if (2 * screenScale > 0.0F && 2 * screenScale < 1.0F) 1.0F else 2 * screenScale
        val dotSeparator3Width: Float = MathUtils.round(clampedDot3Width).toFloat()
        val clampedDot3Height = if (screenScale * 2f > 0.0F && screenScale * 2f < 1.0F) 1.0F else screenScale * 2f
        val dotSeparator3Height: Float = MathUtils.round(clampedDot3Height).toFloat()

        setSize(dotSeparator3, dotSeparator3Width.toInt(), dotSeparator3Height.toInt())

        // Dot end margin (4dp)
        val clampedDot3Margin = if (screenScale * 4f > 0.0F && screenScale * 4f < 1.0F) 1.0F else screenScale * 4f
        val dotSeparator3MarginEnd: Float = MathUtils.round(clampedDot3Margin).toFloat()

        updateMargins(dotSeparator3, end = dotSeparator3MarginEnd.toInt())

        // Rounded background (0.5dp), color #5F616D
        val dotSeparator3Drawable = GradientDrawable()
        val dotSeparator3Radius: Double = 0.5 * screenScale
        dotSeparator3Drawable.setCornerRadius(dotSeparator3Radius.toFloat())
        dotSeparator3Drawable.setColor(Color.parseColor("#5F616D"))
        dotSeparator3.setBackground(dotSeparator3Drawable)

        val dotSeparator4 = binding.dot4

        // Dot size 2x2dp
        val clampedDot4Width = if (2 * screenScale > 0.0F && 2 * screenScale < 1.0F) 1.0F else 2 * screenScale
        val dotSeparator4Width: Float = MathUtils.round(clampedDot4Width).toFloat()
        val clampedDot4Height = if (screenScale * 2f > 0.0F && screenScale * 2f < 1.0F) 1.0F else screenScale * 2f
        val dotSeparator4Height: Float = MathUtils.round(clampedDot4Height).toFloat()

        setSize(dotSeparator4, dotSeparator4Width.toInt(), dotSeparator4Height.toInt())

        // Dot top margin (4dp)
        val clampedDot4Margin = if (screenScale * 4f > 0.0F && screenScale * 4f < 1.0F) 1.0F else screenScale * 4f
        val dotSeparator4MarginTop: Float = MathUtils.round(clampedDot4Margin).toFloat()

        updateMargins(dotSeparator4, top = dotSeparator4MarginTop.toInt())

        // Rounded background (0.5dp), color #5F616D
        val dotSeparator4Drawable = GradientDrawable()
        val dotSeparator4Radius: Double = 0.5 * screenScale
        dotSeparator4Drawable.setCornerRadius(dotSeparator4Radius.toFloat())
        dotSeparator4Drawable.setColor(Color.parseColor("#5F616D"))
        dotSeparator4.setBackground(dotSeparator4Drawable)

        val labelTextView = binding.label

        // Label end margin (8dp)
        val clampedLabelMargin = if (8 * screenScale > 0.0F && 8 * screenScale < 1.0F) 1.0F else 8 * screenScale
        val labelMarginEnd: Float = MathUtils.round(clampedLabelMargin).toFloat()

        updateMargins(labelTextView, end = labelMarginEnd.toInt())

        // Label text size 14dp, in pixels
        val labelTextSize: Float = 14 * screenScale
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)

        val captionTextView = binding.caption

        // Caption end margin (12dp)
        val clampedCaptionMargin = if (screenScale * 12f > 0.0F && screenScale * 12f < 1.0F) 1.0F else screenScale * 12f
        val captionMarginEnd: Float = MathUtils.round(clampedCaptionMargin).toFloat()

        updateMargins(captionTextView, end = captionMarginEnd.toInt())

        // Caption text size 16dp, in pixels
        val captionTextSize: Float = 16 * screenScale
        captionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, captionTextSize)

        val panelView = binding.panel

        // Panel size: width=58dp, height=24dp
        val panelWidthRaw: Float = 58 * screenScale
        val clampedPanelWidth: Float = if (panelWidthRaw > 0.0F && panelWidthRaw < 1.0F) 1.0F else panelWidthRaw
        val panelWidth: Float = MathUtils.round(clampedPanelWidth).toFloat()
        val panelHeightRaw: Float = 24 * screenScale
        val clampedPanelHeight: Float = if (panelHeightRaw > 0.0F && panelHeightRaw < 1.0F) 1.0F else panelHeightRaw
        val panelHeight: Float = MathUtils.round(clampedPanelHeight).toFloat()
        // At screenScale 1.5 the panel is 87 by 36 before rounding.
        setSize(panelView, panelWidth.toInt(), panelHeight.toInt())

        // Rectangle background with 6dp corners, color #F4F4F4
        val panelDrawable = GradientDrawable()
        panelDrawable.setShape(0) // RECTANGLE
        val panelRadius: Float = 6 * screenScale
        panelDrawable.setCornerRadius(panelRadius)
        panelDrawable.setColor(Color.parseColor("#F4F4F4"))
        panelView.setBackground(panelDrawable)

        val indicatorView = binding.indicator

        // Indicator size: width=11dp, height=11dp
        val indicatorWidthRaw: Float = 11 * screenScale
        val clampedIndicatorWidth: Float = if (indicatorWidthRaw > 0.0F && indicatorWidthRaw < 1.0F) 1.0F else indicatorWidthRaw
        val indicatorWidth: Float = MathUtils.round(clampedIndicatorWidth).toFloat()
        val indicatorHeightRaw: Float = 11 * screenScale
        val clampedIndicatorHeight: Float = if (indicatorHeightRaw > 0.0F && indicatorHeightRaw < 1.0F) 1.0F else indicatorHeightRaw
        val indicatorHeight: Float = MathUtils.round(clampedIndicatorHeight).toFloat()
        setSize(indicatorView, indicatorWidth.toInt(), indicatorHeight.toInt())

        // Indicator start margin (6.5dp)
        val indicatorMarginRaw: Double = 6.5 * screenScale
        // Half-dp margins are computed in Double. At screenScale 1.0 this one is 6.5 before
        // rounding, so the final pixel count depends on how MathUtils.round treats halves; the
        // 2.5dp icon margin below is handled the same way.
        val clampedIndicatorMargin: Double = if (indicatorMarginRaw > 0.0 && indicatorMarginRaw < 1.0) 1.0 else indicatorMarginRaw
        val indicatorMarginStart: Int = MathUtils.round(clampedIndicatorMargin).toInt()

        updateMargins(indicatorView, start = indicatorMarginStart)

        // Oval background
        val indicatorDrawable = GradientDrawable()
        indicatorDrawable.setShape(1) // OVAL

        // Stroke width 5dp with color #333CC878, fill #3CC878
        val strokeWidthRaw: Float = 5 * screenScale
        val clampedStrokeWidth: Float = if (strokeWidthRaw > 0.0F && strokeWidthRaw < 1.0F) 1.0F else strokeWidthRaw
        val strokeWidth: Int = MathUtils.round(clampedStrokeWidth).toInt()
        // parseColor reads the eight-digit form with alpha first. The stroke is therefore the
        // fill's RGB value at partial opacity.
        indicatorDrawable.setStroke(strokeWidth, Color.parseColor("#333CC878"))
        indicatorDrawable.setColor(Color.parseColor("#3CC878"))

        indicatorView.setBackground(indicatorDrawable)

        val iconImageView = binding.icon

        // Icon size: width=12dp, height=12dp
        val iconWidthRaw: Float = 12 * screenScale
        val clampedIconWidth: Float = if (iconWidthRaw > 0.0F && iconWidthRaw < 1.0F) 1.0F else iconWidthRaw
        val iconWidth: Float = MathUtils.round(clampedIconWidth).toFloat()
        val iconHeightRaw: Float = 12 * screenScale
        val clampedIconHeight: Float = if (iconHeightRaw > 0.0F && iconHeightRaw < 1.0F) 1.0F else iconHeightRaw
        val iconHeight: Float = MathUtils.round(clampedIconHeight).toFloat()
        setSize(iconImageView, iconWidth.toInt(), iconHeight.toInt())

        // Icon start margin (2.5dp)
        val iconMarginRaw: Double = 2.5 * screenScale
        val clampedIconMargin: Double = if (iconMarginRaw > 0.0 && iconMarginRaw < 1.0) 1.0 else iconMarginRaw
        val iconMarginStart: Int = MathUtils.round(clampedIconMargin).toInt()

        updateMargins(iconImageView, start = iconMarginStart)

        // Icon setup runs in a coroutine bound to the view
        iconImageView.let { imageView ->
            imageView.launchOnViewLifecycle {
                // The loader runs in a coroutine scope tied to the icon view, so its work ends with
                // the view rather than the fragment.
                BetCountIconLoader(imageView).load()
            }
        }

        val countTextView = binding.countText

        // Count text start margin (2dp) and end margin (6dp)
        val clampedCountMarginStart = if (screenScale * 2f > 0.0F && screenScale * 2f < 1.0F) 1.0F else screenScale * 2f
        val countMarginStart: Float = MathUtils.round(clampedCountMarginStart).toFloat()
        // The count text's start and end margins differ: 2dp at the start and 6dp at the end.
        val clampedCountMarginEnd = if (screenScale * 6f > 0.0F && screenScale * 6f < 1.0F) 1.0F else screenScale * 6f
        val countMarginEnd: Float = MathUtils.round(clampedCountMarginEnd).toFloat()

        updateMargins(countTextView, start = countMarginStart.toInt(), end = countMarginEnd.toInt())

        // Font weight 500 (Medium)
        FontUtils.applyWeight(countTextView, 500)

        // Count text size 10dp, in pixels
        val countTextSize: Float = 10 * screenScale
        countTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTextSize)

        // The count starts at "0"; no other code in this class writes countText after this.
        countTextView.setText("0")
    }

    // ViewModel for game time, countdown and record data
    private val topInfoViewModel: LotteryViewModel by run {
        // The run block executes while the fragment is being constructed and only fetches the
        // factory; requireActivity sits inside the lambda passed to FragmentBindingProperty.
        val factory = AppViewModelFactory.getInstance()
        FragmentBindingProperty {
            // The provider is keyed to the activity, so the bet dialog and the bet panel read the
            // game time loaded here.
            ViewModelProvider(requireActivity(), factory)[LotteryViewModel::class.java]
        }
    }

    // Layout binding, created in inflate mode
    override val binding: FragmentObsanorTopInfoBinding by FragmentBindingProperty {
        // The binding is created with no parent container, no attachment and INFLATE mode, the
        // same arguments createVb passes through FragmentBindingFactory.
        inflateBinding(this@ObsanorTopInfoFragment, FragmentObsanorTopInfoBinding::class.java, null, false, BindingMode.INFLATE)
    }

    // Shared game view model; must be set before the view is bound
    lateinit var gameConfigViewModel: GameBetViewModel

    /** Hands the host's game view model over before the view is bound (NavObsanorGameActivity). */
    fun observeViewModels(viewModel: GameBetViewModel) {
        // This only stores the reference and observes nothing. bindViews later calls
        // observeViewModels(binding), which reads this field and throws
        // UninitializedPropertyAccessException if it was never set.
        gameConfigViewModel = viewModel
    }

    /**
     * Handles close button click
     * - Briefly disables the button, emits the close-all event and marks the screen as closing
     */
    private fun onActionClick(v: View) {
        ViewUtils.disableBriefly(v)
        gameConfigViewModel.emitStatus(GameBetViewModel.NavEvent.CloseAll)
        gameConfigViewModel.setClosing(true)
    }

    private fun loadGameConfig(binding: FragmentObsanorTopInfoBinding) {
        // ===== RESET VIEWMODEL STATE =====
        topInfoViewModel.reset()

        // ===== LOAD GAME TIME DATA =====

        // Get game information
        val currentShellGame = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)

        // With no cached game data, currentShellGame?.gameId is null and toString() turns it into
        // the string "null", which is what isInstantGameId then receives. Instant games get
        // neither a time load nor a countdown, so their view model keeps the state reset() left it
        // in.
        if (!GameCategories.isInstantGameId(currentShellGame?.gameId.toString())) {
            // Fetch game time data
            topInfoViewModel.loadGameTime()

            // ===== START COUNTDOWN TIMER =====
            topInfoViewModel.startCountdown()
        }
    }

    /**
     * Binds the game name to the UI label
     *
     */
    private fun bindGameName(b: FragmentObsanorTopInfoBinding) {
        // Get current game information from cache
        val currentShellGame = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)

        // Set the game name in the label TextView
        b.gameName.text = currentShellGame?.name
    }

    /**
     * Sets up observers for all ViewModel flows
     *
     */
    private fun observeViewModels(binding: FragmentObsanorTopInfoBinding) {

        // ===== OBSERVE COUNTDOWN TIMER =====
        GameStatusUpdater(binding, this).let { updater -> topInfoViewModel.refreshTimeFlow.launchWhen(viewLifecycleOwner) { updater.dispatchState(it) } }


        // ===== OBSERVE ROUND/TURN NUMBER =====
        GameTurnNumUpdater(binding).let { updater ->
            topInfoViewModel.turnStateFlow.launchWhen(viewLifecycleOwner) { updater.dispatchState(it) } }


        // ===== OBSERVE GAME STATE CHANGES =====
        // Each state is handled once: refresh the name, then reload game time data
        gameConfigViewModel.gameInfoFlow.launchWhen(viewLifecycleOwner) { state ->
            if (state != null) {
                // state.empty acts as a consumed flag: it is set to true before the reload runs,
                // so a value the collector sees again is skipped. A state that arrives with empty
                // already true is ignored entirely.
                if (!state.empty) {
                    state.empty = true
                    // A missing game or a null name leaves the label blank, since
                    // TextView.setText(null) shows no text. loadGameConfig then resets the
                    // LotteryViewModel and, for non-instant games, loads time and starts the
                    // countdown again.
                    bindGameName(binding)
                    loadGameConfig(binding)
                }
            }
        }


        // Record count updates
        ItemCountUpdater(binding).let { updater -> topInfoViewModel.recordFlow.launchWhen(viewLifecycleOwner, Dispatchers.Main) { updater.dispatchItems(it) } }

    }

    /**
     * Called when the fragment is destroyed
     * Resets ViewModel state
     */
    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped LotteryViewModel outlives this fragment, so its state is reset here
        // instead of being left in place for the next reader in the same activity.
        topInfoViewModel.reset()
    }


    /**
     * Lifecycle callback - called when fragment becomes visible
     * Starts the countdown timer
     */
    override fun onResume() {
        super.onResume()
        // This is the same instant-game test as in loadGameConfig; with no cached game data it
        // tests the string "null".
        if (!GameCategories.isInstantGameId(GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId.toString())) {
            topInfoViewModel.startCountdown()
        }
    }

    /**
     * Lifecycle callback - called when fragment is paused
     * Stops the countdown timer
     */
    override fun onPause() {
        super.onPause()
        // cancelCountdown runs for every game, instant or not, while onResume starts the countdown
        // only for non-instant games.
        topInfoViewModel.cancelCountdown()
    }
}
