/*
 * Shows a lottery draw result panel and drives an optional timed reveal of the results. Each event
 * from the shared bet view model's eventFlow goes to setArgs, which stores the game id, turn, raw
 * result strings and result type, rebuilds the list adapter, sets the button texts and, for the
 * target game with a game result, starts a one-second countdown. The countdown ends in startBet,
 * which starts the adapter's reveal and queues stopBet; stopBet ends the reveal and locks the
 * start button, and closeResult resets everything before notifying the listener. The state these
 * steps share is countdown, betResultStatus and the messages queued on resultHandler; colours come
 * from applySkinStyle and sizes from the file-level dp helpers.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.ScreenUtils
import app.quest2.AppViewModelFactory as ViewModelFactory
import app.fragment.BaseEventFragment
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.ViewVietnamBetLotteryResultBinding
import app.game.vietnam.VietnamBetViewModel as GameVietnamBetPageViewModel
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * The view is created once by the binding property, and every new event re-fills the same views.
 * The listeners and the adapter callback are public so that a host can wire them.
 */
class GameVietnamBetResultFragment : BaseEventFragment() {
    companion object {
        /**
         * Name of the private preference file that holds only the memory toggle.
         */
        private const val TAG = "GameVietnamBetResultFg"
        private const val SP_NAME = "GameVietnamBetResultFg"
        /**
         * Boolean key for the memory toggle; the click listener writes it, and layout and
         * applySkinStyle read it back into betLotteryResultMemory.isSelected.
         */
        private const val SP_KEY_MEMORY = "key_memory"
        
        // 消息类型
        private const val MSG_COUNTDOWN = 1
        /**
         * Queued by startBet and handled by stopBet; MSG_COUNTDOWN is queued by setArgs and by the
         * handler itself.
         */
        private const val MSG_STOP_BET = 2
        
        // 倒计时和动画时间控制
        private const val COUNTDOWN_SECONDS = 5
        /**
         * Delay between two countdown ticks.
         */
        private const val COUNTDOWN_INTERVAL = 1000L
        
        /**
         * Delay in milliseconds between startBet starting the adapter's reveal and the queued
         * MSG_STOP_BET that runs stopBet.
         */
        private const val BUFFER_TIME_AFTER_ANIMATION = 5300L
        
        // 游戏ID
        private const val GAME_ID_TARGET = 159L
    }

    /**
     * START allows startBet to run, STOP holds while the reveal is running, and UNABLE holds after
     * stopBet until resetState sets START again.
     */
    enum class BetResultBtnStatus {
        BET_RESULT_START,
        BET_RESULT_STOP,
        BET_RESULT_UNABLE
    }
    
    // 数据字段
    private var countdown: Int = COUNTDOWN_SECONDS
    /**
     * Nullable; a null or -1 id never equals the target id, so neither the countdown nor the start
     * button appears for it.
     */
    private var gameId: Long? = -1L
    private var currentTurn: String = ""
    /**
     * Raw result rows; each row is a comma-separated list that splitResults cuts into pieces.
     */
    private var betResultList: List<String> = ArrayList()

    /**
     * The callback is copied from onShowStateChanged at first access, so assigning
     * onShowStateChanged afterwards does not reach the adapter; resetState calls the current value
     * directly.
     */
    val adapter by lazy {
        VietnamBetResultAdapter().apply { callback = onShowStateChanged }
    }

    private var resultType: VietnamBetResultDialog.ResultType = VietnamBetResultDialog.ResultType.GAME_RESULT
    /**
     * Moves START to STOP in startBet, to UNABLE in stopBet, and back to START in resetState.
     */
    private var betResultStatus = BetResultBtnStatus.BET_RESULT_START

    /**
     * Lazy and built with requireContext, so the first read must happen while the fragment is
     * attached; layout is the first caller.
     */
    private val preferences by lazy {
        requireContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }
    
