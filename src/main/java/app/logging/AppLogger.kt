package app.logging

import android.util.Log

/** The app's plain log lines (lifecycle and main-screen errors), under one tag unless given one. */
object AppLogger {
    private const val TAG = "App"

    fun log(message: String) = log(TAG, message)

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
