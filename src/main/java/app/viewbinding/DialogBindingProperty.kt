/*
 * Binding delegate for dialogs, tying the cached binding to the lifecycle of the activity behind
 * the dialog's context.
 */
package app.viewbinding

import android.app.Dialog
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

class DialogBindingProperty<T>(injection: (Dialog) -> T) :
    LifecycleViewBindingProperty<Dialog, T>(injection) {
    override fun getLifecycleOwner(thisRef: Dialog): LifecycleOwner =
        activityOf(thisRef)

    private fun activityOf(thisRef: Dialog): ComponentActivity {
        val context = thisRef.context
        // Tries the wrapped base context first; if that is not a ComponentActivity, casts the
        // context itself, which throws ClassCastException when neither one is.
        return (if (context is ContextWrapper) context.baseContext else null) as? ComponentActivity
            ?: thisRef.context as ComponentActivity
    }
}
