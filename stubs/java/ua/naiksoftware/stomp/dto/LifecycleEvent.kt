// Stand-in for StompProtocolAndroid (NaikSoftware), not the library: a change in the state of the
// STOMP connection.
package ua.naiksoftware.stomp.dto

class LifecycleEvent(
    val type: Type,
    val exception: Exception? = null,
    val message: String? = null,
    val handshakeResponseHeaders: Map<String, String> = emptyMap(),
) {

    enum class Type { OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT }

    override fun toString() = "LifecycleEvent{type=$type, message=$message, exception=$exception}"
}
