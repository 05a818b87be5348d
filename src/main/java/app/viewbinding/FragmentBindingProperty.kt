/*
 * Binding delegate for fragments, clearing the cached binding when the fragment's view lifecycle
 * is destroyed, not the fragment's own.
 */
package app.viewbinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class FragmentBindingProperty<T>(viewBindingFactory: (Fragment) -> T) :
    LifecycleViewBindingProperty<Fragment, T>(viewBindingFactory) {
    override fun getLifecycleOwner(thisRef: Fragment): LifecycleOwner =
        lifecycleOwnerOf(thisRef)
    private fun lifecycleOwnerOf(thisRef: Fragment): LifecycleOwner {
        // viewLifecycleOwner throws while the fragment has no view, so read the binding only while
        // the view exists.
        return thisRef.viewLifecycleOwner
    }
}