    /**
     * Scoped to the hosting activity, so the fragment gets the same instance as any other screen
     * that asks the activity for this view model type.
     */
    private val betPageViewModel: GameVietnamBetPageViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity(), ViewModelFactory.getInstance())[GameVietnamBetPageViewModel::class.java]
    }
    
    /**
     * Inflated without a parent; onCreateView hands back its root.
     */
    val binding: ViewVietnamBetLotteryResultBinding by FragmentBindingProperty {
        ViewVietnamBetLotteryResultBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Runs on the main thread, so the handlers may touch views; onDestroyView and closeResult
     * clear its queue.
     */
    private val resultHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_COUNTDOWN -> {
                    // Post-decrement: with countdown at 5 the first tick tests 5, stores 4 and
                    // shows (4s); the tick that tests 1 shows (0s) and requeues; the next tick
                    // tests 0, leaves countdown at -1 and calls startBet, six seconds after
                    // setArgs.
                    if (countdown-- > 0) {
                        binding.betLotteryResultStart.text = "${getString(StringRes.bet_result_start)} (${countdown}s)"
                        sendEmptyMessageDelayed(MSG_COUNTDOWN, COUNTDOWN_INTERVAL)
                    } else {
                        // Reached with countdown at -1; only resetState sets it back to
                        // COUNTDOWN_SECONDS.
                        startBet()
                    }
                }

                MSG_STOP_BET -> {
                    stopBet()
                }
            }
        }
    }

    // 回调接口
    var resultActionListener: ResultActionListener = object : ResultActionListener {
        // Does nothing until a host replaces the listener; onRetry is called from the layout
        // callback in setupRecyclerView and onDismiss from closeResult.
        override fun onRetry() {
        }

        override fun onDismiss() {
        }
    }

    /**
     * Given to the adapter as its callback; resetState also calls it with false when the adapter's
     * result is not ready.
     */
    var onShowStateChanged: (Boolean) -> Unit = { }

    /**
     * Returns the root of the binding inflated by the property rather than inflating from the
     * given inflater.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Sizes are applied before events are observed, so setArgs always acts on a laid-out set of
     * views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layout()
        observeEvents()
    }

    /**
     * Clears the pending tick and stop messages, so neither can reach binding after the view is
     * gone.
     */
    override fun onDestroyView() {
        resultHandler.removeMessages(MSG_COUNTDOWN)
        resultHandler.removeMessages(MSG_STOP_BET)
        super.onDestroyView()
    }

    private fun observeEvents() {
        // Each event calls setArgs with the event's fields, tied to the view lifecycle owner.
        betPageViewModel.eventFlow.launchWhen(viewLifecycleOwner) {
            setArgs(it.gameId, it.currentTurn, it.betResultList, it.resultType, it.isShow)
        }
    }

    /**
     * Applies fixed dimensions in code; each value is a dp amount converted to pixels by the
     * file-level dp helper.
     */
    fun ViewVietnamBetLotteryResultBinding.layout() {
        clContent.setMargins(left = 15f.dp<Int>(), right = 15f.dp<Int>())

        // 打开浏览器查看
        ivLotteryLive.setSize(160f.dp<Int>(), 24f.dp<Int>())
        ivLotteryLive.setMargins(top = 3f.dp<Int>())

        // 标题
        vTitleBg.setSize(height = 49f.dp<Int>())
        vTitleBg.setMargins(left = 3f.dp<Int>(), top = 3f.dp<Int>(), right = 3f.dp<Int>())

        tvTitle.setSize(height = 25f.dp<Int>())
        // The text size is passed as raw pixels, so it is the density-scaled value from dp.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.dp<Float>())

        // 圆角背景
        vTurnNumBg.setSize(height = 14f.dp<Int>())
        vTurnNumBg.setMargins(left = 4f.dp<Int>(), right = 4f.dp<Int>())

        // 白色背景
        vWhiteBg.setSize(height = 19f.dp<Int>())
        vWhiteBg.setMargins(left = 3f.dp<Int>(), top = 5f.dp<Int>(), right = 3f.dp<Int>())

        // 回合号
        tvTurnNum.setMargins(left = 10f.dp<Int>(), right = 10f.dp<Int>())
        tvTurnNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp<Float>())
        // The colour is looked up by resource name, built from skinAccent plus the current skin
        // style; applySkinStyle sets it again on a skin change.
        tvTurnNum.setTextColor("skinAccent" + SystemSettingsManager.getSkinStyle())

        // 虚线
        vDashLine.setSize(height = 1f.dp<Int>())
        vDashLine.setMargins(left = 10f.dp<Int>(), right = 10f.dp<Int>())

        ivResultDecor.setSize(height = 20f.dp<Int>())
        ivResultDecor.setMargins(top = (-5f).dp<Int>(), bottom = 8f.dp<Int>())

        // 结果列表
        cvResult.radius = 8f.dp<Float>()
        cvResult.setMargins(left = 4f.dp<Int>(), top = 6f.dp<Int>(), right = 4f.dp<Int>())

        // 取消和开始按钮
        betLotteryResultClose.setSize(150f.dp<Int>(), 34f.dp<Int>())
        betLotteryResultClose.setMargins(bottom = 8f.dp<Int>())
        betLotteryResultClose.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.dp<Float>())

        betLotteryResultStart.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.dp<Float>())
        betLotteryResultStart.setMargins(left = 10f.dp<Int>())

        betLotteryResultMemory.setMargins(top = 5f.dp<Int>())
        run {
            val padding = 5f.dp<Int>()
            betLotteryResultMemory.setPadding(padding, padding, padding, padding)
        }
        // Restores the memory toggle saved by the click listener; it defaults to false.
        betLotteryResultMemory.isSelected = preferences.getBoolean(SP_KEY_MEMORY, false)

        ivMemory.setSize(16f.dp<Int>(), 16f.dp<Int>())
        ivMemory.setMargins(right = 4f.dp<Int>())
        // The icon follows the selected state of ivMemory, so toggling the parent's isSelected in
        // the click listener switches the image without further code.
        ivMemory.setImageDrawable(
            StateListDrawable().apply {
                addState(intArrayOf(-android.R.attr.state_selected), AppCompatResources.getDrawable(ivMemory.context, DrawableRes.ic_memory_unselected))
                addState(intArrayOf(android.R.attr.state_selected), AppCompatResources.getDrawable(ivMemory.context, DrawableRes.ic_memory_selected))
            }
        )
        tvMemory.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11f.dp<Float>())
    }

    /**
     * Rebuilds every skinned background from colour resources whose names end in the lowercased
     * skin style.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        binding.clContent.background = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            cornerRadius = 16f.dp<Float>()
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            // A colour that getColorOrNull does not find becomes 0, which is a fully transparent
            // stop in the gradient.
            colors = intArrayOf(
                binding.clContent.context.getColorOrNull("vietnam_bet_result_root_bg_start_${skinStyle.lowercase()}") ?: 0,
                binding.clContent.context.getColorOrNull("vietnam_bet_result_root_bg_center_${skinStyle.lowercase()}")
                    ?: 0,
                binding.clContent.context.getColorOrNull("vietnam_bet_result_root_bg_end_${skinStyle.lowercase()}") ?: 0
            )
        }

        binding.vTitleBg.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16f.dp<Float>()
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = intArrayOf(
                binding.vTitleBg.context.getColorOrNull("vietnam_bet_result_title_bg_start_${skinStyle.lowercase()}") ?: 0,
                binding.vTitleBg.context.getColorOrNull("vietnam_bet_result_title_bg_end_${skinStyle.lowercase()}") ?: 0
            )
        }

        binding.vTurnNumBg.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16f.dp<Float>()
            setColor(binding.vTurnNumBg.context.getColorOrNull("vietnam_bet_result_turn_num_bg_${skinStyle.lowercase()}") ?: 0)
        }

        binding.tvTurnNum.setTextColor("skinAccent$skinStyle")

        binding.vWhiteBg.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable reads the eight values as x/y pairs for the top-left, top-right,
            // bottom-right and bottom-left corners, so here only the bottom corners are rounded,
            // by 12 dp.
            cornerRadii = floatArrayOf(
                0f.dp(), 0f.dp(), 0f.dp(), 0f.dp(),
                12f.dp(), 12f.dp(), 12f.dp(), 12f.dp()
            )
            setColor(binding.vWhiteBg.context.getColorOrNull("white") ?: 0)
        }

        binding.vDashLine.background = GradientDrawable().apply {
            shape = GradientDrawable.LINE
            // Uses the Double helper; at density 2.0, 0.4 dp is 0.8 px, which the helper raises to
            // 1 px instead of rounding to 0.
            setStroke(
                /* width = */ 0.4.dp<Int>(),
                /* colorStateList = */ ColorStateList(arrayOf(intArrayOf(0)), intArrayOf(Color.parseColor("#999999"))),
                /* dashWidth = */ 8f.dp<Float>(),
                /* dashGap = */ 16f.dp<Float>()
            )
        }

        binding.vResultListBg.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The opposite of vWhiteBg: the top corners are rounded and the bottom corners are
            // square.
            cornerRadii = floatArrayOf(
                12f.dp(), 12f.dp(), 12f.dp(), 12f.dp(),
                0f.dp(), 0f.dp(), 0f.dp(), 0f.dp()
            )
            setColor(Color.WHITE)
        }

        // Mirrors the choice in initView, so the close button keeps its text and colours after a
        // skin change; it reads visibility, so it depends on initView having run for the current
        // event.
        if (binding.betLotteryResultStart.isVisible) {
            binding.betLotteryResultClose.text = getString(StringRes.bet_result_close)
            binding.betLotteryResultClose.background = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f.dp<Float>()
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_close_button_start_${skinStyle.lowercase()}") ?: 0,
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_close_button_end_${skinStyle.lowercase()}") ?: 0,
                )
            }
        } else {
            binding.betLotteryResultClose.text = getString(StringRes.bet_result_confirm)
            binding.betLotteryResultClose.background = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f.dp<Float>()
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_button_start_${skinStyle.lowercase()}") ?: 0,
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_button_end_${skinStyle.lowercase()}") ?: 0,
                )
            }
        }

        // The disabled state uses a drawable resource and the enabled state uses a skinned
        // gradient, so updateStartButton switches between them through isEnabled alone.
        binding.betLotteryResultStart.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                ContextCompat.getDrawable(binding.betLotteryResultStart.context, DrawableRes.bet_result_start_disabled_bg)
            )
            addState(
                intArrayOf(android.R.attr.state_enabled), GradientDrawable().apply {
                    this.shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8f.dp<Float>()
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(
                        binding.betLotteryResultStart.context.getColorOrNull("vietnam_bet_result_button_start_${skinStyle.lowercase()}") ?: 0,
                        binding.betLotteryResultStart.context.getColorOrNull("vietnam_bet_result_button_end_${skinStyle.lowercase()}") ?: 0,
                    )
                }
            )
        }

        // Re-reads the saved memory toggle on each skin change.
        binding.betLotteryResultMemory.isSelected = preferences.getBoolean(SP_KEY_MEMORY, false)
    }
    
    /**
     * Shows the start button only for the target game with a game result; without it, the close
     * button turns into a confirm button with the regular button gradient.
     */
    private fun initView() {
        binding.tvTurnNum.text = currentTurn
        binding.betLotteryResultStart.text = "${getString(StringRes.bet_result_start)} (${countdown}s)"
        // Must run after setArgs has stored gameId and resultType, because both feed this test.
        binding.betLotteryResultStart.isVisible = isTargetGame() && resultType == VietnamBetResultDialog.ResultType.GAME_RESULT

        if (!binding.betLotteryResultStart.isVisible) {
            binding.betLotteryResultClose.text = getString(StringRes.bet_result_confirm)
            binding.betLotteryResultClose.background = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f.dp<Float>()
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_button_start_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0,
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_button_end_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0,
                )
            }
        } else {
            binding.betLotteryResultClose.text = getString(StringRes.bet_result_close)
            binding.betLotteryResultClose.background = GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f.dp<Float>()
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_close_button_start_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0,
                    binding.betLotteryResultClose.context.getColorOrNull("vietnam_bet_result_close_button_end_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0,
                )
            }
        }
    }
    
    /**
     * Each row is split on commas and each piece is cut before its last two characters; for
     * example, the piece 12345 gives left 123 and right 45.
     */
    private fun splitResults(): List<SplitResult> {
        val results = mutableListOf<SplitResult>()
        betResultList.forEach { item ->
            item.split(",").forEach { value ->
                val leftText = value.substring(0, value.length - 2)
                val rightText = value.substring(value.length - 2, value.length)

                results.add(SplitResult(leftText, rightText))
            }
        }
        return results
    }
    
    /**
     * Runs on every setArgs; setOnClickListener replaces the previous listener, so handlers are
     * not stacked.
     */
    private fun setupClickListeners() {
        binding.ivLotteryLive.setOnClickListener {
            ViewUtils.disableBriefly(it)
            try {
                startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    // The address comes from the app configuration and is opened with a generic
                    // view intent.
                    data = Uri.parse(AppConfigManager.appConfig.lotteryLiveUrl)
                })
            } catch (e: Exception) {
                Log.e(TAG, "当前手机未安装浏览器")
            }
        }

        binding.betLotteryResultClose.setOnClickListener {
            ViewUtils.disableBriefly(it)
            closeResult()
        }

        binding.betLotteryResultStart.setOnClickListener {
            ViewUtils.disableBriefly(it)
            startBet()
        }

        // Flips the selected state and saves it at once, so the next layout or applySkinStyle
        // restores it.
        binding.betLotteryResultMemory.setOnClickListener {
            ViewUtils.disableBriefly(it)
            it.isSelected = !it.isSelected
            preferences.edit().putBoolean(SP_KEY_MEMORY, it.isSelected).apply()
        }
    }
    
    // ==================== 结果动画相关方法 ====================
    fun closeResult() {
        // Cancels both the countdown and any queued stop before the state is reset.
        resultHandler.removeMessages(MSG_COUNTDOWN)
        resultHandler.removeMessages(MSG_STOP_BET)

        // The toast appears only while a reveal could still run or is running, that is, before
        // stopBet has set UNABLE.
        if (isTargetGame() && resultType == VietnamBetResultDialog.ResultType.GAME_RESULT && betResultStatus != BetResultBtnStatus.BET_RESULT_UNABLE) {
            ToastUtils.showToastCentered(context, resources.getString(StringRes.bet_result_close_tip), 5)
        }
        // Resets before notifying, so a host that reuses the fragment after onDismiss finds START
        // and a full countdown.
        resetState()
        resultActionListener.onDismiss()
    }
    
    /**
     * Reached from the countdown's end or a tap on the start button; it cancels the remaining
     * ticks first, so a tap ends the countdown.
     */
    fun startBet() {
        if (!isAdded) return
        resultHandler.removeMessages(MSG_COUNTDOWN)
        
        // Only START starts the reveal, so a second tap or a late tick does nothing while the
        // status is STOP or UNABLE.
        if (betResultStatus == BetResultBtnStatus.BET_RESULT_START) {
            //开始开奖
            adapter.startBetResult()
            binding.betLotteryResultStart.text = resources.getString(StringRes.bet_result_start)
            betResultStatus = BetResultBtnStatus.BET_RESULT_STOP
            // Disables the start button while the reveal runs; the text drops the seconds suffix.
            updateStartButton(true)
            
            resultHandler.removeMessages(MSG_STOP_BET)
            // Replaces any earlier stop message, so exactly one stop is queued per reveal.
            resultHandler.sendEmptyMessageDelayed(MSG_STOP_BET, BUFFER_TIME_AFTER_ANIMATION)
        }
    }

    /**
     * Runs from MSG_STOP_BET; it ends the adapter's reveal and leaves the start button disabled
     * until resetState.
     */
    fun stopBet() {
        if (!isAdded) return
        resultHandler.removeMessages(MSG_COUNTDOWN)
        resultHandler.removeMessages(MSG_COUNTDOWN)
        
        adapter.stopBetResult()
        updateStartButton(true)
        // UNABLE makes later startBet calls do nothing and keeps closeResult from showing its
        // toast.
        betResultStatus = BetResultBtnStatus.BET_RESULT_UNABLE
    }
    
    /**
     * true disables the start button and uses the disabled text colour; false enables it with the
     * enabled text colour.
     */
    fun updateStartButton(isStoped: Boolean) {
        if (!isAdded) return
        // Returns without change when the fragment has no context.
        val ctx = context ?: return
        if (isStoped) {
            binding.betLotteryResultStart.isEnabled = false
            binding.betLotteryResultStart.setTextColor(ContextCompat.getColor(ctx, ColorRes.start_text_disabled))
        } else {
            binding.betLotteryResultStart.isEnabled = true
            binding.betLotteryResultStart.setTextColor(ContextCompat.getColor(ctx, ColorRes.start_text_enabled))
        }
    }
    
    // ==================== 其他方法 ====================
    fun isTargetGame(): Boolean = gameId == GAME_ID_TARGET
    
    // ==================== 重置状态 ====================
    fun resetState() {
        // Returns the panel to its first state: status START, start button enabled, countdown back
        // to COUNTDOWN_SECONDS and the adapter reset.
        Log.d(TAG, "onGameVietnamBetResultResetEvent: ")
        // Tells the callback the panel is hidden only when the adapter reports that its result is
        // not ready.
        if (!adapter.isResultReady()) {
            onShowStateChanged(false)
        }

        adapter.reset()
        betResultStatus = BetResultBtnStatus.BET_RESULT_START
        updateStartButton(false)
        countdown = COUNTDOWN_SECONDS
    }
    
    // ==================== 参数设置 ====================
    fun setArgs(gameId: Long?, currentTurn: String, betResultList: List<String>, resultType: VietnamBetResultDialog.ResultType, isShow: Boolean) {
        // Stores the event's fields first, because setupRecyclerView, initView and the countdown
        // check all read them.
        this.gameId = gameId
        this.currentTurn = currentTurn
        this.betResultList = betResultList
        this.resultType = resultType

        // The adapter is filled before initView sets the texts, and the listeners are bound last.
        setupRecyclerView(isShow)
        initView()
        setupClickListeners()

        // 如果是目标游戏且是游戏结果，启动倒计时
        if (isTargetGame() && this.resultType == VietnamBetResultDialog.ResultType.GAME_RESULT) {
            // Removes a tick left from an earlier event, so only one countdown chain runs;
            // countdown itself is not reset here, only in resetState.
            resultHandler.removeMessages(MSG_COUNTDOWN)
            resultHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, COUNTDOWN_INTERVAL)
        }
    }
    
    /**
     * Gives each row a bottom gap and no other offset.
     */
    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // The item at position 9, the tenth, gets a 9 dp gap; every other item gets 20 dp.
            val heightPx = if (position == 9) 9f.dp<Int>() else 20f.dp<Int>()
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = heightPx
        }
    }

    // RecyclerView配置
    fun setupRecyclerView(isShow: Boolean) {
        // Parses the rows and groups the right-hand parts into the ten digit buckets passed to the
        // adapter.
        val splitResults = splitResults()

        binding.rvResult.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The data is set before the adapter is attached to the list.
            this@GameVietnamBetResultFragment.adapter.setData(betResultList, resultType, splitResults.rightText(), gameId)
            adapter = this@GameVietnamBetResultFragment.adapter
            // setupRecyclerView runs on every event, so the decoration is added only when none
            // exists yet.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration())
            }
            
            // 布局完成后延迟 300ms 通知监听器
            if (isShow) {
                // The listener removes itself after its first call, so each event checks at most
                // one layout; when the list has no size yet, onRetry is not called for that event.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 检查 RecyclerView 是否已完成布局
                        if (binding.rvResult.measuredWidth > 0 && binding.rvResult.measuredHeight > 0) {
                            Log.d(TAG, "onGlobalLayout: ready")
                            // 布局完成后，停顿300毫秒再执行操作
                            Handler(Looper.getMainLooper()).postDelayed({
                                resultActionListener.onRetry()
                            }, 300L)
                        } else {
                            Log.d(TAG, "onGlobalLayout: not ready")
                        }
                        // 移除监听器，避免重复回调
                        binding.rvResult.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }
    
    /**
     * Always returns ten strings, one per first digit 0 to 9, each joining the characters after
     * that digit with commas; for the right parts 45, 41 and 07, entry 4 is 5,1, entry 0 is 7 and
     * the rest are empty.
     */
    private fun List<SplitResult>.rightText(): List<String> {
        val rightTextList = mutableListOf<String>()
        // The bucket index is compared as text with the first character of each right part.
        for (i in 0..9) {
            var temp = ""
            this.forEach { splitResult ->
                val firstNumber = splitResult.rightText.substring(0, 1)
                val lastNumber = splitResult.rightText.substring(1)
                // A right part whose first character is not a digit matches no bucket and is
                // dropped.
                if (firstNumber == "$i") {
                    if (temp.isEmpty()) {
                        temp += lastNumber
                    } else {
                        temp += ",$lastNumber"
                    }
                }
            }
            // A digit with no matches adds an empty string, so the list keeps its ten positions.
            rightTextList.add(temp)
        }
        return rightTextList
    }

    // 空实现
    fun onShowState(isShow: Boolean) {
    }
    
    // ==================== 数据类 ====================

    data class SplitResult(
        var leftText: String,
        var rightText: String
    )
    
    /**
     * Callbacks for the host: onRetry follows the first sized layout of an event shown with
     * isShow, and onDismiss follows closeResult.
     */
    interface ResultActionListener {
        fun onRetry()
        fun onDismiss()
    }
}

// 按屏幕密度换算尺寸；换算成整数时 (0, 1) 之间的值取 1
private inline fun <reified T : Number> Float.dp(): T {
    // Multiplies by the screen density; Float and Double return the product, while Int and Long
    // round it, and any other type throws.
    val value = this * ScreenUtils.getDensity()
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // A positive product below 1 becomes 1, so 0.3 at density 2.0 gives 1 and not 0; zero and
        // negative values such as the -5 dp margin are rounded as they are.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Same conversion for Double input, with the same clamp of positive products below 1 up to 1 for
 * Int and Long.
 */
private inline fun <reified T : Number> Double.dp(): T {
    val value = ScreenUtils.getDensity() * this
    return when (T::class) {
        Float::class -> value.toFloat() as T
        Double::class -> value as T
        Int::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToInt() as T
        Long::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
