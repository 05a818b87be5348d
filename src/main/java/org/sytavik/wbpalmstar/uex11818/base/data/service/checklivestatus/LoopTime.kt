/*
 * Runs event on the main thread every interval ms, first after one interval, endlessly or a fixed
 * number of times.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service.checklivestatus

import android.os.Handler
import android.os.Looper

class LoopTime(val interval: Long, val count: Int? = null, val event: (() -> Unit)? = null) {
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var countTag = 0

    // Repeats forever without a count, otherwise stops after count runs.
    private val run: Runnable = object : Runnable {
        override fun run() {
            event?.let {
                it()
            }
            count?.let {
                // With count 3, countTag goes 0, 1, 2 and the third run sees 2 > 1 and stops; any
                // count of 1 or less runs once.
                if (countTag > it - 2) {
                    handler.removeCallbacks(this)
                } else {
                    countTag++
                    handler.postDelayed(this, interval)
                }
            } ?: run {
                handler.removeCallbacks(this)
                handler.postDelayed(this, interval)
            }
        }
    }

    fun start() {
        // Clearing first keeps repeated start calls from stacking two loops.
        stop()
        handler.postDelayed(run, interval)
    }

    fun stop() {
        handler.removeCallbacks(run)
    }

}
