/*
 * Declares a disclaimer dialog whose view binding is produced through FragmentBindingProperty from
 * DialogVnDisclaimerBinding.
 */
package app.login2

import app.binding3.DialogVnDisclaimerBinding
import app.forgotpassword.DisclaimerDialog
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.createFragmentBinding

class DisclaimerDialogFragment : DisclaimerDialog<DialogVnDisclaimerBinding>() {
    val subtitle: String = ""

    /**
     * The factory inflates the binding with a null parent and false for attaching, in INFLATE
     * mode, so the dialog's own window hosts the view.
     */
    override val binding by FragmentBindingProperty {
        createFragmentBinding(DialogVnDisclaimerBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun DialogVnDisclaimerBinding.onBindingCreated() {

    }
}
