/*
 * Polls a timeline endpoint on a 10-second timer once the service is started or bound, and fans
 * each successful response out to shared managers, EventBus events and the companion's flows.
 * getUserMessage runs on the Timer thread and launches a flow pipeline in lifecycleScope. Its
 * success callback runs the handlers in a fixed order inside one try block. The companion's flows
 * and records live for the whole process, so collectors can subscribe without binding to the
 * service. A LogoutEvent delivered to onEvent stops the service, and onDestroy cancels the timer.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.JackpotWinnerVOs
import androidx.lifecycle.lifecycleScope
import app.common.AppsFlyerEvents
import app.common.ToastUtils
import app.theme.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.UserMsgEntity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.RedEnpRainManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.gameplayMaxRewardNotices
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.repository.UserDataRepository
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ErrorMsgEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameplayMaxRewardNoticeEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NotifyPixelVOEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.TimingRedEnpEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.UpdateZenvoDexStateEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import ui.returnevent.AppFlags
import app.ui.util.IoDispatcher
import app.ui.util.buildFlowPipeline
import app.quest2.AppViewModelFactory

/**
 * Binding and starting both go through startTimerSchedule, so one timer serves the instance,
 * whichever comes first.
 */
class UserMessageService : BaseService() {

    /**
     * A java.util.TimerTask can be scheduled only once; the null check in startTimerSchedule keeps
     * this single task to one schedule per instance.
     */
    private val getUserMessageTask = object : TimerTask() {
        override fun run() {
            getUserMessage()
        }
    }

    /**
     * Null means polling is not running; set in startTimerSchedule and cleared in onDestroy.
     */
    private var mTimer: Timer? = null

