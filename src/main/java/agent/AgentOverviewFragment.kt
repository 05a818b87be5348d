/*
 * Shows the agent-promotion overview: a commission panel, an analysis panel and a share panel that
 * carries a promotion code and link. onViewCreated wires the panel listeners and starts collecting
 * two ViewModel flows, summaryState and planState. It then triggers either loadSummary or
 * loadPlan, depending on the login state. Both collectors write into the shared promoteAppSort and
 * promotionLink fields, which the share click reads later, so whichever result arrives last
 * decides what is shared. Summary loading, and the loading callbacks of the commission panel,
 * drive the activity-scoped liveStatus flag.
 */
package agent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding3.AgentOverviewBinding
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel
import app.theme.ClassRegistry
import app.ui.util.getFragment
import app.ui.util.launchFlow
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.ViewVisibilityUtils
import agent.lower.AgentViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewCommissionView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.AgentOverviewShareView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.AgentOverviewEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentOverviewOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryPlanOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.helper.AgentInfoHelperRuleFragment

/**帳號 - 代理推廣 - 概覽
 */
class AgentOverviewFragment : Fragment() {

    /**
     * Log tag for the API results printed in loadOverview.
     */
    private val tag = AgentOverviewFragment::class.java.simpleName
    private val viewbinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, AgentOverviewBinding::class.java, null, false, BindingMode.INFLATE)
    }
    private val mainViewModel by FragmentBindingProperty {
        // Taken from the activity's provider, so liveStatus here acts on the same instance that
        // the host activity and its other fragments get.
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }
    private val viewmodelFactory = AppViewModelFactory.getInstance()
    private val viewModel by FragmentBindingProperty {
        // Scoped to this fragment and built through the shared factory; it owns summaryState and
        // planState, which are collected below.
        ViewModelProvider(this, viewmodelFactory).get(AgentViewModel::class.java)
    }

    //分享碼
    private var promoteAppSort = ""

    //分享網址
    private var promotionLink = ""

    /**
     * Collects summaryState for the view's lifetime: Error clears the panels and stops the loading
     * flag, Loading starts the flag, and Success fills both panels and the share info.
     */
    private fun loadOverview() {
        viewModel.summaryState.launchFlow(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Error -> {
                    mainViewModel.liveStatus(false)
                    resetOverview()
                }

                is RepoApiResult.Loading -> {
                    mainViewModel.liveStatus(true)
                }

                is RepoApiResult.Success -> {
                    // A null payload yields a null entity: both panels receive null, and the share
                    // view is hidden because promotionLink reads as null.
                    val apiOutput = it.data as MemberAgentOverviewOutput?
                    val overviewEntity = apiOutput?.t
                    Log.d(tag, "API(Overview) => $overviewEntity")
                    viewbinding.commissionView.setData(overviewEntity)
                    viewbinding.analyzeView.setData(overviewEntity)
                    //分享資訊
                    promoteAppSort = overviewEntity?.promoteAppSort.orEmpty()
                    promotionLink = overviewEntity?.promotionLink.orEmpty()
                    if (overviewEntity?.promotionLink != null) {
                        viewbinding.agentOverviewShareView.bindPromotion(promoteAppSort, promotionLink)
                    } else {
                        ViewVisibilityUtils.hide(viewbinding.agentOverviewShareView)
                    }
                    mainViewModel.liveStatus(false)
                }

                else -> {
                    // Any other state clears the panels but leaves the liveStatus flag as it was.
                    resetOverview()
                }
            }
        }
    }

    /**
     * Only a Success with a non-null entity changes anything here; it overwrites the share fields,
     * so a plan result arriving after the summary replaces the summary's code and link.
     */
    private fun loadCommissionPlan() {
        viewModel.planState.launchFlow(viewLifecycleOwner) {
            when (it) {
                is RepoApiResult.Error -> {

                }

                is RepoApiResult.Success -> {
                    val apiOutput = it.data as MemberAgentQueryPlanOutput?
                    //分享資訊
                    val agentQueryPlanEntity = apiOutput?.t
                    if (agentQueryPlanEntity != null) {
                        promoteAppSort = agentQueryPlanEntity.promoteAppSort.orEmpty()
                        promotionLink = agentQueryPlanEntity.promotionLink.orEmpty()
                        if (agentQueryPlanEntity.promotionLink != null) {
                            viewbinding.agentOverviewShareView.bindPromotion(promoteAppSort, promotionLink)
                        } else {
                            ViewVisibilityUtils.hide(viewbinding.agentOverviewShareView)
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Binds empty entities and an empty share pair, but leaves promoteAppSort and promotionLink
     * untouched, so a later share click still uses the last received values.
     */
    private fun resetOverview() {
        viewbinding.commissionView.setData(AgentOverviewEntity())
        viewbinding.analyzeView.setData(AgentOverviewEntity())
        //分享資訊
        viewbinding.agentOverviewShareView.bindPromotion(
            "",
            ""
        )
    }

    /**
     * onTransferConfirmed reloads the summary, and the summaryState collector then refreshes both
     * panels from the new result.
     */
    fun initView() {
        // 佣金視圖監聽
        viewbinding.commissionView
            .setListener(object : AgentOverviewCommissionView.CommissionListener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    if (isLoading) {
                        mainViewModel.liveStatus(true)
                    } else {
                        mainViewModel.liveStatus(false)
                    }
                }

                override fun onTransferConfirmed() {
                    viewModel.loadSummary()
                }
            })
        viewbinding.agentOverviewShareView.setListener(object : AgentOverviewShareView.ShareListener {
            // The dialog class is resolved at runtime and built by reflection; it must declare a
            // (Boolean, String, String) constructor, or getDeclaredConstructor throws. The code
            // and link are read at click time, not at bind time.
            override fun onShareClick() {
                (ClassRegistry.inviteFriendDialogClass()
                    .getDeclaredConstructor(Boolean::class.java, String::class.java, String::class.java)
                    .newInstance(true, promoteAppSort, promotionLink) as DialogFragment)
                    .show(childFragmentManager, "InviteFriendDialog")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returns the binding's root instead of inflating with the given inflater; the binding is
        // created on first access.
        super.onCreateView(inflater, container, savedInstanceState)
        return viewbinding.root
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the helper fragment hosted in fragmentContainer is asked to refresh.
        viewbinding.fragmentContainer.getFragment<AgentInfoHelperRuleFragment>().refresh(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and collectors are attached before the load calls below, so the results those
        // calls produce reach them.
        initView()
        loadOverview()
        loadCommissionPlan()
        // Only a signed-in non-guest loads the summary. Guests and signed-out users call delete(),
        // whose result arrives through planState and only fills the share info.
        if (!LoginManager.isGuestLogin() && LoginManager.isLogin()) {
            viewModel.loadSummary()
        } else {
            viewModel.loadPlan()
        }
    }
}
