/*
 * Registers each fragment with the default EventBus from onCreate until onDestroy. When a
 * LogoutEvent arrives, it pops every entry from the fragment's back stack on the main thread.
 * Subclasses can override onEvent to respond to logout differently.
 */
package app.fragment

import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.utils.TransFragUtil

open class BaseEventFragment : BaseFragment() {
    var eventBus : EventBus? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = EventBus.getDefault()
        if (eventBus != null) {
            eventBus!!.register(this)
        }
    }
    override fun onDestroy() {
        // This undoes the register call in onCreate. Without it, the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        super.onDestroy()
        if (eventBus != null) {
            eventBus!!.unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: LogoutEvent) {
        TransFragUtil.popAllBackStack(fragmentManager)
    }
}
