package app.enums

import java.io.Serializable

/**
 * Implements [EnumEntries] by delegating its implementation to the entries array.
 *
 * It implements [Serializable] using replacement with the [EnumEntriesSerialized].
 */
internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index is out of bounds for size ${entries.size}")
        }
        return entries[index]
    }

    /**
     * The ordinal finds the only possible slot. The identity check then rejects an object that is
     * not that exact constant.
     */
    override fun contains(element: E): Boolean {
        // Only the same instance is contained in the entries
        val entry = entries.getOrNull(element.ordinal)
        return entry === element
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // Only the same instance is contained in the entries
        val entry = entries.getOrNull(ordinal)
        return if (entry === element) ordinal else -1
    }

    /**
     * Each constant appears once, so the first and last index are the same.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    /**
     * Only the enum class is written, so reading rebuilds the list from that class's constants.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
