package coroutine

import app.ui.util.buildFlowPipeline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * One API request as a flow: [request] runs on IO, its response goes to [onResult], and a failure
 * of either goes to [onError]. Nothing runs until the caller launches the flow.
 */
fun <T> apiFlow(
    onError: suspend (Throwable) -> Unit,
    request: suspend () -> T,
    onResult: suspend (T) -> Unit,
): Flow<T> = buildFlowPipeline(
    dispatcher = Dispatchers.IO,
    catchHandler = { e -> onError(e) },
    job = request,
    onSuccess = onResult,
)
