package app.viewbinding

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

class ActivityBindingProperty(injection: (Any?) -> Any?) :
    LifecycleViewBindingProperty(injection) {
    /**
     * thisRef must be a ComponentActivity; any other type throws ClassCastException.
     */
    override fun getLifecycleOwner(thisRef: Any?): LifecycleOwner =
        activityOf((thisRef as ComponentActivity))


    private fun activityOf(thisRef: ComponentActivity): ComponentActivity {
        return thisRef
    }
}
