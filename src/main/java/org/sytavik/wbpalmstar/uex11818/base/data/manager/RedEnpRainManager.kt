/*
 * Keeps the current red-envelope-rain data and a one-way state flow for it: Idle, Preparing,
 * Raining, Grabbing, Closed. updateRedEnpRainVO works out the state from the rain's times, and the
 * three countdown-end methods move it forward directly. Each of them calls resetState when the
 * user is not logged in, no data is held or the device limit fails. A user id and rain id pair is
 * also saved as JSON in shared preferences.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.theme.AppConfig
import app.common.jsonConverter
import app.ui.util.fromJsonString
import app.ui.util.toJsonString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusUnCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput

/**
 * 红包雨之间的数据管理
 */
object RedEnpRainManager {


    /**
     * updateRedEnpRainVO compares incoming data with this value using == to decide whether the
     * per-rain flags still apply.
     */
    var redEnpRainInfoOutput: TimelineOutput.RedEnpRainData? = null //红包雨信息

    private val _onStateChangedFlow = MutableStateFlow<State>(State.Closed)
    val onStateChangedFlow: StateFlow<State> = _onStateChangedFlow.asStateFlow()

    var bonusUnCollectOutput: BonusUnCollectOutput? = null
    var timingRedEnpData: TimelineOutput.ActivityEventVO? = null
    var isOpenTimingRedEnp = false//定时红包是否开启
    var mIsGetRedEnpRunning = false //是否正在抢红包
    var isFirstTimnigRedEnp = true //是否是第一次打开定时红包
    var isSkipRedEnp = false //是否跳过本次红包雨
    var isCloseRain = false //是否关闭抢雨红包
    var isGrabbedRedEnp = false //是否抢过红包
    fun updateRedEnpRainVO(data: TimelineOutput.RedEnpRainData? = redEnpRainInfoOutput) {
        // 设备限制为空或包含 "2" 时才有效
        if (LoginManager.isLogin().not() || data == null || data.deviceLimit.let { it.isNullOrEmpty() || it.contains("2") }.not()) {
            // Clears the held data and every flag along with the state, so the next call treats
            // any data as new.
            resetState()
            return
        }
        // Null times become 0; if all three are null, every branch below fails except else, giving
        // Closed.
        val redenpStartTime = data.redenpStartTime ?: 0L
        val redenpDisplayTime = data.redenpDisplayTime ?: 0L
        val redenpEndTime = data.redenpEndTime ?: 0L
        // Device clock minus UserDataManager.getDiffTime(); every comparison below uses this
        // corrected time.
        val currentTime = System.currentTimeMillis() - UserDataManager.getDiffTime()
        val state = when {
            // Covers 1 to 300000 ms before start; a start 120000 ms ahead gives a gap of 120000,
            // so Preparing, while a gap of 0 falls through to Raining.
            300000L >= (redenpStartTime - currentTime) && 1L <= (redenpStartTime - currentTime) -> State.Preparing
            // The != checks stop a zero-length phase from matching; at a shared boundary the
            // earlier branch wins, so currentTime == displayTime is Raining.
            currentTime in redenpStartTime..redenpDisplayTime && redenpStartTime != redenpDisplayTime -> State.Raining
            currentTime in redenpDisplayTime..redenpEndTime && redenpDisplayTime != redenpEndTime -> State.Grabbing
            // More than 5 min before the start the rain is not yet due, so later updates can
            // still move up to Preparing.
            (redenpStartTime - currentTime) > 300000L -> State.Idle
            else -> State.Closed
        }.run {
            if (redEnpRainInfoOutput == data) {


                val stateValue = when {
                    // A skipped or already-grabbed rain is Closed whatever the times; isCloseRain
                    // alone forces Grabbing.
                    isSkipRedEnp || isGrabbedRedEnp -> State.Closed
                    isCloseRain -> State.Grabbing
                    else -> this
                }
                // Keeps the higher step: flow at Grabbing (3) and a recompute of Raining (2) stays
                // Grabbing, so once Closed the same data stays Closed until resetState or new
                // data.
                if (stateValue.step < _onStateChangedFlow.value.step) _onStateChangedFlow.value
                else stateValue
            } else {
                // New data starts a fresh rain: its flags are cleared and the computed state is
                // used even if its step is lower.
                isSkipRedEnp = false
                isCloseRain = false
                isGrabbedRedEnp = false
                this
            }
        }
        this@RedEnpRainManager.redEnpRainInfoOutput = data
        this@RedEnpRainManager._onStateChangedFlow.value = state
    }

