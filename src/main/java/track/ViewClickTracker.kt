package track

import android.util.Log
import android.view.View

/**
 * Stand-in for the analytics click tracking the screens call on a tap: the analytics service is
 * not part of the app, so the click is written to the log with the view's id name.
 */
fun trackViewClick(view: View) {
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.id.toString()
    Log.d("trackViewClick", "${view.javaClass.simpleName}:$name")
}
