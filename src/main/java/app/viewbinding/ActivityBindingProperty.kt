/*
 * Binding delegate for activities: the base class caches the binding and clears it after the
 * activity reaches onDestroy.
 */
package app.viewbinding

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

class ActivityBindingProperty<in A : ComponentActivity, T>(injection: (A) -> T) :
    LifecycleViewBindingProperty<A, T>(injection) {
    /**
     * The activity is its own lifecycle owner.
     */
    override fun getLifecycleOwner(thisRef: A): LifecycleOwner =
        activityOf(thisRef)


    /**
     * Returns its argument unchanged, so the activity itself supplies the lifecycle.
     */
    private fun activityOf(thisRef: ComponentActivity): ComponentActivity {
        return thisRef
    }
}