    /**
     * Each countdown-end method repeats the update guard, then sets the next state without reading
     * the current one: Raining here, Grabbing and Closed below.
     */
    fun prepareCountDownEnd() {
        if (LoginManager.isLogin() && redEnpRainInfoOutput != null && redEnpRainInfoOutput?.deviceLimit.let { it.isNullOrEmpty() || it.contains("2") }) {
            this@RedEnpRainManager._onStateChangedFlow.value = State.Raining
        } else {
            resetState()
        }
    }

    fun rainCountDownEnd() {
        if (LoginManager.isLogin() && redEnpRainInfoOutput != null && redEnpRainInfoOutput?.deviceLimit.let { it.isNullOrEmpty() || it.contains("2") }) {
            this@RedEnpRainManager._onStateChangedFlow.value = State.Grabbing
        } else {
            resetState()
        }
    }

    fun grabCountDownEnd() {
        if (LoginManager.isLogin() && redEnpRainInfoOutput != null && redEnpRainInfoOutput?.deviceLimit.let { it.isNullOrEmpty() || it.contains("2") }) {
            this@RedEnpRainManager._onStateChangedFlow.value = State.Closed
        } else {
            resetState()
        }
    }

    /**
     * Idle means no usable data or a rain not yet due, unlike Closed, which ends a known rain. Clearing the held data
     * makes the next update treat its data as new.
     */
    fun resetState() {
        this@RedEnpRainManager._onStateChangedFlow.value = State.Idle
        redEnpRainInfoOutput = null
        isSkipRedEnp = false
        isCloseRain = false
        isGrabbedRedEnp = false
    }

    // ----------------------------------------------------------------------------------------
    // ----------------------------------------- 上次红包id ----------------------------------------
    // ----------------------------------------------------------------------------------------
    private const val KEY_RED_ID_AND_USER_ID = "key_red_id_and_user_id"

    class LastRainData(
        val userId: String?,
        val redEnpRainId: Long?,
    )

    fun saveLastRedEnpRainData(userId: String?, redEnpRainId: Long?) {
        /**
         * A null AppConfig.context throws from the constructor's !!, and nothing here catches it.
         */
        SharedPreferencesManager(AppConfig.context).put(
            KEY_RED_ID_AND_USER_ID,
            LastRainData(userId, redEnpRainId).toJsonString(jsonConverter(), clazz = LastRainData::class.java)
        )
    }

    fun loadLastRedEnpRainData(): LastRainData? {
        return try {
            // With nothing saved, "{}" is parsed instead; any exception while reading or parsing
            // returns null.
            SharedPreferencesManager(AppConfig.context).get(
                KEY_RED_ID_AND_USER_ID,
                "{}"
            ).fromJsonString(jsonConverter(), clazz = LastRainData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ----------------------------------------------------------------------------------------
    // ----------------------------------------- 红包雨状态 ----------------------------------------
    // ----------------------------------------------------------------------------------------
    sealed class State(val step: Int) {
        /**
         * 红包关闭状态
         */
        object Idle : State(0)

        /**
         * 红包准备倒计时状态
         */
        object Preparing : State(1)

        /**
         * 红包抢雨状态
         */
        object Raining : State(2)

        /**
         * 抢红包状态
         */
        object Grabbing : State(3)

        /**
         * 红包抢雨关闭状态
         */
        object Closed : State(4)
    }
}
