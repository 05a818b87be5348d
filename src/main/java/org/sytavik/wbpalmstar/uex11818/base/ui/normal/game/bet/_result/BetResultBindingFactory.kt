/*
 * Supplies the Thai bet-result dialog's view binding as a function from Fragment to binding. The
 * constructor fixes the fragment, the parent container, the attach flag and the binding mode, and
 * each invoke hands all four to BindingUtils.createBinding.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding.DialogThaiBetResultBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class BetResultBindingFactory(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val mode: BindingMode,
) : (Fragment) -> DialogThaiBetResultBinding {
    override fun invoke(owner: Fragment): DialogThaiBetResultBinding {
        return BindingUtils.createBinding(
            fragment,
            DialogThaiBetResultBinding::class.java,
            container,
            attachToParent,
            mode,
        )
    }
}
