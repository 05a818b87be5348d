/*
 * Process-wide registry that hands out one binder or inflater for each target class, resource id
 * and binding class. The reflective lookup and the binding each one holds are therefore reused. An
 * entry stays until evict removes it for the same triple.
 */
package app.viewbinding

object ViewBindingCache {
    private val inflaterCache = mutableMapOf<Triple<Class<*>, Int, Class<*>>, ViewBindingInflater>()

    private val binderCache = mutableMapOf<Triple<Class<*>, Int, Class<*>>, ViewBindingBinder>()
    fun getBinder(
        targetClass: Class<*>,
        resId: Int,
        viewBindingClass: Class<*>
    ): ViewBindingBinder {
        // resId only keeps keys apart; it is never passed to the binder.
        val key = Triple(targetClass, resId, viewBindingClass)
        return binderCache.getOrPut(key) {
            ViewBindingBinder(viewBindingClass)
        }
    }

    fun getInflater(
        targetClass: Class<*>,
        resId: Int,
        viewBindingClass: Class<*>
    ): ViewBindingInflater {
        val key = Triple(targetClass, resId, viewBindingClass)
        return inflaterCache.getOrPut(key) {
            ViewBindingInflater(viewBindingClass)
        }
    }

    /**
     * Removes the triple from both maps, so the next get builds a fresh instance with no binding
     * yet.
     */
    fun evict(targetClass: Class<*>, resId: Int, viewBindingClass: Class<*>) {
        val key = Triple(targetClass, resId, viewBindingClass)
        // remove on a missing key does nothing, so the containsKey check does not change the
        // result.
        inflaterCache.containsKey(key).takeIf { it }?.let { inflaterCache.remove(key) }
        binderCache.containsKey(key).takeIf { it }?.let { binderCache.remove(key) }
    }
}
