/*
 * Feeds lottery data to the UI. Each fetch method passes a repository call to the inherited
 * collectApiResult, along with the MutableStateFlow that should receive the result. Collectors
 * read the public read-only views of those flows. Paged and next-time results carry the caller's
 * isInit flag beside the response body. Every backing flow starts at null until a result is
 * written to it.
 */
package app.quest2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.sytavik.wbpalmstar.uex11818.base.model.repository.AnalysisRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.GameTimeRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.GetLotteryResultByPageRequest
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenroLixOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page.GetLotteryResultByPageOutput

class LotteryViewModel2(
    private val gameTimeRepository: GameTimeRepository,
    private val lotteryRepository: LotteryRepository,
    private val analysisRepository: AnalysisRepository
) : ApiResultHelper() {

    /**
     * Each result pairs the isInit flag passed to the fetch call with the repository result, so a
     * collector can tell which kind of call produced it. Null means nothing has arrived yet.
     */
    private val _pageResults = MutableStateFlow<RepoApiResult<Pair<Boolean, GetLotteryResultByPageOutput>>?>(null)
    val pageResults: StateFlow<RepoApiResult<Pair<Boolean, GetLotteryResultByPageOutput>>?> = _pageResults.asStateFlow()
    private val _guestResults = MutableStateFlow<RepoApiResult<Pair<Boolean, GetLotteryResultByPageOutput>>?>(null)
    val guestResults: StateFlow<RepoApiResult<Pair<Boolean, GetLotteryResultByPageOutput>>?> = _guestResults.asStateFlow()

    private val _historyResults = MutableStateFlow<RepoApiResult<Pair<Boolean, GetLotteryResultByPageOutput>>?>(null)
    val historyResults: StateFlow<RepoApiResult<Pair<Boolean, GetLotteryResultByPageOutput>>?> = _historyResults.asStateFlow()

    private val _lastTenResults = MutableStateFlow<RepoApiResult<GetLotteryResultByPageOutput>?>(null)
    /**
     * Drops the initial null, so collectors only ever see real results. Because it is a plain Flow
     * rather than a StateFlow, it has no current value to read synchronously.
     */
    val lastTenResultsFlow: Flow<RepoApiResult<GetLotteryResultByPageOutput>> = _lastTenResults.filterNotNull()

    private val _nextTimeResults = MutableStateFlow<RepoApiResult<Pair<Boolean, ZenroLixOutput>>?>(null)
    val nextTimeResults: StateFlow<RepoApiResult<Pair<Boolean, ZenroLixOutput>>?> = _nextTimeResults.asStateFlow()


    /**
     * The request never receives isInit, since gameTimeNext60 gets only gameId. The !! makes a
     * response without a body throw inside the transform.
     */
    fun fetchNextTime(isInit:Boolean, gameId: String) {
        collectApiResult(
            state = _nextTimeResults,
            successTransform = {Pair(isInit, gameTimeRepository.gameTimeNext60(gameId).body()!!)}
        )
    }


    /**
     * This fetch has no isInit flag, so the stored result is the bare response body rather than a
     * Pair.
     */
    fun fetchLastTen(gameId: String) {
        collectApiResult(
            state = _lastTenResults,
            successTransform = {
                 lotteryRepository.last10Lottery(gameId).body()!!
            }
        )
    }

    /**
     * The date strings are widened to whole days: start gets 00:00:00 appended and end gets
     * 23:59:59. Passing the same day as both start and end therefore requests that entire day.
     * isBalance is sent to the server as toUnifyTime.
     */
    fun fetchPageResults(isInit: Boolean,gameId:String,pageNumber: Int, pageSize: Int, start: String, end: String,isBalance:Boolean) {
        collectApiResult(
            state = _pageResults,
            successTransform = {
                val request = GetLotteryResultByPageRequest(
                    gameId = gameId,
                    page = pageNumber,
                    pageSize = pageSize,
                    startTime = "$start 00:00:00",
                    endTime = "$end 23:59:59",
                    toUnifyTime = isBalance
                )
                Pair(isInit,lotteryRepository.getLotteryResultByPage(request).body()!!)
            }
        )
    }


    /**
     * Builds the same request as fetchPageResults, field for field, but sends it through the
     * repository's getLotteryResultByPageByGuest call.
     */
    fun fetchGuestPageResults(isInit: Boolean,gameId:String,pageNumber: Int, pageSize: Int, start: String, end: String,isBalance:Boolean) {
        collectApiResult(
            state = _pageResults,
            successTransform = {
                val request = GetLotteryResultByPageRequest(
                    gameId = gameId,
                    page = pageNumber,
                    pageSize = pageSize,
                    startTime = "$start 00:00:00",
                    endTime = "$end 23:59:59",
                    toUnifyTime = isBalance
                )
                Pair(isInit,lotteryRepository.getLotteryResultByPageByGuest(request).body()!!)
            }
        )
    }



}