    private val binder = UserMessageBinder()
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Binding alone also starts polling, so a client that only binds still gets updates
        // without calling startService.
        startTimerSchedule()
        return binder
    }

    /**
     * Returns the service object itself, so a client in the same process can cast the IBinder and
     * call the service directly.
     */
    inner class UserMessageBinder : Binder() {
        val service: UserMessageService
            get() = this@UserMessageService
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "==> onCreate()")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Log.i(TAG, "==> onStartCommand()")
        startTimerSchedule()
        // If the system kills the process, it restarts the service and redelivers the last intent,
        // so onStartCommand runs again and polling resumes.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "==> onDestroy()")
        // Cancelling ends the timer thread and any future runs; nulling it lets startTimerSchedule
        // build a new one.
        mTimer?.cancel()
        mTimer = null
    }

    // Polls the timeline every 10 seconds
    private fun startTimerSchedule() {
        // onBind and onStartCommand both call this, so a second call is a no-op; the initial delay
        // of 0 makes the first request run at once.
        if (mTimer == null) {
            mTimer = Timer()
            mTimer!!.schedule(getUserMessageTask, 0L, 10000L)
        }
    }

    /**
     * Runs on the Timer's thread; launchIn returns immediately, so the timer thread is not held
     * while the request runs in lifecycleScope.
     */
    private fun getUserMessage() {
        Log.i(TAG, "==> 發送 用戶餘額與訊息 請求")

        // Only status 401 is forwarded as an ErrorMsgEvent; any other failure is only logged.
        fun onError(error: ErrorOutput) {
            Log.e(TAG, "獲取 用戶餘額與訊息 失敗!!!")
            try {
                if (error.statusCode == 401) {
                    val message = ErrorMsgEvent()
                    message.error = error
                    EventBus.getDefault().post(message)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        buildFlowPipeline(
            catchHandler = { onError(it.toErrorOutput()) },
            job = { AppViewModelFactory.getInstance().getWalletRepository().getTimeline() },
            onSuccess = { result ->
                if (result.success == true) {
                    Log.i(TAG, "獲取 用戶餘額與訊息 成功!!!")
                    try {
                        // Difference is local minus server time, e.g. local 1_000_500 and server
                        // 1_000_000 give 500 ms; a missing serverTime subtracts 0, so the
                        // difference equals the full local time.
                        UserDataManager.diffTime =
                            System.currentTimeMillis() - (result.data?.serverTime ?: 0L)
                        AppConfigManager.serverTime = result.data?.serverTime
                        AppConfigManager.diffTimeWithServer =
                            System.currentTimeMillis() - (result.data?.serverTime ?: 0L)
                        // Handlers run one after another on the same coroutine. The suspend ones
                        // that emit directly to a SharedFlow with no buffer wait until every
                        // current collector takes the value, so a slow collector delays the later
                        // handlers.
                        onWinBetStatisticNotice(result)
                        onJackpotNotify(result)
                        onUserNotices(result)
                        onUserMoney(result)
                        onFunnyBetWinNotices(result)
                        onRedEnpRain(result)
                        AppFlags.updateReturnEventActivityEvent(result.data?.returnEventActivityEventVO)
                        onReturnEventLevelUp(result.data?.returnEventActivityEventVO)
                        setGameplayMaxRewardNotices(result)
                        setGameOnlineUserCountList(result)
                        setGameFirmMainTainMap(result)
                        checkRechCfgRefreshTime(result)

                        // The last three handlers take a non-null data object and are skipped when
                        // data is missing.
                        checkPixelVO(result)
                        result.data?.let {
                            checkMissionReward(it)
                        }
                        result.data?.let {
                            updateApiVersion(it)
                        }
                        result.data?.let {
                            checkTimingRedEnpDialog(it)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        ).launchIn(lifecycleScope)
    }

    /**
     * Only the first activity entry is used. The manager keeps its earlier value when the list is
     * empty or missing, but the event is still posted with a null payload.
     */
    private fun checkTimingRedEnpDialog(data: TimelineOutput.Data) {
        val result = data.activityEventVOList?.firstOrNull()
        result?.let {
            RedEnpRainManager.timingRedEnpData = it
        }
        EventBus.getDefault().post(
            TimingRedEnpEvent(
                TimingRedEnpEvent.Type.TIMING,
                result
            )
        )
    }

    private fun updateApiVersion(data: TimelineOutput.Data) {
        // A missing version becomes "". The stored version is updated before the fetch finishes,
        // and a fetch that fails clears it so the next poll fetches again. A change to ""
        // stores "" and fetches nothing.
        val oddsVersion = data.jsonVersions?.oddsVersion ?: ""
        if (GameConfigManager.oddsVersion != oddsVersion) {
            GameConfigManager.oddsVersion = oddsVersion
            if (oddsVersion.isNotEmpty()) {
                oddsQuota(oddsVersion)
            }
        }
        // Same rule as for odds, kept apart from it: with "v3" stored and "v4" received, "v4" is
        // stored and thirdDictData("v4") starts.
        val thirdDictVersion = data.jsonVersions?.thirdDictVersion ?: ""
        if (GameConfigManager.thirdDictVersion != thirdDictVersion) {
            GameConfigManager.thirdDictVersion = thirdDictVersion
            if (thirdDictVersion.isNotEmpty()) {
                thirdDictData(thirdDictVersion)
            }
        }
        Log.d(TAG, "updateApiVersion: oddsVersion => $oddsVersion, thirdDictVersion => $thirdDictVersion")
    }

    private fun thirdDictData(version: String) {
        // On failure the stored version is cleared only if it still equals this request's version,
        // so a newer version written by a later poll is not wiped.
        buildFlowPipeline(
            catchHandler = {
                if (GameConfigManager.thirdDictVersion == version) GameConfigManager.thirdDictVersion = ""
            },
            job = { AppViewModelFactory.getInstance().getResourceRepository().thirdDictData(version) },
            onSuccess = { result ->
                try {
                    Log.d(TAG, "($version) => ThirdDictData updated")

                    // A null result leaves the current thirdDictMap as it is.
                    result?.let {
                        // If zenvoDexData is null, the fetched dictionary is dropped.
                        GameConfigManager.zenvoDexData?.apply {
                            thirdDictMap = it
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        ).launchIn(lifecycleScope)
    }

    private fun oddsQuota(version: String) {
        buildFlowPipeline(
            catchHandler = {
                if (GameConfigManager.oddsVersion == version) GameConfigManager.oddsVersion = ""
            },
            job = { AppViewModelFactory.getInstance().getResourceRepository().oddsQuota(version) },
            onSuccess = { result ->
                try {

                    // This lookup and the one after the update only feed the log lines; they do
                    // not change what is stored.
                    val oldOddsQuota = PlayManager.mOddsAndQuotaData?.playComList?.find {
                        it.id == 567235L
                    }
                    Log.d(TAG, "Old OddsQuota => ${oldOddsQuota?.odds}")
                    Log.d(TAG, "($version) => OddsQuota updated")
                    result?.let {
                        // The login state is read when the response arrives, not when the request
                        // was sent.
                        PlayManager.updateUpdateOddAndQuotaData(it, LoginManager.isLogin())
                    }
                    val newOddsQuota = PlayManager.mOddsAndQuotaData?.playComList?.find {
                        it.id == 567235L
                    }
                    Log.d(TAG, "New OddsQuota => ${newOddsQuota?.odds}")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        ).launchIn(lifecycleScope)
    }

    /**
     * Appends the new batch after the cached notices, then emits only the new batch. A null list
     * skips everything, while an empty list still rewrites the cache and emits an empty list. The
     * launch keeps the emit from holding up the other handlers.
     */
    private suspend fun onWinBetStatisticNotice(result: TimelineOutput) {
        result.data?.winBetStatisticNotices?.let {
            lifecycleScope.launch(Dispatchers.Main + IoDispatcher.instance) {
                val list = mutableListOf<TimelineOutput.WinBetStatisticNoticeData>()
                list.addAll(UserDataManager.winBetStatisticNoticeCacheList)
                list.addAll(it)
                UserDataManager.setWinBetStatisticNoticeCacheList(list)
                _winBetStatisticNoticesFlow.emit(it)
            }
        }
    }

    // Jackpot 通知
    private suspend fun onJackpotNotify(result: TimelineOutput) {
        // Signals only when a non-null notify object is not equal to the stored one; a null value
        // keeps the old one. The payload is a bare Any, so collectors read jackpotNotifyData from
        // the companion.
        if (result.data?.jackpotNotifyVO != null && result.data?.jackpotNotifyVO != jackpotNotifyData) {
            jackpotNotifyData = result.data?.jackpotNotifyVO

            lifecycleScope.launch(Dispatchers.Main + IoDispatcher.instance) {
                _jackpotNotifyFlow.emit(Any())
            }
        }

        // The winner map is emitted on every successful poll, including when it is null.
        lifecycleScope.launch(Dispatchers.Main + IoDispatcher.instance) {
            _jackpotWinnerFlow.emit(result.data?.jackpotWinnerVOsMap)
        }
    }

    /**
     * A null or empty list leaves the stored bet-win notices untouched.
     */
    private fun onFunnyBetWinNotices(result: TimelineOutput) {
        val betWinNotices = result.data?.betWinNotices
        if (!betWinNotices.isNullOrEmpty()) {
            UserDataRepository.setBetWinNotice(betWinNotices)
        }
    }

    // [redEnp雨] 設置
    private fun onRedEnpRain(result: TimelineOutput) {
        // Passed through even when null, so the manager decides what a missing value means.
        RedEnpRainManager.updateRedEnpRainVO(result.data?.redEnpRainVO)
    }

    // [returnEvent] 等級發生變化
    private suspend fun onReturnEventLevelUp(result: TimelineOutput.ReturnEventActivityEvent?) {
        // Emits on the polling coroutine, so it waits for current collectors before the following
        // handlers run.
        if (result?.isLevelUp == true) {
            _returnEventLevelUpFlow.emit(Any())
        }
    }

    // [用戶餘額] 設置
    private fun onUserMoney(result: TimelineOutput) {
        // Acts only when a balance is present and differs from UserDataManager.money, so an
        // unchanged balance starts no work.
        val userMoney = result.data?.userMoney
        if (userMoney != null && UserDataManager.money != userMoney) {
            UserDataManager.updateMoneyFromTimeline(userMoney)
                .launchIn(lifecycleScope)

            UserDataManager.userMoney.launchIn(lifecycleScope)
        }
    }

    // [推播通知]
    private suspend fun onUserNotices(result: TimelineOutput) {
        // Only testFlag 0 or 2 gets any notice handling; for other flags neither the toast, the
        // flow nor the red points are touched.
        if (UserDataManager.loginData.testFlag == 0 || UserDataManager.loginData.testFlag == 2) {
            // The callback and toast fire at most once per poll, however many type 1 or 2 notices
            // arrive.
            val commissionNotice = result.data?.userNotices?.find { entity ->
                entity.msgShowType == 1 || entity.msgShowType == 2
            }
            if (commissionNotice != null) {
                onRefreshCommissionEvent.invoke()
                ToastUtils.showLongCenteredToast(
                    AppConfig.context,
                    AppConfig.context.getString(StringRes.commissionNotice),
                )
            }


            val type3Notices = mutableListOf<TimelineOutput.UserNotice>()
            for (notice in result.data?.userNotices ?: emptyList()) {
                if (notice.msgShowType == 3) {
                    type3Notices.add(notice)
                }
            }

            // userNotices 為 null 或者 isEmpty()
            if (result.data?.userNotices.isNullOrEmpty()) return

            // A null show type counts as 0 and matches nothing. Example: types [3, 5] match on 3,
            // so one type-3 notice is emitted and both red points are set; types [5] do nothing.
            // Red points are StateFlows, so setting true while already true does not notify
            // collectors again.
            val userNotice = result.data?.userNotices?.find { entity ->
                (entity.msgShowType
                    ?: 0) in 1..4
            }

            if (userNotice != null) {
                if (type3Notices.isNotEmpty()) {
                    _userNoticesFlow.emit(
                        UserMsgEntity(type3Notices)
                    )
                }

                _showNotifyRedPointFlow.emit(true)
                _showMailRedPointFlow.emit(true)
            }
        }
    }

    /**
     * Each non-empty batch is appended to the shared gameplayMaxRewardNotices list; the event
     * carries no payload, so subscribers read the list itself.
     */
    private fun setGameplayMaxRewardNotices(result: TimelineOutput) {
        // [地圖跑馬燈] 設置 gameplayMaxRewardNotices
        result.data?.maxRewardNotices?.apply {
            if (isNotEmpty()) {
                gameplayMaxRewardNotices.addAll(this)
                EventBus.getDefault().post(GameplayMaxRewardNoticeEvent())
            }
        }
    }


    /**
     * The list is replaced on every poll, and a missing list clears it to empty.
     */
    private fun setGameOnlineUserCountList(result: TimelineOutput) {
        // [快速遊戲在線人數] 設置
        VietnamGameManager.gameOnlineUserCountList =
            result.data?.gameOnlineUserCountList?.toMutableList() ?: arrayListOf()
    }

    /**
     * Only firms already present in zenvoDexData.gameFirmMap are updated; firms not in it are
     * ignored. When zenvoDexData is null, the fallback is a fresh empty map, so nothing changes.
     */
    private fun setGameFirmMainTainMap(result: TimelineOutput) {
        // 維護開關資料 gameFirmMainTainMap
        result.data?.gameFirmMainTainMap?.apply {
            if (isNotEmpty()) {
                val gameFirmMainTainMapSrcLocal =
                    GameConfigManager.zenvoDexData?.gameFirmMap ?: mutableMapOf()

                forEach { entry ->
                    val firm: String = entry.key
                    val data: ZenvoDexOutput.GameFirm = entry.value

                    val gameFirmMainTainMapSrcLocalData = gameFirmMainTainMapSrcLocal[firm]
                    val ori = gameFirmMainTainMapSrcLocalData?.sysOpen
                    val cur = data.sysOpen
                    Log.d("setGameFirmMainTainMap", "$firm: $ori, $cur")

                    // The local entry is changed in place, so every holder of that GameFirm object
                    // sees the new sysOpen, and the event carries the local object, not the
                    // received one.
                    if (gameFirmMainTainMapSrcLocalData != null && gameFirmMainTainMapSrcLocalData.sysOpen != data.sysOpen) {
                        gameFirmMainTainMapSrcLocal[firm]?.sysOpen = data.sysOpen

                        Log.d(
                            "三方維護動態更新",
                            "$firm: ${gameFirmMainTainMapSrcLocalData.sysOpen}"
                        )

                        EventBus.getDefault()
                            .post(UpdateZenvoDexStateEvent(gameFirmMainTainMapSrcLocalData))

                        // Compared with the firm held by the ONSEXY menu entry; the lobby service
                        // starts only if a bottom nav item also has the value "ONSEXY".
                        if (gameFirmMainTainMapSrcLocalData == HomeFirstLevelMenuCategory.GameMenu.ONSEXY.gameFirm) {
                            // 是否有 ONSEXY
                            AppConfigManager.bottomNavItems?.find { it.value == "ONSEXY" }?.run {
                                val intent = Intent(this@UserMessageService, CasinoLobbyService::class.java)
                                startService(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first non-null value is stored as a baseline without emitting. Trace: null then "A"
     * stores A silently; "A" then "B" stores B and emits; "B" then null emits and stores null; a
     * later "C" is stored silently again.
     */
    private suspend fun checkRechCfgRefreshTime(result: TimelineOutput) {
        val newTime = result.data?.rechCfgRefreshTime
        Log.d("checkRechCfgRefreshTime", "$rechCfgRefreshTime => $newTime")

        rechCfgRefreshTime?.run {
            if (this != newTime) {
                rechCfgRefreshTime = newTime
                _rechCfgRefreshFlow.emit(Any())
            }
        }

        if (rechCfgRefreshTime == null) rechCfgRefreshTime = newTime
    }

    /**
     * Invoked from onUserNotices; a client replaces it by assignment, and the default does
     * nothing.
     */
    var onRefreshCommissionEvent = {}
    var isFirstTime = true

    var count = 5

    /**
     * POSTING runs on the thread that posted the event. stopSelf does not destroy the service
     * while clients are still bound, so polling can go on until they unbind.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "==> LogoutEvent: Stop UserMessageService")
        RedEnpRainManager.resetState()
        stopSelf()
    }


    // Private ----------------------------------------------

    private var rechCfgRefreshTime: String? = null

    /**
     * The first-deposit analytics event is logged even when orderNo is empty, but the type-1 pixel
     * event is posted only for a non-empty order number.
     */
    private fun checkPixelVO(result: TimelineOutput) {
        if (result.data?.firstPixelVO != null) {
            val orderNo = result.data?.firstPixelVO?.orderNo ?: ""
            val money = result.data?.firstPixelVO?.money ?: ""
            if(orderNo.length > 0){
                EventBus.getDefault().post(NotifyPixelVOEvent(1, mutableListOf(orderNo)))
            }
            val eventValue = HashMap<String, Any>()
            eventValue["order_no"] = orderNo
            eventValue["money"] = money
            Log.v("recordCheckPixelVOAppsFlyer - First", "${eventValue["order_no"]}, ${eventValue["money"]}")
            AppsFlyerEvents.logFirstDeposit(eventValue)
        }

        if (!result.data?.pixelVOList.isNullOrEmpty()) {
            // A null orderNo becomes "", so the type-2 event can carry empty strings. It is posted
            // whenever the list is non-empty, and each entry is logged separately as a completed
            // deposit.
            val orderNoList = result.data?.pixelVOList?.map { it.orderNo ?: "" }?.toMutableList() ?: mutableListOf()
            if(orderNoList.isNotEmpty()){
                EventBus.getDefault().post(NotifyPixelVOEvent(2, orderNoList))
            }

            result.data?.pixelVOList?.forEach { pixelVO ->
                val eventValue = HashMap<String, Any>()
                eventValue["order_no"] = pixelVO.orderNo ?: ""
                eventValue["money"] = pixelVO.money ?: ""
                Log.v("recordCheckPixelVOAppsFlyer", "${eventValue["order_no"]}, ${eventValue["money"]}")
                AppsFlyerEvents.logCompleteDeposit(eventValue)

            }
        }
    }


    /**
     * Requires a logged-in user with a userId. Example: with {5} already recorded, quests 5
     * CLAIMABLE, 6 DELIVERING and 7 in another state emit only quest 6, and the record becomes {5,
     * 6}.
     */
    private fun checkMissionReward(data: TimelineOutput.Data) {
        if (!LoginManager.isLogin()) return
        val userId = UserDataManager.userInfo.userId ?: return
        // Only quests not yet notified for this user and ready to claim or being delivered
        data.questCompleteVOList?.filter { questionVO ->
            !(userMissionNotifyRecordMap[userId]?.contains(questionVO.questId) == true || (questionVO.deliverStatusEnum != DeliverStatus.CLAIMABLE && questionVO.deliverStatusEnum != DeliverStatus.DELIVERING))
        }?.apply {
            if (isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.Main + IoDispatcher.instance) {
                    if (userMissionNotifyRecordMap[userId] == null) {
                        userMissionNotifyRecordMap[userId] = mutableSetOf()
                    }
                    // Each id is recorded just before its emit, so later polls skip it even while
                    // earlier items are still being shown.
                    for (item: TimelineOutput.QuestCompleteVO in this@apply) {
                        userMissionNotifyRecordMap[userId]?.add(item.questId)
                        _missionNotifyFlow.emit(
                            item
                        )
                        // Spaces the emits 800 ms apart, so collectors receive the quests one at a
                        // time.
                        delay(800)
                    }
                }
            }
        }
    }

    /**
     * Process-wide state shared by every service instance. SharedFlows here have no replay, so a
     * value emitted with no collector is lost, while the StateFlows keep their last value.
     */
    companion object {
        private const val TAG = "UserMessageService"

        /**
         * Written only by onJackpotNotify; outside readers see the last notify object that
         * triggered a signal.
         */
        var jackpotNotifyData: TimelineOutput.JackpotNotifyData? = null
            private set

        private val _jackpotNotifyFlow = MutableSharedFlow<Any>()
        val jackpotNotifyFlow: SharedFlow<Any> = _jackpotNotifyFlow.asSharedFlow()

        private val _jackpotWinnerFlow = MutableSharedFlow<Map<String, List<JackpotWinnerVOs>>?>()
        val jackpotWinnerFlow: SharedFlow<Map<String, List<JackpotWinnerVOs>>?> = _jackpotWinnerFlow.asSharedFlow()

        private val _winBetStatisticNoticesFlow =
            MutableSharedFlow<List<TimelineOutput.WinBetStatisticNoticeData>>()
        val winBetStatisticNoticesFlow: SharedFlow<List<TimelineOutput.WinBetStatisticNoticeData>> =
            _winBetStatisticNoticesFlow.asSharedFlow()

        /**
         * Keyed by userId; nothing in this class removes entries, so a quest notified once is not
         * emitted again for that user while the process lives.
         */
        private val userMissionNotifyRecordMap = mutableMapOf<Int, MutableSet<Long>>()
        private val _missionNotifyFlow = MutableSharedFlow<TimelineOutput.QuestCompleteVO>()
        val missionNotifyFlow: SharedFlow<TimelineOutput.QuestCompleteVO> = _missionNotifyFlow.asSharedFlow()

        private val _showNotifyRedPointFlow = MutableStateFlow(false)
        val showNotifyRedPointFlow: StateFlow<Boolean> = _showNotifyRedPointFlow.asStateFlow()

        private val _showMailRedPointFlow = MutableStateFlow(false)
        val showMailRedPointFlow: StateFlow<Boolean> = _showMailRedPointFlow.asStateFlow()

        /**
         * The VIP and reward red points are never set by the poll; only the companion functions
         * below change them.
         */
        private val _showVipRedPointFlow = MutableStateFlow(false)
        val showVipRedPointFlow: StateFlow<Boolean> = _showVipRedPointFlow.asStateFlow()

        private val _showRewardRedPointFlow = MutableStateFlow(false)
        val showRewardRedPointFlow: StateFlow<Boolean> = _showRewardRedPointFlow.asStateFlow()

        // [推播通知]
        private val _userNoticesFlow = MutableSharedFlow<UserMsgEntity>()
        val userNoticesFlow: SharedFlow<UserMsgEntity> = _userNoticesFlow.asSharedFlow()

        private val _rechCfgRefreshFlow = MutableSharedFlow<Any>()
        val rechCfgRefreshFlow: SharedFlow<Any> = _rechCfgRefreshFlow.asSharedFlow()

        // [returnEvent] 等級發生變化
        private val _returnEventLevelUpFlow = MutableSharedFlow<Any>()
        val returnEventLevelUpFlow: SharedFlow<Any> = _returnEventLevelUpFlow.asSharedFlow()


        /**
         * Sets all four red points to false; MutableStateFlow.emit does not suspend, so the four
         * updates complete in order without waiting on collectors.
         */
        suspend fun resetRedPoint() {
            showNotifyRedPoint(false)
            showMailRedPoint(false)
            showVipRedPoint(false)
            showRewardRedPoint(false)
        }

        suspend fun showNotifyRedPoint(isShow: Boolean) {
            _showNotifyRedPointFlow.emit(isShow)
        }

        suspend fun showMailRedPoint(isShow: Boolean) {
            _showMailRedPointFlow.emit(isShow)
        }

        suspend fun showVipRedPoint(isShow: Boolean) {
            _showVipRedPointFlow.emit(isShow)
        }

        suspend fun showRewardRedPoint(isShow: Boolean) {
            _showRewardRedPointFlow.emit(isShow)
        }
    }


}
