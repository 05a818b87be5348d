package app.ui.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * A cold flow that runs [request] once when collected: [onStart] first, then [onSuccess] with the
 * result, or [onError] with whatever the request or [onSuccess] threw. The request runs on the IO
 * threads, the three callbacks on the main thread, where the callers touch their views.
 */
fun <T> requestFlow(
    onStart: suspend () -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
): Flow<T> = flow { emit(request()) }
    .flowOn(Dispatchers.IO)
    .onStart { onStart() }
    .onEach { onSuccess(it) }
    .catch { onError(it) }
    .flowOn(Dispatchers.Main)
