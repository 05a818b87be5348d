/*
 * Function object that builds an EditFormBinding whenever a (Fragment) -> ViewBinding factory is
 * called. The container, attach flag and BindingMode are fixed at construction and passed
 * unchanged to BindingUtils.createFragmentBinding.
 */
package app.fragment2

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding3.EditFormBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class FragmentLazyCreator(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val mode: BindingMode
) : (Fragment) -> ViewBinding {
    fun create(it: Fragment): ViewBinding {
        // The binding is built for the fragment held at construction, not for the argument passed
        // in.
        return BindingUtils.createFragmentBinding(
            fragment = fragment,
            bindingClass = EditFormBinding::class.java,
            container = container,
            attachToRoot = attachToParent,
            mode = mode
        )
    }

    override fun invoke(it: Fragment): ViewBinding = create(it)
}
