package app.viewbinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class FragmentBindingProperty(injection: (Any?) -> Any?) :
    LifecycleViewBindingProperty(injection) {
    override fun getLifecycleOwner(thisRef: Any?): LifecycleOwner =
        lifecycleOwnerOf(thisRef as Fragment)
    private fun lifecycleOwnerOf(thisRef: Fragment): LifecycleOwner {
        // The view lifecycle, so clearing follows the view; throws when the fragment has no view.
        return thisRef.viewLifecycleOwner
    }
}
