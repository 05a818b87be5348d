/*
 * Registers each activity with the default EventBus from onCreate to onDestroy and handles two
 * events on the main thread. Error events always go to handleErrorOutput. Max-reward notice events
 * show a dialog only while the resumed flag is true, which onResume sets and onPause clears.
 */
package app.base.ui

import android.os.Bundle
import android.util.Log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.gameplayMaxRewardNotices
import org.sytavik.wbpalmstar.uex11818.base.data.manager.getGameplayMaxRewardNoticeDialog
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ErrorMsgEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameplayMaxRewardNoticeEvent

abstract class BaseEventActivity : BaseActivity() {
    private var eventBus: EventBus? = null
    /**
     * Guards the notice dialog so it is never shown while the activity is paused or in the
     * background.
     */
    private var resumed = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = EventBus.getDefault()
        eventBus?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onErrorEvent(event: ErrorMsgEvent) {
        handleErrorOutput(event.error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameplayMaxRewardNoticeEvent) {
        Log.i("BaseActivity", "風險控制(${gameplayMaxRewardNotices.size})")
        // A notice that arrives while paused is only logged and is not shown when the activity
        // resumes.
        if (resumed) {
            showAlertDialog(
                getGameplayMaxRewardNoticeDialog(this),
            )
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }
}
