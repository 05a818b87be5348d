/*
 * Keeps up to maxPoolSize reusable objects in a last-in, first-out array, and acquire and release
 * both work on the top slot.
 */
package util.pool

import androidx.core.util.Pools.Pool

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param maxPoolSize The maximum size of the pool.
 *
 * @param T The pooled type.
 */
internal open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {

    /**
     * Slots 0 until size hold pooled objects, and the remaining slots are null.
     */
    private val elements: Array<Any?>

    private var size: Int = 0

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        elements = arrayOfNulls(maxPoolSize)
    }

    /**
     * Compares by identity over the filled slots, so each release costs time linear in the pool
     * size.
     */
    private operator fun contains(element: T): Boolean {
        val currentSize = size
        for (i in 0 until currentSize) {
            if (elements[i] === element) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? = if (size > 0) {
        // The most recently released object comes out first, and clearing its slot drops the
        // pool's reference to it.
        val lastPooledIndex = size - 1
        val instance = elements[lastPooledIndex] as T
        elements[lastPooledIndex] = null
        size--
        instance
    } else {
        null
    }

    override fun release(instance: T): Boolean {
        // Releasing an object that is already pooled throws. A full pool returns false and keeps
        // nothing, as with a third release into a size-2 pool.
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        return if (size < elements.size) {
            elements[size] = instance
            size++
            true
        } else {
            false
        }
    }

}
