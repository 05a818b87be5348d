package app.ui.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Runs onRequest on the IO dispatcher and hands its result to onSuccess, or the failure to
 * onError. Cold: the caller starts it in its own scope (`.launchIn(lifecycleScope)`).
 */
fun <T> createFlow(
    onError: suspend (FlowCollector<T>, Throwable) -> Unit,
    onRequest: suspend () -> T,
    onSuccess: suspend (T) -> Unit
): Flow<T> = flow { emit(onRequest()) }
    .flowOn(Dispatchers.IO)
    .onEach(onSuccess)
    .catch { onError(this, it) }
    .flowOn(Dispatchers.IO)
