package app.ui.util

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

// Coroutine contexts, flow collectors and fragment commits that the screens call under short
// names. An uncaught failure in a coroutine started with one of these contexts is logged, not
// thrown.

private val loggingHandler = CoroutineExceptionHandler { context, throwable ->
    Log.e("Coroutine", "Uncaught in $context", throwable)
}

val defaultExceptionHandler: CoroutineExceptionHandler get() = loggingHandler

fun defaultExceptionHandler(): CoroutineExceptionHandler = loggingHandler

val exceptionHandler: CoroutineExceptionHandler get() = loggingHandler

fun exceptionHandler(): CoroutineExceptionHandler = loggingHandler

val coroutineErrorHandler: CoroutineExceptionHandler get() = loggingHandler

fun coroutineErrorHandler(): CoroutineExceptionHandler = loggingHandler

fun coroutineExceptionHandler(): CoroutineExceptionHandler = loggingHandler

fun appCoroutineContext(): CoroutineContext = loggingHandler

fun defaultCoroutineContext(): CoroutineContext = loggingHandler

fun launchContext(): CoroutineContext = loggingHandler

/** Like [IoDispatcher]: the logging handler that the callers add to their dispatcher. */
val ioDispatcher: CoroutineContext get() = loggingHandler

fun ioDispatcher(): CoroutineContext = loggingHandler

fun uiDispatcher(): CoroutineContext = Dispatchers.Main + loggingHandler

/** Collects while [owner] is at least started; see [launchWhen]. */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.collectFlow(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.launchCollect(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.launchWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.collectOnLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.collectIn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

/** Collects in [scope], for flows whose work is done in their own operators. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope): Job = launchIn(scope)

/** Emits [block]'s result at once and then every [periodMillis], until collection stops. */
fun <T> tickerFlow(periodMillis: Long, block: suspend () -> T): Flow<T> = flow {
    while (true) {
        emit(block())
        delay(periodMillis)
    }
}

/** The lifecycle scope of the view's owner, or null while the view is not attached to one. */
fun View.findLifecycleScope(): LifecycleCoroutineScope? = findLifecycleOwner()

@JvmName("findLifecycleScopeOf")
fun findLifecycleScope(view: View): LifecycleCoroutineScope? = view.findLifecycleScope()

/** Launches in the view's lifecycle scope; null when the view has no lifecycle owner. */
fun View.launchInView(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job? =
    findLifecycleScope()?.launch(context, block = block)

@JvmName("launchInViewOf")
fun launchInView(view: View, context: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job? =
    view.launchInView(context, block)

/** [commitFragmentTransaction] under the name the screens use. */
inline fun FragmentManager.defaultCommit(
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: Nothing?,
    crossinline block: FragmentTransaction.() -> Unit
) = commitFragmentTransaction(target, tag, addToBackStack, bigImgListAdapter, block)

/** [defaultCommit] in the call form that names its fragment manager first. */
@JvmName("defaultCommitOf")
inline fun defaultCommit(
    fragmentManager: FragmentManager,
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: Nothing?,
    crossinline block: FragmentTransaction.() -> Unit
) = fragmentManager.commitFragmentTransaction(target, tag, addToBackStack, bigImgListAdapter, block)

fun workerContext(): CoroutineContext = loggingHandler

fun coroutineHandler(): CoroutineExceptionHandler = loggingHandler

val currentOrIO: CoroutineContext get() = loggingHandler

val dispatcher: CoroutineContext get() = loggingHandler

fun <T> Flow<T>.launchFlowOnLifecycle(
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    action: suspend (T) -> Unit
): Job = launchWhen(owner, context, action = action)

fun <T> Flow<T>.launchFlowCollection(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.launchFlowWhen(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

fun <T> Flow<T>.observeWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

/** Collects only while [owner] is resumed. */
fun <T> Flow<T>.observeWhenResume(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, state = Lifecycle.State.RESUMED, action = action)

fun <T> launchFlowCollect(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    flow.launchWhen(owner, action = action)

/** Launches in the view's lifecycle scope once it has one; see [launchInView]. */
fun View.launchWhenAttached(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job? =
    launchInView(context, block)

fun View.launchWhenLaidOut(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job? =
    launchInView(context, block)

inline fun FragmentManager.commitTransaction(
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: Nothing?,
    crossinline block: FragmentTransaction.() -> Unit
) = commitFragmentTransaction(target, tag, addToBackStack, bigImgListAdapter, block)

inline fun FragmentManager.commitFragmentSimpleTransaction(
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: Nothing?,
    crossinline block: FragmentTransaction.() -> Unit
) = commitFragmentTransaction(target, tag, addToBackStack, bigImgListAdapter, block)

val globalExceptionHandler: CoroutineExceptionHandler get() = loggingHandler

fun <T> Flow<T>.collectWith(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = launchWhen(owner, action = action)

fun <T> Flow<T>.launchWithActivity(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = launchWhen(owner, action = action)

fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = launchWhen(owner, action = action)

fun <T> Flow<T>.collectOn(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = launchWhen(owner, action = action)

fun <T> Flow<T>.launchFlowWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

/** Collects on the main thread while [owner] is at least started. */
fun <T> Flow<T>.flowOnMainWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, Dispatchers.Main, action = action)

fun <T> collectInLifecycleScope(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    flow.launchWhen(owner, action = action)

fun View.launchInLifecycle(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job? =
    launchInView(context, block)

inline fun FragmentManager.commitFragment(
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: Nothing?,
    crossinline block: FragmentTransaction.() -> Unit
) = commitFragmentTransaction(target, tag, addToBackStack, bigImgListAdapter, block)

fun Fragment.popFragment(fragmentTag: String?, flags: Int) = popBackStack(fragmentTag, flags)

fun Fragment.popBackStackByTag(fragmentTag: String?, flags: Int) = popBackStack(fragmentTag, flags)

fun <T> Flow<T>.observeLifecycle(owner: LifecycleOwner, action: suspend (T) -> Unit): Job = launchWhen(owner, action = action)
