/*
 * Function object that captures a fragment, a parent container, an attach flag and a BindingMode,
 * and on invoke builds a FragmentAgentMemberBinding from them through BindingUtils.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentAgentMemberBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class AgentMemberBindingFactory(
    private val `$owner` : Fragment,
    private val `$container` : ViewGroup?, 
    private val `$attachToParent` : Boolean,
    private val `$mode` : BindingMode
): Function1<Fragment, FragmentAgentMemberBinding>{

    /**
     * The fragment argument is ignored. BindingUtils always receives the captured $owner and
     * settings.
     */
    override fun invoke(fragment: Fragment): FragmentAgentMemberBinding {
        return BindingUtils.createFragmentBinding(
            `$owner`,
            FragmentAgentMemberBinding::class.java,
            `$container`,
            `$attachToParent`,
            `$mode`
        )
    }
}
