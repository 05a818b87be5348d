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

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        }
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().replace(view.id, rules).commitNow()
    }

    override fun onResume() {
        super.onResume()
        rules.setRulesVisible(true)
        rules.refresh(true)
    }

    private companion object {
        const val KEY_CONTAINER_ID = "agentinfo.container_id"
    }
}
