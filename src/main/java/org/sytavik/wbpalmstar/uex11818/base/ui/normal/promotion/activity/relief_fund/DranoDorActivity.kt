/*
 * Shows one relief-fund promotion, picked by the "activity_id" intent extra, and lets the user
 * claim from it. onCreate sets up the window and views, fills placeholders and asks
 * DranoDorViewModel for the fund and profit data. It then collects the view model's flows:
 * successFlow drives renderActivity, which fills in the dates, the period countdown or next start,
 * the level table and the claim button, while the other flows drive loading, the withdrawn panel,
 * error dialogs and navigation. The two CountDownTimer fields are shared with the companion
 * helpers and the timer classes, and onDestroy cancels both.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import app.viewbinding.getValue
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseEventActivity
import app.viewbinding.ActivityBindingProperty
import app.ui.binding.ActivityDranoDorBinding
import dranodor.promotion.DranoDorLevelAdapter
import dranodor.promotion.DranoDorViewModel
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.quest2.AppViewModelFactory
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import app.common.CurrencyFormat
import app.common.PopupManager
import app.display.FontUtils
import app.ui.util.collectInLifecycleScope
import app.ui.util.getStatusBarHeightCompat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RescueFundOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

class DranoDorActivity : BaseEventActivity() {
    /**
     * The view model is scoped to this activity through ViewModelProvider and built by the app's
     * shared factory.
     */
    val viewModel: DranoDorViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[DranoDorViewModel::class.java] }
    }
    val binding: ActivityDranoDorBinding by ActivityBindingProperty {
        ActivityDranoDorBinding.inflate(layoutInflater)
    }
    /**
     * Lazy, so one adapter is created and reused by bindViews and by every renderActivity call.
     */
    internal val adapter by lazy { DranoDorLevelAdapter() }
    /**
     * Empty when the intent has no "activity_id" extra; that empty value is still passed to every
     * load and apply call.
     */
    internal val activityId by lazy { intent?.getStringExtra("activity_id") ?: "" }

    /**
     * cycleTimer runs the refresh countdown started from the refresh icon, and countdownTimer runs
     * the current period's countdown set in renderActivity; both are cancelled in onDestroy.
     */
    internal var cycleTimer: CountDownTimer? = null
    internal var countdownTimer: CountDownTimer? = null

    /**
     * Matching ignores case, so "Monday" and "MONDAY" both give the monday string; null, "sunday"
     * and any unmatched text give defaultDay. formatCycleDay feeds it English day names produced
     * with Locale.US.
     */
    fun getDayName(type: String?): String {
        return when (type?.lowercase()) {
            "monday" -> getString(StringRes.monday)
            "tuesday" -> getString(StringRes.tuesday)
            "wednesday" -> getString(StringRes.wednesday)
            "thursday" -> getString(StringRes.thursday)
            "friday" -> getString(StringRes.friday)
            "saturday" -> getString(StringRes.saturday)
            else -> getString(StringRes.defaultDay)
        }
    }

    /**
     * Dashes mark values not yet loaded and zeros fill the counters; the two loads then request
     * the fund details and the user's profit, which come back through successFlow and profitFlow.
     */
    fun initPlaceholders(binding: ActivityDranoDorBinding) {
        binding.tvRescueAmount.text = "--"
        binding.tvTotalAmount.text = "--"
        binding.tvCount.text = "--"
        binding.tvLevel.text = "--"
        binding.tvRank.text = "--"
        binding.tvProfit.text = "0"
        binding.tvPeople.text = "0"
        binding.tvTimes.text = "0"

        viewModel.loadRescueFundInfo(activityId)
        viewModel.loadUserProfitInfo(activityId)
    }

    companion object {
        // Shows the refresh countdown in place of the refresh icon and reloads the profit info.
        fun startCountDown(
            binding: ActivityDranoDorBinding,
            activity: DranoDorActivity,
            it: View
        ): Unit = with(binding) {
            ivRefresh.isInvisible = true
            tvCountDown.isVisible = true
            // The timer is kept in cycleTimer so that onDestroy can cancel it.
            activity.cycleTimer = DranoDorRefreshCountDownTimer(binding, activity).apply {
                start()
            }
            activity.viewModel.loadUserProfitInfo(activity.activityId)
        }

        fun onApplyClick(
            activity: DranoDorActivity,
            view: View
        ) {
            // Loading is shown before the request; the outcome comes back through applyFlow and is
            // handled by DranoDorResultHandler.
            activity.mainViewModel.showLoading(true)
            activity.viewModel.applyRelief(activity.activityId)
        }

        fun onBackClick(activity: DranoDorActivity, view: View) {
            activity.onBackPressed()
        }
    }

    /**
     * Runs on each successFlow emission and fills the screen in order: header and dates, period
     * timing, level table, claim button, then description.
     */
    fun renderActivity(binding: ActivityDranoDorBinding, data: RescueFundOutput.Data) {
        binding.tvActivityName.text = data.activity?.name
        // A missing begin or end time is formatted as 0.
        val start = TimeUtil.formatDateTimeDots(data.activity?.beginAt?.toLong() ?: 0)
        val end = TimeUtil.formatDateTimeDots(data.activity?.endAt?.toLong() ?: 0)
        binding.tvActivityTime.text = "$start - $end"
        val info = data.rescueFundActivityInfo
        when {
            // showCycleDay 1 switches to the next-start display; if neither this nor a
            // periodEndTime applies, both groups keep their current visibility.
            info?.showCycleDay == 1L -> {
                binding.groupCountdown.visibility = View.GONE
                binding.groupNextStart.visibility = View.VISIBLE
                val nextCycleDay = info.nextCycleDay
                // The last nine characters are the time and the rest is the date: for a
                // 19-character value lastIndex is 18, so substring(0, 10) takes the first ten
                // characters and substring(10) the last nine. A value shorter than nine characters
                // gives a negative index, which substring rejects with an exception.
                binding.tvNextStartDate.text = formatCycleDay(nextCycleDay?.substring(0, nextCycleDay.lastIndex - 8))
                binding.tvNextStartTime.text = nextCycleDay?.substring(nextCycleDay.lastIndex - 8)
            }

            info?.periodEndTime != null -> {
                binding.groupCountdown.visibility = View.VISIBLE
                binding.groupNextStart.visibility = View.GONE
                // The period countdown runs only while now lies between the activity's begin and
                // end. A missing end time reads as 0, so it always counts as outside the window,
                // and the countdown fields then show dashes.
                val endTime = if (
                    System.currentTimeMillis() < (data.activity?.beginAt?.toLong()
                        ?: 0) ||
                    System.currentTimeMillis() > (data.activity?.endAt?.toLong() ?: 0)
                ) {
                    null
                } else {
                    info.periodEndTime.toLong()
                }

                if (endTime == null) {
                    binding.tvCountdownHour.text = "--"
                    binding.tvCountdownMinute.text = "--"
                    binding.tvCountdownSecond.text = "--"
                    binding.tvNextStartDate.text = "--"
                    binding.tvNextStartTime.text = "--"
                } else {
                    // The previous timer is cancelled first so that a second render does not leave
                    // two timers writing to the same countdown views.
                    countdownTimer?.cancel()
                    countdownTimer = null
                    // diff is the number of milliseconds left in the period, measured from now.
                    val diff = endTime - System.currentTimeMillis()
                    countdownTimer =
                        DranoDorCountDownTimer(binding, this@DranoDorActivity, diff).start()
                }
            }
        }
        // rescueAmountType "1" selects the percentage table, which adds a limit column; any other
        // value, or none, selects the fixed table.
        val tableType =
            if (info?.rescueAmountType == "1") TableType.PERCENTAGE else TableType.FIXED
        when (tableType) {
            TableType.PERCENTAGE -> {
                // Scaled sizes between 0 and 1 are rounded up to 1 pixel
                val levelWidth = 134 * FontUtils.getScale()
                // For example, a scale of 1.2 gives 160.8, which rounds to 161; a scale of 0.005
                // gives 0.67, which is raised to 1.
                binding.tvTableTitleLevel.width =
                    (if (levelWidth > 0f && levelWidth < 1f) 1f else levelWidth).roundToInt()
                val amountWidth = 75 * FontUtils.getScale()
                binding.tvTableTitleDranoDor.width =
                    (if (amountWidth > 0f && amountWidth < 1f) 1f else amountWidth).roundToInt()
                binding.tvTableTitleDranoDor.text = getString(StringRes.relief_fund_amount)
                binding.vBorderDranoDor.visibility = View.VISIBLE
                binding.tvTableTitleDranoDorLimit.visibility = View.VISIBLE
                binding.tvTableTitleDranoDorLimit.text = getString(StringRes.relief_fund_limit)
                binding.tvDranoDorLimit.visibility = View.VISIBLE
                // A missing limit is formatted as "0".
                binding.tvDranoDorLimit.text = CurrencyFormat.parseAndFormat(
                    info?.rescueAmountLimit ?: "0", 0, false
                )
            }

            TableType.FIXED -> {
                // The fixed table gives both header titles the same scaled width of 167.
                val levelWidth = 167 * FontUtils.getScale()
                binding.tvTableTitleLevel.width =
                    (if (levelWidth > 0f && levelWidth < 1f) 1f else levelWidth).roundToInt()
                val amountWidth = 167 * FontUtils.getScale()
                binding.tvTableTitleDranoDor.width =
                    (if (amountWidth > 0f && amountWidth < 1f) 1f else amountWidth).roundToInt()
                binding.tvTableTitleDranoDor.text = getString(StringRes.relief_fund_amount)
                binding.vBorderDranoDor.visibility = View.GONE
                binding.tvTableTitleDranoDorLimit.visibility = View.GONE
                binding.tvDranoDorLimit.visibility = View.GONE
            }
        }
        // An absent level list is passed on as an empty list.
        adapter.updateLevels(tableType, info?.levelSettings ?: emptyList())
        // The current period ends after the next one has started
        val beforeNowCycle = (info?.periodEndTime?.toLong() ?: 0) > (info?.nextPeriodStartTime?.toLong() ?: 0)
        // For example, a periodEndTime of 2000 and a nextPeriodStartTime of 1500 make
        // beforeNowCycle true and show the waiting state; when both are missing they read as 0,
        // and 0 > 0 is false.
        val btn = binding.tvReceive
        // With no draw status there is nothing to claim: the button is disabled and reads either
        // waiting or not eligible, depending on beforeNowCycle.
        if (data.drawStatusVOS.isEmpty()) {
            binding.tvNetAmount.setTextColor(binding.root.context.getColor(ColorRes.text_secondary))
            binding.tvNetAmount.text = getString(StringRes.no_data)
            binding.tvRescueAmount.text = "0"
            btn.isEnabled = false
            if (beforeNowCycle) {
                btn.setBackgroundResource(DrawableRes.bg_button_waiting)
                btn.setTextColor(btn.context.getColor(ColorRes.button_text_disabled))
                btn.alpha = 1f
                btn.text = getString(StringRes.waiting_next_period)
            } else {
                btn.setBackgroundResource(DrawableRes.bg_button_disabled)
                btn.setTextColor(btn.context.getColor(ColorRes.button_text_disabled))
                btn.alpha = 1f
                btn.text = getString(StringRes.not_eligible)
            }
        } else {
            // Only the first draw status is used.
            val status = data.drawStatusVOS[0]
            binding.tvNetAmount.setTextColor(binding.root.context.getColor(ColorRes.text_amount))
            // The first character of netAmount is dropped before formatting, and a missing value
            // becomes "0".
            binding.tvNetAmount.text = CurrencyFormat.parseAndFormat(status.netAmount?.substring(1) ?: "0")
            binding.tvRescueAmount.text = CurrencyFormat.parseAndFormat(status.rescueAmount ?: "0", 3, false)
            // Waiting for the next period overrides the status. Status 1 enables claiming, 2 shows
            // a half-transparent disabled claimed button and 3 shows not eligible; any other
            // status leaves the button as the layout or the last render set it.
            when {
                beforeNowCycle -> {
                    btn.isEnabled = false
                    btn.setBackgroundResource(DrawableRes.bg_button_waiting)
                    btn.setTextColor(btn.context.getColor(ColorRes.button_text_disabled))
                    btn.alpha = 1f
                    btn.text = getString(StringRes.waiting_next_period)
                }

                else -> when (status.status) {
                    1 -> {
                        btn.isEnabled = true
                        btn.setBackgroundResource(DrawableRes.bg_button_enabled)
                        btn.setTextColor(btn.context.getColor(ColorRes.button_text_enabled))
                        btn.alpha = 1f
                        btn.text = getString(StringRes.claim)
                    }

                    2 -> {
                        btn.isEnabled = false
                        btn.setBackgroundResource(DrawableRes.bg_button_enabled)
                        btn.setTextColor(btn.context.getColor(ColorRes.button_text_enabled))
                        btn.alpha = 0.5f
                        btn.text = getString(StringRes.already_claimed)
                    }

                    3 -> {
                        btn.isEnabled = false
                        btn.setBackgroundResource(DrawableRes.bg_button_disabled)
                        btn.setTextColor(btn.context.getColor(ColorRes.button_text_disabled))
                        btn.alpha = 1f
                        btn.text = getString(StringRes.not_eligible)
                    }
                }
            }
        }
        val activityDesc = data.activity?.activityDesc
        // The description text and its divider are hidden when the description is null or empty.
        setInfoSectionVisible(
            binding,
            !activityDesc.isNullOrEmpty()
        )
        // Literal backslash-n sequences in the description become real line breaks.
        binding.tvInfoContent.text = activityDesc?.replace("\\n", "\n")
    }

    /** The next cycle's date followed by its day name; a date that cannot be read stays as sent. */
    private fun formatCycleDay(day: String?): String? {
        // A null day returns null at once, and text that does not parse as yyyy-MM-dd is returned
        // unchanged.
        val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day ?: return null) }.getOrNull()
            ?: return day
        // Locale.US keeps the EEEE output in English so that it matches getDayName's keys; the day
        // name follows the date after a space.
        return "$day ${getDayName(SimpleDateFormat("EEEE", Locale.US).format(date))}"
    }

    /** The content starts below the status bar that the screen draws under. */
    private fun applyLayoutStyles(binding: ActivityDranoDorBinding) {
        // Needed because onCreate lays the content out fullscreen under a transparent status bar.
        binding.root.setPadding(0, getStatusBarHeightCompat(this), 0, 0)
    }

    /** The level table's list, the buttons, and the placeholders until the first loads return. */
    private fun bindViews(binding: ActivityDranoDorBinding) {
        binding.rvLevel.adapter = adapter
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        binding.tvReceive.setOnClickListener { onApplyClick(this, it) }
        // Each tap on the refresh icon starts a new refresh countdown and reloads the profit info.
        binding.ivRefresh.setOnClickListener { startCountDown(binding, this, it) }
        initPlaceholders(binding)
    }

    /**
     * Showing or hiding changes the visibility of the description and its middle divider. When
     * hiding, vInfoBottom's top is tied to vInfoTop's bottom so the frame closes without a gap;
     * the visible case changes visibility only.
     */
    fun setInfoSectionVisible(binding: ActivityDranoDorBinding, visible: Boolean) {
        binding.vInfoMiddle.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvInfoContent.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clContent)
            constraintSet.connect(
                binding.vInfoBottom.id,
                ConstraintSet.TOP,
                binding.vInfoTop.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.clContent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.apply {
            // The content draws under the status bar, which is made transparent; applyLayoutStyles
            // then pads the root by the bar's height.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = Color.TRANSPARENT
        }
        val binding = this.binding
        // Loading stays on until the first successFlow emission turns it off.
        mainViewModel.setLoading(true)
        applyLayoutStyles(binding)
        bindViews(binding)
        collectInLifecycleScope(viewModel.successFlow, this) {
            // A response without data renders nothing but still ends the loading state.
            it.t?.let { data -> renderActivity(binding, data) }
            mainViewModel.setLoading(false)
        }
        collectInLifecycleScope(
            viewModel.resultFlow, this
        ) {
            // Code 1 shows loading and 2 opens the unpacked page. Codes 3 and 4 show the server's
            // errorOutput message or the local errorMsg, and the dialog's action goes to the home
            // page. Any other code is ignored.
            when (it.code) {
                1 -> {
                    mainViewModel.setLoading(true)
                }

                2 -> {
                    mainViewModel.setLoading(false)
                    // Without an outGuid, loading is cleared but no page opens.
                    it.data?.outGuid?.let { outGuid ->
                        PopupManager.navigate(
                            this, NavPage.Promotion.Unpacked(
                                outGuid,
                                from = NavPage.Promotion.RELIEF_FUND
                            )
                        )
                    }
                }

                3 -> {
                    mainViewModel.setLoading(false)
                    val errorMsg = it.errorOutput?.msg
                    showMessageDialogWithAction(errorMsg) {
                        val activity = NavPage.Main.Home()
                        PopupManager.navigate(this, activity)
                    }
                }

                4 -> {
                    mainViewModel.setLoading(false)
                    val errorMsg = it.errorMsg
                    showMessageDialogWithAction(errorMsg) {
                        val activity = NavPage.Main.Home()
                        PopupManager.navigate(this, activity)
                    }
                }

                else -> Unit
            }
        }
        collectInLifecycleScope(viewModel.amountFlow, this) {
            // Codes 1 and 2 show and hide the amount progress indicator. Codes 3 and 4 both
            // replace the claim button with the withdrawn panel, and only 3 fills in the
            // withdrawal amount, using "0" when it is missing.
            when (it.code) {
                1 -> {
                    binding.progressAmount.visibility = View.VISIBLE
                }

                2 -> {
                    binding.progressAmount.visibility = View.GONE
                }

                3 -> {
                    val data = it.data
                    binding.layoutWithdrawn.visibility = View.VISIBLE
                    binding.tvReceive.visibility = View.GONE
                    binding.tvWithdrawalAmount.text = CurrencyFormat.parseAndFormat(data?.withdrawalAmount ?: "0")
                }

                4 -> {
                    binding.layoutWithdrawn.visibility = View.VISIBLE
                    binding.tvReceive.visibility = View.GONE
                }
            }
        }
        // Profit and apply results go to handler objects; both receive the binding, and the apply
        // handler also receives this activity.
        collectInLifecycleScope(viewModel.profitFlow, this, DranoDorAmountHandler(binding))
        collectInLifecycleScope(viewModel.applyFlow, this, DranoDorResultHandler(binding, this))
        // Any error from the view model clears loading and shows its message; the dialog's action
        // returns to the home page.
        collectInLifecycleScope(viewModel.errorFlow, this) { errorOutput ->
            mainViewModel.setLoading(false)
            showMessageDialogWithAction(errorOutput?.msg) {
                val activity = NavPage.Main.Home()
                PopupManager.navigate(this, activity)
            }
        }
    }

    override fun onDestroy() {
        // Both timers are cancelled and released before the activity is destroyed, so no further
        // ticks reach this screen's views.
        cycleTimer?.cancel()
        cycleTimer = null
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }
}
