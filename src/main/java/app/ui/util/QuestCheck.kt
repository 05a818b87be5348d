package app.ui.util

import android.util.Log
import androidx.lifecycle.LifecycleOwner

/**
 * One quest check of the mission service's loop: runs [checkQuest] and hands its answer to
 * [onSuccess]; a failed request is logged and the loop goes on.
 */
suspend fun <T> LifecycleOwner.launchQuestCheck(checkQuest: suspend () -> T, onSuccess: (T) -> Unit) {
    runCatching { checkQuest() }
        .onSuccess(onSuccess)
        .onFailure { Log.w(javaClass.simpleName, "quest check failed: ${it.message}") }
}
