package app.forgotpassword

import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

open class EventBusDialogFragment : BaseDialogFragment() {
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here and released with unregister(this) in onDestroy, so the two calls span the
        // fragment's whole lifetime.
        eventBus = EventBus.getDefault()
        eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    /**
     * Any LogoutEvent dismisses this dialog. It is delivered on the main thread, also while the host
     * is stopped with its state saved, so the removal may not wait for the state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        dismissAllowingStateLoss()
    }
}
