/*
 * A circular countdown widget whose colours, ring width and warning threshold come from styled XML
 * attributes in init, and whose skin can later be switched through styleType. startTimer runs an
 * Android CountDownTimer that ticks every millisecond. Each tick is posted to the main thread,
 * where it fills the progress bar in milliseconds, shows the remaining whole intervals as text,
 * and switches to warning colours with a per-second animation near the end. The timer, timerActive
 * and finishNotified are shared across start, tick, stop and finish. countDownStartTime must be
 * non-zero before startTimer, or nothing runs.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.common.DpConverter
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.binding.LoadingBinding

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

class CountDownTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached before the init block runs, so the findViewById calls there can find
     * the layout's children.
     */
    private val binding = LoadingBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var tvCountDownTime: TextView
    private var countDownTimer: CountDownTimer? = null
    private var timerActive = false
    /**
     * Guards onFourSecondsLeft so it fires at most once per run; stopTimer clears it for the next
     * run.
     */
    private var finishNotified = false
    var listener: CountDownListener? = null
    /**
     * Countdown length in milliseconds; 0 makes startTimer return before creating a timer.
     */
    var countDownStartTime: Long = 0
    var countDownInterval = 1000L
    /**
     * Threshold in units of countDownInterval, not milliseconds; 0 turns off the per-second
     * warning animation.
     */
    var countDownWarningTime: Int = 0
    lateinit var progressBar: ProgressBar
    /**
     * Cap for the progress bar in milliseconds; longer countdowns show a full bar until the
     * remaining time drops below it.
     */
    var progressMax = 45000

    var strokeWidth = 0

    var progressBarColor: ColorStateList? = null
    var timerTextColor: ColorStateList? = null
    var countDownWarningColor: ColorStateList? = null


    fun stopTimer() {
        // Returns early when nothing is running, so calling it twice is harmless.
        if (!timerActive && countDownTimer == null) return
        timerActive = false
        finishNotified = false
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private lateinit var ringView: View

    var styleType: FunnySkinStyleType = FunnySkinStyleType.BLUE
        set(value) {
            field = value
            applyStyle(value)
        }

    /**
     * Repaints the top divider oval and the ring with the skin's colours, reusing the current
     * strokeWidth; null or any other value leaves both as they are.
     */
    private fun applyStyle(style: FunnySkinStyleType?) {
        when (style) {
            FunnySkinStyleType.BLUE -> {
                binding.dividerTop.background = createOvalDrawable(
                    ContextCompat.getColor(context, ColorRes.funnyBlueOval)
                )
                ringView.background = createRingDrawable(
                    strokeWidth, ContextCompat.getColor(context, ColorRes.funnyBlueRing)
                )
            }

            FunnySkinStyleType.GREEN -> {
                binding.dividerTop.background = createOvalDrawable(
                    ContextCompat.getColor(context, ColorRes.funnyGreenOval)
                )
                ringView.background = createRingDrawable(
                    strokeWidth, ContextCompat.getColor(context, ColorRes.funnyGreenRing)
                )
            }

            FunnySkinStyleType.PURPLE -> {
                binding.dividerTop.background = createOvalDrawable(
                    ContextCompat.getColor(context, ColorRes.funnyPurpleOval)
                )
                ringView.background = createRingDrawable(
                    strokeWidth, ContextCompat.getColor(context, ColorRes.funnyPurpleRing)
                )
            }

            else -> {

            }
        }
    }


    /**
     * Builds the same kind of oval as createOvalDrawable, but assigns it straight to the given
     * view.
     */
    private fun applyOvalColor(view: View, color: Int) {
        val drawable = ShapeDrawable(OvalShape())
        drawable.paint.color = color
        view.background = drawable
    }

    val currentSecondsText: Int
        get() {
            try {
                return binding.messageText.text.toString().toIntOrNull() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                return -1
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.CountDownTimerView, 0, 0)
        try {
            countDownWarningTime = typedArray.getInteger(ResourceIds.CountDownTimerView_countDownWarningTime, 0)
            countDownWarningColor =
                typedArray.getColorStateList(ResourceIds.CountDownTimerView_countDownWarningColor)
            val bgColor = typedArray.getColor(ResourceIds.CountDownTimerView_backgroundColor, 0)
            findViewById<View>(ViewIds.countDownTimerBackground).background =
                createOvalDrawable(bgColor)

            strokeWidth = typedArray.getInteger(ResourceIds.CountDownTimerView_strokeWidth, 0)
            val strokeColor = typedArray.getColor(ResourceIds.CountDownTimerView_strokeColor, 0)
            ringView = findViewById(ViewIds.countDownTimerRing)
            ringView.background =
                createRingDrawable(strokeWidth, strokeColor)

            progressBarColor = typedArray.getColorStateList(ResourceIds.CountDownTimerView_progressBarColor)
            progressBar = findViewById<ProgressBar>(ViewIds.countDownProgressBar).apply {
                progressTintList = progressBarColor
            }

            timerTextColor = typedArray.getColorStateList(ResourceIds.CountDownTimerView_timerTextColor)
            tvCountDownTime = findViewById<TextView>(ViewIds.tvCountDownTime).apply {
                setTextColor(timerTextColor)
            }

        } finally {
            // Runs in finally so the TypedArray is released even if a view lookup above throws.
            typedArray.recycle()
        }

    }

    private fun createOvalDrawable(color: Int): ShapeDrawable {
        return ShapeDrawable().apply {
            shape = OvalShape()
            paint.color = color
        }
    }

    /**
     * The width is passed through DpConverter.dpToPx before stroking, so the attribute value is
     * treated as dp.
     */
    private fun createRingDrawable(strokeWidthDp: Int, strokeColor: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(DpConverter.dpToPx(strokeWidthDp), strokeColor)
        }
    }

    /**
     * Reads false between startTimer and the first posted tick, because startTimer clears the flag
     * through stopTimer.
     */
    fun isTimerRunning() = timerActive

    fun startTimer() {
        if (timerActive) return
        timerActive = true
        progressBar.max = progressMax

        // Cancels any previous timer and clears the running flag until the first tick
        stopTimer()

        if (countDownStartTime == 0L) return

        // Picks the starting colours. For example, 30000 ms / 1000 = 30 > 5 gives normal colours,
        // while 4000 ms / 1000 = 4 ≤ 5 starts in warning colours.
        if (countDownStartTime / countDownInterval > countDownWarningTime) {
            tvCountDownTime?.setTextColor(timerTextColor)
            progressBar?.progressTintList = progressBarColor
            applyOvalColor(binding.vCountDownTimerTopOvalTemp, timerTextColor?.defaultColor ?: 0)
        } else {
            tvCountDownTime?.setTextColor(countDownWarningColor)
            progressBar?.progressTintList = countDownWarningColor
            applyOvalColor(binding.vCountDownTimerTopOvalTemp, countDownWarningColor?.defaultColor ?: 0)
        }

        var isColorApplied = false
        var lastTriggeredSecond = 0L
        // The 1 ms tick interval makes the progress bar move smoothly; the text changes only when
        // the whole-second value changes.
        countDownTimer = object : CountDownTimer(countDownStartTime, 1) {
            override fun onTick(millisUntilFinished: Long) {
                Handler(Looper.getMainLooper()).post {
                    // Skips ticks from a timer that has been cancelled or replaced, because they
                    // may still arrive after stopTimer.
                    if (countDownTimer !== this) return@post
                    timerActive = true
                    if (millisUntilFinished < progressMax) {
                        progressBar.progress = millisUntilFinished.toInt()
                    } else {
                        progressBar.progress = progressMax
                    }
                    // Integer division, so 4999 ms with a 1000 ms interval shows 4.
                    val currentSecond = millisUntilFinished / countDownInterval
                    tvCountDownTime.text = currentSecond.toString()

                    // Every tick during second 4 reaches this line; notifyFourSecondsLeft keeps
                    // the callback to one call.
                    if (currentSecond == 4L) {
                        notifyFourSecondsLeft()
                    }

                    // Animates once per new second within the threshold. Because
                    // lastTriggeredSecond starts at 0, second 0 never animates.
                    if (countDownWarningTime != 0 &&
                        currentSecond <= countDownWarningTime &&
                        lastTriggeredSecond != currentSecond
                    ) {
                        lastTriggeredSecond = currentSecond
                        tvCountDownTime.startAnimation(
                            AnimationUtils.loadAnimation(context, AnimRes.countDownWarning)
                        )
                        // Warning colours are applied only once per run, even though the animation
                        // repeats each second.
                        if (countDownWarningColor != null && !isColorApplied) {
                            isColorApplied = true
                            tvCountDownTime.setTextColor(countDownWarningColor)
                            progressBar.progressTintList = countDownWarningColor
                            applyOvalColor(binding.vCountDownTimerTopOvalTemp, countDownWarningColor?.defaultColor ?: 0)
                        }
                    }
                }
            }

            // Runs directly rather than posted, calling the listener before stopTimer clears
            // state.
            override fun onFinish() {
                listener?.onFinished()
                stopTimer()
            }
        }.start()
    }


    private fun notifyFourSecondsLeft() {
        if (!finishNotified) {
            finishNotified = true
            listener?.onFourSecondsLeft()
        }
    }

    /**
     * Clears only the flag and leaves the timer running, so the next tick sets it back to true.
     */
    fun markTimerStopped() {
        this.timerActive = false
    }

    interface CountDownListener {
        fun onFinished()

        fun onFourSecondsLeft()
    }

}
