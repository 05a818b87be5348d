/*
 * Runs a promotional roulette screen. It shows a wheel the user spins for lucky draws, a reward
 * panel with progress toward a withdrawal target, a countdown to the event end, the rules text,
 * and a three-tab list of winners, own prizes and award records. onResume asks the view model for
 * fresh data, and the state flows subscribed in onCreate feed that data into updateRewardUi, the
 * prize-list handler, the wheel and selectTab. A pointer tap starts the spin locally and posts the
 * draw; the result stores pendingReward and scrolls the wheel, and the wheel's finish callback
 * reloads the roulette. Timers, animators and jobs live in fields so onDestroy can cancel them.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import app.roulette.RouletteAdapter2
import app.roulette.RouletteViewModel
import app.roulette.RouletteWinPrizeDialog
import app.roulette.RouletteWithdrawDialog
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.base.ui.BaseEventActivity
import app.common.CurrencyFormat
import app.common.NavBarUtil
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.display.FontUtils as DensityUtil
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R
import app.theme.ClassRegistry
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui2.RichDialog
import app.viewbinding.activityViewModel
import app.viewbinding.viewBinding
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoulettePrizeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityRouletteDetailBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import java.util.TimeZone

/** Shows the pointer hint with its top-left corner at ([x], [y]) of its parent. */
private fun View.showAt(x: Int, y: Int) {
    // Setting x and y moves the view by adjusting its translation, so it lands at these
    // coordinates whatever its layout position is.
    this.x = x.toFloat()
    this.y = y.toFloat()
    visibility = View.VISIBLE
}

/** A list that is not touchable ignores drags (its rows are moved by the auto-scroll only). */
private fun RecyclerView.setTouchable(touchable: Boolean) {
    // A listener that returns true consumes every touch, so dragging cannot scroll the list; null
    // restores normal touch handling. Programmatic scrolls such as scrollToPosition still move the
    // list either way.
    setOnTouchListener(if (touchable) null else View.OnTouchListener { _, _ -> true })
}

/**
 * Its fields carry state between the flow callbacks, the click handlers and onDestroy, so each
 * callback sees what the previous one left behind.
 */
class RouletteDetailActivity : BaseEventActivity() {

    /**
     * Obtained through the shared factory at activity scope; the internal helpers in this module
     * read its lists and states too.
     */
    internal val viewModel: RouletteViewModel by activityViewModel(AppViewModelFactory.getInstance())

    private val binding: ActivityRouletteDetailBinding by viewBinding(BindingMode.INFLATE)

    // Reward amount from the last lucky draw, shown in the prize dialog on the next roulette update.
    private var pendingReward: Double = 0.0

    // Set when a spin starts, so the next counter update waits for the wheel to stop.
    private var isRolling: Boolean = false

    // Countdown timer for the activity deadline, cancelled in onDestroy.
    internal var countDownTimer: CountDownTimer? = null

    // Reward amount count-up animator, cancelled in onDestroy.
    private var rewardAnimator: ValueAnimator? = null

    // Cancelled in onDestroy.
    private var pulseAnimator: ValueAnimator? = null

    // Adapter bound to the information list.
    internal val informationAdapter: RouletteAdapter2 by lazy { RouletteAdapter2() }

    /**
     * Created on first use with this activity as its context.
     */
    internal val smoothScroller: LinearSmoothScroller by lazy { CenterSmoothScroller(this) }

    // Auto-scroll job for the information list, restarted whenever a tab is selected.
    private var pageJob: Job? = null

    // Cancelled in onDestroy.
    private var secondJob: Job? = null

    /**
     * Built once at construction from the adapter's activityType at that moment, so later type
     * changes do not resize it. informationAdapter is declared above, which lets its lazy value be
     * read here. The dashed rows fill the list while real data is empty.
     */
    private val placeholderRows = List(informationAdapter.activityType.pageSize) { RouletteItem("------", "------", "------") }

    /**
     * The list is shared by every instance of the activity rather than built per screen.
     */
    companion object {
        // Eight empty prize slots.
        internal val placeholderPrizes = List(8) { RoulettePrizeOutput.Data() }
    }

