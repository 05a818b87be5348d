/*
 * Logs uncaught coroutine exceptions with their stack trace under the tag "MyApplication".
 */
package app.theme

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutines only look this element up under the CoroutineExceptionHandler key, which create()
 * passes.
 */
class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("MyApplication", "Coroutine Exception: ${exception.localizedMessage}", exception)
    }

    companion object {
        fun create() = CoroutineErrorHandler(CoroutineExceptionHandler)
    }
}
