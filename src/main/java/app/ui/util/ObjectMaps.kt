package app.ui.util

import kotlin.reflect.full.memberProperties

fun Any.toStringMap(): Map<String, String> {
    // A null property value becomes the literal string "null", so it reads the same as a real
    // "null" string.
    return toMap().mapValues { (_, value) -> value?.toString() ?: "null" }
}

fun Any.toMap(): Map<String, Any?> {
    return this::class.memberProperties.associate { prop ->
        val propName = prop.name
        // Values whose class passes the check are converted to maps recursively
        val value = prop.get(this)?.let { if (it::class.z()) it.toMap() else it }
        propName to value
    }
}
