/*
 * Produces a HomeHeaderBinding for the captured fragment through
 * BindingUtils.createFragmentBinding. It passes along the stored container, attach flag and
 * binding mode. The fragment given to invoke is not used.
 */
package app.home3

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding3.HomeHeaderBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

private class FragmentBindingFactory(
    private val fragment: Fragment,
    private val container: ViewGroup,
    private val attachToParent: Boolean,
    private val mode: BindingMode
) : (Fragment) -> ViewBinding {
    override fun invoke(it: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(
            fragment, HomeHeaderBinding::class.java, container, attachToParent, mode
        )
    }
}
