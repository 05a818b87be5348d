package app.forgotpassword

import android.os.Bundle
import ln.c_2
import ln.l_2
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

open class EventBusDialogFragment : BaseDialogFragment() {
    lateinit var eventBus: c_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here and released with q(this) in onDestroy, so the two calls span the
        // fragment's whole lifetime.
        eventBus = c_2.c()
        eventBus.o(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.q(this)
    }

    /**
     * Any LogoutEvent dismisses this dialog. It is delivered on the main thread.
     */
    @l_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        dismiss()
    }
}
