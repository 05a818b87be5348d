/*
 * Exposes bet, chase-bet and report actions to observers. Each action method hands a lambda that
 * calls one repository method to a helper inherited from ApiResultHelper, aimed at one private
 * MutableStateFlow. Callers collect the read-only view of that flow, made with asStateFlow.
 */
package app.quest2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetBatchInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseBetAddInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BetRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BetRepository2

/**
 * Chase bets and reports go to betRepository, while single and batch bets go to gameRepository.
 */
class BetViewModel(
    private val betRepository: BetRepository,
    private val gameRepository: BetRepository2
) : ApiResultHelper() {
    companion object {}
    /**
     * Each backing flow starts at null, except error, which starts at an empty ErrorOutput.
     * Collectors get that initial value before any call result.
     */
    private val _lastBet:MutableStateFlow<Any?> = MutableStateFlow(null)
    val lastBet = _lastBet.asStateFlow()

    private val _error = MutableStateFlow(ErrorOutput())
    val error = _error.asStateFlow()

    private val _dailyReport = MutableStateFlow< Any?>(null)
    val dailyReport = _dailyReport.asStateFlow()

    private val _weekReport = MutableStateFlow< Any?>(null)
    val weekReport = _weekReport.asStateFlow()

    private val _order = MutableStateFlow< Any?>(null)
    val order = _order.asStateFlow()

    private val _chaseBet = MutableStateFlow<Any?>(null)
    val chaseBet = _chaseBet.asStateFlow()

    private val _bet = MutableStateFlow< Any?>(null)
    val bet = _bet.asStateFlow()

    private val _betBatch = MutableStateFlow< Any?>(null)
    val betBatch = _betBatch.asStateFlow()

    fun chaseBet(chaseBetInput:ChaseBetAddInput) {
        _chaseBet.collectApiResultWithResponse {
            betRepository.chaseBetAdd(chaseBetInput)
        }
    }

    fun fetchDailyReport(turnDate: String){
        // body()!! throws when the response has no body. The throw happens inside the lambda given
        // to collectApiResult, not in this method itself.
        _dailyReport.collectApiResult {betRepository.getDailyReport(turnDate).body()!!}
    }
    fun fetchWeekReport(){
        // Passes the repository result unchanged to the WithResponse helper, whereas
        // fetchDailyReport unwraps the body first.
        _weekReport.collectApiResultWithResponse {betRepository.getWeekReport()}
    }

    fun placeBet(betInput: BetInput) {
        _bet.collectApiResult {
            gameRepository.postBet(betInput)
        }
    }

    fun placeBetBatch(betBatchInput: BetBatchInput) {
        _betBatch.collectApiResult {
            gameRepository.postBetBatch(betBatchInput)

        }
    }
}
