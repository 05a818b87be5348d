/*
 * A layout that counts down in days, hours and minutes to noon of the next listed day of the
 * month, in the time zone from AppConfigManager. setTargetDates stores the day strings, works out
 * targetCalendar and refreshes the labels at once. Attaching styles the child views and starts a
 * main-thread ticker that refreshes every second; detaching stops it. When the target instant
 * passes, a latch stops further refreshes and the roulette view model is asked to reload cycle
 * data, chosen by login state, until new dates are set. The close icon hides the content and
 * clears a shown flag in AppConfigManager.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component

import app.viewbinding.getValue
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import databinding.StatusBinding
import app.viewbinding.ViewBindingProperty as ViewModelDelegate
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.roulette.RouletteViewModel
import app.theme.AppConfig
import app.ui.util.getDrawableOrNull
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.quest2.AppViewModelFactory
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.zone.ZoneRulesException
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class TimingRedEnpCountDownTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the bound views become children of this
     * ConstraintLayout.
     */
    private val binding = StatusBinding.inflate(LayoutInflater.from(context), this, true)

    // The factory is taken at construction; the view model is resolved lazily from the view tree's store owner.
    private val rouletteViewModel: RouletteViewModel by AppViewModelFactory.getInstance().let { factory ->
        ViewModelDelegate { _: View ->
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(RouletteViewModel::class.java)
        }
    }

    /**
     * Day-of-month strings; each is parsed with toInt, so a non-numeric entry throws. The search
     * takes the first listed day that qualifies, and the rollover uses the first entry, so list
     * order decides the target.
     */
    private var targetDates: List<String> = emptyList()

    /**
     * Null while there are no dates; refreshCountdown then shows the placeholder labels instead of
     * numbers.
     */
    private var targetCalendar: Calendar? = null

    /**
     * Builds the HTML list for the top label with each day in bold. Under English, days other than
     * the last get an ordinal suffix and a comma; otherwise they get a comma only. For example,
     * ["1", "12", "22"] in English gives "<b>1</b>st, <b>12</b>th, <b>22</b>".
     */
    private fun getTargetDatesInMonth(): String {
        val sb = StringBuilder()
        for (d in targetDates) {
            sb.append("<b>$d</b>")
            if (d == targetDates.last()) {
                return sb.toString().trim()
            }
            if (AppConfigManager.xLang == "en") {
                when (d) {
                    "1", "21", "31" -> sb.append("st, ")
                    "2", "22" -> sb.append("nd, ")
                    "3", "23" -> sb.append("rd, ")
                    else -> sb.append("th, ")
                }
                continue
            }
            sb.append(", ")
        }
        return sb.toString().trim()
    }

    // The target is noon of the first listed day not yet passed this month, else of the first day next month.
    private fun recalcTargetCalendar() {
        if (targetDates.isEmpty()) {
            targetCalendar = null
            return
        }
        // Read in the configured zone, so "today" and the hour follow that zone rather than the
        // device default.
        val now = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
        }
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        val currentDay = now.get(Calendar.DAY_OF_MONTH)
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        val second = now.get(Calendar.SECOND)
        for (day in targetDates) {
            val d = day.toInt()
            // Minute and second are never negative, so a day equal to today counts only while the
            // hour is below 12. For example, with dates [5, 20] on the 20th at 11:30 the target is
            // the 20th at 12:00, but at 12:10 no day qualifies and the search falls through to the
            // 5th of next month.
            if (d > currentDay
                || (d == currentDay && (12 > hour || (12 == hour && minute < 0) || (12 == hour && minute == 0 && second < 0)))
            ) {
                targetCalendar = Calendar.getInstance().apply {
                    set(year, month, d, 12, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                    timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
                }
                return
            }
        }
        // Month is zero-based, so December (11) rolls over to January (0) of the following year.
        if (targetDates.isNotEmpty()) {
            val nextMonth = if (month == 11) 0 else month + 1
            val nextYear = if (month == 11) year + 1 else year
            targetCalendar = Calendar.getInstance().apply {
                set(nextYear, nextMonth, targetDates.first().toInt(), 12, 0, 0)
                set(Calendar.MILLISECOND, 0)
                timeZone = TimeZone.getTimeZone(AppConfigManager.timezone())
            }
        }
    }

    /**
     * Epoch millis do not depend on the zone, so the zone lookup here serves to check the ID. An
     * unknown region ID is rethrown as IllegalArgumentException and any other failure is rethrown
     * as is, so a bad configured zone makes refreshCountdown throw on each tick.
     */
    private fun currentMillisInZone(timeZoneId: String): Long {
        try {
            val zoneId = ZoneId.of(timeZoneId)
            return ZonedDateTime.now(zoneId)
                .toInstant()
                .toEpochMilli()
        } catch (e: ZoneRulesException) {
            println("Error: Invalid time zone ID '$timeZoneId'. ${e.message}")
            throw IllegalArgumentException("Invalid time zone ID: $timeZoneId", e)
        } catch (e: Exception) {
            println("An unexpected error occurred: ${e.message}")
            throw e
        }
    }

    /**
     * Shows the placeholder string followed by the unit letter in each box; used when there is no
     * target.
     */
    private fun resetCountdownLabels() {
        binding.labelMiddle.text = context?.getString(StringRes.countdown_placeholder) + "D"
        binding.labelBottom.text = context?.getString(StringRes.countdown_placeholder) + "H"
        binding.valueLeft.text = context?.getString(StringRes.countdown_placeholder) + "M"
    }

    // Scales a dp value to pixels as the requested number type; whole-number types never round a small positive value to zero.
    private inline fun <reified T : Number> Float.scaled(): T {
        val value = this * FontUtils.screenScale
        return when (T::class) {
            Float::class -> value as T
            Double::class -> value.toDouble() as T
            Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
            Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    /**
     * Double twin of the Float version, with the same lift of values between 0 and 1. Literals
     * such as 0.8 resolve here.
     */
    private inline fun <reified T : Number> Double.scaled(): T {
        val value = this * FontUtils.screenScale
        return when (T::class) {
            Float::class -> value.toFloat() as T
            Double::class -> value as T
            Int::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToInt() as T
            Long::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    /**
     * Runs on every attach, so the theme is read at attach time and any margin set earlier through
     * the public setters is replaced. Drawables are looked up by a name built from the lowercased
     * theme. If the context is null, or no drawable is found, null is set, which clears the image.
     */
    private fun setupViews() {
        binding.iconLeft.setSize(16f.scaled<Int>(), 7f.scaled<Int>())
        binding.iconLeft.updateMargins(start = 75f.scaled<Int>())
        binding.iconLeft.setImageDrawable(
            binding.iconLeft.context?.let {
                getDrawableOrNull(
                    it,
                    "iv_timing_red_enp_count_down_timer_arrow_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            }
        )
        binding.iconCenter.setSize(20f.scaled<Int>(), 20f.scaled<Int>())
        binding.iconCenter.setImageDrawable(
            binding.iconCenter.context?.let {
                getDrawableOrNull(
                    it,
                    "iv_timing_red_enp_count_down_timer_close_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            }
        )
        // Only hides the content; the ticker keeps running while the view stays attached.
        binding.iconCenter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setContentVisible(false)
                AppConfigManager.isTimingRedEnpTimerShown = false
            }
        })
        binding.iconRight.apply {
            val gradientStroke = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f.scaled<Float>()
                if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                    // 0.8 goes through Double.scaled, so the stroke is at least one pixel on any
                    // screen.
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#FFE2B4"))
                    setColor(Color.parseColor("#FFE9C4"))
                } else {
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#6C6355"))
                    setColor(Color.parseColor("#2D3035"))
                }
            }
            updateMargins(top = 6f.scaled<Int>())
            background = gradientStroke
        }
        binding.valueRight.apply {
            updateMargins(top = 12f.scaled<Int>())
            if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                setTextColor(Color.parseColor("#CC000000"))
            } else {
                setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        binding.labelTop.apply {
            setSize(220f.scaled<Int>())
            updateMargins(start = 12f.scaled<Int>())
            setPadding(0, 0, 0, 6f.scaled<Int>())
            if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                setTextColor(Color.parseColor("#B2000000"))
            } else {
                setTextColor(Color.parseColor("#D9FFFFFF"))
            }
        }
        // The three count boxes share the same size, stroke and corner radius. Day and night
        // differ only in fill colour, and the last box has a wider end margin.
        binding.labelMiddle.apply {
            setSize(34f.scaled<Int>(), 26f.scaled<Int>())
            updateMargins(end = 8f.scaled<Int>())
            val gradientStroke = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f.scaled<Float>()
                if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#99FFDAA0"))
                    setColor(Color.parseColor("#FFFFFF"))
                } else {
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#99FFDAA0"))
                    setColor(Color.parseColor("#0D2533"))
                }
            }
            background = gradientStroke
        }
        binding.labelBottom.apply {
            setSize(34f.scaled<Int>(), 26f.scaled<Int>())
            updateMargins(end = 8f.scaled<Int>())
            val gradientStroke = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f.scaled<Float>()
                if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#99FFDAA0"))
                    setColor(Color.parseColor("#FFFFFF"))
                } else {
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#99FFDAA0"))
                    setColor(Color.parseColor("#0D2533"))
                }
            }
            background = gradientStroke
        }
        binding.valueLeft.apply {
            setSize(34f.scaled<Int>(), 26f.scaled<Int>())
            updateMargins(end = 12f.scaled<Int>())
            val gradientStroke = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f.scaled<Float>()
                if (AppConfig.appearanceStyle == AppearanceStyle.DAY) {
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#99FFDAA0"))
                    setColor(Color.parseColor("#FFFFFF"))
                } else {
                    setStroke(0.8.scaled<Int>(), Color.parseColor("#99FFDAA0"))
                    setColor(Color.parseColor("#0D2533"))
                }
            }
            background = gradientStroke
        }
    }

    /**
     * Both icon-size setters only move the left icon's start margin. The next attach resets it to
     * the 75 dp used by setLargeIconSize.
     */
    fun setSmallIconSize() {
        binding.iconLeft.updateMargins(start = 40f.scaled<Int>())
    }

    fun setLargeIconSize() {
        binding.iconLeft.updateMargins(start = 75f.scaled<Int>())
    }

    fun setContentVisible(isShow: Boolean) {
        binding.root.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Latch set once the target passes. It stops refreshCountdown, and so the view model call,
     * from repeating each second until setTargetDates clears it.
     */
    private var targetReached = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 1000 ms whether or not the latch is set. The first run comes right
     * after attach through handler.post.
     */
    private val ticker = object : Runnable {
        override fun run() {
            if (!targetReached) {
                refreshCountdown()
            }
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Splits the remaining millis into whole days, then hours and minutes of the remainder, and
     * drops the seconds. For example, 1 day 3 h 25 min 40 s shows as 01D, 03H, 25M.
     */
    private fun refreshCountdown() {
        val target = targetCalendar
        if (target != null) {
            // Both values are absolute epoch instants, so the comparison does not depend on zones.
            val now = currentMillisInZone(AppConfigManager.timezone())
            val targetMillis = target.timeInMillis
            if (now >= targetMillis) {
                targetReached = true
                // This needs the view tree's ViewModelStoreOwner; the lookup uses !!, so reaching
                // the target while detached throws.
                if (LoginManager.isUserLogin()) {
                    rouletteViewModel.isUserCycleData()
                } else {
                    rouletteViewModel.isCycleData()
                }
                return
            }
            val diff = targetMillis - now
            val days = TimeUnit.MILLISECONDS.toDays(diff)
            val hours = TimeUnit.MILLISECONDS.toHours(diff - TimeUnit.DAYS.toMillis(days))
            val minutes =
                TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.HOURS.toMillis(hours) - TimeUnit.DAYS.toMillis(
                    days
                ))
            // The top label is rebuilt on every tick from the format resource with the HTML day
            // list substituted in.
            binding.labelTop.text = Html.fromHtml(
                String.format(
                    context.getString(StringRes.timing_red_enp_dates_format),
                    getTargetDatesInMonth()
                )
            )
            binding.labelMiddle.text =
                Html.fromHtml("<b>" + String.format("%02d", days) + "</b>D")
            binding.labelBottom.text =
                Html.fromHtml("<b>" + String.format("%02d", hours) + "</b>H")
            binding.valueLeft.text =
                Html.fromHtml("<b>" + String.format("%02d", minutes) + "</b>M")
        } else {
            resetCountdownLabels()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupViews()
        // Paired with removeCallbacks on detach, so each attach has only one ticker chain running.
        handler.post(ticker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(ticker)
    }

    fun setCustomButtonMode(marginStart: Int) {
        // The margin is used as given, in pixels, without scaled.
        binding.iconLeft.updateMargins(start = marginStart)
    }

    /**
     * Clears the latch before recalculating so the ticker resumes. The refresh runs immediately so
     * the labels do not wait up to a second for the next tick.
     */
    fun setTargetDates(dates: List<String>) {
        targetReached = false
        this.targetDates = dates
        recalcTargetCalendar()
        refreshCountdown()
    }
}
