package agent.lower

import app.quest2.ApiResultHelper
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.MemberAgentQueryLowerRequest

/**
 * Exposes each repository call through its own read-only StateFlow, so screens can observe results
 * but never write them.
 */
class AgentViewModel (private val agentRepository: AgentRepository) : ApiResultHelper() {

    /**
     * Every state starts as null, meaning nothing has been stored yet; collectors must handle null
     * until a call's result arrives.
     */
    private val _summary = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val summaryState: StateFlow<RepoApiResult<Any?>?> = _summary.asStateFlow()

    private val _items = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val itemsState: StateFlow<RepoApiResult<Any?>?> = _items.asStateFlow()


    private val _queryState = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val queryState: StateFlow<RepoApiResult<Any?>?> = _queryState.asStateFlow()

    private val _addState = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val addState: StateFlow<RepoApiResult<Any?>?> = _addState.asStateFlow()

    private val _updateState = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val updateState: StateFlow<RepoApiResult<Any?>?> = _updateState.asStateFlow()

    private val _deleteState = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val deleteState: StateFlow<RepoApiResult<Any?>?> = _deleteState.asStateFlow()

    private val _removeState = MutableStateFlow<RepoApiResult<Any?>?>(null)
    val removeState: StateFlow<RepoApiResult<Any?>?> = _removeState.asStateFlow()

    fun loadSummary() {
        _queryState.collectApiResult {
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
         _removeState.collectApiResult {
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
        _summary.collectApiResult {
            agentRepository.transferIn()
        }
    }

}
