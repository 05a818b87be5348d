/*
 * Supplies the ViewPager2 pages for AgentActivity, one per entry in tabTitles, and chooses each
 * page's fragment from the title text at that position.
 */
package agent.lower

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentFallbackFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentMemberFragment

class AgentTabAdapter(
    val activity: AgentActivity,
    private val tabTitles: List<String>
) : FragmentStateAdapter(activity) {

    /**
     * The page count follows tabTitles directly, so an empty list gives a pager with no pages.
     */
    override fun getItemCount(): Int = tabTitles.size

    // Picks the page fragment by comparing the tab title with the known tab labels
    override fun createFragment(position: Int): Fragment =
        when (tabTitles[position]) {
            // Labels are resolved from the activity's string resources on every call, so tabTitles
            // must come from the same resources to match. If two titles are the same, both get the
            // first matching branch.
            activity.getString(StringRes.overviewTab) -> {
                // The class is read from ClassRegistry and built by reflection through its public
                // no-argument constructor. The cast throws if the registered class is not a
                // Fragment.
                ClassRegistry.agentOverviewFragmentClass.getConstructor().newInstance() as Fragment
            }
            activity.getString(StringRes.memberTab) -> AgentMemberFragment()
            activity.getString(StringRes.reportTab) -> AgentReportFragment()
            activity.getString(StringRes.infoHelperTab) -> {
                ClassRegistry.agentInfoHelperFragmentClass.getConstructor().newInstance() as Fragment
            }
            activity.getString(StringRes.tutorialTab) -> {
                ClassRegistry.agentTutorialFragmentClass.getConstructor().newInstance() as Fragment
            }
            else -> AgentFallbackFragment()
        }
}
