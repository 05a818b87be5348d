package app.util

internal fun <T : Any> MutableCollection<in T>.addIfNotNull(element: T?) {
    if (element != null) {
        add(element)
    }
}

/** Hash capacity that holds [nElements] at about 75% load */
internal fun hashCapacityFor(nElements: Int): Int {
    // Nine elements give 9 + 3 + 1 = 13 slots, and 13 * 0.75 = 9.75 still holds nine. Below three
    // elements the floor of 3 applies.
    return if (nElements < 3) 3 else nElements + nElements / 3 + 1
}

/**
 * An empty list becomes an empty list, a single element becomes a singleton list.
 * Otherwise returns the same instance but trims its inner capacity
 */
internal fun <T> ArrayList<T>.toCompactList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> {
            this.trimToSize()
            this
        }
    }
}

internal fun <T> Iterable<T>.indexByElement(): Map<T, Int> {
    val result = mutableMapOf<T, Int>()
    var i = 0
    for (t in this) {
        // A duplicate element keeps the index of its last occurrence.
        result[t] = i++
    }
    return result
}

internal fun <K, V> newHashMapWithCapacity(n: Int): HashMap<K, V> = HashMap(hashCapacityFor(n))
internal fun <T> newHashSetWithCapacity(n: Int): HashSet<T> = HashSet(hashCapacityFor(n))
internal fun <T> newLinkedHashSetWithCapacity(n: Int): LinkedHashSet<T> =
    LinkedHashSet(hashCapacityFor(n))
