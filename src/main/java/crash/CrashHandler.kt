package crash

import android.content.Context
import android.util.Log

/** Logs an uncaught exception with the app's package, then hands it to the handler that was there before. */
class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught in ${context.packageName}, thread ${thread.name}", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
