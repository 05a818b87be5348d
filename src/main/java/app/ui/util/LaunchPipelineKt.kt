package app.ui.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn

/**
 * One request as a flow: [onRequest] runs on IO, its result goes to [onSuccess], and a failure of
 * either goes to [onError]. Nothing runs until the caller launches the flow.
 */
fun <T> launchPipeline(
    onError: suspend (FlowCollector<T>, Throwable) -> Unit = { _, e -> e.printStackTrace() },
    onRequest: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
): Flow<T> = buildFlowPipeline(
    dispatcher = Dispatchers.IO,
    catchHandler = { e -> onError(this, e) },
    job = onRequest,
    onSuccess = onSuccess,
)

/** launchPipeline launched in the owner's lifecycle scope (the chat service's requests). */
fun <T> LifecycleOwner.launchChatFlow(
    onFail: suspend (FlowCollector<T>, Throwable) -> Unit,
    apiBlock: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
): Job = launchPipeline(onFail, apiBlock, onSuccess).launchIn(lifecycleScope)
