// Stand-in for StompProtocolAndroid (NaikSoftware), not the library: no registry serves it. Makes a
// STOMP client over a WebSocket.
package ua.naiksoftware.stomp

import okhttp3.OkHttpClient

object Stomp {

    enum class ConnectionProvider { OKHTTP }

    /** A client for [uri], opened through [okHttpClient] with the given HTTP headers on the upgrade. */
    @JvmStatic
    fun over(
        provider: ConnectionProvider,
        uri: String,
        connectHttpHeaders: Map<String, String>?,
        okHttpClient: OkHttpClient,
    ): StompClient = StompClient(uri, connectHttpHeaders.orEmpty(), okHttpClient)
}
