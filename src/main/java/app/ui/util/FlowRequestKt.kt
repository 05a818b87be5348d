package app.ui.util

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * A one-shot request as a flow: runs [request], hands its result to [onSuccess], and a failure of
 * either to [onError]. Nothing runs until the flow is collected or launched.
 */
fun <T> flowRequest(
    onError: suspend (error: Throwable) -> Unit,
    request: suspend () -> T,
    onSuccess: suspend (result: T) -> Unit
): Flow<T> = buildFlowPipeline(
    catchHandler = { onError(it) },
    job = request,
    onSuccess = onSuccess
)

/** The call form `launchOnFlow(flow, owner) { value -> }` of [launchWhen]. */
fun <T> launchOnFlow(flow: Flow<T>, owner: LifecycleOwner, action: suspend (value: T) -> Unit): Job =
    flow.launchWhen(owner, action = action)
