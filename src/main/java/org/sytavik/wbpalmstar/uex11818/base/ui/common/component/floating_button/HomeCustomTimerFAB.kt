/*
 * Shows a draggable floating button with a day/hour/minute countdown to a fixed finish instant,
 * and hides it for good once the user closes it or the time runs out. The init block inflates the
 * binding, sizes the views and wires the clicks. setFABShow decides whether the button is visible
 * and starts or stops the countdown. The countdown is one coroutine job that ticks off the main
 * thread and writes the labels on the main thread. The close click, the zero tick and detaching
 * from the window all end that job through cancelCountdown.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import android.content.Context
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.common.disableBriefly
import app.theme.AppConfig
import app.ui.binding.TimerFabBinding
import app.display.screenDensity
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import app.ui.util.coroutineErrorHandler
import app.ui.util.findLifecycleScope
import app.ui.util.loadInto as load
import app.ui.util.repeatWithTicker
import app.ui.util.setMargins
import app.ui.util.setSize

class HomeCustomTimerFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MotionLayout(context, attrs, defStyle) {

    private var countdownJob: Job? = null
    private val binding: TimerFabBinding
    /**
     * -1 can never be a computed value for a non-negative time left, so the first update always
     * writes all three labels.
     */
    private var lastDays = -1L
    private var lastHours = -1L
    private var lastMinutes = -1L

    /**
     * Built lazily once with a fixed time zone, so the finish instant is the same on any device
     * time zone.
     */
    private val mFinishCalendar: Calendar by lazy {
        Calendar.getInstance(TimeZone.getTimeZone("Asia/Ho_Chi_Minh")).apply {
            set(2025, 5, 15, 7, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    var onCskhListener: () -> Unit = {}
    /**
     * Set only by the close click and never reset, so setFABShow keeps the button hidden for the
     * life of this view.
     */
    private var dismissed = false

    init {
        binding = TimerFabBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivIcon.setSize(80.toPx(), 80.toPx())
        binding.ivClose.setSize(14.toPx(), 14.toPx())
        binding.tvDay.setMargins(right = 2.toPx())

        val fabIcon = binding.fabIcon
        // Shifts the button up by 70 dp, converted to pixels with the screen density.
        fabIcon.y -= 70 * screenDensity()

        fabIcon.setOnClickListener {
            it.disableBriefly()
            onCskhListener()
        }

        binding.ivClose.setOnClickListener {
            it.disableBriefly()
            cancelCountdown()
            dismissed = true
            binding.root.visibility = View.GONE
        }
    }

    // Scales a dp value to pixels; a positive size below one pixel is kept at one.
    private fun Int.toPx(): Int {
        val px = screenDensity() * this
        // Example: a density of 0.75 gives 0.75 px for 1 dp, which becomes 1; at a density of 2.0,
        // 14 dp gives 28.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    fun setTopBounds(topBounds: Float) {
        binding.fabIcon.topBounds = topBounds
    }

    fun setBottomBounds(bottomBounds: Float) {
        binding.fabIcon.bottomBounds = bottomBounds
    }

    fun setInitialBottomMargin(bottomMargin: Float) {
        binding.fabIcon.setInitialBottomMargin(bottomMargin)
    }

    private fun updateCountdownDisplay(ms: Long) {
        // Example: 93,784,000 ms gives 1 day, 26 % 24 = 2 hours and 1,563 % 60 = 3 minutes, shown
        // as "01D", "02H" and "03M".
        val newDays = TimeUnit.MILLISECONDS.toDays(ms)
        val newHours = TimeUnit.MILLISECONDS.toHours(ms) % 24
        val newMinutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60

        binding.apply {
            // Each label is set only when its value changes, so most per-second ticks leave the
            // text untouched.
            if (lastDays != newDays) {
                lastDays = newDays
                tvDay.text = "${newDays.twoDigits()}D"
            }

            if (lastHours != newHours) {
                lastHours = newHours
                tvHour.text = "${newHours.twoDigits()}H"
            }

            if (lastMinutes != newMinutes) {
                lastMinutes = newMinutes
                tvMinute.text = "${newMinutes.twoDigits()}M"
            }
        }
    }

    /**
     * Pads only when the digit string is one character long: 7 gives "07" and 12 gives "12".
     */
    fun Long.twoDigits(): String = if (this.toString().length < 2) "0$this" else this.toString()

    fun setFABShow(isShow: Boolean) {
        // The button is shown only if the caller asks for it, the finish time has not passed and
        // the user has not closed it.
        val isReallyEnabled = isShow && !isFinished() && !dismissed
        binding.fabIcon.visibility = if (isReallyEnabled) View.VISIBLE else View.GONE

        if (isReallyEnabled) {
            startCountdown()
        } else if (!isShow && !isFinished() && !dismissed) {
            cancelCountdown()
        }
    }

    fun isFinished(): Boolean {
        val finishMs = mFinishCalendar.timeInMillis
        return System.currentTimeMillis() >= finishMs
    }

    private val targetSecond: Int get() {
        val currentMs = System.currentTimeMillis()
        val leftMs = mFinishCalendar.timeInMillis - currentMs
        // Integer division drops partial seconds, so 125,900 ms left gives 125.
        return (leftMs / 1000L).toInt()
    }

    fun refreshIcons() {
        // For any other channel the whole view is hidden and no icons are loaded.
        if (AppConfig.channelName != "vnsxv1") {
            binding.root.visibility = View.GONE
            return
        }

        binding.ivIcon.load(
            OnlineResourceManager.staticFloatingButton("icon_vnsxv1_world_cup", "home", "gif")
        )

        binding.ivClose.load(
            OnlineResourceManager.staticFloatingButton("icon_vnsxv1_world_cup_close", "home")
        )
    }

    fun startCountdown() {
        // Cancels any running job first, so repeated calls from setFABShow never leave two tickers
        // updating the labels.
        countdownJob?.cancel()

        // If no lifecycle scope is found, countdownJob stays null and nothing ticks.
        countdownJob = findLifecycleScope()?.launch(Dispatchers.Default + coroutineErrorHandler()) {
            // Asks the ticker for one tick more than the whole seconds left, so 125 seconds left
            // gives 126 ticks.
            repeatWithTicker(times = 1 + targetSecond) { sec ->
                withContext(Dispatchers.Main) {
                    // A tick value of zero or less cancels the job and hides the whole view.
                    if (sec <= 0) {
                        cancelCountdown()
                        binding.root.visibility = View.GONE
                    } else {
                        updateCountdownDisplay(sec * 1000L)
                    }
                }
            }
        }
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    override fun onDetachedFromWindow() {
        // Stops the ticker before the view leaves the window, so it no longer writes to views that
        // are off screen.
        cancelCountdown()
        super.onDetachedFromWindow()
    }
}
