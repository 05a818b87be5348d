/*
 * Runs coroutine work against an Android lifecycle: it collects flows only while a lifecycle is in
 * a given state, ticks a fixed number of times, and polls at a steady rate. launchWhen is the core
 * collector, and the launchFlow and launchWhen overloads forward to it with default settings.
 * pollWhile supplies the fixed-rate timing that pollingFlow and stateFlowOf build on.
 * buildFlowPipeline wraps the optional start, completion and error hooks around a single job
 * result. Each launcher returns its Job, so a caller can cancel it early; otherwise the
 * lifecycle's scope cancels it on destroy.
 */
package app.ui.util

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> Flow<T>.launchWhen(
    lifecycleOwner: LifecycleOwner,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onStart: (suspend FlowCollector<T>.() -> Unit)? = null,
    onCompletion: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null,
    catchHandler: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)? = null,
    action: suspend (value: T) -> Unit
): Job =
    lifecycleOwner.lifecycleScope.launch(coroutineContext + IoDispatcher.get()) {
        // flowWithLifecycle stops upstream collection whenever the lifecycle falls below state and
        // restarts it on return. The catch sits after onEach, so exceptions thrown by action are
        // handled too. With no catchHandler, the stack trace is printed and collection ends.
        flowWithLifecycle<T>(lifecycleOwner.lifecycle, state)
            .run {
                // The type test reads the original receiver, because the flowWithLifecycle result
                // is no longer a StateFlow. distinctUntilChanged then drops the current value
                // redelivered after a restart when it equals the last value seen.
                when (this@launchWhen) {
                    is StateFlow<T> -> distinctUntilChanged()
                    else -> this@run
                }
            }
            .run { onStart?.let { onStart(it) } ?: this }
            .onEach(action)
            .run { onCompletion?.let { onCompletion(it) } ?: this }
            .run { catchHandler?.let { catch(it) } ?: catch { it.printStackTrace() } }
            .cancellable()
            .collect()
    }

/**
 * Suspends until every round is done. The first tick arrives after initialDelay and each later
 * tick comes every period milliseconds.
 */
suspend fun repeatWithTicker(
    times: Int,
    period: Long = 1000L,
    initialDelay: Long = 0L,
    context: CoroutineContext = Dispatchers.Main,
    block: suspend (finishIn: Int) -> Unit
): ReceiveChannel<Unit> {
    val ticker = ticker(
        delayMillis = period,
        initialDelayMillis = initialDelay,
    )
    try {
        withContext(context + IoDispatcher.get()) {
            // The range is inclusive, so times = 3 runs block four times with finishIn 3, 2, 1, 0.
            for (x in 0..times) {
                ticker.receive()
                block.invoke(times - x)
                if (times - x == 0) {
                    ticker.cancel()
                }
            }
        }
    } finally {
        // The second cancel closes the ticker even when block throws or the caller is cancelled,
        // so the returned channel is always already cancelled.
        ticker.cancel()
    }
    return ticker
}

suspend fun pollWhile(
    interval: Long,
    condition: () -> Boolean = { true },
    block: suspend () -> Unit
) {
    // A non-positive interval runs nothing, not even one round.
    if (interval <= 0) return
    // Deadlines advance from the start time rather than from the end of each block. With interval
    // 1000 and a block taking 300 ms, the delay is 700. A block slower than the interval gives a
    // non-positive delay, so the next round starts at once.
    var executionTime = System.currentTimeMillis()
    while (condition.invoke()) {
        /**
         * Excluding [block] execution time and run every [interval]
         */
        executionTime += interval
        block.invoke()
        delay(executionTime - System.currentTimeMillis())
    }
}

