/*
 * Loads quest data from TaskRepository, keeps it in two StateFlows and spreads it to the screens
 * through many SharedFlows. A successful fetch stores the response in loadingFlow and/or
 * _questState. parseUnfinishedTasks then emits the unfinished count, tab labels, the nearest
 * expiring limited task, the category list, and the pending rewards with their count and sums.
 * Claim and join calls go to the repository, change matching items of the cached response in
 * place, and then re-parse or refetch and report a UiState on a dedicated flow. Most helpers do
 * nothing unless _questState already holds a Success. The companion keeps process-wide reward and
 * refresh state.
 */
package app.quest2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData
import android.graphics.Bitmap
import app.log.Log2
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.TaskRepository
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import app.net.intercept.InFlightRequests
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RewardType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskLabel
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskOverallStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskType
import sprite.SpriteAnimator

/**
 * Its only injected dependency is the repository; login, clock offset, config and context come
 * from the singleton managers it calls directly.
 */
class TaskViewModel(
    internal val repository: TaskRepository,
) : ApiResultHelper() {

    /**
     * Starts as Loading and is also reachable as _loadingFlow, which is the same instance.
     * fetchRewardDetail and fetchDetailReward read its Success value and change the items inside
     * it in place.
     */
    val loadingFlow = MutableStateFlow<RepoApiResult<QuestInfoData>>(RepoApiResult.Loading)
    /**
     * Only fetchQuestInfo writes here, with Fail("") on error. A MutableSharedFlow() has no
     * replay, so an event emitted while nobody is collecting is dropped.
     */
    internal val rewardListChannel = MutableSharedFlow<UiState>()
    /**
     * Receives the claim outcomes of fetchRewardDetail and fetchDetailReward: Loading, Fail,
     * RewardClaimed or DetailRewardClaimed.
     */
    private val rewardListFlow = MutableSharedFlow<UiState>()

    /**
     * One event type is shared by all claim flows, and each flow uses only some cases. Fail,
     * RewardClaimed and DetailRewardClaimed are plain classes, so two such events with the same
     * fields are not equal; the data classes compare by value.
     */
    sealed class UiState {
        class Fail(val message: String) : UiState()
        object Loading : UiState()
        class RewardClaimed(val reward: QuestRewardData, val listRefreshed: Boolean) : UiState()
        class DetailRewardClaimed(val detail: QuestInfoDetailData) : UiState()
        data class Success(val info: QuestInfoDetailData) : UiState()
        // retrieveRewards builds this from calculateRewardSum over the rewards the server
        // confirmed. isDialogClose is true only when every requested id succeeded.
        data class AllSuccess(
            val type: RewardType,
            val awardValue: Double?,
            val bonusValue: Double?,
            val isDialogClose: Boolean
        ) : UiState()

        // claimReward always sends isDialogClose = false.
        data class RetrieveSuccess(
            val data: QuestRewardData,
            val isDialogClose: Boolean
        ) : UiState()
    }

    /**
     * Claims one reward. On success it marks the reward COMPLETED in loadingFlow's cached list,
     * refetches quest info and emits RewardClaimed only after the refetch answers. Errors become
     * Fail and a Loading result becomes Loading, all on rewardListFlow.
     */
    fun fetchRewardDetail(rewardId: String, reward: QuestRewardData) {
        viewModelScope.launch {
            flow {
                // The flow emits exactly one result, so the when below runs once per call.
                emit(repository.claimReward(rewardId).toApiResult())
            }.collect { claimResult ->
                when (claimResult) {
                    is RepoApiResult.Success -> viewModelScope.launch {
                        // Marks the claimed reward as completed in the cached quest list
                        fun List<QuestRewardData>.markRewardCompleted(id: String): QuestRewardData? =
                            firstOrNull { it.rewardIdV2 == id }?.apply {
                                // This changes the object inside the stored response;
                                // loadingFlow's value is not replaced, so its collectors get no
                                // new emission from this step.
                                deliverStatus = DeliverStatus.COMPLETED.code
                            }

                        loadingFlow.value.also {
                            if (it is RepoApiResult.Success) {
                                // The mark is applied only while loadingFlow holds a Success. If
                                // it holds Loading or Error, the step is skipped and only the
                                // refetch brings new data.
                                it.data?.t?.rewards?.markRewardCompleted(rewardId)
                            }
                        }
                        // onResult gets 0 when the refetch succeeds and 1 when it fails, so
                        // listRefreshed is true only for a fresh, successful fetch.
                        fetchQuestInfo(onResult = { code ->
                            viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                                // In a context sum, an element on the right with the same key
                                // replaces the left one, so a dispatcher supplied by
                                // IoDispatcher.get() overrides Dispatchers.Default.
                                rewardListFlow.emit(UiState.RewardClaimed(reward, code == 0))
                            }
                        })
                    }
                    is RepoApiResult.Error -> claimResult.error.let { error ->
                        viewModelScope.launch {
                            // A null server message is reported as an empty string.
                            rewardListFlow.emit(UiState.Fail(error.msg ?: ""))
                        }
                    }
                    RepoApiResult.Loading -> viewModelScope.launch {
                        rewardListFlow.emit(UiState.Loading)
                    }
                }
            }
        }
    }

    /**
     * Does the same as fetchRewardDetail for a task detail. It marks the first item with the
     * reward id in each of the five category lists, because the id may sit in any of them.
     */
    fun fetchDetailReward(rewardId: String, detail: QuestInfoDetailData) {
        viewModelScope.launch {
            flow {
                emit(repository.claimReward(rewardId).toApiResult())
            }.collect { result ->
                when (result) {
                    is RepoApiResult.Success -> viewModelScope.launch {
                        // Marks the claimed quest as completed in the cached quest list
                        fun List<QuestInfoDetailData>.markDetailRewardCompleted(id: String): QuestInfoDetailData? =
                            firstOrNull { it.rewardIdV2 == id }?.apply {
                                deliverStatus = DeliverStatus.COMPLETED.code
                            }

                        // The safe cast yields null unless the current value is a Success, and
                        // then nothing is marked.
                        val loadedData = (loadingFlow.value as? RepoApiResult.Success<QuestInfoData>)?.data?.t
                        loadedData?.apply {
                            basic?.markDetailRewardCompleted(rewardId)
                            daily?.markDetailRewardCompleted(rewardId)
                            weekly?.markDetailRewardCompleted(rewardId)
                            monthly?.markDetailRewardCompleted(rewardId)
                            limitedTime?.markDetailRewardCompleted(rewardId)
                        }
                        // fetchQuestInfo only launches a coroutine and returns, so
                        // DetailRewardClaimed is emitted before the new quest info arrives.
                        fetchQuestInfo()
                        rewardListFlow.emit(UiState.DetailRewardClaimed(detail))
                    }
                    is RepoApiResult.Error -> result.error.let { error ->
                        viewModelScope.launch {
                            rewardListFlow.emit(UiState.Fail(error.msg ?: ""))
                        }
                    }
                    RepoApiResult.Loading -> viewModelScope.launch {
                        rewardListFlow.emit(UiState.Loading)
                    }
                }
            }
        }
    }

    /**
     * Fetches quest info into loadingFlow. It reports 0 or 1 through onResult for success or
     * error, and a Loading result triggers neither callback.
     */
    fun fetchQuestInfo(showLoading: Boolean = false, onResult: ((Int) -> Unit)? = null) {
        viewModelScope.launch {
            flow {
                emit(repository.getQuestInfo().toApiResult())
            }.collect { result ->
                loadingFlow.emit(result)
                if (result is RepoApiResult.Success) {
                    onResult?.invoke(0)
                } else if (result is RepoApiResult.Error) {
                    // Launched separately, so onResult is not held up while rewardListChannel's
                    // collectors receive the Fail.
                    viewModelScope.launch {
                        rewardListChannel.emit(UiState.Fail(""))
                    }
                    onResult?.invoke(1)
                }
            }
        }
        // The Loading value is set in its own coroutine, launched after the fetch coroutine has
        // been started.
        if (showLoading) {
            viewModelScope.launch {
                loadingFlow.emit(RepoApiResult.Loading)
            }
        }
    }
    /**
     * Shared by every TaskViewModel instance and outlives any one of them; other screens read it
     * without holding a view model.
     */
    companion object {
        /**
         * Counted in minutes by errorMessageEmitter: 3 * 60 * 1000 = 180,000 ms.
         */
        private const val LIMITATION_TIME=3
        /**
         * 任务列表
         */
        var taskCache: MutableList<QuestInfoDetailData> = ArrayList()

        /**
         * Filled by parseUnfinishedTasks and pruned by claimReward and retrieveReward. Every
         * access shown locks on this list instance.
         */
        var rewardCache: MutableList<QuestRewardData> = ArrayList()

        /**
         * 是否刷新任务列表
         */
        private var isRefreshTask = false

        /**
         * Copied from the response's isBlocked on each parse and cleared by reset.
         */
        private var isForbidden = false

        /**
         * 刷新事件
         */
        private val refreshFlow = MutableSharedFlow<Any>()
        /**
         * Emitted by requestRefresh and by getQuestInfo's error path. There is no replay, so a
         * collector that subscribes later misses earlier events.
         */
        val refreshEvents = refreshFlow.asSharedFlow()

        /**
         * rewardCache is left as is, so missionHasRedPoint keeps answering from the last parsed
         * rewards until a new parse replaces them.
         */
        fun reset() {
            isRefreshTask = false
            isForbidden = false
            taskCache.clear()
        }

        /** A cached reward can be claimed and hasn't expired: the mine page's quest row shows a red point. */
        fun missionHasRedPoint(): Boolean = synchronized(rewardCache) {
            // Uses the same test as processPendingRetrieves. Example: expiredDate 10,000, diffTime
            // 2,000, now 7,000 gives 8,000 ≥ 7,000, so the reward counts. A null expiredDate is
            // taken as 0.
            rewardCache.any {
                DeliverStatus.toEnum(it.deliverStatus) == DeliverStatus.CLAIMABLE &&
                    ((it.expiredDate ?: 0L) - UserDataManager.diffTime) >= System.currentTimeMillis()
            }
        }

        fun isForbidden(): Boolean {
            return isForbidden
        }

        fun isRefresh(): Boolean {
            return isRefreshTask
        }

        /**
         * The flag is set before the event goes out, so collectors that react to it already see
         * isRefresh() true. Only reset() clears the flag.
         */
        suspend fun requestRefresh() {
            isRefreshTask = true
            refreshFlow.emit(Any())
        }
    }
    /**
     * The delayed clear started by errorMessageEmitter. Cancelling it before starting a new one
     * leaves only the latest countdown running.
     */
    private var limitedJob: Job? = null

    /**
     * Sprite downloads started by loadQuestInfo; getOnlineResources picks them up once they have
     * completed.
     */
    private var flyLoadingJob:Deferred<Bitmap?>? = null
    private var playLoadingJob:Deferred<Bitmap?>? = null

    private val _limitedTimeFlow = MutableSharedFlow<String>()
    /**
     * Carries an error message from errorMessageEmitter and an empty string when the countdown
     * ends.
     */
    val limitedTimeFlow:SharedFlow<String> = _limitedTimeFlow

    private val _loadingFlow = loadingFlow

    private val _acceptTask = MutableStateFlow<Any?>(null)
    /**
     * resetJoinQuest sets it back to null.
     */
    val acceptTask: StateFlow< Any?> = _acceptTask



    /**
     * Builds a new map on each call and adds a sprite bitmap only if its Deferred has completed. A
     * missing Deferred just leaves its key out.
     */
    fun getOnlineResources(): MutableMap<String, Any?>{
        val hashMap = mutableMapOf<String, Any?>()
        val flyLoader =  hashMap[OnlineResourceManager.STATIC_SPRITE_DIAMOND]
        if (flyLoader == null) {
            flyLoadingJob?.let {
                if(it.isCompleted) {
                    hashMap[OnlineResourceManager.STATIC_SPRITE_DIAMOND] = it.getCompleted()
                    // Cancelling a completed Deferred has no effect, and its result stays
                    // readable.
                    it.cancel()
                } else {
                    // While the diamond download is still running, the map comes back empty and
                    // the treasure job is not checked either.
                    return hashMap
                }
            }
        }
        val playLoader = hashMap[OnlineResourceManager.STATIC_SPRITE_TREASURE]
        if (playLoader == null) {
            playLoadingJob?.let{
                if(it.isCompleted) {
                    hashMap[OnlineResourceManager.STATIC_SPRITE_TREASURE] = it.getCompleted()
                    it.cancel()
                }
            }
        }
        return hashMap
    }

    /**
     * The receiver scope decides how long the work lives. It cancels any pending error-clear,
     * starts both sprite downloads in parallel and requests quest info. On success it emits the
     * data and calls the listener once both downloads have finished.
     */
    private fun CoroutineScope.loadQuestInfo(onlineResourceLoadListener:OnlineResourceLoadListener? = null){
        limitedJob?.cancel()

        flyLoadingJob = async{loadBitmap(OnlineResourceManager.staticTaskCenter("sprite_diamond"))}
        playLoadingJob = async{loadBitmap(OnlineResourceManager.staticTaskCenter("sprite_treasure"))}
        // The second argument to questSuccessEmitter is true when getTaskTypes() is null or empty.
        _loadingFlow.collectApiResultWithResponse(onSuccess = {data->
            questSuccessEmitter(data,data.t?.getTaskTypes().isNullOrEmpty())
            launch{
                // loadBitmap turns load errors into null, so these awaits finish whether or not a
                // bitmap was produced.
                flyLoadingJob?.await()
                playLoadingJob?.await()
                // Switches to Main because the receiver scope may be an IO scope.
                withContext(Dispatchers.Main){
                    onlineResourceLoadListener?.onSuccess()
                }
            }
        }) { repository.getQuestInfo() }

    }
    fun loadQuestInfoWhenLogin(onlineResourceLoadListener: OnlineResourceLoadListener? = null){
         // A new IO scope is made on each call and is not tied to viewModelScope, so its work
         // keeps running after onCleared.
         CoroutineScope(Dispatchers.IO).loadQuestInfo(onlineResourceLoadListener)
    }

    fun loadQuestInfo(){
        viewModelScope.loadQuestInfo(null)
    }

    /**
     * Both StateFlows receive the same Success before parsing. The parse helpers read
     * _questState.value, not the argument, so this order is required. start only selects the
     * refresh flag passed on.
     */
    private suspend fun questSuccessEmitter(data:QuestInfoData,start: Boolean){
        _loadingFlow.emit(RepoApiResult.Success(data))
        _questState.emit(RepoApiResult.Success(data))
        if (start){
            parseUnfinishedTasks(data, true)
        }
        else{
            parseUnfinishedTasks(data, false)
        }
    }

    // Glide blocks until the image is loaded, so this runs off the caller's thread
    private suspend fun loadBitmap(url: String): Bitmap? {
        // Glide's submit().get() blocks an IO thread. Only ExecutionException and
        // InterruptedException become null; any other exception reaches the caller.
        return withContext(Dispatchers.IO) {
            try{
                Glide.with(AppConfig.context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
            } catch (executionException:ExecutionException){
                Log2.Forest.error("Glide Error loading image : $executionException")
                null
            } catch (interruptException:InterruptedException){
                Log2.Forest.error("Glide Error loading image : $interruptException")
                null
            }
        }
    }

    /**
     * 领取任务，未登录时直接处理点击
     */
    fun joinQuest(info: QuestInfoDetailData) {
        // A task without questId is ignored. Logged-out users get the click handling without any
        // request.
        val questId = info.questId ?: return
        if (!LoginManager.isLogin()) {
            handleTaskClick(info)
            return
        }
        // flowOn moves only the repository call upstream of it to IO.
        flow { emit(repository.joinQuest(questId)) }
            .flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onError = { errorData ->
                    viewModelScope.launch {
                        // A null message is sent as an empty string.
                        _taskClaimState.emit(UiState.Fail(errorData.msg.orEmpty()))
                    }
                },
                onSuccess = { resp ->
                    fun updateTaskStatus(list: List<QuestInfoDetailData>): QuestInfoDetailData? {
                        // Changes the first task with this questId, taking status and
                        // deliverStatus from the response when present. A COMPLETED task gets
                        // progress equal to its condition, for example 3 of 5 becomes 5 of 5.
                        return list.find { it.questId == questId }?.also { task ->
                            resp?.t?.status?.let { status -> task.status = status.toLong() }
                            resp?.t?.deliverStatus?.let { status ->
                                task.deliverStatus = status.toLong()
                            }
                            if (TaskStatus.toEnum(task.status) == TaskStatus.COMPLETED) {
                                task.progressValue = task.conditionValue
                            }
                        }
                    }

                    val state = _questState.value
                    if (state is RepoApiResult.Success) {
                        // Each of the five lists is searched, so a quest that appears in several
                        // lists is updated in each.
                        state.data?.t?.let {
                            it.basic?.let { list -> updateTaskStatus(list) }
                            it.daily?.let { list -> updateTaskStatus(list) }
                            it.weekly?.let { list -> updateTaskStatus(list) }
                            it.monthly?.let { list -> updateTaskStatus(list) }
                            it.limitedTime?.let { list -> updateTaskStatus(list) }
                        }
                    }
                    handleTaskClick(info)
                }
            )
    }
    fun resetJoinQuest(){
        // Clears whatever acceptTask holds so a later value is seen as new.
        _acceptTask.update {null}
    }

    /**
     * Shows the message and restarts the countdown that clears it. The timer runs in a standalone
     * IO scope, outside viewModelScope.
     */
    private suspend fun errorMessageEmitter(output: ErrorOutput){
        _limitedTimeFlow.emit(output.msg?:"")
        limitedJob?.cancel()
        limitedJob = CoroutineScope(Dispatchers.IO).launch {
            // LIMITATION_TIME * 60 * 1000 = 180,000 ms before the empty string is sent.
            delay(LIMITATION_TIME*60*1000L)
            _limitedTimeFlow.emit("")
        }

    }

    /**
     * 任务类型隔离
     */
    var taskType: TaskType? = null

    /**
     * Set by loadSpriteResources only when a download succeeds; the animations are built from it.
     */
    var rewardBitmap: Bitmap? = null
    var rewardChestBitmap: Bitmap? = null

    /**
     * Created on first use. setAnimationsRunning and onCleared also create it, even if no chest
     * was ever shown. Frames are 124 by 124, and the duration is 1,700 ms for countryTheme "ph"
     * and 2,000 ms otherwise.
     */
    private val rewardAnimation by lazy {
        SpriteAnimator(
            context = AppConfig.context,
            frameWidth = 124f,
            frameHeight = 124f,
            duration = if (AppConfig.countryTheme == "ph") 1700L else 2000L,
        )
    }
    private val rewardChestAnimation by lazy {
        SpriteAnimator(
            context = AppConfig.context,
            frameWidth = 124f,
            frameHeight = 124f,
            duration = if (AppConfig.countryTheme == "ph") 1700L else 2000L,
        )
    }

    // 任务状态(任务中心列表更新)
    private val _questState: MutableStateFlow<RepoApiResult<QuestInfoData>?> =
        MutableStateFlow(null)
    /**
     * Null until the first fetch. processPendingRetrieves, persistTaskTabsState,
     * findUnfinishedTasks, refreshQuests and the claim updates read this value.
     */
    val dataFlow: StateFlow<RepoApiResult<QuestInfoData>?> = _questState.asStateFlow()

    // 未完成任务数量
    private val _unfinishedState = MutableSharedFlow<Int?>()
    /**
     * Carries the response's unfinished value on each parse.
     */
    val unfinishedFlow = _unfinishedState.asSharedFlow()

    // 待领取奖励数量
    private val _pendingRetrieveCountState = MutableSharedFlow<Int?>()
    val pendingCountFlow = _pendingRetrieveCountState.asSharedFlow()

    //最近的过期倒计时
    private val _nearExpiredState = MutableSharedFlow<QuestInfoDetailData?>()
    /**
     * Emits the limited task ending soonest within the next day, or null when there is none.
     */
    val nearestExpiringFlow = _nearExpiredState.asSharedFlow()

    // 一键领取全部
    private val _retrieveState = MutableSharedFlow<UiState>()
    /**
     * Carries the outcome of retrieveRewards.
     */
    val claimRewardFlow = _retrieveState.asSharedFlow()

    private val _dailyMonthlyWeeklyState = MutableSharedFlow<List<QuestInfoDetailData>?>()
    /**
     * Carries the task list for one category. getQuestInfo sends null while loading so the list
     * clears.
     */
    val questFlow = _dailyMonthlyWeeklyState.asSharedFlow()

    private val _baseTaskState = MutableSharedFlow<QuestInfoDetailData>()
    val detailFlow = _baseTaskState.asSharedFlow()

    // 任务领取状态(任务详情里面领奖状态更新)
    private val _taskClaimState = MutableSharedFlow<UiState>()
    /**
     * Carries joinQuest failures and retrieveReward outcomes.
     */
    val taskFlow = _taskClaimState.asSharedFlow()

    // 待领取奖励列表
    private val _unclaimedListState = MutableSharedFlow<List<QuestRewardData>>()
    /**
     * Carries the claimable, unexpired rewards from each parse.
     */
    val unclaimedListFlow = _unclaimedListState.asSharedFlow()

    // 限时任务数量
    private val _limitedTimeSumState = MutableSharedFlow<Int>()

    // 奖励合计
    private val _rewardSumState = MutableSharedFlow<Pair<Double, Double>>()
    /**
     * Emits Pair(award sum, bonus sum) of the pending rewards.
     */
    val rewardSumFlow = _rewardSumState.asSharedFlow()

    private val _rewardLoaded: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    /**
     * Null until loadSpriteResources finishes, then true even when both downloads failed.
     */
    val rewardLoadedFlow: StateFlow<Boolean?> = _rewardLoaded.asStateFlow()

    private val _taskTabState: MutableStateFlow<ArrayList<TaskLabel>?> =
        MutableStateFlow(null)
    /**
     * The labels with an extra ALL label first, set by persistTaskTabsState.
     */
    val labelsFlow: StateFlow<ArrayList<TaskLabel>?> = _taskTabState.asStateFlow()

    private val _retrieveRewardState = MutableSharedFlow<UiState>()
    /**
     * Carries the outcome of claimReward.
     */
    val rewardStateFlow = _retrieveRewardState.asSharedFlow()

    /**
     * Gives each item its drawable once and keeps it on the item. Before the bitmap is loaded,
     * buildAnimation is skipped and the item gets the animator's current animation. addFrame
     * registers it, so setAnimationsRunning starts and stops it with the rest.
     */
    fun loadChestAnimation(data: QuestInfoDetailData?) {
        data ?: return
        when (data.rewardTypeEnum) {
            RewardType.AWARD -> {
                if (data.animationDrawable == null) {
                    rewardBitmap?.let { rewardAnimation.buildAnimation(it) }
                    data.animationDrawable = rewardAnimation.animation
                }
                rewardAnimation.addFrame(data.animationDrawable)
            }

            RewardType.BONUS -> {
                if (data.animationDrawable == null) {
                    rewardChestBitmap?.let { rewardChestAnimation.buildAnimation(it) }
                    data.animationDrawable = rewardChestAnimation.animation
                }
                rewardChestAnimation.addFrame(data.animationDrawable)
            }

            else -> {}
        }
    }

    /**
     * Same as the task overload, for reward entries; types other than AWARD and BONUS are left
     * untouched.
     */
    fun loadChestAnimation(data: QuestRewardData?) {
        data ?: return
        when (data.rewardTypeEnum) {
            RewardType.AWARD -> {
                if (data.animationDrawable == null) {
                    rewardBitmap?.let { rewardAnimation.buildAnimation(it) }
                    data.animationDrawable = rewardAnimation.animation
                }
                rewardAnimation.addFrame(data.animationDrawable)

            }

            RewardType.BONUS -> {
                if (data.animationDrawable == null) {
                    rewardChestBitmap?.let { rewardChestAnimation.buildAnimation(it) }
                    data.animationDrawable = rewardChestAnimation.animation
                }
                rewardChestAnimation.addFrame(data.animationDrawable)
            }

            else -> {}
        }
    }

    /**
     * Also gives each nested firstRech entry its own sprite from the same animator, so the nested
     * sprites start and stop together with the parent.
     */
    fun FirstRechAnimation(data: QuestInfoDetailData?) {
        data ?: return
        when (data.rewardTypeEnum) {
            RewardType.AWARD -> {
                if (data.animationDrawable == null) {
                    rewardBitmap?.let { rewardAnimation.buildAnimation(it) }
                    data.animationDrawable = rewardAnimation.animation
                }
                rewardAnimation.addFrame(data.animationDrawable)
                data.extParams?.firstRech?.forEach { reward ->
                    if (reward.sprite == null) {
                        rewardBitmap?.let { rewardAnimation.buildAnimation(it) }
                        reward.sprite = rewardAnimation.animation
                    }
                    rewardAnimation.addFrame(reward.sprite)
                }

            }

            RewardType.BONUS -> {
                if (data.animationDrawable == null) {
                    rewardChestBitmap?.let { rewardChestAnimation.buildAnimation(it) }
                    data.animationDrawable = rewardChestAnimation.animation
                }
                rewardChestAnimation.addFrame(data.animationDrawable)

                data.extParams?.firstRech?.forEach { reward ->
                    if (reward.sprite == null) {
                        rewardChestBitmap?.let { rewardChestAnimation.buildAnimation(it) }
                        reward.sprite = rewardChestAnimation.animation
                    }
                    rewardChestAnimation.addFrame(reward.sprite)
                }
            }

            else -> {}
        }
    }

    /**
     * 加载奖励动画图片
     */
    fun loadSpriteResources() {
        // Both downloads run at once. A failed download keeps the bitmap already held, and the
        // view model's fields change only after both have finished.
        viewModelScope.launch {

            val reward = async(Dispatchers.IO) {
                loadRemoteImage(AppConfigManager.rewardSpriteUrl)
            }
            val rewardChest = async(Dispatchers.IO) {
                loadRemoteImage(AppConfigManager.rewardChestSpriteUrl)
            }
            val rewardBitmap = reward.await()
            val rewardChestBitmap = rewardChest.await()
            if (rewardBitmap != null) {
                this@TaskViewModel.rewardBitmap = rewardBitmap
            }
            if (rewardChestBitmap != null) {
                this@TaskViewModel.rewardChestBitmap = rewardChestBitmap
            }
            _rewardLoaded.emit(true)
        }
    }

    /**
     * A new ImageLoader is made for each call. Any result other than SuccessResult gives null.
     */
    private suspend fun loadRemoteImage(url: String): Bitmap? = withContext(Dispatchers.IO) {
        val loader = ImageLoader(AppConfig.context)
        val request = ImageRequest.Builder(AppConfig.context)
            .data(url)
            .build()
        val result = loader.execute(request)
        if (result is SuccessResult) {
            result.drawable.toBitmap()
        } else {
            null
        }
    }

    /**
     * Drives every drawable registered through addFrame, through the two animators.
     */
    fun setAnimationsRunning(isRunning: Boolean) {
        if (isRunning) {
            rewardAnimation.start()
            rewardChestAnimation.start()
        } else {
            rewardAnimation.stop()
            rewardChestAnimation.stop()
        }
    }

    fun handleTaskClick(task: QuestInfoDetailData) {
        when (task.taskOverallStatusType) {
            TaskOverallStatus.GET_TASK, TaskOverallStatus.TODO -> {
                viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                    _baseTaskState.emit(task)
                }
            }

            else -> {
                refreshQuests()
            }
        }
    }

    // limitedTime,unfinished Handler;
    private suspend fun parseUnfinishedTasks(
        data: QuestInfoData,
        refresh: Boolean,
        onTaskList: ((Int) -> Unit)? = null,
    ) {
        // With no t in the response, nothing is emitted and the caches stay as they were.
        data.t?.let {
            isForbidden = it.isBlocked
            // emit on a SharedFlow without a buffer suspends until every current collector has
            // taken the value, so the later steps wait for this one.
            _unfinishedState.emit(it.unfinished) // step 1,设置tab下标
            // persistTaskTabsState and findUnfinishedTasks launch their own coroutines and read
            // _questState.value, not data, so callers store data there first.
            persistTaskTabsState()  // step 2,设置tab内的数据
            findUnfinishedTasks()  // step 3,最近即将过期的限时任务
            viewModelScope.launch(Dispatchers.Default) {
                // step 4,分类任务处理
                val type = taskType
                // The category list is re-emitted only on a refresh and only after a taskType has
                // been chosen.
                if (refresh && type != null) {
                    _dailyMonthlyWeeklyState.emit(it.getInfoDetailList(type))
                }
                _limitedTimeSumState.emit(it.limitedTime?.size ?: 0)
            }
            viewModelScope.launch(Dispatchers.Default) {
                val rewardList = processPendingRetrieves()// step 5,获取待领取的reward

                // Clear and refill happen under one lock, so missionHasRedPoint never sees a
                // half-filled list.
                synchronized(rewardCache) {
                    if (rewardCache.isNotEmpty()) {
                        rewardCache.clear()
                    }
                    rewardCache.addAll(rewardList) // 领取任务reward 单独缓存
                }
                // The callback runs on a background dispatcher, not the main thread.
                onTaskList?.invoke(rewardList.size)

                //emit 红点数据
                if (it.isBlocked) {
                    // Blocked accounts get null instead of a count.
                    _pendingRetrieveCountState.emit(null)
                } else {
                    _pendingRetrieveCountState.emit(rewardList.size)
                }

                _unclaimedListState.emit(rewardList)

                _rewardSumState.emit(calculateRewardSum(rewardList))
            }
        }
    }

    /**
     * Adds rewardValue per type; a null value adds 0, and other types are skipped. Example: AWARD
     * 1.5, AWARD 2.0, BONUS 3.0 gives (3.5, 3.0).
     */
    fun calculateRewardSum(rewardList: List<QuestRewardData>): Pair<Double, Double> {
        var sumAward = 0.0
        var sumBonus = 0.0
        for (reward in rewardList) {
            when (reward.rewardTypeEnum) {
                RewardType.AWARD -> {
                    sumAward += reward.rewardValue ?: 0.0
                }
                RewardType.BONUS -> {
                    sumBonus += reward.rewardValue ?: 0.0
                }

                else -> {

                }
            }
        }
        return Pair(sumAward, sumBonus)
    }

    /**
     * 可领取且未过期的奖励
     */
    private fun processPendingRetrieves(): List<QuestRewardData> {
        // Returns an empty list when _questState is not a Success or has no rewards.
        val state = _questState.value
        val rewardList = if (state is RepoApiResult.Success) {
            state.data?.t?.rewards
        } else {
            null
        } ?: return emptyList()

        return rewardList.filter {
            DeliverStatus.toEnum(it.deliverStatus) == DeliverStatus.CLAIMABLE &&
                ((it.expiredDate ?: 0L) - UserDataManager.diffTime) >= System.currentTimeMillis()
        }
    }

    /**
     * Null labels lead to null on labelsFlow. Example: [daily sort 2, weekly sort 1] becomes [ALL,
     * weekly, daily].
     */
    private fun persistTaskTabsState() {
        // 插入 ALL 标签后排序
        viewModelScope.launch(Dispatchers.Default) {
            val state = _questState.value
            if (state !is RepoApiResult.Success) return@launch
            val tList = state.data?.t ?: return@launch
            val rawLabels = tList.labels?.toMutableList()

            // sortedBy is stable, so "ALL" at index 0 stays ahead of any other label that also has
            // sort 0. The insert changes a copy, not the list inside the stored response.
            rawLabels?.add(index = 0, element = TaskLabel("ALL", 0))
            val processedLabels = rawLabels?.sortedBy { it.sort }?.toCollection(ArrayList())

            _taskTabState.emit(processedLabels)
        }
    }

    private fun findUnfinishedTasks() {
        viewModelScope.launch(Dispatchers.Default) {
            val state = _questState.value
            if (state !is RepoApiResult.Success) return@launch
            val tList = state.data?.t ?: return@launch
            // 检查时限类型任务中是否存在剩余时间不足 24 小时的未完成项
            val limitedTime = tList.limitedTime?.filter { task ->
                if (!task.isUnFinished()) return@filter false
                val remaining = (task.endDate ?: 0L) - UserDataManager.diffTime - System.currentTimeMillis()
                // Counts only tasks with 1 second to 24 hours left. Example: endDate = now +
                // 3,600,000 with diffTime 0 leaves 3,600,000 ms, so the task is in range. Ended
                // tasks are left out.
                remaining in 1000L..86_400_000L
            }
            // The smallest endDate wins. If nothing matches, or there is no limited list, null is
            // emitted.
            _nearExpiredState.emit(limitedTime?.minByOrNull { it.endDate ?: Long.MAX_VALUE })
        }
    }

    /**
     * 手动刷新任务列表
     */
    fun refreshQuests(refresh: Boolean = false, onTaskList: ((Int) -> Unit)? = null) {
        // Re-parses the cached Success with no network call; it does nothing before the first
        // successful fetch.
        viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
            val state = _questState.value
            if (state !is RepoApiResult.Success) return@launch
            val originalData = state.data ?: return@launch
            parseUnfinishedTasks(originalData, refresh, onTaskList)
        }
    }

    /**
     * 分发任务数据
     */
    fun loadTasks(requestType: TaskType, isProgress: Boolean): Job {
        // Returns the Job so callers can cancel or join it. With isProgress set, only unfinished
        // tasks are emitted.
        return viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
            val tasks = findTasksById(requestType)
            _dailyMonthlyWeeklyState.emit(if (isProgress) tasks.filter { it.isUnFinished() } else tasks)
        }
    }

    /**
     * 一键领取全部奖励
     */
    fun retrieveRewards(rewardList: List<QuestRewardData>) {
        // Rewards without rewardIdV2 are dropped from the request. Example: 3 ids are sent and 2
        // succeed, so isDialogClose is false.
        val rewardIdList = rewardList.mapNotNull { it.rewardIdV2 }
        flow { emit(repository.claimAllReward(rewardIdList)) }
            .flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onLoading = {
                    viewModelScope.launch(IoDispatcher.get()) {
                        _retrieveState.emit(UiState.Loading)
                    }
                },
                onError = { errorData ->
                    viewModelScope.launch(IoDispatcher.get()) {
                        _retrieveState.emit(UiState.Fail(errorData.msg.orEmpty()))
                    }
                },
                onSuccess = { resultData ->
                    val successList = resultData?.t?.successV2RewardIds
                    if (resultData?.isSuccess() == true &&
                        !successList.isNullOrEmpty()
                    ) {
                        viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                            // Only rewards the server listed count toward the sums. The type is
                            // the first claimed reward's type, or AWARD if there is none.
                            val claimedRewards = rewardList.filter { it.rewardIdV2 in successList }
                            val (awardValue, bonusValue) = calculateRewardSum(claimedRewards)
                            _retrieveState.emit(
                                UiState.AllSuccess(
                                    type = claimedRewards.firstOrNull()?.rewardTypeEnum ?: RewardType.AWARD,
                                    awardValue = awardValue,
                                    bonusValue = bonusValue,
                                    isDialogClose = successList.size == rewardIdList.size,
                                )
                            )
                        }
                    } else {
                        // A success with no listed ids is reported as Fail with an empty message.
                        viewModelScope.launch(IoDispatcher.get()) {
                            _retrieveState.emit(UiState.Fail(""))
                        }
                    }
                }
            )
    }

    /**
     * 领取任务奖励请求=>领取单个任务奖励
     */
    fun claimReward(rewardData: QuestRewardData) {
        // On success the cached response is updated for the current taskType, and the reward is
        // removed from rewardCache. The counts and sums on the other flows change only at the next
        // parse.
        val rewardIdV2 = rewardData.rewardIdV2 ?: return
        flow { emit(repository.claimReward(rewardIdV2)) }
            .flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onLoading = {
                    viewModelScope.launch(IoDispatcher.get()) {
                        _retrieveRewardState.emit(UiState.Loading)
                    }
                },
                onError = { errorData ->
                    viewModelScope.launch(IoDispatcher.get()) {
                        _retrieveRewardState.emit(UiState.Fail(errorData.msg.orEmpty()))
                    }
                },
                onSuccess = { _ ->
                    //领取当前
                    viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                        taskType?.let { updateRewardStatus(it) }
                        synchronized(rewardCache) { rewardCache.removeAll { it.rewardIdV2 == rewardIdV2 } }
                        _retrieveRewardState.emit(UiState.RetrieveSuccess(rewardData, false))
                    }
                }
            )
    }

    /**
     * 任务详情中领取单个任务奖励
     */
    fun retrieveReward(taskDetail: QuestInfoDetailData) {
        // Same steps as claimReward, reported on taskFlow with the task detail.
        val basicTaskId = taskDetail.rewardIdV2 ?: return
        flow { emit(repository.claimReward(basicTaskId)) }
            .flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onLoading = {
                    //领取中
                    viewModelScope.launch(IoDispatcher.get()) {
                        _taskClaimState.emit(UiState.Loading)
                    }
                },
                onError = { cause ->
                    viewModelScope.launch(IoDispatcher.get()) {
                        _taskClaimState.emit(UiState.Fail(cause.msg.orEmpty()))
                    }
                },
                onSuccess = { _ ->
                    viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                        taskType?.let { updateRewardStatus(it) }
                        synchronized(rewardCache) { rewardCache.removeAll { it.rewardIdV2 == basicTaskId } }
                        _taskClaimState.emit(UiState.Success(taskDetail))
                    }
                }
            )
    }

    /**
     * 待领取奖励中，一键领取数据 reward
     */
    private fun updateRewardStatus(type: TaskType) {
        // Calls updateAvailableRewardsStatus on the cached response's t only while _questState
        // holds a Success.
        _questState.value.let { state ->
            when (state) {
                is RepoApiResult.Success -> {
                    state.data?.t?.updateAvailableRewardsStatus(type)
                }
                else -> {

                }
            }
        }
    }

    /**
     * 任务列表中完成状态
     */
    fun handleCompletion(successQuestData: TimelineOutput.QuestCompleteVO) {
        // Marks the quest completed in every category list, copies rewardIdV2 and deliverStatus
        // when present and fills progress. It then re-parses with refresh = false, so the category
        // list itself is not re-emitted.
        viewModelScope.launch(Dispatchers.Default + IoDispatcher.get()) {
            // 在所有类别中查找并更新已完成的任务
            fun BaseSearchProgress(
                taskList: List<QuestInfoDetailData>?,
                vo: TimelineOutput.QuestCompleteVO,
            ) {
                taskList?.find { it.questId == vo.questId }?.let { task ->
                    vo.rewardIdV2?.let { task.rewardIdV2 = it }
                    vo.deliverStatus?.let { task.deliverStatus = it.toLong() }
                    task.status = TaskStatus.COMPLETED.code
                    task.progressValue = task.conditionValue
                }
            }

            val state = _questState.value
            if (state is RepoApiResult.Success) {
                state.data?.t?.let { tList ->
                    BaseSearchProgress(tList.basic, successQuestData)
                    BaseSearchProgress(tList.daily, successQuestData)
                    BaseSearchProgress(tList.weekly, successQuestData)
                    BaseSearchProgress(tList.monthly, successQuestData)
                    BaseSearchProgress(tList.limitedTime, successQuestData)
                }
            }
            refreshQuests()
        }
    }

    /**
     * Returns an empty list until a Success is cached.
     */
    private fun findTasksById(categoryType: TaskType): List<QuestInfoDetailData> {
        val state = _questState.value
        return (if (state is RepoApiResult.Success) state.data?.t?.getInfoDetailList(categoryType) else null)
            ?: emptyList()
    }

    /**
     * 获取任务列表
     */
    fun getQuestInfo(refresh: Boolean = false) {
        // Returns without any request when this config check is false.
        if (!AppConfigManager.isRaldaTroOpen()) return
        // 清除该请求的缓存，保证重新拉取
        val guestPath = if (LoginManager.isLogin()) "" else Uri.encode("guest/")
        // Drops the cached entry so the next call really fetches again. The key has to match the
        // string InFlightRequests stores for this request, character for character, or nothing is
        // removed.
        InFlightRequests.cache.remove(
            "GET:" + ApiUrl.baseUrl + "/api/front/quest/{guest}info".replace("{guest}", guestPath) + "?device=3"
        )

        // Stores the Error so the Success-only helpers stop, clears companion state and sends a
        // refresh event. Because reset runs first, isRefresh() stays false.
        fun onError(errorData: ErrorOutput) {
            viewModelScope.launch(Dispatchers.Default) {
                _questState.emit(RepoApiResult.Error(errorData))
                reset()
                refreshFlow.emit(Any())
            }
        }

        flow { emit(repository.getQuestInfo()) }
            .flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onLoading = {
                    viewModelScope.launch(Dispatchers.Default) {
                        // Null clears the shown category list while loading.
                        _dailyMonthlyWeeklyState.emit(null)
                    }
                },
                onError = ::onError,
                onSuccess = { data ->
                    if (data == null) {
                        // A null payload is treated as an error with a default ErrorOutput.
                        onError(ErrorOutput())
                    } else {
                        viewModelScope.launch(Dispatchers.Default) {
                            // _questState must hold the data before parsing, because the parse
                            // helpers read it from there.
                            _questState.emit(RepoApiResult.Success(data))
                            parseUnfinishedTasks(data, refresh)
                        }
                    }
                }
            )
    }

    /**
     * 摧毁
     */
    override fun onCleared() {
        super.onCleared()
        // Touching the lazy animators here creates them if they were never used; stop runs before
        // release on each.
        rewardAnimation.stop()
        rewardChestAnimation.stop()
        rewardAnimation.release()
        rewardChestAnimation.release()
    }
}
