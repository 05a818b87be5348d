/*
 * Turns lifecycle start events into a foreground callback: the first onStart only sets wasStarted,
 * each later onStart logs and invokes onAppForegrounded, and onStop only logs.
 */
package app.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.logging.AppLogger

class AppForegroundObserver(
    private val onAppForegrounded: () -> Unit,
) : DefaultLifecycleObserver {

    private var wasStarted = false

    override fun onStart(owner: LifecycleOwner) {
        // The flag is set after this check, so the first start (app launch) never fires the
        // callback.
        if (wasStarted) {
            AppLogger.log("AppLifecycle", "App returned to foreground.")
            onAppForegrounded.invoke()
        }
        wasStarted = true
    }

    override fun onStop(owner: LifecycleOwner) {
        AppLogger.log("AppLifecycle", "App went to background.")
    }
}
