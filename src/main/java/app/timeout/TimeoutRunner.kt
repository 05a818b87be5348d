package app.timeout

import app.thread.ExecutorProvider
import com.fingerprintjs.android.fingerprint.tools.threading.safe.ExecutionTimeoutException
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs a block on the shared executor and waits at most a given time for its result, returning
 * success or failure as a Result. The worker records its own thread, so a timeout can carry that
 * thread's stack trace. StackSampler is reset before submission and brackets the block on the
 * worker. Any failure cancels the task.
 */
object TimeoutRunner {

    fun <T> runWithTimeout(timeoutMillis: Long = 1000, block: () -> T): Result<T> {
        val targetThread = AtomicReference<Thread?>(null)

        if (StackSampler.isEnabled()) {
            StackSampler.reset()
        }

        // If submission itself throws, for example because the executor rejects the task, that
        // error is returned at once.
        val future: Future<T> = runCatching {
            ExecutorProvider.executor.submit(Callable {
                runAndCaptureThread(targetThread, block)
            })
        }.getOrElse { return Result.failure(it) }

        return runCatching {
            // Example: with the default 1000 ms, a block needing 1500 ms ends here with a
            // TimeoutException. Errors thrown by the block arrive wrapped by the Future and are
            // rethrown unchanged.
            future.get(timeoutMillis, TimeUnit.MILLISECONDS)
        }.recoverCatching { error ->
            when (error) {
                is TimeoutException -> {
                    // This is null if the worker had not started the block yet.
                    val stackTrace = targetThread.get()?.stackTrace?.toList()
                    throw ExecutionTimeoutException(error, stackTrace)
                }

                else -> throw error
            }
        }.also { res ->
            if (res.isFailure) {
                // Interrupts a still-running worker; any error raised by cancel is swallowed so
                // the original failure is the one returned.
                runCatching {
                    future.cancel(true)
                }
            }
        }
    }

    private fun <T> runAndCaptureThread(
        targetThread: AtomicReference<Thread?>,
        block: () -> T
    ): T {
        StackSampler.begin()
        targetThread.set(Thread.currentThread())
        try {
            return block()
        } finally {
            // Runs even when the block throws, so begin and end always pair up on the worker.
            StackSampler.end()
        }
    }
}
