/*
 * Builds the rule dialog binding the same way. invoke disregards the Fragment passed to it and
 * creates DialogTelteVoRuleBinding through BindingUtils.createFragmentBinding from the fragment,
 * container, attach flag and BindingMode captured in the constructor.
 */
package teltevo.chip

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogTelteVoRuleBinding

class TelteVoRuleBindingFactory(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val mode: BindingMode,
) : (Fragment) -> DialogTelteVoRuleBinding {
    override fun invoke(it: Fragment): DialogTelteVoRuleBinding =
        BindingUtils.createFragmentBinding(
            fragment,
            DialogTelteVoRuleBinding::class.java,
            container,
            attachToParent,
            mode,
        )
}
