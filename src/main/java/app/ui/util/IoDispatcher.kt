package app.ui.util

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler that the app adds to the coroutines it launches: a failure is logged and
 * ends only that coroutine. It is itself the context element, and each accessor returns it.
 */
object IoDispatcher : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("IoDispatcher", "Coroutine exception: ${exception.localizedMessage}", exception)
    }

    val dispatcher: CoroutineContext get() = this
    val io: CoroutineContext get() = this
    val value: CoroutineContext get() = this
    val instance: CoroutineContext get() = this
    val app: CoroutineContext get() = this

    fun get(): CoroutineContext = this
    fun context(): CoroutineContext = this
    fun coroutineContext(): CoroutineContext = this
    fun exceptionHandler(): CoroutineContext = this
    fun errorHandler(): CoroutineContext = this

    @JvmName("ioOf")
    fun io(): CoroutineContext = this

    fun ioDispatcher(): CoroutineContext = this
    fun asCoroutineNameDispatcher(): CoroutineContext = this

    @JvmName("dispatcherGet")
    fun getDispatcher(): CoroutineContext = this

    @JvmName("dispatcherOf")
    fun dispatcher(): CoroutineContext = this
}
