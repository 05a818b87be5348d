package org.sytavik.wbpalmstar.uex11818.base.data.service

import androidx.lifecycle.LifecycleService
import ln.c_2

open class BaseService : LifecycleService() {

    private lateinit var eventBus: c_2

    override fun onCreate() {
        super.onCreate()
        // subscribe to the event bus for the lifetime of the service
        eventBus = c_2.c()
        eventBus.o(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the onCreate call on the same bus; the lateinit field relies on onCreate
        // having run first.
        eventBus.q(this)
    }

}
