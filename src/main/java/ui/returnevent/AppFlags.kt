package ui.returnevent

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput.ReturnEventActivityEvent

/**
 * The return event as the timeline poll last reported it, and its amount popup: due once after a
 * sign-in while an event is open, then showing until PopupManager clears it.
 */
object AppFlags {
    var returnEvent: ReturnEventActivityEvent? = null
    var isReturnEventAvailable = false
    var isReturnEventShowing = false
    private var signin = false

    fun setSignin(value: Boolean) {
        signin = value
    }

    fun updateReturnEventActivityEvent(event: ReturnEventActivityEvent?) {
        returnEvent = event
        isReturnEventAvailable = event?.isOpen == true
    }

    fun shouldShowCommentPopup(): Boolean {
        if (!signin || !isReturnEventAvailable) return false
        signin = false
        isReturnEventShowing = true
        return true
    }
}
