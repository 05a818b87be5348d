/*
 * Counts down to a roulette deadline, rewriting tvDeadline once a second. It puts the days left
 * and the remaining time of day into the roulette_count_down string, then makes that part bold and
 * gives it the highlight color. When the count finishes, it cancels the activity's countDownTimer
 * and clears that reference.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityRouletteDetailBinding
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class RouletteCountDownTimer(millisInFuture: Long, private val activity: RouletteDetailActivity, private val binding: ActivityRouletteDetailBinding) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole days left: 1000*60*60*24 is 86,400,000, which fits in Int, and dividing the Long
        // by it truncates to full days.
        val countData = millisUntilFinished / (1000 * 60 * 60 * 24)
        // Example: 90,061,000 ms is 1 day, leaving 3,661,000 ms, or 3661 s, which
        // formatElapsedTime renders as 1:01:01, so data is "1d 1:01:01".
        val time = DateUtils.formatElapsedTime(((millisUntilFinished - (countData * (1000 * 60 * 60 * 24))) / 1000).toLong())
        val data = "${countData}d $time"
        val text: String = activity.getString(StringRes.roulette_count_down, data)
        // getString puts data into the template, so indexOf finds where it starts; both spans then
        // cover exactly data.length characters from there.
        val startIndex: Int = text.indexOf(data)

        binding.tvDeadline.text= SpannableString(text).apply {
            setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + data.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                    ForegroundColorSpan(binding.root.context.getColor(ColorRes.roulette_count_down_highlight)),
                    startIndex,
                    startIndex + data.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
