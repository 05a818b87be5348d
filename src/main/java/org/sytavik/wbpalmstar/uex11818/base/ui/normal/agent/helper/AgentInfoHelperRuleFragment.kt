package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.helper

import agent.lower.AgentViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.quest2.AppViewModelFactory

/**
 * The agent rules: the commission level table (AgentInfoHelperRuleLevelFragment) of the agent
 * plan. The overview shows or hides it and asks for the plan again when it shows.
 */
class AgentInfoHelperRuleFragment : Fragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[AgentViewModel::class.java]
    }
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, AgentInfoHelperRuleLevelFragment()).commit()
        }
    }

    fun setRulesVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Loads the agent plan (the levels' data); without force only the first time. */
    fun refresh(force: Boolean) {
        if (force || !loaded) {
            loaded = true
            viewModel.loadPlan()
        }
    }
}
