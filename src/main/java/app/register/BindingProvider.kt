/*
 * Creates the register form binding (FragmentRegisterBinding, imported as RegisterFormBinding) for
 * the stored fragment via BindingUtils, with the given group, attach flag and mode.
 */
package app.register

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.ui.binding.FragmentRegisterBinding as RegisterFormBinding

class BindingProvider(
    private val fragment: Fragment,
    private val group: ViewGroup,
    private val attachToRoot: Boolean,
    private val mode: BindingMode
) : (Fragment) -> ViewBinding {
    override fun invoke(it: Fragment): ViewBinding {
        // Callers must cast the ViewBinding result.
        return BindingUtils.createFragmentBinding(fragment, RegisterFormBinding::class.java, group, attachToRoot, mode)
    }
}
