// Stand-in for StompProtocolAndroid (NaikSoftware), not the library: a change in the state of the
// STOMP connection.
package ua.naiksoftware.stomp.dto

class LifecycleEvent(val type: Type, val exception: Exception? = null) {

    enum class Type { OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT }

    override fun toString() = "LifecycleEvent{type=$type, exception=$exception}"
}
