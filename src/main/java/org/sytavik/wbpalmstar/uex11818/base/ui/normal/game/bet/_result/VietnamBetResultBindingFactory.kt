/*
 * Supplies the Vietnam bet-result dialog's view binding as a function from Fragment to binding.
 * The fragment, container, attach flag and mode given to the constructor are passed to
 * BindingUtils.createBinding each time it is invoked.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding.DialogVietnamBetResultBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class VietnamBetResultBindingFactory(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val mode: BindingMode,
) : (Fragment) -> DialogVietnamBetResultBinding {
    /**
     * Each call creates a new binding through BindingUtils rather than returning one stored here.
     */
    override fun invoke(owner: Fragment): DialogVietnamBetResultBinding {
        return BindingUtils.createBinding(
            fragment,
            DialogVietnamBetResultBinding::class.java,
            container,
            attachToParent,
            mode,
        )
    }
}
