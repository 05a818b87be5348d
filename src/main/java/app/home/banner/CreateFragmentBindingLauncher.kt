/*
 * Creates a HomeFragmentBinding for the stored fragment through BindingUtils, passing the
 * container, attach flag and binding mode unchanged. The binding is returned typed as ViewBinding,
 * so callers cast it back.
 */
package app.home.banner

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding2.HomeFragmentBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

internal class CreateFragmentBindingLauncher(
    private val fragment: Fragment,
    private val container: ViewGroup,
    private val attachToParent: Boolean,
    private val bindingMode: BindingMode
) : Function1<Fragment, ViewBinding> {
    override fun invoke(p1: Fragment): ViewBinding {
        return createBinding(p1)
    }

    /**
     * The argument is ignored; the binding is always made for the constructor's fragment.
     */
    private fun createBinding(it: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(
            fragment,
            HomeFragmentBinding::class.java,
            container,
            attachToParent,
            bindingMode
        )
    }
}
