package app.quest2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The cause is never inspected, so every failure becomes null.
 */
class ErrorSkipLambda {
    // Emits null in place of the failed value.
    suspend operator fun invoke(collector: FlowCollector<Nothing?>, cause: Throwable) {
        collector.emit(null)
    }
}
