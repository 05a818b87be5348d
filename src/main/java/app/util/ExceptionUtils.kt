package app.util

internal fun Throwable.isProcessCanceled(): Boolean {
    var type: Class<*>? = this::class.java
    while (type != null) {
        // Matches by name up the superclass chain, so subclasses count too.
        if (type.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
            return true
        type = type.superclass
    }
    return false
}

/** Throws [e] as it is, checked or not */
internal fun rethrow(e: Throwable): RuntimeException {
    throw e
}
