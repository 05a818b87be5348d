/*
 * Writes a block of debug log lines between start and end banners, and collects the current
 * thread's stack frames that belong to the app's own package.
 */
package app.ui.util

import android.util.Log

@Synchronized
inline fun logLines(stackTrace: List<String>, vararg contents: String) {
    // The log tag is the name of the method that encloses the anonymous object; when none is
    // found, the tag is null.
    val function = object {}.javaClass.enclosingMethod
    val methodName = function?.name
    Log.d(methodName, "================================ Start ================================")
    contents.forEach {
        Log.d(methodName, it)
    }
    stackTrace.forEach {
        Log.d(methodName, it)
    }
    Log.d(methodName, "================================= End =================================")
}

/**
 * Keeps only frames whose class name starts with the fixed package prefix, each as a printable
 * string, ready to pass to logLines.
 */
inline fun filterAppStackTrace(): List<String> {
    return Thread.currentThread()
        .stackTrace
        .filter { it.className.startsWith("zywx.wbpalmstar.uex11818") }
        .map { it.toString() }
}
