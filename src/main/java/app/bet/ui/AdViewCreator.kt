/*
 * Function object that builds the Vietnam bet page binding by passing the stored fragment,
 * container, attach flag and binding mode to BindingUtils.createFragmentBinding.
 */
package app.bet.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding3.FragmentGameVietnamBetPageBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class AdViewCreator(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val bindingMode: BindingMode,
) : Function1<Fragment, ViewBinding> {

    /**
     * The argument is ignored, and the binding is always made for the fragment given to the
     * constructor.
     */
    override fun invoke(it: Fragment): ViewBinding {
        return BindingUtils.createFragmentBinding(
            fragment,
            FragmentGameVietnamBetPageBinding::class.java,
            container,
            attachToParent,
            bindingMode
        )
    }

}
