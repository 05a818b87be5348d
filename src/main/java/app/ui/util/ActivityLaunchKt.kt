/*
 * Finds the activity that handles an implicit intent action and starts that same activity by its
 * class name through this result launcher.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

inline fun ActivityResultLauncher<Intent>.startActivityFromAction(context: Context, intentAction: String) {
    // Returns without launching when no activity handles the action; the class found must be
    // loadable in this process.
    val component = Intent(intentAction).resolveActivity(context.packageManager) ?: return
    launch(Intent(context, Class.forName(component.className)))
}
