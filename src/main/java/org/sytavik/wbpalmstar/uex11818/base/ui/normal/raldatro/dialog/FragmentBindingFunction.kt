/*
 * Wraps ProductCardBinding creation as a (Fragment) -> ViewBinding function, with BindingUtils
 * inflating the binding from the stored parent group, attach flag and binding mode.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.ProductCardBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class FragmentBindingFunction(
    private val fragment: Fragment,
    private val group: ViewGroup,
    private val attach: Boolean,
    private val mode: BindingMode,
) : (Fragment) -> ViewBinding {
    /**
     * The binding is built for the fragment held by this object, whichever fragment is passed in.
     */
    override fun invoke(it: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(
            fragment,
            ProductCardBinding::class.java,
            group,
            attach,
            mode,
        )
    }
}
