package app.quest2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The cause is never inspected, so every failure becomes null.
 */
class ErrorEmitLambda : suspend (FlowCollector<Nothing?>, Throwable) -> Unit {
    // Emits null in place of the failed value.
    override suspend operator fun invoke(collector: FlowCollector<Nothing?>, cause: Throwable) {
        collector.emit(null)
    }
}
