// Stand-in for StompProtocolAndroid (NaikSoftware), not the library: no registry serves it. A STOMP
// 1.2 client over OkHttp's WebSocket with RxJava 2 flows: CONNECT on open, OPENED once the server
// answers CONNECTED, SUBSCRIBE/UNSUBSCRIBE per topic flow, SEND frames, MESSAGE frames routed to
// their subscription, heart-beats both ways, DISCONNECT on close.
package ua.naiksoftware.stomp

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompCommand
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import java.util.UUID
import java.util.concurrent.TimeUnit

class StompClient internal constructor(
    private val uri: String,
    private val httpHeaders: Map<String, String>,
    private val okHttpClient: OkHttpClient,
) {
    private val lifecycle = PublishProcessor.create<LifecycleEvent>().toSerialized()
    private val messages = PublishProcessor.create<StompMessage>().toSerialized()
    private val lock = Any()
    private var webSocket: WebSocket? = null
    private var connected = false
    // Frames asked for before the server answered CONNECTED, sent once it has.
    private val pending = mutableListOf<String>()
    // Id and destination of each subscribed topic flow.
    private val subscriptions = mutableListOf<Pair<String, String>>()
    private var clientHeartbeat = 0
    private var serverHeartbeat = 0
    private var heartbeats: Disposable? = null
    @Volatile private var lastReceived = 0L
    // Headers of the server's answer to the WebSocket upgrade.
    @Volatile private var handshakeHeaders: Map<String, String> = emptyMap()

    fun withClientHeartbeat(ms: Int): StompClient = apply { clientHeartbeat = ms }

    fun withServerHeartbeat(ms: Int): StompClient = apply { serverHeartbeat = ms }

    fun lifecycle(): Flowable<LifecycleEvent> = lifecycle

    fun isConnected(): Boolean = synchronized(lock) { connected }

    fun connect(headers: List<StompHeader>?) {
        synchronized(lock) {
            if (webSocket != null) return
            val request = Request.Builder().url(uri).apply {
                httpHeaders.forEach { (k, v) -> addHeader(k, v) }
            }.build()
            webSocket = okHttpClient.newWebSocket(request, Listener(headers.orEmpty()))
        }
    }

    fun disconnect() {
        val socket = synchronized(lock) {
            val socket = webSocket ?: return
            if (connected) socket.send(StompMessage(StompCommand.DISCONNECT, null, null).compile())
            socket
        }
        socket.close(1000, null)
        closed(socket, null)
    }

    /** Subscribes to [destPath] while the flow is subscribed; emits the MESSAGE frames sent there. */
    fun topic(destPath: String, headers: List<StompHeader>?): Flowable<StompMessage> = Flowable.defer {
        val id = headers?.firstOrNull { it.key == "id" }?.value ?: UUID.randomUUID().toString()
        val subscribe = listOf(StompHeader("id", id), StompHeader("destination", destPath), StompHeader("ack", "auto")) +
            headers.orEmpty().filter { it.key != "id" && it.key != "destination" && it.key != "ack" }
        val entry = id to destPath
        synchronized(lock) { subscriptions += entry }
        // SUBSCRIBE goes out once the flow listens: a server may answer it at once (a room's history).
        messages.filter { routedTo(it, id, destPath) }
            .mergeWith(Completable.fromAction { sendFrame(StompMessage(StompCommand.SUBSCRIBE, subscribe, null).compile()) })
            .doOnCancel {
                synchronized(lock) { subscriptions.remove(entry) }
                sendFrame(StompMessage(StompCommand.UNSUBSCRIBE, listOf(StompHeader("id", id)), null).compile())
            }
    }

    fun send(stompMessage: StompMessage): Completable = Completable.fromAction { sendFrame(stompMessage.compile()) }

    private fun routedTo(message: StompMessage, id: String, destPath: String): Boolean {
        if (message.findHeader("subscription") != id) return false
        // Topics may share one id (the app passes its own); then the destination tells them apart.
        val shared = synchronized(lock) { subscriptions.count { it.first == id } > 1 }
        val destination = message.findHeader("destination")
        return !shared || destination == null || destination == destPath
    }

    private fun sendFrame(frame: String) {
        synchronized(lock) {
            val socket = webSocket
            if (connected && socket != null) socket.send(frame) else pending += frame
        }
    }

    private fun startHeartbeats(serverHeader: String?) {
        // The server's "cx,cy": how often it can send, how often it wants to hear from us.
        val (sx, sy) = serverHeader?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
            ?.takeIf { it.size == 2 } ?: listOf(0, 0)
        val sendEvery = if (clientHeartbeat > 0 && sy > 0) maxOf(clientHeartbeat, sy) else 0
        val expectEvery = if (serverHeartbeat > 0 && sx > 0) maxOf(serverHeartbeat, sx) else 0
        if (sendEvery == 0 && expectEvery == 0) return
        val tick = listOf(sendEvery, expectEvery).filter { it > 0 }.minOrNull()!!.toLong()
        heartbeats = Observable.interval(tick, TimeUnit.MILLISECONDS).subscribe {
            val socket = synchronized(lock) { webSocket } ?: return@subscribe
            if (sendEvery > 0) socket.send("\n")
            if (expectEvery > 0 && System.currentTimeMillis() - lastReceived > expectEvery * 3L) {
                lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT))
                socket.cancel()
            }
        }
    }

    private fun closed(socket: WebSocket, error: Exception?, reason: String? = null) {
        synchronized(lock) {
            if (webSocket !== socket) return
            webSocket = null
            connected = false
            pending.clear()
            heartbeats?.dispose()
            heartbeats = null
        }
        lifecycle.onNext(
            if (error == null) LifecycleEvent(LifecycleEvent.Type.CLOSED, message = reason)
            else LifecycleEvent(LifecycleEvent.Type.ERROR, error, error.message)
        )
    }

    private inner class Listener(private val connectHeaders: List<StompHeader>) : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            lastReceived = System.currentTimeMillis()
            handshakeHeaders = response.headers.toMap()
            val headers = listOf(
                StompHeader("accept-version", "1.1,1.2"),
                StompHeader("heart-beat", "$clientHeartbeat,$serverHeartbeat"),
            ) + connectHeaders
            webSocket.send(StompMessage(StompCommand.CONNECT, headers, null).compile())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            lastReceived = System.currentTimeMillis()
            val message = StompMessage.parse(text) ?: return
            when (message.command) {
                StompCommand.CONNECTED -> {
                    val queued = synchronized(lock) {
                        connected = true
                        pending.toList().also { pending.clear() }
                    }
                    queued.forEach { webSocket.send(it) }
                    startHeartbeats(message.findHeader("heart-beat"))
                    lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.OPENED, handshakeResponseHeaders = handshakeHeaders))
                }
                StompCommand.ERROR -> {
                    val text = message.findHeader("message") ?: message.payload
                    lifecycle.onNext(LifecycleEvent(LifecycleEvent.Type.ERROR, Exception(text), text))
                }
                else -> messages.onNext(message)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            closed(webSocket, null, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            closed(webSocket, t as? Exception ?: Exception(t))
        }
    }
}
