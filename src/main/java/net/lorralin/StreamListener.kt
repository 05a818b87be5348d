package net.lorralin

import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource

/**
 * Every callback receives the stream id, so one listener can serve many streams.
 */
interface StreamListener {
    /** Called with the request headers of a stream. */
    fun onRequest(streamId:Int, requestHeaders:List<*>):Boolean

    /** Called with the response headers of a stream. */
    fun onHeaders(streamId:Int, responseHeaders:List<*>, inFinished:Boolean):Boolean

    /** Called when a stream is reset with [errorCode]. */
    fun onReset(streamId:Int, errorCode:ErrorCode)

    /** Called when [byteCount] bytes of stream data are ready in [source]. */
    fun onData(streamId:Int, source:BufferedSource, byteCount:Int, endOfStream:Boolean):Boolean

    companion object {
        /**
         * Exposes the shared no-op listener as a static field, so Java callers need no Companion
         * accessor.
         */
        @JvmField
        val noOp:StreamListener = NoOpListener()

        /** Accepts every stream and discards incoming data. */
        class NoOpListener:StreamListener {
            override fun onRequest(streamId:Int, requestHeaders:List<*>):Boolean {
                return true
            }

            override fun onHeaders(streamId:Int, responseHeaders:List<*>, inFinished:Boolean):Boolean {
                return true
            }

            override fun onReset(streamId:Int, errorCode:ErrorCode) { }

            override fun onData(streamId:Int, source:BufferedSource, byteCount:Int, endOfStream:Boolean):Boolean {
                // Skips exactly byteCount bytes so none of this stream's data stays in source;
                // true is returned as in every other callback here.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
