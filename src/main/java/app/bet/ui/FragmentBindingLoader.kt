/*
 * Creates a SimpleListBinding for the constructor's fragment through
 * BindingUtils.createFragmentBinding, passing along the stored parent, attach flag and binding
 * mode.
 */
package app.bet.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.databinding.SimpleListBinding
import androidx.viewbinding.ViewBinding

class FragmentBindingLoader(private val fragment: Fragment, private val parent: ViewGroup?, private val attach: Boolean, private val mode: BindingMode) {

    fun createBinding(binder: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(fragment, SimpleListBinding::class.java, parent, attach, mode)
    }
}
