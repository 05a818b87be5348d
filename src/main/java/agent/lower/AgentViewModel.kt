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

/**
 * Exposes each repository call through its own read-only StateFlow, so screens can observe results
 * but never write them.
 */
class AgentViewModel (private val agentRepository: AgentRepository) : ApiResultHelper() {

    /**
     * Every state starts as null, meaning nothing has been stored yet; collectors must handle null
     * until a call's result arrives.
     */
    private val _summary = MutableStateFlow<RepoApiResult<MemberAgentOverviewOutput>?>(null)
    val summaryState: StateFlow<RepoApiResult<MemberAgentOverviewOutput>?> = _summary.asStateFlow()

    private val _items = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerByMonthOutput>?>(null)
    val itemsState: StateFlow<RepoApiResult<MemberAgentQueryLowerByMonthOutput>?> = _items.asStateFlow()


    private val _queryState = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?>(null)
    val queryState: StateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?> = _queryState.asStateFlow()

    private val _addState = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?>(null)
    val addState: StateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?> = _addState.asStateFlow()

    private val _updateState = MutableStateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?>(null)
    val updateState: StateFlow<RepoApiResult<MemberAgentQueryLowerOutput>?> = _updateState.asStateFlow()

    private val _deleteState = MutableStateFlow<RepoApiResult<MemberAgentQueryPlanOutput>?>(null)
    val deleteState: StateFlow<RepoApiResult<MemberAgentQueryPlanOutput>?> = _deleteState.asStateFlow()

    private val _removeState = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val removeState: StateFlow<RepoApiResult<BaseResponseData>?> = _removeState.asStateFlow()

    fun loadSummary() {
        _summary.collectApiResult {
            agentRepository.getOverview()
        }
    }

    fun loadItems() {
        _items.collectApiResult {
            agentRepository.getMonthlyLower()
        }
    }

     /**
      * Takes the same request type as add and update, so one built request can be passed to any of
      * the three.
      */
     fun query(body: MemberAgentQueryLowerRequest){
         _queryState.collectApiResult {
            agentRepository.getFriendCommission(body)
        }
     }


    fun add(body: MemberAgentQueryLowerRequest) {
        _addState.collectApiResult {
            agentRepository.getLowerBetCommission(body)
        }
    }

     fun update(body: MemberAgentQueryLowerRequest) {
           _updateState.collectApiResult {
             agentRepository.getLowerRechargeCommission(body)
        }
    }

      fun delete() {
          _deleteState.collectApiResult {
              agentRepository.getPlan()
          }
    }

    fun remove() {
        _removeState.collectApiResult {
            agentRepository.transferIn()
        }
    }

}
