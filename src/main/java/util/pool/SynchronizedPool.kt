package util.pool

/**
 * Synchronized version of [SimplePool].
 *
 * @param maxPoolSize The maximum size of the pool.
 *
 * @param T The pooled type.
 */
internal open class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    /**
     * A single lock covers the duplicate check and the insert in release, so together they act as
     * one step.
     */
    private val lock = Any()

    override fun acquire(): T? = synchronized(lock) {
        super.acquire()
    }

    override fun release(instance: T): Boolean = synchronized(lock) {
        super.release(instance)
    }
}
