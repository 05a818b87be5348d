/*
 * Runs a fixed 30-second countdown with one-second ticks and writes the seconds left to
 * tvCountDown. When it finishes, it shows ivRefresh, hides the countdown text, then cancels the
 * activity's cycleTimer and clears that reference.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import android.os.CountDownTimer
import android.view.View
import app.ui.binding.ActivityDranoDorBinding

class DranoDorRefreshCountDownTimer(private val binding: ActivityDranoDorBinding, private val activity: DranoDorActivity) : CountDownTimer(30000L, 1000L) {
    override fun onFinish() {
        binding.ivRefresh.visibility = View.VISIBLE
        binding.tvCountDown.visibility = View.GONE
        activity.cycleTimer?.cancel()
        activity.cycleTimer = null
    }

    override fun onTick(millisUntilFinished: Long) {
        // The +1 counts a partial second as a whole one: 29400 ms left gives 29 + 1, shown as 30s.
        val sec = millisUntilFinished / 1000 + 1
        binding.tvCountDown.text = "${sec}s"
    }
}
