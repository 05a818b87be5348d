/*
 * Function object that gets AgentViewModel with the captured fragment as owner and the captured
 * factory, so the instance is scoped to that fragment rather than to its activity.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import agent.lower.AgentViewModel

class AgentMemberViewModelFactory(
    private val `$owner` : Fragment,
    private val `$factory` : ViewModelProvider.Factory
) : Function1<Fragment, AgentViewModel> {

    override fun invoke(fragment: Fragment): AgentViewModel {
        return ViewModelProvider(`$owner`, `$factory`).get(AgentViewModel::class.java)
    }
}
