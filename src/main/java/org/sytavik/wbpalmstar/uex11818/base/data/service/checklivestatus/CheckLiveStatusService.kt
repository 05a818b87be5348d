/*
 * While alive, ticks a LoopTime every 10000 ms to call the manager's mCheckStatus; onDestroy stops
 * it so no tick outlives the service.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service.checklivestatus

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CheckLiveStatusService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val loopTime = LoopTime(10000, event = {
        CheckLiveStatusManager.mCheckStatus?.invoke()
    })

    override fun onCreate() {
        super.onCreate()
        loopTime.start()
    }

    override fun onDestroy() {
        loopTime.stop()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Android restarts the service after a kill and redelivers its last intent.
        return START_REDELIVER_INTENT
    }
}