    /**
     * The order matters: the content view is set before the views are configured, and the flows
     * are subscribed only after bindViews and bindStaticViews, so every handler finds its views
     * ready. The data itself is requested in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lay out behind a transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Because the layout extends under the status bar, bindViews gives vStatusBar the status
        // bar's height to push the content below it.
        window.statusBarColor = Color.TRANSPARENT

        binding.bindViews()
        // setOnClickListener in bindViews makes btnWithdraw clickable. This call runs afterwards
        // and turns clickability off again; swapping the two calls would leave the button active
        // before any data arrives.
        binding.bindStaticViews()

        // Roulette data loaded: load its reward list and refresh the reward panel.
        viewModel.bonusState.launchWhen(this) {
            // A missing id is passed as 0L.
            viewModel.loadRewardList(it.id ?: 0L)
            binding.updateRewardUi(it)
            // Loading was switched on in onResume; it is switched off here after a roulette
            // update, or in the winningState handler after a failed draw.
            mainViewModel.setLoading(false)
        }

        viewModel.prizeListState.launchWhen(this, action = RoulettePrizeListHandler(binding))

        // Lucky draw result: keep the reward for the prize dialog and scroll the wheel to the result.
        viewModel.luckyDrawState.launchWhen(this) {
            // A missing amount becomes 0.0, which updateRewardUi reads as "no reward pending". A
            // missing prize id leaves the wheel where it is.
            pendingReward = it.second ?: 0.0
            it.first?.let { prizeId -> binding.rouletteView.scrollToPrize(prizeId) }
        }

        // Reload the information list.
        viewModel.awardRecordListState.launchWhen(this) {
            // selectTab returns early for a tab that is already selected. So this repopulates the
            // list only when the activity information tab is not the current one.
            refreshInformationTab(binding)
        }

        viewModel.rouletteState.launchWhen(this) {
            // Launched on the IO dispatcher inside lifecycleScope, so the reveal work is cancelled
            // when the activity is destroyed.
            lifecycleScope.launch(IoDispatcher.get()) { AwardRecordRevealTask(this@RouletteDetailActivity, binding).reveal() }
        }

        // Lucky draw failed: close the loading state, reset the wheel and show the message.
        viewModel.winningState.launchWhen(this) { result ->
            mainViewModel.setLoading(false)
            // The pointer tap already lowered the shown counter and started the spin. Both are
            // undone here from PromotionManager.drawTimes.
            binding.rouletteView.resetRotation()
            binding.rouletteView.setRouletteCounter(PromotionManager.drawTimes)
            showMessageDialogWithAction(result.first?.msg) {
                // When the flag is true, navigation to the home page happens only after the user
                // acts on the message dialog.
                if (result.second) {
                    PopupManager.navigate(this@RouletteDetailActivity, NavPage.Main.Home())
                }
            }
        }
    }

    override fun onDestroy() {
        // Each handle is cancelled and then cleared before super.onDestroy, so no timer, animator
        // or coroutine keeps writing to views of a destroyed activity.
        pageJob?.cancel()
        pageJob = null
        secondJob?.cancel()
        secondJob = null
        countDownTimer?.cancel()
        countDownTimer = null
        rewardAnimator?.cancel()
        rewardAnimator = null
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroy()
    }

    /**
     * Runs on every resume, so returning from login or another screen refreshes the
     * login-dependent views and reloads all four data sets.
     */
    override fun onResume() {
        super.onResume()
        binding.updateLoginViews()
        mainViewModel.setLoading(true)
        viewModel.loadRoulette()
        viewModel.loadPrize()
        viewModel.loadWinningList()
        viewModel.loadRecordPage()
    }

