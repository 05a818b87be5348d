package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput

/** Posted when a request fails with 401, so the visible screen can handle the expired session. */
class ErrorMsgEvent {
    lateinit var error: ErrorOutput
}
