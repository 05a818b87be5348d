/*
 * Builds a name-to-value map from an object's member properties through Kotlin reflection, turning
 * nested data-class values into maps; toStringMap then renders each value as text, with null
 * becoming "null".
 */
package app.ui.util

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

fun Any.toStringMap(): Map<String, String> {
    return toMap().mapValues { (_, value) -> value?.toString() ?: "null" }
}

fun Any.toMap(): Map<String, Any?> {
    return this::class.memberProperties.associate { prop ->
        val propName = prop.name
        // Values whose class passes the check are converted to maps recursively
        @Suppress("UNCHECKED_CAST")
        val value = (prop as KProperty1<Any, *>).apply { isAccessible = true }.get(this)?.let { if (it::class.isData) it.toMap() else it }
        propName to value
    }
}
