package org.sytavik.wbpalmstar.uex11818.base.data.service

import androidx.lifecycle.LifecycleService
import org.greenrobot.eventbus.EventBus

open class BaseService : LifecycleService() {

    private lateinit var eventBus: EventBus

    override fun onCreate() {
        super.onCreate()
        // subscribe to the event bus for the lifetime of the service
        eventBus = EventBus.getDefault()
        eventBus.register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the onCreate call on the same bus; the lateinit field relies on onCreate
        // having run first.
        eventBus.unregister(this)
    }

}
