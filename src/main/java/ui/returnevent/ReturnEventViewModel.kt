/*
 * Keeps the state of a reward event screen in read-only StateFlows and fills them from four
 * repository calls. Each public fetch or apply method wraps one repository call in a flow, moves
 * that call onto Dispatchers.IO, converts the result with the inherited toApiResult, and hands
 * three callbacks to next. Those callbacks write Loading, Error or Success into the matching
 * private MutableStateFlow. Every flow starts at null, so a null value means that request has not
 * reported anything yet.
 */
package ui.returnevent

import androidx.lifecycle.viewModelScope
import app.quest2.ApiResultHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DalvoVexInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetReturnEventOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ReturnEventRewardLog
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AwardRepository

/**
 * Every state change here comes from the result of one of the four repository calls made below.
 */
class ReturnEventViewModel(private val returnEventRepository: AwardRepository) : ApiResultHelper() {

    /**
     * Holds only the reward log list; the other fields of the same response are split into the
     * flows below.
     */
    private val returnEventState = MutableStateFlow<RepoApiResult<List<ReturnEventRewardLog>?>?>(null)
    val returnEventFlow = returnEventState.asStateFlow()

    /**
     * The first value is the start date and the second the end date, both taken from the same
     * response.
     */
    private val periodState = MutableStateFlow<Pair<String?, String?>?>(null)
    val periodFlow = periodState.asStateFlow()
    /**
     * Returns the same StateFlow as periodFlow, so collecting either one gives identical values;
     * ranking and validBet follow the same pattern.
     */
    val period get() = periodFlow

    private val rankingState = MutableStateFlow<Pair<String?, String?>?>(null)
    val rankingFlow = rankingState.asStateFlow()
    val ranking get() = rankingFlow

    /**
     * The first value is validBetAmount and the second rankUpValidBetAmount; both stay null when
     * the response carries no data.
     */
    private val validBetState = MutableStateFlow<Pair<Double?, Double?>?>(null)
    val validBetFlow = validBetState.asStateFlow()
    val validBet get() = validBetFlow

    /**
     * Star-projected, so it can carry the BaseResponseData of a success as well as Loading and
     * Error.
     */
    private val applyAllAwardState = MutableStateFlow<RepoApiResult<*>?>(null)
    val applyAllAwardFlow = applyAllAwardState.asStateFlow()

    private val applySingleAwardState = MutableStateFlow<RepoApiResult<*>?>(null)
    val applySingleAwardFlow = applySingleAwardState.asStateFlow()

    private val dalvoVexInfoState = MutableStateFlow<RepoApiResult<DalvoVexInfoOutput?>?>(null)
    val dalvoVexInfoFlow = dalvoVexInfoState.asStateFlow()

    /**
     * Set from eventPageEndTime in the same success handler that sets the period, ranking and
     * valid bet values.
     */
    private val eventPageEndState = MutableStateFlow<Long?>(null)
    val eventPageEndFlow = eventPageEndState.asStateFlow()

    /**
     * Each handler only launches a coroutine that writes one state and returns its Job, so the
     * caller does not wait for the write.
     */
    private fun onApplySingleAwardError(error: ErrorOutput) = viewModelScope.launch {
        applySingleAwardState.emit(RepoApiResult.Error(error = error))
    }

    private fun onApplySingleAwardSuccess(data: BaseResponseData?) =
        viewModelScope.launch {
            applySingleAwardState.emit(RepoApiResult.Success(data))
        }

    private fun onApplySingleAwardLoading() = viewModelScope.launch {
        applySingleAwardState.emit(RepoApiResult.Loading)
    }

    private fun onDalvoVexInfoLoading() = viewModelScope.launch {
        dalvoVexInfoState.emit(RepoApiResult.Loading)
    }

    private fun onDalvoVexInfoError(error: ErrorOutput) = viewModelScope.launch {
        dalvoVexInfoState.emit(RepoApiResult.Error(error = error))
    }

