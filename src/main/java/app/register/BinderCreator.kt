/*
 * A function object that builds the register form's view binding for the fragment given at
 * construction, handing BindingUtils the stored container, attach flag and binding mode.
 */
package app.register

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.binding.FragmentRegisterBinding as RegisterFormBinding

class BinderCreator(private val fragment: Fragment,
                            private val container: ViewGroup?,
                            private val attachToParent: Boolean,
                            private val mode: BindingMode
) : Function1<Fragment, ViewBinding> {
    /**
     * The argument p1 is ignored; only the captured fragment is bound.
     */
    override fun invoke(p1: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(
            fragment, RegisterFormBinding::class.java, container, attachToParent, mode
        )
    }
}
