/*
 * Creates a GameVietnamBetResultBinding for the fragment given at construction. It hands the
 * stored parent, attach flag and binding mode to BindingUtils and ignores the fragment passed to
 * invoke.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.databinding.GameVietnamBetResultBinding

class FragmentBindingFactory(
    private val fragment: Fragment,
    private val viewGroup: ViewGroup?,
    private val attachToParent: Boolean,
    private val bindingMode: BindingMode
) : (Fragment) -> ViewBinding {
    override fun invoke(p1: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(
            fragment,
            GameVietnamBetResultBinding::class.java,
            viewGroup,
            attachToParent,
            bindingMode
        )
    }
}
