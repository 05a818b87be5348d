package agent.lower

import app.quest2.ApiResultHelper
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
    private val _summary = MutableStateFlow<ApiResult?>(null)
    val summaryState: StateFlow<ApiResult?> = _summary.asStateFlow()

    private val _items = MutableStateFlow<ApiResult?>(null)
    val itemsState: StateFlow<ApiResult?> = _items.asStateFlow()


    private val _queryState = MutableStateFlow<ApiResult?>(null)
    val queryState: StateFlow<ApiResult?> = _queryState.asStateFlow()

    private val _addState = MutableStateFlow<ApiResult?>(null)
    val addState: StateFlow<ApiResult?> = _addState.asStateFlow()

    private val _updateState = MutableStateFlow<ApiResult?>(null)
    val updateState: StateFlow<ApiResult?> = _updateState.asStateFlow()

    private val _deleteState = MutableStateFlow<ApiResult?>(null)
    val deleteState: StateFlow<ApiResult?> = _deleteState.asStateFlow()

    private val _removeState = MutableStateFlow<ApiResult?>(null)
    val removeState: StateFlow<ApiResult?> = _removeState.asStateFlow()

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