/** Collects the flow on [owner]'s lifecycle, as launchWhen does: the form the screens call launchFlow in. */
fun <T> Flow<T>.launchFlow(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    launchWhen(owner, action = action)

/**
 * Needs its own JVM name because the Flow.launchFlow extension above compiles to the same static
 * signature (Flow, LifecycleOwner, Function2).
 */
@JvmName("launchFlowOf")
fun <T> launchFlow(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    flow.launchWhen(owner, action = action)

/**
 * Runs job once in lifecycleScope. Unlike launchWhen, it is not paused by lifecycle state and is
 * only cancelled on destroy.
 */
fun <T> LifecycleOwner.launchFlow(
    dispatcher: CoroutineContext = Dispatchers.Default,
    onStart: (suspend FlowCollector<T>.() -> Unit)? = null,
    onCompletion: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null,
    catchHandler: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)? = null,
    job: suspend () -> T,
    onSuccess: suspend (result: T) -> Unit
) = buildFlowPipeline<T>(dispatcher, onStart, onCompletion, catchHandler, job, onSuccess)
    .launchIn(
        lifecycleScope
    )

/**
 * Each flowOn moves only the operators above it that are not already under one. job runs on
 * dispatcher, while onStart, onSuccess, onCompletion and catch run on Dispatchers.IO. The flow
 * emits at most one value.
 */
fun <T> buildFlowPipeline(
    dispatcher: CoroutineContext = Dispatchers.Default,
    onStart: (suspend FlowCollector<T>.() -> Unit)? = null,
    onCompletion: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null,
    catchHandler: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)? = null,
    job: suspend () -> T,
    onSuccess: suspend (result: T) -> Unit
): Flow<T> = flow { emit(job.invoke()) }
    .flowOn(dispatcher)
    .run {
        onStart?.let { onStart(it) } ?: this
    }
    .flowOn(Dispatchers.IO)
    .onEach(onSuccess)
    .flowOn(Dispatchers.IO)
    .run {
        onCompletion?.let { onCompletion(it) } ?: this
    }
    .run {
        catchHandler?.let {
            catch(it)
        } ?: catch {
            it.printStackTrace()
        }
    }
    .cancellable()
    .flowOn(Dispatchers.IO)

/**
 * Cold, so each collector runs its own polling loop. Emitting inside pollWhile's block stays in
 * the collecting coroutine.
 */
fun <T> pollingFlow(
    interval: Long,
    conditionBlock: () -> Boolean = { true },
    block: suspend () -> T
): Flow<T> =
    flow {
        pollWhile(
            interval,
            conditionBlock
        ) {
            emit(block.invoke())
        }
    }.cancellable()


/**
 * While STARTED, re-emits the latest upstream value every timeout ms. transformLatest cancels that
 * repeat when a newer value arrives. Normal upstream completion cancels the inner scope; otherwise
 * repeatOnLifecycle would restart collection on the next start. shareIn uses WhileSubscribed, so
 * upstream stops after the last subscriber leaves.
 */
fun <T> Flow<T>.stateFlowOf(
    lifecycle: Lifecycle,
    timeout: Long
): SharedFlow<T> = channelFlow {
    coroutineScope {
        launch(
            IoDispatcher.get()
        ) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@stateFlowOf
                    .onCompletion { if (it == null) this@coroutineScope.cancel() }
                    .transformLatest {
                        pollWhile(timeout) {
                            emit(it)
                        }
                    }
                    .collect(this@channelFlow::send)
            }
        }
    }
}.cancellable().shareIn(
    lifecycle.coroutineScope,
    SharingStarted.WhileSubscribed()
)

/**
 * repeatOnLifecycle runs block each time lifecycleState is reached and cancels it when the state
 * is left. It stays suspended until the lifecycle is destroyed.
 */
fun Lifecycle.launchWhenLifecycle(
    dispatcher: CoroutineContext = Dispatchers.Main,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
): Job =
    coroutineScope.launch(
        context = dispatcher + IoDispatcher.get()
    ) { this@launchWhenLifecycle.repeatOnLifecycle(lifecycleState, block) }

/**
 * The owner is looked up once, at call time, from this view and its ancestors. If none is found,
 * nothing is launched and null is returned.
 */
fun View.launchOnViewLifecycle(
    dispatcher: CoroutineContext = Dispatchers.Main,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
): Job? =
    findViewTreeLifecycleOwner()?.lifecycle?.launchWhenLifecycle(dispatcher, lifecycleState, block)

// The form the screens call it in: launchWhen(flow, owner) { ... }.
fun <T> launchWhen(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: suspend (value: T) -> Unit): Job =
    flow.launchWhen(lifecycleOwner, action = action)
