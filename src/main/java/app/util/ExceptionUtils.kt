package app.util

internal fun Throwable.isProcessCanceled(): Boolean {
    var t: Class<*>? = this::class.java
    while (t != null) {
        // Matches by name up the superclass chain, so subclasses count too.
        if (t.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException")
            return true
        t = t.superclass
    }
    return false
}

/** Throws [e] as it is, checked or not */
internal fun rethrow(e: Throwable): RuntimeException {
    throw e
}
