// Stand-in for StompProtocolAndroid (NaikSoftware), not the library: one header line of a STOMP
// frame.
package ua.naiksoftware.stomp.dto

class StompHeader(val key: String, val value: String?) {
    override fun toString() = "$key:$value"

    companion object {
        const val ID = "id"
        const val DESTINATION = "destination"
    }
}
