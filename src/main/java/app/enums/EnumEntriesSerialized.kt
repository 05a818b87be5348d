/*
 * Serialized form of an entries list: it keeps only the enum class and rebuilds the list from that
 * class's constants when read back.
 */
package app.enums

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    private val enumClass: Class<E> = entries.javaClass.componentType as Class<E>

    @Suppress("UNCHECKED_CAST")
    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)

    companion object {
        private const val serialVersionUID: Long = 0
    }
}
