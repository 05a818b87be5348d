package app.viewbinding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

class ViewBindingProperty(injection: (Any?) -> Any?) :
    LifecycleViewBindingProperty(injection) {
    override fun getLifecycleOwner(thisRef: Any?): LifecycleOwner =
        viewOwnerOf((thisRef as View))
    private fun viewOwnerOf(thisRef: View): LifecycleOwner {
        // Throws NullPointerException when neither this view nor its ancestors has a lifecycle
        // owner set.
        return thisRef.findViewTreeLifecycleOwner()!!
    }
}
