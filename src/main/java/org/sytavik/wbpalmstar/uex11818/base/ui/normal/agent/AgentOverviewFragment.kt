/*
 * Shows the agent overview screen: it observes two request states from a fragment-scoped
 * AgentViewModel, the summary and the promotion plan, and pushes their results into the
 * commission, analysis and share views. While the summary loads, it sets the activity-scoped view
 * model's live status to true, and sets it back to false on success or error. Plan results are
 * kept in two fields so the share view and the invite dialog get the same link and app list.
 * onViewCreated wires listeners and observers first, then requests the data.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import agent.lower.AgentViewModel
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentAgentOverviewBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.AgentOverviewEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentOverviewOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryPlanOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.helper.AgentInfoHelperRuleFragment
import app.quest2.RoomStatusViewModel as MainViewModel
import app.theme.ClassRegistry
import app.ui.util.getFragment
import app.ui.util.launchWhen
import app.viewbinding.FragmentBindingProperty
import app.viewbinding.getValue
import app.quest2.AppViewModelFactory

class AgentOverviewFragment : Fragment() {
    /**
     * Tag for the debug log written on each successful summary result.
     */
    private val logTag = AgentOverviewFragment::class.java.simpleName
    val binding: FragmentAgentOverviewBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, FragmentAgentOverviewBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance shared with the host
     * activity rather than one owned by this fragment.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * The factory is fetched once when the property is set up, while the provider is keyed to this
     * fragment, so this view model follows the fragment's lifetime.
     */
    private val viewModel: AgentViewModel by run {
        val factory = AppViewModelFactory.getInstance()
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(this, factory).get(AgentViewModel::class.java)
        }
    }
    /**
     * Both start empty and are replaced only by a successful, non-null plan result; onShareClick
     * passes their current values to the invite dialog.
     */
    private var promoteAppSort = ""
    private var promotionLink = ""

    fun observeOverview() {
        // 总览
        viewModel.summaryState.launchWhen(viewLifecycleOwner) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    // Data is cast to a nullable output, so a success without data passes null to
                    // both views instead of throwing.
                    val entity = (state.data as MemberAgentOverviewOutput?)?.t
                    Log.d(logTag, "API(Overview) => $entity")
                    binding.commissionView.setData(entity)
                    binding.analyzeView.setData(entity)
                    mainViewModel.setLiveStatus(false)
                }

                is RepoApiResult.Loading -> {
                    mainViewModel.setLiveStatus(true)
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLiveStatus(false)
                    // A failed summary also blanks the share view through resetOverview, even
                    // though the plan comes from its own request.
                    resetOverview()
                }

                else -> {
                    resetOverview()
                }
            }
        }
    }

    fun observePlan() {
        // 推广计划
        viewModel.planState.launchWhen(viewLifecycleOwner) { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    val entity = (state.data as MemberAgentQueryPlanOutput?)?.t
                    // A success with no entity leaves the previous plan values and view untouched;
                    // null fields become empty strings.
                    if (entity != null) {
                        promoteAppSort = entity.promoteAppSort ?: ""
                        promotionLink = entity.promotionLink ?: ""
                        binding.shareView.bindPromotion(promoteAppSort, promotionLink)
                    }
                }

                is RepoApiResult.Loading -> {}
                is RepoApiResult.Error -> {}
                else -> {}
            }
        }
    }

    fun resetOverview() {
        // 总览
        binding.commissionView.setData(AgentOverviewEntity())
        binding.analyzeView.setData(AgentOverviewEntity())
        // 推广计划
        binding.shareView.bindPromotion("", "")
    }

    fun initView() {
        binding.commissionView.setListener(object : AgentOverviewCommissionView.CommissionListener {
            override fun onLoadingChanged(loading: Boolean) {
                mainViewModel.setLiveStatus(loading)
            }

            override fun onTransferConfirmed() {
                // Reloading the summary after a transfer refreshes the commission figures through
                // the summaryState observer.
                viewModel.loadSummary()
            }
        })
        binding.shareView.setListener(object : AgentOverviewShareView.ShareListener {
            override fun onShareClick() {
                // The dialog class comes from ClassRegistry and is built by reflection; it must
                // declare a (boolean, String, String) constructor, and receives true plus the
                // stored app list and link. Without that constructor this throws on click.
                val dialog = ClassRegistry.getInviteFriendDialogFragmentClass().getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java
                ).newInstance(true, promoteAppSort, promotionLink) as DialogFragment
                dialog.show(childFragmentManager, "InviteFriendDialog")
            }
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding delegate inflates the layout; the view returned by super.onCreateView is
        // discarded.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the rules section of the child fragment hosted in
        // fragmentContainer is made visible again each time the screen returns.
        binding.fragmentContainer.getFragment<AgentInfoHelperRuleFragment>().setRulesVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and both observers are in place before loadSummary or loadPlan is called.
        initView()
        observeOverview()
        observePlan()
        // The summary loads only for a logged-in user. The plan request always runs, and its
        // result arrives through planState.
        if (LoginManager.isUserLogin) {
            // 总览
            viewModel.loadSummary()
        }
        // 推广计划
        viewModel.loadPlan()
    }
}