    /**
     * Converts a dp value to pixels, rounding it and keeping small positive values at one pixel.
     */
    private fun dp(value: Float): Int {
        // Positive values under one pixel become 1, while zero and negatives pass through. For
        // example, at density 2.75, 0.3 dp gives 0.825 px, which becomes 1; 36 dp gives 99 px; and
        // -7 dp gives -19.25, which rounds to -19.
        val px = DensityUtil.density() * value
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    /**
     * Double overload for half-dp sizes such as 1.5 and 34.5. At density 2, 34.5 dp gives 69 px.
     */
    private fun dp(value: Double): Int {
        val px = DensityUtil.density() * value
        return (if (px > 0.0 && px < 1.0) 1.0 else px).roundToInt()
    }

    private fun ActivityRouletteDetailBinding.bindViews() {
        // The spacer takes the status bar height so the content starts below the transparent bar.
        vStatusBar.setHeight(NavBarUtil.statusBarHeight(this@RouletteDetailActivity))

        // Scale the full-screen background to the 390 dp design width.
        ivBackground.loadInto(
            OnlineResourceManager.staticRouletteUrl(OnlineResourceManager.RouletteType.DETAIL, "bg_roulette_detail_full_screen"),
            onSuccess = { drawable ->
                val scale = dp(390f).toFloat() / drawable.intrinsicWidth
                ivBackground.scaleType = ImageView.ScaleType.MATRIX
                ivBackground.imageMatrix = Matrix().apply { setScale(scale, scale) }
            }
        )

        btnBack.setSize(
            dp(36f),
            dp(36f),
        )
        btnBack.setMargins(
            dp(4f),
            dp(7f),
        )
        val backPadding = dp(8f)
        // 8 dp of padding on each side of the 36 dp button leaves a 20 dp area for the icon.
        btnBack.setPadding(backPadding, backPadding, backPadding, backPadding)
        btnBack.setOnClickListener {
            finish()
        }

        btnPointer.setSize(
            dp(28f),
            dp(28f),
        )
        val pointerPadding = dp(6f)
        // 6 dp of padding inside the 28 dp button leaves 16 dp for the icon.
        btnPointer.setPadding(pointerPadding, pointerPadding, pointerPadding, pointerPadding)
        btnPointer.setOnClickListener {
            // Places pointerView at tvPointerHint's current position. Nothing in this class hides
            // it again.
            pointerView.showAt(
                tvPointerHint.x.toInt(),
                tvPointerHint.y.toInt(),
            )
        }

        tvSign.setMargins(start = dp(32f))

        tvPrize.setMargins(
            start = dp(3f),
            top = dp(76f),
            end = dp(4f),
        )

        btnWithdraw.setSize(
            dp(89f),
            dp(28f),
        )
        btnWithdraw.setMargins(end = dp(32f))
        btnWithdraw.setPadding(dp(8f), 0, dp(8f), 0)
        // Taps reach this listener only while updateRewardUi leaves the button clickable, which
        // happens when progress reaches 100 percent.
        btnWithdraw.setOnClickListener {
            showWithdrawDialog()
        }

        vClickEffect.setSize(
            dp(40f),
            dp(40f),
        )
        vFinger.setSize(
            dp(23f),
            dp(41f),
        )
        vFinger.setMargins(
            start = dp(30f),
            top = dp(10f),
        )
        progressIndicator.setSize(
            dp(326f),
            dp(6f),
        )
        progressIndicator.setMargins(top = dp(115f))
        // The track thickness equals the 6 dp height set above, so the bar fills the view
        // vertically.
        progressIndicator.setTrackThickness(dp(6f))
        // Cap the progression with a rounded end.
        progressIndicator.setTrackCornerRadius(dp(4f))

        tvDeadline.setMargins(
            top = dp(8f),
        )

        vAgentInviteStroke.setSize(
            width = dp(358f),
            height = dp(48f)
        )
        // Fades from opaque to transparent every 150 ms and restarts each time, so the stroke
        // blinks continuously for as long as the view shows.
        vAgentInviteStroke.startAnimation(AlphaAnimation(1f, 0f).apply {
            repeatCount = Animation.INFINITE
            duration = 150L
        })

        ivBanner.setSize(
            width = dp(366f),
            height = dp(136f)
        )
        ivBanner.setMargins(top = dp(32f))
        // The banner image is picked per language through xLang in the resource name.
        ivBanner.loadInto(
            OnlineResourceManager.staticRouletteUrl(
                OnlineResourceManager.RouletteType.DETAIL,
                "ic_roulette_detail_banner_${AppConfigManager.xLang}"
            )
        )
        tvDesc2.setMargins(
            start = dp(20f),
            top = dp(524f),
            end = dp(20f),
        )

        btnInvite.setSize(
            width = dp(350f),
            height = dp(40f)
        )
        btnInvite.setMargins(
            top = dp(16f),
        )
        btnInvite.setOnClickListener {
            showInviteDialog()
        }

        ivInviteIcon.setSize(
            width = dp(24f),
            height = dp(24f)
        )
        ivInviteIcon.setMargins(
            end = dp(8f),
        )
        llTabContainer.setHeight(
            height = dp(36f)
        )
        llTabContainer.setMargins(top = dp(14f))

        tvActivityInformation.setMargins(dp(4f), dp(4f), dp(2f), dp(4f))
        tvActivityInformation.setPadding(dp(12f), 0, dp(12f), 0)
        tvActivityInformation.setOnClickListener {
            selectTab(tvActivityInformation)
        }

        tvMyDetails.setMargins(dp(2f), dp(4f), dp(4f), dp(4f))
        tvMyDetails.setPadding(dp(12f), 0, dp(12f), 0)
        tvMyDetails.setOnClickListener {
            selectTab(tvMyDetails)
        }

        tvAwardRecord.setMargins(dp(2f), dp(4f), dp(4f), dp(4f))
        tvAwardRecord.setPadding(dp(12f), 0, dp(12f), 0)
        tvAwardRecord.setOnClickListener {
            selectTab(tvAwardRecord)
        }
        cardRewardPanel.setSize(
            width = dp(354f),
            height = dp(140f)
        )
        cardRewardPanel.setMargins(
            top = dp(13f)
        )
        ivNoData.setSize(
            width = dp(120f),
            height = dp(100f)
        )
        // The negative margin pulls the text 7 dp up toward the image; dp keeps negative values
        // unclamped.
        tvNoData.setMargins(
            top = dp(-7f)
        )

        // Uses the Double overload of dp for the half-dp offset.
        vRule.setMargins(top = dp(1.5))

        vRuleStart.setHeight(dp(3f))
        vRuleStart.setMargins(top = dp(34.5))
        vRuleLineEnd.setHeight(dp(3f))

        tvPointerHint.setPadding(dp(27f), 0, dp(27f), dp(2f))
        tvRules.setMargins(
            start = dp(20f),
            end = dp(20f),
            top = dp(30.5),
        )
        // The lineHeight setter needs API 28; on older versions the text keeps its default line
        // spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tvRules.lineHeight = dp(20f)
        }
        tvDesc.setMargins(
            start = dp(20f),
            top = dp(6f),
            end = dp(20f),
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tvDesc.lineHeight = dp(20f)
        }

        rouletteView.setMargins(top = dp(155f))
        rouletteView.type = RouletteType.DETAIL_ACTIVITY
        // After the wheel stops, the roulette data is requested again, so the counter and any
        // pending prize are applied from fresh data.
        rouletteView.whenScrollFinish = {
            viewModel.loadRoulette()
        }
        // Left empty, so nothing extra runs after the scroll finishes.
        rouletteView.afterScrollFinish = {
        }

        rouletteView.onPointerClick = click@{ view ->
            // Guard against repeated taps.
            ViewUtils.disableBriefly(view)

            // Only logged-in users can start a lucky draw, and not once the event has ended.
            if (!LoginManager.isUserLogin()) {
                showLoginDialog()
                return@click
            }
            val data = PromotionManager.rouletteData
            if (data != null) {
                // Status 2 is the value this class treats as the event being over; updateRewardUi
                // uses the same value for the goal dialog.
                if (data.status == 2) {
                    ToastUtils.showToast(this@RouletteDetailActivity, getString(R.string.roulette_event_ended))
                    return@click
                }
            }
            // A null count lets the draw proceed, while a count of exactly 0 ignores the tap
            // without any message.
            if (PromotionManager.drawTimes != null && PromotionManager.drawTimes == 0L) return@click
            // Start the spin immediately, update the remaining draw count, then request the server result.
            rouletteView.setRouletteCounter(PromotionManager.drawTimes?.minus(1) ?: 0L)
            rouletteView.startSpin()
            // Makes the next counter update wait for the wheel to stop.
            isRolling = true
            // The outcome arrives through luckyDrawState on success or winningState on failure.
            viewModel.postLuckyDraw()
        }

        // Starts untouchable; selectTab later enables touch only for the award record tab.
        recyclerView.setTouchable(false)
        recyclerView.adapter = informationAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom, so each scroll-state change there
                // requests another record page. This includes scroll-state changes caused by the
                // auto-scroll, not only drags.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadRecordPage()
                }
            }
        })

    }

    /**
     * Applies a fresh roulette data payload to the reward UI.
     */
    private fun ActivityRouletteDetailBinding.updateRewardUi(data: RouletteOutput.Data?) {
        // A null payload leaves the whole panel unchanged.
        data ?: return
        // Wait for the wheel animation to finish before restoring the draw counter.
        lifecycleScope.launch(IoDispatcher.get()) {
            // After a spin, the counter update waits 4000 ms so it does not change while the wheel
            // still turns. Clearing the flag first means only the first update after a spin is
            // delayed.
            if (isRolling) {
                isRolling = false
                delay(4000L)
            }
            // Guests always see a count of 1; other users see PromotionManager.drawTimes.
            rouletteView.setRouletteCounter(if (LoginManager.isGuestLogin()) 1L else PromotionManager.drawTimes)
        }
        when {
            // A lucky draw reward is pending: show it in the prize dialog.
            pendingReward != 0.0 -> {
                // An existing dialog with this tag is reused and shown again only if hidden;
                // otherwise a new one is created. Because `when` takes the first matching branch,
                // a pending reward wins over the goal dialog.
                val fm = supportFragmentManager
                val tag = RouletteWinPrizeDialog::class.java.simpleName
                val dialog = (fm.findFragmentByTag(tag) as? RouletteWinPrizeDialog)?.apply {
                    if (!isVisible) show(fm, tag)
                } ?: RouletteWinPrizeDialog().also { it.show(fm, tag) }
                dialog.winPrizeType = WinPrizeType.PRIZE
                dialog.prizeAmount = pendingReward
                // Cleared so the next roulette update does not show the same prize again.
                pendingReward = 0.0
            }

            // The event reached its goal: show the goal dialog unless it closes on the same day.
            data.status == 2 && !with(PromotionManager) { this@RouletteDetailActivity.isRouletteCloseAtSameDay() } -> {
                // Reached only when no reward is pending, and it reuses the same dialog tag, so
                // one dialog serves both cases.
                val fm = supportFragmentManager
                val tag = RouletteWinPrizeDialog::class.java.simpleName
                val dialog = (fm.findFragmentByTag(tag) as? RouletteWinPrizeDialog)?.apply {
                    if (!isVisible) show(fm, tag)
                } ?: RouletteWinPrizeDialog().also { it.show(fm, tag) }
                dialog.winPrizeType = WinPrizeType.REACHED_GOAL
            }
        }

        // Display the cumulative reward amount with a count-up animation.
        tvSign.alpha = 1f
        // Restores the full opacity after the dimmed placeholder state set in bindStaticViews.
        tvPrize.alpha = 1f
        // The previous animator is stopped first so two animations never write to tvPrize at once.
        rewardAnimator?.cancel()
        rewardAnimator = null
        // Counts from 0 to rewardMoney, converted to Float, over 2 seconds. A null amount animates
        // 0 to 0.
        rewardAnimator = ValueAnimator.ofFloat(0f, data.rewardMoney?.toFloat() ?: 0f).apply {
            duration = 2000L
            addUpdateListener { animator ->
                tvPrize.text = CurrencyFormat.formatNumber(animator.animatedValue as Float)
            }
            start()
        }

        // Show the target plus the event progress. Withdrawal is enabled once the target is reached.
        val limit = data.rewardMoneyLimit ?: PromotionManager.rewardMoneyLimit ?: 0.0
        // The target comes from the payload first, then from PromotionManager, then 0.0.
        tvRewardLimit.text = "/ ${CurrencyFormat.formatNumber(limit)}"
        if (data.rewardMoneyLimit != null) {
            // Example: a reward of 45 against a limit of 60 gives 75, so the bar shows 75 and
            // withdrawal stays dimmed at 0.4. A reward of 80 gives 133.3, capped to 100, which
            // enables withdrawal. A limit of 0 with a reward of 0 yields NaN, which fails both
            // comparisons and shows 0.
            val percent = ((data.rewardMoney ?: 0.0) / limit * 100).let {
                if (it > 100.0) 100.0 else it
            }
            progressIndicator.setProgressCompat(percent.toInt(), false)
            btnWithdraw.isClickable = percent >= 100.0
            btnWithdraw.alpha = if (percent >= 100.0) 1.0f else 0.4f
        } else {
            // Without a limit in the payload, the bar stays empty and withdrawal stays disabled,
            // even when a fallback limit was shown as text.
            progressIndicator.setProgressCompat(0, false)
            btnWithdraw.isClickable = false
            btnWithdraw.alpha = 0.4f
        }

        // Show the pulsing click hint only once the reward limit is reached.
        if (data.rewardMoney != null && data.rewardMoneyLimit != null) {
            // A positive difference means the target is not yet reached. For example, limit 60 and
            // reward 60 give 0, which shows the pulse and finger.
            val diffNum = data.rewardMoneyLimit!! - data.rewardMoney!!
            if (diffNum > 0.0) {
                vClickEffect.clearAnimation()
                vClickEffect.visibility = View.GONE
                vFinger.visibility = View.GONE
            } else {
                vClickEffect.visibility = View.VISIBLE
                // The pulse is restarted on every update while the target stays reached.
                startPulseAnimation(vClickEffect)
                vFinger.visibility = View.VISIBLE
            }
        } else {
            vClickEffect.clearAnimation()
            vClickEffect.visibility = View.GONE
            vFinger.visibility = View.GONE
        }

        // The old timer is cancelled and the text cleared first, so a payload without endTime
        // leaves the deadline blank.
        countDownTimer?.cancel()
        countDownTimer = null
        tvDeadline.text = ""
        data.endTime?.let {
            // Count down to the event end time.
            val diff = it.toLong() - System.currentTimeMillis()
            // The timer receives the milliseconds left until endTime; this value is negative when
            // the end time has already passed.
            countDownTimer = RouletteCountDownTimer(diff, this@RouletteDetailActivity, this@updateRewardUi).apply { start() }
        }

        // The rule lines are joined with line breaks. Rule 4 gets the currency sign plus the limit
        // formatted with 0 decimals, rule 5 gets cycleDays, and rule 7 gets the platform name.
        tvRules.text = getString(R.string.roulette_rule_1) + "\n" +
                getString(R.string.roulette_rule_2) + "\n" +
                getString(R.string.roulette_rule_3) + "\n" +
                getString(R.string.roulette_rule_4, (AppConfigManager.currencySign + CurrencyFormat.formatNumber(data.rewardMoneyLimit ?: PromotionManager.rewardMoneyLimit ?: 0.0, 0))) + "\n" +
                getString(R.string.roulette_rule_5, data.cycleDays) + "\n" +
                getString(R.string.roulette_rule_6) + "\n" +
                getString(R.string.roulette_rule_7, AppConfigManager.appConfig.platformName)
    }

    /**
     * Selects the activity information tab.
     */
    private fun refreshInformationTab(binding: ActivityRouletteDetailBinding) {
        // Goes through selectTab, so its early return for an already selected tab applies here as
        // well.
        selectTab(binding.tvActivityInformation)
    }

    private fun showLoginDialog() {
        // A dialog without a title; its positive button opens login or registration and then
        // dismisses itself.
        RichDialog(this).apply {
            setDialogTitle(null)
            setBodyText(getString(R.string.login_required_message))
            setPositiveText(getString(R.string.go_to_login))
            setPositiveClickListener {
                PopupManager.openLoginOrRegister(this@RouletteDetailActivity, true, false)
                dismiss()
            }
            show()
        }
    }

    private fun observeRouletteState(binding: ActivityRouletteDetailBinding) {
        pageJob = SupervisorJob()
        // The launched job is kept in pageJob so selectTab and onDestroy can cancel it.
        // repeatOnLifecycle runs the auto-scroll on the IO dispatcher while the activity is
        // started, cancels it on stop, and starts it again on the next start.
        pageJob = lifecycleScope.launch(IoDispatcher.get()) {
            repeatOnLifecycle(Lifecycle.State.STARTED) { AutoScrollTask(this@RouletteDetailActivity, binding).scroll() }
        }
    }

    /**
     * Loops a scale pulse on the click hint view.
     */
    private fun startPulseAnimation(view: View) {
        // Grows to 1.5 times its size around the view's centre over 500 ms, then reverses, so each
        // full pulse takes 1 second. It repeats until updateRewardUi calls clearAnimation.
        val animation = ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            fillAfter = false
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(animation)
    }

    private fun ActivityRouletteDetailBinding.updateLoginViews() {
        // Logged-in users see the top info and the blinking stroke; everyone else sees the banner
        // instead.
        if (LoginManager.isUserLogin()) {
            clTopInfo.visibility = View.VISIBLE
            vAgentInviteStroke.visibility = View.VISIBLE
            ivBanner.visibility = View.GONE
        } else {
            clTopInfo.visibility = View.GONE
            vAgentInviteStroke.visibility = View.GONE
            ivBanner.visibility = View.VISIBLE
        }
    }

    /**
     * Selects one of the information tabs and repopulates the list, using placeholder
     * rows while its data is empty.
     */
    internal fun selectTab(tab: TextView) = binding.apply {
        // Hidden first; only the empty award record case shows it again.
        llNoData.visibility = View.GONE

        when (tab.id) {
            tvActivityInformation.id -> {
                // return@apply leaves the whole block, so reselecting the current tab skips the
                // list update, the auto-scroll restart and the styling. selectTab still returns
                // the binding.
                if (tvActivityInformation.isSelected) return@apply
                val data = PromotionManager.rouletteWinningList
                // With no winners, placeholders are shown; otherwise each row holds the phone, a
                // fixed winner label and the formatted reach amount, with empty text for missing
                // values.
                val list = if (data.isEmpty()) placeholderRows else
                    data.map {
                        RouletteItem(
                            it.phone ?: "",
                            getString(R.string.roulette_winner_label),
                            it.activityReachMoney?.let { CurrencyFormat.formatNumber(it) } ?: ""
                        )
                    }
                informationAdapter.submitItems(list, type = RouletteActivityInformationType.ACTIVITY_INFORMATION)
            }

            tvMyDetails.id -> {
                if (tvMyDetails.isSelected) return@apply
                val data = viewModel.prizeList
                val list = if (data.isEmpty()) placeholderRows else
                    data.map {
                        // createdAt holds epoch milliseconds as text. A null value becomes "0",
                        // the epoch, formatted in the app's configured timezone.
                        val createTime = TimeUtil.formatMillisWithZone((it.createdAt ?: "0").toLong(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone(AppConfigManager.timezone()))
                        val reward = it.prizeSpec?.let { CurrencyFormat.parseAndFormat(it) } ?: ""
                        RouletteItem(createTime, "", reward)
                    }
                informationAdapter.submitItems(list, type = RouletteActivityInformationType.REWARD)
            }

            tvAwardRecord.id -> {
                if (tvAwardRecord.isSelected) return@apply
                // An empty record list shows the no-data view with an empty list rather than
                // placeholder rows.
                if (viewModel.recordList.isEmpty()) {
                    llNoData.visibility = View.VISIBLE
                    informationAdapter.submitItems(emptyList())
                } else {
                    val list = if (viewModel.recordList.isEmpty()) placeholderRows else
                        viewModel.recordList.map {
                            val createTime = TimeUtil.formatMillisWithZone((it.createdAt ?: "0").toLong(), "yyyy-MM-dd HH:mm", TimeZone.getTimeZone(AppConfigManager.timezone()))
                            val reward = it.prizeSpec?.let { CurrencyFormat.parseAndFormat(it) } ?: ""
                            // The third column holds rewardStatus as a number string, with null
                            // shown as "0".
                            RouletteItem(createTime, reward, (it.rewardStatus ?: 0L).toString())
                        }
                    informationAdapter.submitItems(list, type = RouletteActivityInformationType.AWARD_RECORD)
                }
            }
        }

        // Restart auto-scrolling from the top whenever the tab changes.
        pageJob?.cancel()
        pageJob = null

        // Reads the adapter's activityType after the new items were submitted and resets pageSize
        // from it.
        informationAdapter.pageSize = informationAdapter.activityType.pageSize
        recyclerView.scrollToPosition(0)
        // Auto-scroll starts only when the rows exceed one page and the tab is not the award
        // record tab. For example, with a page size of 5, eight winners scroll and five do not.
        if (informationAdapter.items.size > informationAdapter.activityType.pageSize && tab.id != tvAwardRecord.id)
            observeRouletteState(this)
        // Allow manual scrolling only for the award record tab.
        recyclerView.setTouchable(tab.id == tvAwardRecord.id)
        // All three tabs are deselected first, including the chosen one, so the styling below must
        // come after these calls.
        deselectTab(tvActivityInformation)
        deselectTab(tvMyDetails)
        deselectTab(tvAwardRecord)

        tab.isSelected = true
        tab.alpha = 1F
        tab.setTextColor(tab.context.getColor(R.color.tab_text_selected))
        tab.setBackgroundResource(R.drawable.bg_tab_selected)
    }

    private fun deselectTab(tab: TextView) {
        // Clearing isSelected lets selectTab's early-return guard pass the next time this tab is
        // tapped.
        tab.isSelected = false
        tab.alpha = 0.6F
        tab.setTextColor(tab.context.getColor(R.color.tab_text_unselected))
        tab.setBackgroundResource(R.color.tab_background_unselected)
    }

    /**
     * Resets dynamic text nodes and static list placeholders before requests load.
     */
    private fun ActivityRouletteDetailBinding.bindStaticViews() {
        tvSign.text = AppConfigManager.currencySign
        tvSign.alpha = 0.6F
        tvPrize.text = "----------"
        tvPrize.alpha = 0.6F
        btnWithdraw.isClickable = false
        btnWithdraw.alpha = 0.4f
        progressIndicator.setProgressCompat(0, false)
        // Placeholder rows fill the list until the first data arrives.
        informationAdapter.submitItems(placeholderRows)
        llNoData.visibility = View.GONE
        // The description is replaced only when it is non-empty and not the literal text "null".
        // Literal backslash-n pairs in it become real line breaks.
        if (! PromotionManager.promotionRoulette?.activityDesc.isNullOrEmpty()) {
            if (PromotionManager.promotionRoulette?.activityDesc != "null") {
                tvDesc.text = PromotionManager.promotionRoulette?.activityDesc?.replace("\\n", "\n")
            }
        }
    }

    private fun showWithdrawDialog() {
        // Reuses a dialog already registered under this tag and shows it only if hidden; otherwise
        // a new one is created.
        val fm = supportFragmentManager
        val tag = RouletteWithdrawDialog::class.java.simpleName
        val existing = (fm.findFragmentByTag(tag) as? RouletteWithdrawDialog)?.apply {
            if (! isVisible) show(fm, tag)
        }
        existing ?: RouletteWithdrawDialog().show(fm, tag)
    }

    private fun showInviteDialog() {
        if (! LoginManager.isUserLogin()) {
            showLoginDialog()
        } else {
            PromotionManager.rouletteData?.let {
                // The dialog class comes from ClassRegistry and is built through its (Boolean,
                // String, String) constructor; reflection throws if that constructor does not
                // exist. When rouletteData is null, nothing is shown.
                val dialog = ClassRegistry.inviteFriendDialogClass().getDeclaredConstructor(Boolean::class.java, String::class.java, String::class.java).newInstance(true, it.promoteAppSort, it.promotionLink) as DialogFragment
                dialog.show(supportFragmentManager, "InviteFriendDialog")
            }

        }
    }

}
