/*
 * Counts down in one-second ticks and shows the remaining time as two-digit minutes and seconds in
 * the activity's binding. When it ends, it switches the activity to the CONTRACT state and asks it
 * to run the countdown update.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class CountdownTimer(value: Long, private val activity: GalroLinActivity) : CountDownTimer(value, 1000) {

    /**
     * The UI state changes before runCountDownUpdate is called.
     */
    override fun onFinish() {
        activity.setUiState(GalroLinActivity.RebateInfoUI.CONTRACT)
        activity.runCountDownUpdate()
    }

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // This is the seconds left within the current minute. Example: 125000 ms gives 2 minutes,
        // and 125 - 120 = 5 seconds.
        val seconds = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
        activity.getBindingFor().tvMinute.text = "%02d".format(minutes)
        activity.getBindingFor().tvSecond.text = "%02d".format(seconds)
    }

}
