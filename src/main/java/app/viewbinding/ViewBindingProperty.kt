/*
 * Binding delegate for custom views, tied to the lifecycle owner found up the view tree.
 */
package app.viewbinding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

class ViewBindingProperty<T>(injection: (View) -> T) :
    LifecycleViewBindingProperty<View, T>(injection) {
    override fun getLifecycleOwner(thisRef: View): LifecycleOwner =
        viewOwnerOf(thisRef)
    private fun viewOwnerOf(thisRef: View): LifecycleOwner {
        // Throws NullPointerException when neither this view nor any of its ancestors has a
        // lifecycle owner set, for example before the view is attached.
        return thisRef.findViewTreeLifecycleOwner()!!
    }
}
