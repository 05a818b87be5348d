package app.timeout

/**
 * Counts the tasks that TimeoutRunner starts and finishes while enabled, so a run that hangs shows
 * as one begun and not ended.
 */
object StackSampler {
    @Volatile
    private var enabled = false
    private var begun = 0
    private var ended = 0

    fun isEnabled(): Boolean = enabled

    @Synchronized
    fun reset() {
        begun = 0
        ended = 0
    }

    @Synchronized
    fun begin() {
        if (enabled) begun++
    }

    @Synchronized
    fun end() {
        if (enabled) ended++
    }
}
