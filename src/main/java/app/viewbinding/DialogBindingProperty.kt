package app.viewbinding

import android.app.Dialog
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

class DialogBindingProperty(injection: (Any?) -> Any?) :
    LifecycleViewBindingProperty(injection) {
    override fun getLifecycleOwner(thisRef: Any?): LifecycleOwner =
        activityOf((thisRef as Dialog))

    private fun activityOf(thisRef: Dialog): ComponentActivity {
        val context = thisRef.context
        // Unwraps one ContextWrapper level to find the activity, else casts the context itself;
        // throws if neither is a ComponentActivity.
        return (if (context is ContextWrapper) context.baseContext else null) as? ComponentActivity
            ?: thisRef.context as ComponentActivity
    }
}
