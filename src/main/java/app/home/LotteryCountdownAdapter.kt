/*
 * Shows today's lottery games as cards in a RecyclerView, each with a game name, draw number, bet
 * closing time, result balls and a live countdown to the close of betting. setData and reset
 * rebuild tickTasks to match items, one nullable Runnable slot per position. Binding a card fills
 * an empty slot with a task that is posted at once and then reposts itself every second on the
 * main-thread handler until its slot is nulled. cancelCountdown nulls a slot when the holder is
 * recycled, when data is replaced, or when the countdown reaches zero, which also fires onTimeout.
 * Tapping a card or its ball list reports the item's lastLottery through onEntranceClick.
 */
package app.home

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import app.theme.AppConfig
import app.bet.GameCategories
import app.binding3.DayItemGameBinding
import app.binding3.ItemCountdownNightBinding
import app.common.DpConverter
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.display.uiScale
import app.ui.grid.GridSpaceDecoration
import app.ui.util.setImageDrawable
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.TodayOpenGameData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.startPage.adapter.BetBallIconAdapter
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class LotteryCountdownAdapter :
    RecyclerView.Adapter<LotteryCountdownAdapter.CountdownViewHolder>() {

    /**
     * Positions here index tickTasks one to one. The list is public and mutable, so changing it
     * anywhere but setData leaves tickTasks at its old size, and scheduleCountdown then ignores
     * indices past the end of tickTasks.
     */
    val items = mutableListOf<TodayOpenGameData>()

    /**
     * Bound to the main looper, so every tick runs on the UI thread, where it may write to the
     * countdown views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A null slot means no countdown is running for that position. A non-null slot is the task
     * currently posted for it, and scheduleCountdown refuses to start a second task while the slot
     * is filled.
     */
    private var tickTasks: MutableList<Runnable?> = ArrayList()
    /**
     * Captures both the index and the holder, so the task keeps writing to this holder's countdown
     * view for as long as it runs.
     */
    private fun createTickRunnable(
        index: Int,
        holder: CountdownViewHolder
    ): Runnable {
        return Runnable { tick(index, holder) }
    }

    private fun tick(
        index: Int,
        holder: CountdownViewHolder
    ) {
        updateCountdown(index, holder)
        // The loop continues only while the slot still holds a task. If updateCountdown has just
        // timed out, it has already nulled this slot, so the task is not posted again and the loop
        // ends.
        if (tickTasks.size > index) {
            tickTasks[index]?.let {
                handler.postDelayed(
                    it,
                    1000
                )
            }
        }
    }

    /**
     * Called from updateCountdown on the tick where a bound item's remaining time is zero or less.
     */
    var onTimeout: () -> Unit = {}

    /**
     * Receives the clicked item's lastLottery. It is null when the item has none or the holder no
     * longer has a position.
     */
    var onEntranceClick: (LastLotteryOutputData?) -> Unit = {}

    companion object

    /**
     * Unlike setData, this keeps items and does not notify the RecyclerView. It only stops and
     * clears every countdown, leaving one empty slot per item.
     */
    fun reset() {
        cancelAllCountdowns()
        tickTasks.clear()
        tickTasks = ArrayList<Runnable?>(items.size).apply {
            repeat(items.size) { add(null) }
        }
        // Passing null drops everything still queued on this handler. That includes tasks that
        // were no longer held in any slot.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getItemCount() = items.size

    private fun cancelAllCountdowns() {
        tickTasks.indices.forEach { index ->
            cancelCountdown(index)
        }
    }

    /**
     * Any out-of-range index is ignored, including NO_POSITION (-1) from a holder that is already
     * detached from the adapter.
     */
    private fun cancelCountdown(index: Int) {
        try {
            if (index >= 0 && index <= (tickTasks.size - 1)) {
                if (this.tickTasks[index] != null) {
                    tickTasks[index]?.let { handler.removeCallbacks(it) }
                    this.tickTasks[index] = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Work is delegated to the holder's own bind. The day or night variant was fixed when
     * onCreateViewHolder created it.
     */
    private fun bindHolder(holder: CountdownViewHolder, position: Int) {
        val countdownViewHolder = holder
        countdownViewHolder.bind(position)
    }

    /**
     * The shared base that lets the countdown code handle both card styles. updateCountdown only
     * ever touches countdownView.
     */
    abstract inner class CountdownViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
        abstract val countdownView: TextView
    }

    inner class DayViewHolder(
        val binding: DayItemGameBinding
    ) : CountdownViewHolder(binding.root) {
        override val countdownView: TextView
            get() = binding.txvCountdown

        /**
         * The same listener serves the card root and the ball list, so both report the same item.
         */
        val clickListener = View.OnClickListener { v ->
            onItemClick(this@LotteryCountdownAdapter, this@DayViewHolder, v)
        }

        init {
            // 绑定点击监听
            binding.root.setOnClickListener(clickListener)
            binding.rvBalls.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: android.view.MotionEvent
                    ): Boolean {
                        // Every ACTION_UP that reaches this listener counts as a card click, even
                        // one that ends a scroll of the ball list. Returning false means the ball
                        // list never gives up the gesture.
                        if (e.action == android.view.MotionEvent.ACTION_UP) {
                            clickListener.onClick(rv)
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: android.view.MotionEvent) {}

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
        }

        /**
         * Maps gameId to a game code, then to the game's config data. A null at any step gives a
         * null name.
         */
        private fun getGameName(item: TodayOpenGameData): String? {
            val gameId = item.lastLottery?.gameId?.toLong()
            return GameConfigManager.getGameDataByCode(
                GameConfigManager.getGameCodeByGameId(gameId)
            )?.name
        }

        private fun getTurnNumber(item: TodayOpenGameData): String? {
            val gameId = item.lastLottery?.gameId
            val turnNum = item.lastLottery?.turnNum
            return if (GameConfigManager.isHighLevelGame(gameId)) {
                // For example, a turnNum of "1001234" is shown as "1234".
                turnNum?.substring(turnNum.length - 4, turnNum.length) // 取 turnNum 的最后四位
            } else {
                turnNum // 非高等级的抽奖直接使用期号
            }
        }

        private fun onItemClick(
            adapter: LotteryCountdownAdapter,
            holder: DayViewHolder,
            v: View
        ) {
            // For a tap on the ball list, v is the ball RecyclerView, so that view is the one
            // briefly disabled.
            ViewUtils.disableBriefly(v)
            // The position is read at click time, not bind time. getOrNull turns NO_POSITION into
            // a null argument instead of throwing.
            adapter.onEntranceClick(
                adapter.items.getOrNull(holder.bindingAdapterPosition)?.lastLottery
            )
        }

        private fun bindBallIcons(item: TodayOpenGameData) {
            // For example, an openNum of "3,5,8" gives three ball values. A missing openNum gives
            // a null list and a ballCount of 0.
            val ballNums = item.lastLottery?.openNum?.split(",")
            val ballCount = ballNums?.size ?: 0
            val gameId = item.lastLottery?.gameId?.toLong()
            // The first matching category wins. Only the day card also checks cateCode for Obsanor,
            // and only after the gameId checks.
            val adapter = when {
                GameCategories.isFscGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.FSC.ordinal)

                GameCategories.isK3GameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.K3.ordinal)

                GameCategories.isXodiGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.XODI.ordinal)

                GameCategories.isDtGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.DT.ordinal)

                GameCategories.isFgColorGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.COLOR.ordinal)
                // 判断游戏类型
                GameCategories.isObsanorCode(item.game?.cateCode) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.WIN_GO.ordinal)

                else ->
                    BetBallIconAdapter()
            }

            adapter.setData(ballNums?.toList())

            val rv = binding.rvBalls
            // Each bind adds at most one decoration. This removes the one left by the previous
            // bind so spacing does not stack on a reused holder.
            repeat(rv.itemDecorationCount) { index ->
                rv.removeItemDecorationAt(index)
            }
            // Dragon-tiger style results use a linear list with no spacing decoration.
            if (GameCategories.isDtGameId(gameId)) {
                rv.layoutManager = LinearLayoutManager(rv.context)
            } else {
                // The column count is the ball count kept between 1 and 6. Nine balls give 6
                // columns, and no balls give 1 column.
                rv.layoutManager = GridLayoutManager(rv.context, ballCount.coerceIn(1, 6))
                rv.addItemDecoration(GridSpaceDecoration(DpConverter.dpToPx(8), DpConverter.dpToPx(8)))
            }
            rv.adapter = adapter
        }

        override fun bind(position: Int) {
            binding.apply {
                // Text is read from the given position. The logo and countdown below use
                // absoluteAdapterPosition instead.
                val item = items[position]
                // 设置游戏名称
                tvGameName.text = getGameName(item)
                // 设置期号
                tvPeriod.text = getTurnNumber(item)
                // 设置下单截止时间
                val endTime = TimeUtil.formatDateSlash(item.gameTime?.betEndTime)
                txtTime.text = endTime
                // 根据配置决定是否隐藏入口按钮
                if (AppConfigManager.isFeaturesHiding()) {
                    ViewVisibilityUtils.hide(btnEntrance)
                } else {
                    ViewVisibilityUtils.show(btnEntrance)
                }
                bindBallIcons(item)

                // Positions 0, 1, 2 and 3 give idx 1, 2, 3 and 0, which select icon_1, icon_5,
                // icon_6 and icon_4. The cycle then repeats every four cards.
                val idx = (absoluteAdapterPosition + 5) % 4
                when (idx) {
                    0 -> ivLogo.setBackgroundResource(R.drawable.bg_game_icon_4)
                    1 -> ivLogo.setBackgroundResource(R.drawable.bg_game_icon_1)
                    2 -> ivLogo.setBackgroundResource(R.drawable.bg_game_icon_5)
                    3 -> ivLogo.setBackgroundResource(R.drawable.bg_game_icon_6)
                    else -> ivLogo.setBackgroundResource(R.drawable.bg_game_icon_1)
                }

                // If a task already fills this slot, nothing new starts. The running task keeps
                // updating the holder it captured.
                scheduleCountdown(absoluteAdapterPosition, this@DayViewHolder)
            }
        }
    }

    /**
     * Used when the appearance style is NIGHT. Its sizes, padding and text are set in px from
     * scaled design values instead of layout dimensions.
     */
    inner class NightViewHolder(
        val binding: ItemCountdownNightBinding
    ) : CountdownViewHolder(binding.root) {
        override val countdownView: TextView
            get() = binding.tvCountdown

        val clickListener = View.OnClickListener { v ->
            onItemClick(this@LotteryCountdownAdapter, this@NightViewHolder, v)
        }

        init {
            // 整卡尺寸 240x136，按全局缩放
            binding.root.apply {
                // At a uiScale of 1.5, the card becomes 360 by 204 px.
                setSize(240.scaled<Int>(), 136.scaled<Int>())

                // 卡片圆角 -> 按全局缩放调整
                radius = 8.scaled<Float>()
                // 绑定点击监听
                setOnClickListener(clickListener)
            }
            // Handles touches the same way as the day card: each ACTION_UP on the ball list is
            // forwarded as a card click without stealing the gesture.
            binding.rvBalls.addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(
                        rv: RecyclerView,
                        e: android.view.MotionEvent
                    ): Boolean {
                        if (e.action == android.view.MotionEvent.ACTION_UP) {
                            clickListener.onClick(rv)
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: android.view.MotionEvent) {}

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
            // 彩种名称：高28、左右内边距8、字号14 -> 全局缩放
            binding.txtName.apply {
                setSize(height = 28.scaled<Int>())
                setPadding(8.scaled<Int>(), 0, 8.scaled<Int>(), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
            }

            // 期号：上、右外边距9，字号12 -> 全局缩放
            binding.tvPeriod.apply {
                setMargins(top = 9.scaled<Int>(), right = 9.scaled<Int>())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            }

            // 截止时间：宽87、高32，强调色，字号12 -> 全局缩放
            binding.tvBetEndTime.apply {
                setSize(87.scaled<Int>(), 32.scaled<Int>())
                // bind replaces this accent colour with the position-based night colour.
                setTextColor("skinAccent")
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            }
            // 倒计时：左外边距8，字号12 -> 全局缩放
            binding.tvCountdown.apply {
                setMargins(left = 8.scaled<Int>())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
            }

            // 入口图标：四边内边距8 -> 全局缩放
            binding.ivEntrance.apply {
                val padding = 8.scaled<Int>()
                setPadding(padding, padding, padding, padding)
            }
        }

        private fun getGameName(item: TodayOpenGameData): String? {
            val gameId = item.lastLottery?.gameId?.toLong()
            return GameConfigManager.getGameDataByCode(
                GameConfigManager.getGameCodeByGameId(gameId)
            )?.name
        }

        private fun getTurnNumber(item: TodayOpenGameData): String? {
            val gameId = item.lastLottery?.gameId
            val turnNum = item.lastLottery?.turnNum
            return if (GameConfigManager.isHighLevelGame(gameId)) {
                turnNum?.substring(turnNum.length - 4, turnNum.length) // 取 turnNum 的最后四位
            } else {
                turnNum // 非高等级的抽奖直接使用期号
            }
        }

        private fun onItemClick(
            adapter: LotteryCountdownAdapter,
            holder: NightViewHolder,
            v: View
        ) {
            ViewUtils.disableBriefly(v)
            adapter.onEntranceClick(
                adapter.items.getOrNull(holder.bindingAdapterPosition)?.lastLottery
            )
        }

        private fun bindBallIcons(item: TodayOpenGameData) {
            val ballNums = item.lastLottery?.openNum?.split(",")
            val ballCount = ballNums?.size ?: 0

            val gameId = item.lastLottery?.gameId?.toLong()
            // Unlike the day card, there is no cateCode check here. Such games get the default
            // icon adapter unless a gameId check matches first.
            val adapter = when {
                GameCategories.isFscGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.FSC.ordinal)

                GameCategories.isK3GameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.K3.ordinal)

                GameCategories.isXodiGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.XODI.ordinal)

                GameCategories.isDtGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.DT.ordinal)

                GameCategories.isFgColorGameId(gameId) ->
                    BetBallIconAdapter(BetBallIconAdapter.GameType.COLOR.ordinal)

                else ->
                    BetBallIconAdapter()
            }

            adapter.setData(ballNums?.toList())

            val rv = binding.rvBalls
            repeat(rv.itemDecorationCount) { index ->
                rv.removeItemDecorationAt(index)
            }
            if (GameCategories.isDtGameId(gameId)) {
                rv.layoutManager = LinearLayoutManager(rv.context)
            } else {
                // Columns follow the same 1 to 6 rule as the day card. Here the decoration also
                // pads every outer edge of the grid.
                rv.layoutManager = GridLayoutManager(rv.context, ballCount.coerceIn(1, 6))
                // 各方向间距均为 8，随全局缩放
                rv.addItemDecoration(
                    GridSpaceDecoration(
                        horizontalSpacing = 8.scaled<Int>(),
                        verticalSpacing = 8.scaled<Int>(),
                        topEdge = 8.scaled<Int>(),
                        bottomEdge = 8.scaled<Int>(),
                        leftEdge = 8.scaled<Int>(),
                        rightEdge = 8.scaled<Int>(),
                    )
                )
            }
            rv.adapter = adapter

            // Called after the adapter is set, so the ball list is visible even if an earlier
            // state had hidden it.
            ViewVisibilityUtils.ensureVisible(rv)
        }

        override fun bind(position: Int) {
            binding.apply {
                val item = items[position]
                // 设置游戏名称
                txtName.text = getGameName(item)
                // 设置期号
                tvPeriod.text = getTurnNumber(item)
                // 设置下单截止时间
                val endTime = TimeUtil.formatDateSlash(item.gameTime?.betEndTime)
                tvBetEndTime.text = endTime
                // 根据配置决定是否隐藏入口图标
                if (AppConfigManager.isFeaturesHiding()) {
                    ViewVisibilityUtils.hide(ivEntrance)
                } else {
                    ViewVisibilityUtils.show(ivEntrance)
                }
                bindBallIcons(item)
                scheduleCountdown(absoluteAdapterPosition, this@NightViewHolder)

                // 按位置轮换夜间皮肤的文字颜色与图片
                val idx = position % 4

                // Resources are named by suffix. For example, position 6 gives idx 2, which
                // selects the text colour, background and entrance icon ending in _2.
                tvBetEndTime.setTextColor("vn_home_start_page_cp_end_time_text_night_$idx")
                ivBg.setImageDrawable("bg_cp_night_$idx")
                ivEntrance.setImageDrawable("ic_cp_entrance_night_$idx")
            }
        }

    }

    /**
     * Remaining time is betEndTime minus an adjusted now. Any failure, such as an index no longer
     * in items, hides the countdown instead of crashing the tick.
     */
    private fun updateCountdown(index: Int, holder: CountdownViewHolder) {
        try {
            // UserDataManager.diffTime is subtracted from the device clock, so the countdown
            // follows that offset clock rather than raw device time.
            val nowMs = System.currentTimeMillis() - UserDataManager.diffTime
            // A missing betEndTime becomes 0, which makes remain negative and sends the item
            // straight down the timeout path.
            val endMs = items[index].gameTime?.betEndTime ?: 0L
            val remain = endMs - nowMs
            // A remain of exactly 0 already counts as closed.
            if (remain <= 0) {
                cancelCountdown(index)
                // The slot was nulled just above, so this task stops after this tick and onTimeout
                // fires once per run. A later bind of the same index starts a new task that can
                // fire it again.
                onTimeout.invoke()
                holder.countdownView.visibility = View.INVISIBLE
            } else {
                holder.countdownView.visibility = View.VISIBLE
                // For example, a remain of 3,725,000 ms is 1 h 2 min 5 s, which formatDurationHms
                // turns into the displayed text.
                val text = TimeUtil.formatDurationHms(remain)
                holder.countdownView.text = text
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.countdownView.visibility = View.INVISIBLE
        }
    }

    /**
     * Existing tasks are cancelled while tickTasks still has the old size. A null list is treated
     * as empty.
     */
    fun setData(list: List<TodayOpenGameData>?) {
        cancelAllCountdowns()

        items.clear()
        items.addAll(list ?: emptyList())

        tickTasks.clear()
        // New slots start empty, so every bound card schedules a fresh countdown.
        tickTasks = ArrayList<Runnable?>(items.size).apply {
            repeat(items.size) { add(null) }
        }
        // A full refresh rebinds every visible card, and each rebind posts a new task into its
        // empty slot.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountdownViewHolder {
        // viewType is ignored. The layout follows the appearance style read at the moment each
        // holder is created.
        return when (AppConfig.appearanceStyle) {

            AppearanceStyle.DAY -> {
                val binding = DayItemGameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DayViewHolder(binding)
            }

            AppearanceStyle.NIGHT -> {
                val binding = ItemCountdownNightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NightViewHolder(binding)
            }

            else -> {
                // Any style other than DAY or NIGHT also gets the day card.
                val binding = DayItemGameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DayViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: CountdownViewHolder,
        position: Int
    ) {
        bindHolder(holder = holder, position = position)
    }

    override fun onViewRecycled(holder: CountdownViewHolder) {
        recycleHolder(holder)
    }

    /**
     * A recycled holder may already report NO_POSITION, in which case cancelCountdown does
     * nothing.
     */
    fun recycleHolder(holder: CountdownViewHolder) {
        super.onViewRecycled(holder)
        cancelCountdown(index = holder.bindingAdapterPosition)
    }

    /**
     * The first tick is posted without delay, so the remaining time appears right away instead of
     * after one second.
     */
    private fun scheduleCountdown(index: Int, holder: CountdownViewHolder) {
        try {
            if (index >= 0 && index <= (tickTasks.size - 1)) {
                if (this.tickTasks[index] == null) {
                    this.tickTasks[index] = createTickRunnable(index, holder)
                    tickTasks[index]?.let {
                        handler.post(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

// 按全局界面缩放换算尺寸，并转换为所需的数值类型；0 到 1 之间的整数结果取 1
private inline fun <reified T : Number> Number.scaled(): T {
    // The value is multiplied by the global uiScale. For example, 8 at a scale of 0.1 gives 0.8,
    // which becomes 1 for Int or Long. A value of 0 stays 0, and negative values are only rounded.
    // reified lets T::class be checked at runtime, and any type other than the four listed throws.
    val value = toFloat() * uiScale()
    return when (T::class) {
        // A Float result is returned unrounded, which suits text sizes and corner radii in px.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // roundToInt rounds halves up, so 2.5 gives 3.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
