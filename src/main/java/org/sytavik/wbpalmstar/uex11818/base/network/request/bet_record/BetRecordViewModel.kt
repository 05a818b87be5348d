/*
 * Exposes betting-record queries to the UI as Kotlin flows, with each call sent through
 * BetRepository. Settled and unsettled lottery lists both publish to one state flow, third-party
 * orders publish to a second, and the paged record list comes from a single cached Pager. Results
 * from the paging source are published through a shared flow that is handed to it. The request
 * helpers come from ApiResultHelper.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.bet_record

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordSecondOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.request.BetRecordPagingSource
import org.sytavik.wbpalmstar.uex11818.base.model.repository.BetRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.bet_record.BetRecordOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput
import app.quest2.ApiResultHelper

class BetRecordViewModel(private val betRepository: BetRepository) : ApiResultHelper() {
    companion object {
        private const val TAG = "BetRecordViewModel"
    }

    /**
     * This flow has no replay and no buffer, so values emitted while nothing collects are lost,
     * and late collectors see only later values.
     */
    private val _betRecordOutputFlow = MutableSharedFlow<BetRecordOutput?>()
    val betRecordOutputFlow = _betRecordOutputFlow.asSharedFlow()

    /**
     * This flow starts as null, so collectors see null until the first third-party order result
     * arrives.
     */
    private val _betRecordThirdOrderOutputFlow =
        MutableStateFlow<Any?>(null)
    val betRecordThirdOrderOutputFlow = _betRecordThirdOrderOutputFlow.asStateFlow()

    /**
     * The settled and unsettled queries both write here, so it holds whichever result was written
     * last. A caller must know which query it started.
     */
    private val _betRecordLotteryOrderListFlow =
        MutableStateFlow<Any?>(null)
    val betRecordLotteryOrderListFlow = _betRecordLotteryOrderListFlow.asStateFlow()

    // One pager flow is built once and shared for the lifetime of this view model
    val betRecordPagerFlow =
        Pager(PagingConfig(pageSize = BetRecordPagingSource.PAGE_SIZE, prefetchDistance = 10, enablePlaceholders = false)) {
            // Paging calls this factory each time it needs a fresh source, such as after
            // invalidation. Every source gets the same output flow.
            BetRecordPagingSource(betRepository, _betRecordOutputFlow)
        }.flow.flowOn(Dispatchers.IO).cachedIn(viewModelScope)

    /**
     * 获取彩票投注的结算记录
     */
    fun getBetRecordSettleList(betRecordSettleRequest: BetRecordSettleRequest) {
        // This writes into the same flow as getBetRecordUnsettleList.
        _betRecordLotteryOrderListFlow.collectApiResultWithResponse {
            betRepository.getBetRecordSettleList(betRecordSettleRequest)
        }
    }

    /**
     * 获取三方投注记录
     */
    fun getBetRecordThirdOrder(betRecordThirdOrderRequest: BetRecordThirdOrderRequest) {
        collectApiResult(_betRecordThirdOrderOutputFlow) {
            betRepository.getBetRecordQueryThirdOrder(betRecordThirdOrderRequest)
        }
    }

    /**
     * 获取彩票投注的未结算记录
     */
    fun getBetRecordUnsettleList(betRecordUnsettleRequest: BetRecordUnsettleRequest) {
        _betRecordLotteryOrderListFlow.collectApiResultWithResponse {
            betRepository.getBetRecordUnsettleList(betRecordUnsettleRequest)
        }
    }
}
