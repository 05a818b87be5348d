/*
 * Holds the agent screen's backend results, with one StateFlow for each repository call. Each
 * public method hands a single AgentRepository call to collectApiResult on its own private
 * MutableStateFlow. Callers observe only the read-only view of that flow. Every flow starts as
 * null, so observers see null before the matching method has first been called. No method reads
 * another's state, so the methods can be called in any order.
 */
package agent.lower

import app.quest2.ApiResultHelper
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentOverviewOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryPlanOutput

class AgentViewModel (private val agentRepository: AgentRepository) : ApiResultHelper() {

    /**
     * The nullable type lets observers tell "never requested" apart from any RepoApiResult.
     */
    private val _summary = MutableStateFlow<RepoApiResult<MemberAgentOverviewOutput>?>(null)
    val summaryState: StateFlow<RepoApiResult<MemberAgentOverviewOutput>?> = _summary.asStateFlow()

    private val _items = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerByMonthOutput>?>(null)
    val itemsState: StateFlow<RepoApiResult<MemberAgentQueryLowerByMonthOutput>?> = _items.asStateFlow()


    /**
     * The friend, bet and recharge commission results share MemberAgentQueryLowerOutput but are
     * held in separate flows, so one query's result never replaces another's.
     */
    private val _friendCommissionState = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?>(null)
    val friendCommissionState: StateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?> = _friendCommissionState.asStateFlow()

    private val _lowerBetCommissionState = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?>(null)
    val lowerBetCommissionState: StateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?> = _lowerBetCommissionState.asStateFlow()

    private val _lowerRechargeCommissionState = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?>(null)
    val lowerRechargeCommissionState: StateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?> = _lowerRechargeCommissionState.asStateFlow()

    private val _planState = MutableStateFlow<RepoApiResult<MemberAgentQueryPlanOutput>?>(null)
    val planState: StateFlow<RepoApiResult<MemberAgentQueryPlanOutput>?> = _planState.asStateFlow()

    private val _transferInState = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val transferInState: StateFlow<RepoApiResult<BaseResponseData>?> = _transferInState.asStateFlow()

    /**
     * Takes no input, so any filtering of the overview is left to the repository.
     */
    fun loadSummary() {
        _summary.collectApiResult {
            agentRepository.getOverview()
        }
    }

    /**
     * Fills itemsState with the monthly lower data from getMonthlyLower.
     */
    fun loadItems() {
        _items.collectApiResult {
            agentRepository.getMonthlyLower()
        }
    }

     /**
      * Takes the same request type as queryLowerBetCommission and queryLowerRechargeCommission, so
      * one built request can be passed to any of
      * the three.
      */
     fun queryFriendCommission(body: MemberAgentQueryLowerRequest){
         _friendCommissionState.collectApiResult {
            agentRepository.getFriendCommission(body)
        }
     }


    /**
     * Takes the same body type as the friend query but writes only to lowerBetCommissionState.
     */
    fun queryLowerBetCommission(body: MemberAgentQueryLowerRequest) {
        _lowerBetCommissionState.collectApiResult {
            agentRepository.getLowerBetCommission(body)
        }
    }

     /**
      * Writes only to lowerRechargeCommissionState, even when given the same body as the other two
      * queries.
      */
     fun queryLowerRechargeCommission(body: MemberAgentQueryLowerRequest) {
           _lowerRechargeCommissionState.collectApiResult {
             agentRepository.getLowerRechargeCommission(body)
        }
    }

      /**
       * Takes no input, and its result is observed through planState.
       */
      fun loadPlan() {
          _planState.collectApiResult {
              agentRepository.getPlan()
          }
    }

    /**
     * Takes no amount or target, so the repository alone decides what is transferred. The outcome
     * is a plain BaseResponseData in transferInState.
     */
    fun transferIn() {
        _transferInState.collectApiResult {
            agentRepository.transferIn()
        }
    }

}
