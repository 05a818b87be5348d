package app.ui.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs onRequest on the IO dispatcher and hands its result to onSuccess, or the failure to
 * onError. It is started at once, outside any screen's lifecycle, so the caller only keeps the Job.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun <T> createFlow(
    onError: suspend (FlowCollector<T>, Throwable) -> Unit,
    onRequest: suspend () -> T,
    onSuccess: suspend (T) -> Unit
): Job = flow { emit(onRequest()) }
    .flowOn(Dispatchers.IO)
    .onEach(onSuccess)
    .catch { onError(this, it) }
    .flowOn(Dispatchers.IO)
    .launchIn(GlobalScope)
