/*
 * Runs a background loop that waits for login and then triggers a quest check every five minutes,
 * as long as the RaldaTro feature is enabled. Both onBind and onStartCommand can start the loop,
 * and the active-job check keeps them from running two loops at once. The running flag and
 * timerJob are the shared state. onDestroy and a LogoutEvent both clear that state and cancel the
 * loop, and logout also stops the service.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import app.quest2.AppViewModelFactory
import app.ui.util.IoDispatcher
import app.ui.util.launchQuestCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.service.BaseService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

class MissionCheckService : BaseService() {

  /**
   * Set on the first start command, so later starts return early without rescheduling.
   */
  private var running = false
  private var timerJob: Job? = null
  private val binder = LocalBinder()

  override fun onBind(intent: Intent): IBinder {
    super.onBind(intent)
    startTimerSchedule()
    return binder
  }

  override fun onDestroy() {
    super.onDestroy()
    running = false
    timerJob?.cancel()
    timerJob = null
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  fun onEvent(logoutEvent: LogoutEvent) {
    running = false
    timerJob?.cancel()
    timerJob = null
    stopSelf()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)
    if (running) return START_NOT_STICKY
    running = true
    startTimerSchedule()
    return START_REDELIVER_INTENT
  }

  fun startTimerSchedule() {
    // This returns when a loop is already active, so a bind after a start, or a start after a
    // bind, adds no second loop.
    if (timerJob?.isActive == true) return
    if (!AppConfigManager.isRaldaTroOpen()) {
      stopSelf()
      return
    }
    // Waits for login, then checks quests every five minutes.
    timerJob = lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
      while (true) {
        if (!LoginManager.isLogin()) {
          // Polls the login state once per second until it succeeds or the job is cancelled.
          delay(1000)
          continue
        }
        this@MissionCheckService.launchQuestCheck(
          checkQuest = { AppViewModelFactory.getInstance().getHomeRepository().checkQuest() },
          onSuccess = { },
        )
        // 5 * 60 * 1000 = 300,000 ms between quest checks.
        delay(5 * 60 * 1000)
      }
    }
  }

  inner class LocalBinder : Binder()
}
