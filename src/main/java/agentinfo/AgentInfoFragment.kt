package agentinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.helper.AgentInfoHelperRuleFragment

/**
 * The agent page's "info helper" tab (ClassRegistry.agentInfoHelperFragmentClass): the agent
 * rules, shown and reloaded each time the tab shows.
 */
class AgentInfoFragment : Fragment() {

    private val rules = AgentInfoHelperRuleFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().replace(view.id, rules).commitNow()
    }

    override fun onResume() {
        super.onResume()
        rules.setRulesVisible(true)
        rules.refresh(true)
    }
}
