/*
 * Runs the prize wheel screen's network calls and turns their results into screen events. Each
 * public method passes a repository call to collectApiResult along with one private
 * MutableSharedFlow. The init block subscribes to those flows in viewModelScope. It converts each
 * RepoApiResult into data such as prize rows, the draw result, wheel data or the receive state, or
 * into an error pair on winningState. Some results are also written to PromotionManager or kept in
 * fields (prizeList, recordList, page). Every flow here is created without replay, so a screen
 * must be collecting before it calls a method, or the event it emits is dropped.
 */
package app.roulette

import androidx.lifecycle.viewModelScope
import app.quest2.ApiResultHelper
import app.ui.util.IoDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusUnCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteAwardRecordListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteLuckyDrawOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoulettePrizeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteRewardListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteWinningListOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RouletteRepository

/**
 * All remote data comes from repository; the paging and angle fields belong to this instance only.
 */
class RouletteViewModel(private val repository: RouletteRepository) : ApiResultHelper() {
    //转盘
    private val _getRouletteFlow = MutableSharedFlow<RepoApiResult<RouletteOutput>>()
    //查询转盘奖品列表
    private val _getRoulettePrizeFlow = MutableSharedFlow<RepoApiResult<RoulettePrizeOutput>>()
    //点击抽奖
    private val _postRouletteLuckyDrawFlow = MutableSharedFlow<RepoApiResult<RouletteLuckyDrawOutput>>()
    //查询转盘中奖数据
    private val _getRouletteWinningListFlow = MutableSharedFlow<RepoApiResult<RouletteWinningListOutput>>()
    //查询转盘中奖奖励
    private val _getRouletteRewardListFlow = MutableSharedFlow<RepoApiResult<RouletteRewardListOutput>>()
    //点击领取奖励
    private val _receiveRoulettePrizeFlow = MutableSharedFlow<RepoApiResult<BaseResponseData>>()
    //转盘领取记录
    private val _getRouletteAwardRecordListFlow =
        MutableSharedFlow<RepoApiResult<RouletteAwardRecordListOutput>>()
    //转盘的转动
    private val _prizeListChannel = MutableSharedFlow<List<RoulettePrizeOutput.Data>>()
    /**
     * Receives rows only when the prize response reports isSuccess; errors on this call produce no
     * event at all.
     */
    val prizeListState: SharedFlow<List<RoulettePrizeOutput.Data>> = _prizeListChannel.asSharedFlow()
    //转盘的转动
    private val _luckChannel = MutableSharedFlow<Pair<Long?, Double?>>()
    /**
     * Pair of prizeId and rewardMoney, emitted only after prizeId was checked to be non-null.
     */
    val luckyDrawState: SharedFlow<Pair<Long?, Double?>> = _luckChannel.asSharedFlow()
    //->转盘的基本数据
    private val _cycleData = MutableSharedFlow<RouletteOutput.Data>()
    val bonusState: SharedFlow<RouletteOutput.Data> = _cycleData.asSharedFlow()
    //转盘中奖数据列表
    private val _rouletteChannel = MutableSharedFlow<List<RouletteWinningListOutput.Data>>()
    /**
     * Exposed as the same MutableSharedFlow object, not an asSharedFlow view, so outside code can
     * also emit into it.
     */
    val rouletteState: MutableSharedFlow<List<RouletteWinningListOutput.Data>> = _rouletteChannel
    //点击转盘奖励领取
    private val _prizeReceiveChannel = MutableSharedFlow<LoadState>()
    /**
     * Carries Loading and then Success(true) for the receive call; failures of that call go to
     * winningState instead.
     */
    val prizeReceiveState: SharedFlow<LoadState> = _prizeReceiveChannel.asSharedFlow()
    //获取中奖结果
    private val _awardRecordListChannel = MutableSharedFlow<Unit>()
    /**
     * Carries no data; updateData sends one Unit per call as a signal.
     */
    val awardRecordListState: SharedFlow<Unit> = _awardRecordListChannel.asSharedFlow()
    //是否领取跑马灯
    private val _isAwardChannel = MutableSharedFlow<RepoApiResult<BonusUnCollectOutput>>()
    /**
     * No init subscriber handles this flow, so collectors see the raw Loading, Error and Success
     * values.
     */
    val isAwardChannelState: SharedFlow<RepoApiResult<BonusUnCollectOutput>> = _isAwardChannel.asSharedFlow()
    //跑马灯的基本数据
    private val _isCycleDataChannel = MutableSharedFlow<RepoApiResult<BaseResponseData>>()
    /**
     * Both isCycleData and isUserCycleData feed this one flow, so a collector cannot tell which
     * request a result came from.
     */
    val getCycleDataState: SharedFlow<RepoApiResult<BaseResponseData>> = _isCycleDataChannel.asSharedFlow()
    //领取跑马灯
    private val _applyAwardChannel = MutableSharedFlow<RepoApiResult<BaseResponseData>>()
    val applyAwardState: SharedFlow<RepoApiResult<BaseResponseData>> = _applyAwardChannel.asSharedFlow()
    //中奖信息弹良
    private val _winningChannel = MutableSharedFlow<Pair<ErrorOutput?, Boolean>>()
    /**
     * The Boolean is true only for failures while loading the wheel; draw, reward list and receive
     * failures send false.
     */
    val winningState: SharedFlow<Pair<ErrorOutput?, Boolean>> = _winningChannel.asSharedFlow()
    //记录上一次转的角度
    var previousX: Float = 0f
    var previousY: Float = 0f
    //奖品列表
    var prizeList: List<RouletteRewardListOutput.Data> = listOf()
    //领取记录列表
    val recordList = mutableListOf<RouletteAwardRecordListOutput.Data>()
    /**
     * Next page to request; starts at 1 and advances only after a successful page.
     */
    var page = 1
    /**
     * Set while a record page request runs, so that loadRecordPage ignores repeated calls.
     */
    var isLoadingMore = false