    private fun onDalvoVexInfoSuccess(output: DalvoVexInfoOutput?) =
        viewModelScope.launch {
            dalvoVexInfoState.emit(RepoApiResult.Success(output))
        }

    private fun onReturnEventLoading() = viewModelScope.launch {
        returnEventState.emit(RepoApiResult.Loading)
    }

    private fun onReturnEventError(error: ErrorOutput) = viewModelScope.launch {
        returnEventState.emit(RepoApiResult.Error(error = error))
    }

    /**
     * The four derived flows are written before returnEventState. A collector that reacts to
     * Success on returnEventFlow can therefore already read the period, page end, ranking and
     * valid bet of the same response.
     */
    private fun onReturnEventSuccess(output: GetReturnEventOutput?) =
        viewModelScope.launch {
            // When output or its t is null, every pair below becomes (null, null) and the page end
            // becomes null. Success then carries a null list rather than an Error.
            val data = output?.t
            periodState.emit(Pair(data?.startDate, data?.endDate))
            eventPageEndState.emit(data?.eventPageEndTime)
            rankingState.emit(Pair(data?.nowRanking, data?.maxRanking))
            validBetState.emit(Pair(data?.validBetAmount, data?.rankUpValidBetAmount))
            returnEventState.emit(RepoApiResult.Success(data?.rewardLogVOList))
        }

    private fun onApplyAllAwardLoading() = viewModelScope.launch {
        applyAllAwardState.emit(RepoApiResult.Loading)
    }

    private fun onApplyAllAwardError(error: ErrorOutput) = viewModelScope.launch {
        applyAllAwardState.emit(RepoApiResult.Error(error = error))
    }

    private fun onApplyAllAwardSuccess(data: BaseResponseData?) =
        viewModelScope.launch {
            applyAllAwardState.emit(RepoApiResult.Success(data))
        }

    /**
     * flowOn applies to the operators before it, so only the repository call is moved onto
     * Dispatchers.IO.
     */
    fun fetchDalvoVexInfo() = flow { emit(returnEventRepository.getDalvoVexInfo()) }
        .flowOn(Dispatchers.IO)
        .toApiResult()
        .next(
            onLoading = { onDalvoVexInfoLoading() },
            onError = { onDalvoVexInfoError(it) },
            onSuccess = { onDalvoVexInfoSuccess(it) }
        )

    /**
     * On success, this single response is fanned out to five state flows through
     * onReturnEventSuccess.
     */
    fun fetchReturnEvent() = flow { emit(returnEventRepository.getReturnEvent()) }
        .flowOn(Dispatchers.IO)
        .toApiResult()
        .next(
            onLoading = { onReturnEventLoading() },
            onError = { onReturnEventError(it) },
            onSuccess = { onReturnEventSuccess(it) }
        )

    /**
     * Reports into applyAllAwardState, which is separate from the single-award state, so the two
     * requests never overwrite each other's result.
     */
    fun applyAllAward() = flow { emit(returnEventRepository.applyAllAward()) }
        .flowOn(Dispatchers.IO)
        .toApiResult()
        .next(
            onLoading = { onApplyAllAwardLoading() },
            onError = { onApplyAllAwardError(it) },
            onSuccess = { onApplyAllAwardSuccess(it) }
        )

    /**
     * rewardId is passed to the repository unchanged. Repeated calls share applySingleAwardState,
     * so the latest reported result replaces the previous one, whichever reward it belongs to.
     */
    fun applySingleAward(rewardId: String) = flow { emit(returnEventRepository.applySingleAward(rewardId)) }
        .flowOn(Dispatchers.IO)
        .toApiResult()
        .next(
            onLoading = { onApplySingleAwardLoading() },
            onError = { onApplySingleAwardError(it) },
            onSuccess = { onApplySingleAwardSuccess(it) }
        )
}
