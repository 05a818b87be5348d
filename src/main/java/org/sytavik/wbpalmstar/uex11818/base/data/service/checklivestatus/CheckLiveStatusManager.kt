/*
 * Keeps context, fragment manager and status callback process-wide and starts the service that
 * invokes mCheckStatus every ten seconds.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service.checklivestatus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager

@SuppressLint("StaticFieldLeak")
object CheckLiveStatusManager {
    lateinit var ct: Context

    lateinit var fm: FragmentManager
    /**
     * Read on each tick, so it may be set after start.
     */
    var mCheckStatus: (() -> Unit)? = null
    const val LIVE_STATUS: String = "live-status"

    fun startService(context: Context, fragmentManager: FragmentManager) {
        ct = context
        fm = fragmentManager
        ct.startService(Intent(ct, CheckLiveStatusService::class.java))
    }

}
