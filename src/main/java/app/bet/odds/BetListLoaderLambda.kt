/*
 * Implements a function type that inflates an ObsanorPlayBinding for the fragment it was built
 * with, using the container, attach flag and BindingMode given to its constructor.
 */
package app.bet.odds

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.ObsanorPlayBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.createFragmentBinding

class BetListLoaderLambda(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val mode: BindingMode
) : (Fragment) -> ViewBinding {
    /**
     * The argument is ignored, so the binding always belongs to the constructor's fragment,
     * whatever fragment the caller passes in.
     */
    override fun invoke(it: Fragment): ViewBinding {
        return fragment.createFragmentBinding(
            ObsanorPlayBinding::class.java,
            container,
            attachToParent,
            mode
        )
    }
}
