/*
 * Counts down on a one-second tick and splits the time left into hours, minutes and seconds, each
 * written to its own two-digit field. When the count ends, it cancels the activity's
 * countdownTimer and clears that reference.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import android.os.CountDownTimer
import app.ui.binding.ActivityDranoDorBinding

class DranoDorCountDownTimer(private val binding: ActivityDranoDorBinding, private val activity: DranoDorActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        activity.countdownTimer?.cancel()
        activity.countdownTimer = null
    }

    override fun onTick(millisUntilFinished: Long) {
        var sec = millisUntilFinished / 1000
        var hour = 0L
        var min = 0L
        // Example: 3725000 ms gives sec 3725, so hour 1 leaves 125, then min 2 leaves sec 5, shown
        // as 01 02 05; hours of 100 or more print three digits.
        if (sec >= 3600) {
            hour = sec / 3600
            sec -= hour * 3600
        }
        if (sec >= 60) {
            min = sec / 60
            sec -= min * 60
        }
        binding.tvHour.text = String.format("%02d", hour)
        binding.tvMinute.text = String.format("%02d", min)
        binding.tvSecond.text=String.format("%02d", sec)
    }
}
