/*
 * Hosts AgentOverviewFragment inside its own root view. bindViews gives the root the
 * fragmentContainer id, and onResume then places a new AgentOverviewFragment in that container.
 * The id must be in place before onResume, or the transaction has no container to target.
 */
package agent.lower

import app.ui.binding.FragmentAgentTutorialBinding
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.promotion_instructions.AgentOverviewFragment
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

class AgentTutorialFragment : BindingFragmentBase<FragmentAgentTutorialBinding>() {

    override val binding: FragmentAgentTutorialBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this, FragmentAgentTutorialBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * The root is the container of the child fragment added in onResume.
     */
    override fun FragmentAgentTutorialBinding.bindViews() {
        root.id = ViewIds.fragmentContainer
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen replaces the existing child with a
        // fresh instance and drops its state.
        childFragmentManager
            .beginTransaction()
            .replace(ViewIds.fragmentContainer, AgentOverviewFragment())
            .commit()
    }

}
