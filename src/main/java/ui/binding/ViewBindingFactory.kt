/*
 * Supplies AgentOverviewBinding instances as a function object, delegating to BindingUtils with
 * the parent, attach flag and mode fixed at construction.
 */
package ui.binding

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding3.AgentOverviewBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

/**
 * Factory class for creating view bindings.
 */
internal class ViewBindingFactory(
    private val ownerFragment: Fragment,
    private val container: ViewGroup?,
    private val attachToParent: Boolean,
    private val mode: BindingMode
) : (Fragment) -> AgentOverviewBinding {

    /**
     * The fragment argument is ignored, and the binding is always created for ownerFragment.
     */
    fun createBinding(fragment: Fragment): AgentOverviewBinding {
        return BindingUtils.createFragmentBinding(
            ownerFragment, AgentOverviewBinding::class.java, container, attachToParent, mode
        )
    }

    override fun invoke(fragment: Fragment): AgentOverviewBinding {
        return createBinding(fragment)
    }
}