    init {
        //转盘数据
        _getRouletteFlow
            .onEach {
                if (it is RepoApiResult.Error) {
                    _winningChannel.emit(Pair(it.error, true))
                } else if (it is RepoApiResult.Success) {
                    val output = it.data
                    // A missing body or a non-success body is reported with its errorOutput, which
                    // may be null.
                    if (output != null && output.isSuccess()) {
                        output.t?.let { data ->
                            PromotionManager.drawTimes = data.playTimes
                            PromotionManager.rouletteData = data
                            _cycleData.emit(data)
                        }
                    } else {
                        _winningChannel.emit(Pair(output?.errorOutput, true))
                    }
                }
            }
            .launchIn(viewModelScope)

        //转盘奖品列表
        _getRoulettePrizeFlow
            .onEach {
                // Only successful responses are handled; Error and Loading results pass through
                // without any event.
                if (it is RepoApiResult.Success) {
                    it.data?.let { output ->
                        if (output.isSuccess()) {
                            _prizeListChannel.emit(output.rows)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        //转盘转动返回结果
        _postRouletteLuckyDrawFlow
            .onEach {
                if (it is RepoApiResult.Error) {
                    _winningChannel.emit(Pair(it.error, false))
                } else if (it is RepoApiResult.Success) {
                    val output = it.data
                    // A successful response without a prizeId counts as a failure and goes to
                    // winningState, just like a failed call.
                    if (output != null && output.isSuccess() && output.t?.prizeId != null) {
                        _luckChannel.emit(Pair(output.t?.prizeId, output.t?.rewardMoney))
                    } else {
                        _winningChannel.emit(Pair(output?.errorOutput, false))
                    }
                }
            }
            .launchIn(viewModelScope)

        //查询转盘中奖数据
        _getRouletteWinningListFlow
            .onEach {
                if (it is RepoApiResult.Success) {
                    it.data?.let { input ->
                        if (input.isSuccess()) {
                            // The shared winning list is cached globally before the screen is
                            // notified.
                            PromotionManager.rouletteWinningList = input.rows
                            _rouletteChannel.emit(input.rows)
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        //查询转盘中奖奖励
        _getRouletteRewardListFlow
            .onEach {
                if (it is RepoApiResult.Error) {
                    _winningChannel.emit(Pair(it.error, false))
                } else if (it is RepoApiResult.Success) {
                    it.data?.let { input ->
                        if (input.isSuccess()) {
                            // Only the field is replaced and nothing is emitted, so readers must
                            // check prizeList after the request finishes.
                            prizeList = input.rows
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        //点击领奖返回结果
        _receiveRoulettePrizeFlow
            .onEach {
                // Only this subscriber maps Loading to a screen state, so the UI can show progress
                // while a prize is being received.
                if (it is RepoApiResult.Error) {
                    _winningChannel.emit(Pair(it.error, false))
                } else if (it is RepoApiResult.Loading) {
                    _prizeReceiveChannel.emit(LoadState.Loading)
                } else if (it is RepoApiResult.Success) {
                    // A Success with a null body emits nothing on either flow.
                    it.data?.let { input ->
                        if (input.isSuccess()) {
                            _prizeReceiveChannel.emit(LoadState.Success(true))
                        } else {
                            _winningChannel.emit(Pair(input.errorOutput, false))
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        //转盘领取记录
        _getRouletteAwardRecordListFlow
            .onEach {
                // The flag is cleared on both Success and Error; a Loading result leaves it set.
                if (it is RepoApiResult.Success) {
                    isLoadingMore = false
                    it.data?.let { input ->
                        if (input.isSuccess()) {
                            // Keeps only rows whose rewardStatus is 2, 3 or 4. Page still advances
                            // by one whole page. For example, if page 1 returns 10 rows and 4
                            // match, recordList gains 4 and page becomes 2.
                            val matchingRecords = input.rows.filter { data ->
                                data.rewardStatus == 2L || data.rewardStatus == 3L || data.rewardStatus == 4L
                            }
                            recordList.addAll(matchingRecords)
                            //更新分页
                            page++
                        }
                    }
                } else if (it is RepoApiResult.Error) {
                    isLoadingMore = false
                }
            }
            .launchIn(viewModelScope)
    }

    fun loadRoulette() {
        // The globals are reset before the request, so a failed load leaves them empty rather than
        // holding the previous wheel.
        PromotionManager.drawTimes = 0
        PromotionManager.rouletteData = null
        collectApiResult(_getRouletteFlow) {
            // Logged-in users and guests load the wheel from different repository endpoints.
            if (LoginManager.isLogin()) {
                repository.getRoulette()
            } else {
                repository.getRouletteGuest()
            }
        }
    }

    fun loadPrize() {
        collectApiResult(_getRoulettePrizeFlow) {
            repository.getRoulettePrize()
        }
    }

    fun postLuckyDraw() {
        collectApiResult(_postRouletteLuckyDrawFlow) {
            repository.postRouletteLuckyDraw()
        }
    }

    fun loadWinningList() {
        // Guests get no winning list; the call returns without any request or event.
        if (!LoginManager.isLogin()) {
            return
        }
        collectApiResult(_getRouletteWinningListFlow) {
            repository.getRouletteWinningList()
        }
    }

    fun loadRewardList(id: Long) {
        // Guests get no reward list, and prizeList keeps its current value.
        if (!LoginManager.isLogin()) {
            return
        }
        collectApiResult(_getRouletteRewardListFlow) {
            repository.getRouletteRewardList(id)
        }
    }

    fun receivePrize() {
        collectApiResult(_receiveRoulettePrizeFlow) {
            repository.receiveRoulettePrize()
        }
    }

    fun loadRecordPage() {
        // Skips the call while a previous page is still in flight; the init subscriber clears the
        // flag on Success or Error.
        if(isLoadingMore) return
        collectApiResult(_getRouletteAwardRecordListFlow) {
            // The flag is set inside the request block, so it becomes true only when
            // collectApiResult runs that block.
            isLoadingMore = true
            // Requests the current page with a page size of 10.
            repository.getRouletteAwardRecordList(page, 10)
        }
    }

    fun isAward() {
        // The result goes straight to isAwardChannelState without any mapping.
        collectApiResult(_isAwardChannel) {
            repository.bonusUnCollect()
        }
    }

    fun isCycleData() {
        collectApiResult(_isCycleDataChannel) {
            repository.scheduledRedEnvelopeGetCycle()
        }
    }

    fun isUserCycleData() {
        collectApiResult(_isCycleDataChannel) {
            repository.scheduledRedEnvelopeGetUserCycle()
        }
    }

    //跑马灯领取
    fun applyAward() {
        // The result goes straight to applyAwardState without any mapping.
        collectApiResult(_applyAwardChannel) {
            repository.scheduledRedEnvelopeApplyAward()
        }
    }

    //转盘的信息展示
    fun updateData() {
        // Emits on the IO dispatcher; because there is no replay, the signal is lost if nothing is
        // collecting awardRecordListState.
        viewModelScope.launch(context = IoDispatcher.get()) {
            _awardRecordListChannel.emit(Unit)
        }
    }
}
