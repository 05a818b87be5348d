/*
 * Feeds a sectioned list where each tab is a header row followed by one row per game, showing the
 * game's icon, name, hot and ban markers, last draw numbers and a live betting countdown. setTabs
 * rebuilds both the tab list and a flat titles list (a "<tab>_title" entry per tab followed by its
 * game names), and the index lookups search that list, so its order matches header-plus-children
 * positions. Each GameViewHolder owns at most one CountdownTask, which reposts itself every second
 * on a main-thread handler, pauses on detach and resumes on attach. A task keeps the time entry it
 * was started with, so a new gameTimeMap reaches a row only when that row is bound again. The last
 * game row of the last tab also sizes a filler view from containerHeight so the final tab can fill
 * the container.
 */
package app.home.gamelist

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bet.GameCategories
import app.binding3.GameType
import app.binding3.ListPanelBinding
import app.common.DpConverter
import app.common.ViewUtils
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import sectionadapter.BaseSectionAdapter

/**
 * 首页游戏列表适配器
 */
class GameListAdapter : BaseSectionAdapter() {

    /** Tab数据列表 */
    private val tabs: MutableList<HomeTabPageData> = mutableListOf()
    /** 标题列表（Tab标题 + 游戏名称） */
    private val titles: MutableList<String?> = mutableListOf()

    companion object {
        // Value in dp; bindGameItem converts it with DpConverter.dpToPx and subtracts it, together
        // with the last tab's total row height, from containerHeight when sizing the filler view
        // on the final row.
        private const val ANNOUNCEMENT_HEIGHT = 36
    }

    /** 游戏时间数据映射（gameId -> GameTimeAllOutputData） */
    private var gameTimeMap: Map<Int?, GameTimeAllOutputData> = HashMap()

    /** 游戏图片加载选项 */
    private val imageOptions: RequestOptions = RequestOptions()
        .fitCenter()
        .error(DrawableRes.defaultGameIcon)
        .placeholder(DrawableRes.defaultGameIcon)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    /** 主线程Handler */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 游戏点击监听器接口
     */
    interface OnGameClickListener {
        // Called when a game row is clicked, after ViewUtils.disableBriefly has run on the clicked
        // view, with that row's game data.
        fun onGameSelected(game: NavGameInfoOutput.Game)
    }

    /**
     * 游戏点击监听器实例
     */
    var clickListener: OnGameClickListener = NoOpClickListener()

    /**
     * 空操作监听器，当未设置真正的监听器时使用
     */
    private class NoOpClickListener : OnGameClickListener {
        // Does nothing, so a click that happens before a real listener is assigned is dropped and
        // no null check is needed.
        override fun onGameSelected(game: NavGameInfoOutput.Game) {
        }
    }


    /**
     * 根据游戏代码查找索引位置
     * @param code 游戏代码
     * @return 游戏索引，-1表示未找到
     */
    fun indexOfGameCode(code: String?): Int {
        // Looks up the configured game data for the code and compares its name against titles, so
        // the result is a flat position that counts headers. For example, with tabs A(g1, g2) and
        // B(g3), titles is [A_title, g1, g2, B_title, g3] and g3 gives 4.
        val name = GameConfigManager.getGameDataByCode(code)
        for (i in titles.indices) {
            if (name?.name == titles[i]) {
                return i
            }
        }
        // Returned when no title equals the looked-up name.
        return -1
    }

    /**
     * 获取小游戏名称
     */
    fun getMiniGameName(position: Int): String {
        // position is a tab (section) index, not a flat position; a tab without a miniGame gives
        // an empty string.
        return tabs[position].miniGame?.name ?: ""
    }

    /**
     * 根据标题查找索引位置
     */
    fun indexOfTitle(name: String): Int {
        // Header entries are stored as the tab name plus "_title", so only header positions can
        // match; in the example above, indexOfTitle("B") returns 3.
        for (i in titles.indices) {
            if (titles[i] == "${name}_title") {
                return i
            }
        }
        return -1
    }

    /**
     * 根据Tab数据查找索引位置
     */
    fun indexOfTabTitle(data: HomeTabPageData): Int {
        // Uses the same header match as indexOfTitle but takes the name from the tab's miniGame; a
        // tab whose miniGame is null matches the "null_title" entry that setTabs writes for it.
        for (i in titles.indices) {
            if (titles[i] == "${data.miniGame?.name}_title") {
                return i
            }
        }
        return -1
    }

    /**
     * 根据游戏代码查找所在Tab索引位置
     */
    fun indexOfTabWithGame(code: String?): Int {
        // Unlike indexOfGameCode, returns the section index of the first tab holding a game whose
        // name equals the configured name for the code; in the example above, g3 gives 1.
        val gameData = GameConfigManager.getGameDataByCode(code)
        for (i in tabs.indices) {
            val tab = tabs[i]
            tab.gameList?.let { games ->
                for (j in games.indices) {
                    if (gameData?.name == games[j].gameData?.name) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    /**
     * 刷新 lotteryDaily 中包含指定值（或 0）且倒计时正在运行的游戏
     */
    fun notifyDailyGamesChanged(day: Int) {
        // Visits every game in every tab. A game is refreshed when its comma-separated
        // lotteryDaily list contains day or 0, so "0" matches any day: "2,5" matches day 5 but not
        // day 3, while "0" matches both.
        for (tab in tabs) {
            tab.gameList?.forEach { item ->
                val days = item.gameData?.lotteryDaily?.split(",")
                var matched = false
                if (days != null) {
                    for (value in days) {
                        // Each entry is parsed with toInt, so entries must be plain integers; once
                        // matched is set, later entries cannot clear it.
                        if (value.toInt() == day || value.toInt() == 0) {
                            matched = true
                        }
                    }
                }
                // Only refreshes rows whose countdown startCountdown has started and stopCountdown
                // has not yet cleared.
                if (matched && item.gameData?.isTimerRunning == true) {
                    val gameId = item.gameData?.gameId
                    // Turns gameId back into a code so the flat row position can be found by name.
                    val position = indexOfGameCode(GameConfigManager.getGameCodeByGameId(gameId))
                    // Sends the game's current time entry as the payload of the change.
                    notifyItemChanged(position, gameTimeMap[gameId?.toInt()])
                }
            }
        }
    }


    // ========== 数据设置方法 ==========

    /**
     * 设置标签页数据并刷新列表
     */
    fun setTabs(newTabs: List<HomeTabPageData>?, isNotifyGroupChanged: Boolean) {
        // Replaces the contents in place, so the adapter keeps its own list rather than the
        // caller's; a null argument leaves it empty.
        tabs.clear()
        tabs.addAll(newTabs ?: mutableListOf())
        titles.clear()
        // Rebuilds titles in display order, one "<name>_title" entry per tab followed by each
        // game's name; a game without gameData adds a null entry.
        for (tab in tabs) {
            titles.add("${tab.miniGame?.name}_title")
            tab.gameList?.forEach { game ->
                titles.add(game.gameData?.name)
            }
        }
        // With no tabs the cached count is 0.
        val lastTab = tabs.lastOrNull()
        // Cached here so the filler-height calculation in bindGameItem uses the row count of the
        // tab that ends the list.
        lastTabGameCount = lastTab?.gameList?.size ?: 0
        // When true, each section is notified separately through notifyGroupChanged; otherwise the
        // whole list is redrawn.
        if (isNotifyGroupChanged) {
            for (section in tabs.indices) {
                notifyGroupChanged(section)
            }
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * 设置游戏时间数据映射
     */
    fun updateGameTimeMap(gameTimeMap: Map<Int?, GameTimeAllOutputData>) {
        // Replaces the reference only and calls no notify method.
        this.gameTimeMap = gameTimeMap
    }

    // ========== 高度计算相关 ==========
    /** 容器高度 */
    private var containerHeight: Int = 0

    /** 最后一个Tab的游戏数量 */
    private var lastTabGameCount: Int = 0

    /**
     * 设置容器高度并通知更新
     */
    fun setContainerHeight(height: Int) {
        // Stores the height used by the last row's filler, then notifies only the final child of
        // the last tab so that row recomputes it. tabs must hold at least one tab because
        // tabs.size - 1 is used as an index; a tab with a null gameList notifies child 0.
        containerHeight = height
        val tabSize = tabs.size - 1
        val lastTab = tabs[tabSize]

        notifyChildChanged(tabSize, lastTab.gameList?.lastIndex ?: 0)
    }

    // ========== BaseSectionAdapter 实现 ==========

    /**
     * 获取区域（标签页）数量
     */
    override fun getGroupCount(): Int = tabs.size

    /**
     * 获取指定标签页下的游戏数量
     */
    override fun getChildrenCount(section: Int): Int {
        // A section past the end reports the last tab's game count instead of failing on the
        // index.
        if (section >= tabs.size) {
            val lastTab = tabs[tabs.size - 1]
            return lastTab.gameList?.size ?: 0
        }
        val tab = tabs[section]
        return tab.gameList?.size ?: 0
    }

    /**
     * 获取子项类型
     */
    override fun getChildType(section: Int, position: Int): Int {
        // Every child uses the single ListPanelBinding row layout.
        return 0
    }

    /**
     * 绑定头部视图ViewHolder
     */
    override fun onBindHeaderViewHolder(holder: HeaderHolder?, section: Int) {
        // Holders of any other type are left unbound.
        if (holder is TitleViewHolder) {
            holder.bind(section)
        }
    }

    /**
     * 绑定子项视图ViewHolder
     */
    override fun onBindChildViewHolder(holder: ChildHolder?, section: Int, position: Int) {
        if (holder is GameViewHolder) {
            holder.bindGameItem(section, position)
        }
    }

    /**
     * 创建头部视图ViewHolder
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup?, viewType: Int): HeaderHolder {
        // Inflated without attaching to parent, because the RecyclerView attaches the row itself.
        val binding = GameType.inflate(LayoutInflater.from(parent?.context), parent, false)
        return TitleViewHolder(binding)
    }

    /**
     * 创建子项视图ViewHolder
     */
    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ChildHolder {
        val binding = ListPanelBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return GameViewHolder(binding)
    }

    /**
     * 标题ViewHolder - 显示Tab标签名称
     */
    inner class TitleViewHolder(private val binding: GameType) : HeaderHolder(binding.root) {
        /**
         * Sections past the end of tabs are skipped, so the recycled header keeps the text it
         * already had.
         */
        fun bind(section: Int) {
            if (section >= tabs.size) return
            binding.textTitle.text = tabs[section].miniGame?.name
        }
    }

    /**
     * 游戏ViewHolder - 显示游戏信息、开奖数据和倒计时
     */
    inner class GameViewHolder(private val binding: ListPanelBinding) : ChildHolder(binding.rootLayout) {
        // 倒计时任务引用
        private var countdownTask: CountdownTask? = null

        // 开奖号码列表的初始高度
        private val defaultNumberListHeight: Int = binding.recyclerView.layoutParams.height

        init {
            // A row taken off the window (scrolled away, or its screen closed) stops reposting its
            // countdown, and starts it again when it is attached once more.
            binding.rootLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Posts with no delay so the countdown text updates as soon as the row is
                    // back; the task then keeps reposting itself.
                    countdownTask?.let { handler.post(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    countdownTask?.let { handler.removeCallbacks(it) }
                }
            })
        }

        /**
         * 绑定游戏项数据
         * 负责初始化游戏显示、设置点击事件、启动倒计时等
         * @param section Tab索引位置
         * @param position 游戏在Tab内的索引位置
         */
        fun bindGameItem(section: Int, position: Int) {
            // 参数校验
            if (section >= tabs.size) return
            val gameList = tabs[section].gameList
            // A section or position out of range, or an empty game list, leaves the recycled row
            // exactly as it was.
            if (gameList.isNullOrEmpty() || position >= (gameList.size ?: 0)) return

            // 获取游戏数据
            val gameData = gameList[position]?.gameData ?: return

            // 加载游戏图标
            Glide.with(binding.imageTwo.context)
                .load(GameConfigManager.getGameLobbyContentIcon(gameData.code, gameData.selfOpen))
                .thumbnail(0.1f).apply(imageOptions)
                .into(binding.imageTwo)
            
            // 设置游戏名称
            binding.textTwo.text = gameData.name

            // 显示/隐藏热门标签
            binding.imageOne.visibility = if (gameData.hot == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 系统禁用时显示禁用标签
            if (gameData.sysBan != null && gameData.sysBan == 1) {
                // Only sets the label for banned games. Otherwise textOne's visibility is left to
                // the countdown callbacks, which show or hide it on every tick.
                binding.textOne.visibility = View.VISIBLE
                binding.textOne.text = binding.rootLayout.context.getString(StringRes.gameBanned)
            }

            // 绑定上期开奖信息
            bindLastOpenNumbers(binding, gameData, gameTimeMap[gameData.gameId?.toInt()])

            // The last row of the whole list is found by checking both section and position; only
            // that row gets the resized numbers list and the filler view.
            val lastTab = tabs[tabs.size - 1]
            val lastGameList = lastTab.gameList
            if ((section == tabs.size - 1) && (lastGameList != null) && (position == (lastGameList.size ?: 0) - 1)) {
                val recyclerView = binding.recyclerView
                val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams

                if (GameCategories.isDtGameId(gameData.gameId)) {
                    // Heights are fractions of scaledItemHeight: with scaledItemHeight 156, a DT
                    // game gets (156 * 0.2917).toInt() = 45 and any other game gets 39.
                    layoutParams.height = (scaledItemHeight() * (0.2917f)).toInt()
                } else {
                    layoutParams.height = (scaledItemHeight() * (0.25f)).toInt()
                }

                recyclerView.layoutParams = layoutParams


                val viewOne = binding.viewOne

                // 计算填充视图高度，使最后一个Tab充满可视区域
                val viewOneHeight = containerHeight -
                        (scaledItemHeight() * (lastTabGameCount)
                                + DpConverter.dpToPx(ANNOUNCEMENT_HEIGHT))
                // Example: a container of 1200 px, scaledItemHeight 156, 5 games in the last tab
                // and 36 dp as 108 px give 1200 - (780 + 108) = 312. A zero or negative result
                // keeps the filler's previous height, but the filler is still shown.
                if (viewOneHeight > 0) {
                    val viewOneLayoutParams = viewOne.layoutParams as ConstraintLayout.LayoutParams
                    viewOneLayoutParams.height = viewOneHeight
                    viewOne.layoutParams = viewOneLayoutParams
                }
                viewOne.visibility = View.VISIBLE
            } else {
                // Rows are recycled, so every other row has to undo the last-row changes: it hides
                // the filler and restores the numbers list height that was read when the holder
                // was created.
                binding.viewOne.visibility = View.GONE
                val numberListParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
                numberListParams.height = defaultNumberListHeight
                binding.recyclerView.layoutParams = numberListParams
            }

            // 设置点击事件
            binding.rootLayout.setOnClickListener { view ->
                onGameClick(this@GameListAdapter, gameData, view)
            }

            // 停止之前的倒计时
            stopCountdown(tabs[section].gameList?.get(position))
            // 启动新的倒计时
            startCountdown(
                binding,
                tabs[section].gameList?.get(position),
                gameTimeMap[gameData.gameId?.toInt()]
            )
        }

        /**
         * 按屏幕比例换算的 104 高度，位于 (0,1) 之间时取 1，再四舍五入
         */
        private fun scaledItemHeight(): Int {
            // Example: a screen scale of 1.5 gives 156, while a scale of 0.005 gives 0.52, which
            // is raised to 1 so that a small positive scale never rounds to 0.
            val height = 104 * FontUtils.getScreenScale()
            return (if (height > 0f && height < 1f) 1f else height).roundToInt()
        }

        /**
         * 游戏点击事件处理
         * @param game 游戏数据
         * @param view 点击的视图
         */

        private fun onGameClick(adapter: GameListAdapter, game: NavGameInfoOutput.Game, view: View) {
            ViewUtils.disableBriefly(view)
            // The adapter is passed in, so clickListener is read at click time and not when the
            // row was bound.
            adapter.clickListener.onGameSelected(game)
        }

        /**
         * 绑定上期开奖号码和期号
         * @param binding 视图绑定对象
         * @param gameData 游戏数据
         * @param gameTimeData 游戏时间数据
         */
        private fun bindLastOpenNumbers(
            binding: ListPanelBinding,
            gameData: NavGameInfoOutput.Game,

            gameTimeData: GameTimeAllOutputData?,

            ) {
            // 显示上期期号
            binding.textFour.text = gameTimeData?.lastTurnNum
            
            // 初始化开奖号码RecyclerView
            val recyclerView = binding.recyclerView
            // A new layout manager and CpCategorySubAdapter are created on every bind, so a
            // recycled row never keeps the previous game's numbers.
            recyclerView.layoutManager = LinearLayoutManager(
                binding.rootLayout.context,
                RecyclerView.HORIZONTAL,
                false
            )
            val adapter = CpCategorySubAdapter()
            // 设置开奖号码数据
            adapter.setData(gameData.cateCode.orEmpty(), gameTimeData?.lastOpenNum)

            recyclerView.adapter = adapter

            val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams

            // Uses the same DT check and the same two fractions as the last-row height in
            // bindGameItem.
            if (GameCategories.isDtGameId(gameData.gameId)) {
                layoutParams.matchConstraintPercentWidth = 0.2917f
            } else {
                layoutParams.matchConstraintPercentWidth = 0.25f
            }

            // 根据游戏类型调整RecyclerView宽度比例
            recyclerView.layoutParams = layoutParams
        }

        /**
         * 启动倒计时显示
         * @param binding 视图绑定对象
         * @param gameItem 游戏项数据
         * @param gameTimeData 游戏时间数据
         */
        private fun startCountdown(
            binding: ListPanelBinding,
            gameItem: HomeGameItemData?,
            gameTimeData: GameTimeAllOutputData?,
        ) {
            // gameId is converted once here and shared by the task and the hint callback.
            val gameId = gameItem?.gameData?.gameId?.toInt()
            // 创建倒计时任务
            countdownTask = CountdownTask(
                handler = handler,
                gameId = gameId,
                timeData = gameTimeData,
                onTimeCallback = { timeText, isUrgent ->
                    showResultState(binding, timeText, isUrgent)
                },
                onHintCallback = { hintText, isStopped ->
                    showHintState(binding, gameId, hintText, isStopped)
                }
            )

            // 立即执行一次,然后每1000ms执行一次
            // A row bound while off the window starts its countdown when it is attached.
            if (binding.rootLayout.isAttachedToWindow) handler.postDelayed(countdownTask!!, 0)

            // Marks the item so notifyDailyGamesChanged will refresh it; this is set even when the
            // row is detached and the first post waits for attach.
            gameItem?.gameData?.isTimerRunning = true
        }

        /**
         * 显示倒计时状态
         * @param binding 视图绑定对象
         * @param lotteryText 倒计时文本
         * @param isUrgent 剩余时间是否少于11秒
         */
        private fun showResultState(
            binding: ListPanelBinding,
            lotteryText: String,
            isUrgent: Boolean
        ) {
            // 重置文本视图布局参数
            val newLayoutParams = binding.textTwo.layoutParams as ConstraintLayout.LayoutParams
            // Restores the name's height share, since showHintState may have enlarged it on an
            // earlier tick or for a different game on this recycled row.
            newLayoutParams.matchConstraintPercentHeight = 0.1579f
            binding.textTwo.layoutParams = newLayoutParams

            // 隐藏提示文本
            binding.textOne.visibility = View.GONE

            // 显示期号和开奖号码列表
            binding.textFour.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE

            // 显示下注状态图标
            binding.imageThree.visibility = View.VISIBLE
            // The urgent icon and the highlight colour are used while the displayed time is under
            // 11 seconds, as computed in tick.
            binding.imageThree.setImageResource(
                if (isUrgent) DrawableRes.countdownUrgentIcon else DrawableRes.countdownIcon
            )

            // 显示下注状态文本
            binding.textThree.visibility = View.VISIBLE
            binding.textThree.text = lotteryText
            binding.textThree.setTextColor(
                ContextCompat.getColor(
                    binding.rootLayout.context,
                    if (isUrgent) ColorRes.highlightText else ColorRes.normalText
                )
            )
        }

        /**
         * 显示游戏状态提示（游戏被禁用或倒计时结束）
         * @param binding 视图绑定对象
         * @param gameId 游戏ID
         * @param statusText 状态文本
         * @param isUrgent 游戏是否被禁用
         */
        private fun showHintState(
            binding: ListPanelBinding,
            gameId: Int?,
            statusText: String,
            isUrgent: Boolean
        ) {
            // 隐藏下注状态图标
            binding.imageThree.visibility = View.GONE

            // 调整文本视图高度
            val newLayoutParams = binding.textTwo.layoutParams as ConstraintLayout.LayoutParams
            // Banned games and instant games get the taller name area and a text-only row; every
            // other game keeps the regular height and shows the hint in textThree.
            newLayoutParams.matchConstraintPercentHeight = if (isUrgent || GameConfigManager.isInstantGame(gameId)) {
                0.3947f
            } else {
                0.1579f
            }
            binding.textTwo.layoutParams = newLayoutParams

            // 根据状态显示不同内容
            if (isUrgent || GameConfigManager.isInstantGame(gameId)) {
                // 被禁用或即时游戏只显示状态文本
                binding.recyclerView.visibility = View.GONE
                binding.textFour.visibility = View.GONE
                binding.textThree.visibility = View.GONE
                binding.textOne.visibility = View.VISIBLE
                binding.textOne.text = statusText
            } else {
                // 常规游戏显示状态
                binding.recyclerView.visibility = View.VISIBLE
                binding.textFour.visibility = View.VISIBLE
                binding.textOne.visibility = View.GONE
                binding.textThree.visibility = View.VISIBLE
                binding.textThree.text = statusText
                binding.textThree.setTextColor(
                    ContextCompat.getColor(
                        binding.rootLayout.context,
                        ColorRes.highlightText
                    )
                )
            }
        }

        /**
         * 停止倒计时并清理资源
         * @param gameItem 游戏项数据
         */
        private fun stopCountdown(gameItem: HomeGameItemData?) {
            // Does nothing when there is no task. Otherwise it cancels the pending post so the old
            // loop ends, clears the running flag on the given item, and drops the reference so the
            // attach listener will not restart it.
            countdownTask?.let {
                handler.removeCallbacks(it)
                gameItem?.gameData?.isTimerRunning = false
                countdownTask = null
            }
        }
    }

    /**
     * 倒计时任务类
     * 每秒更新一次倒计时显示，并处理特殊状态
     * @param handler 用于发送延迟任务的Handler
     * @param gameId 游戏ID
     * @param timeData 游戏时间数据
     * @param onTimeCallback 时间更新回调
     * @param onHintCallback 游戏状态回调
     */
    inner class CountdownTask(
        private val handler: Handler,
        private val gameId: Int?,
        private val timeData: GameTimeAllOutputData?,
        private val onTimeCallback: (timeText: String, isUrgent: Boolean) -> Unit,
        private val onHintCallback: (statusText: String, isStopped: Boolean) -> Unit
    ) : Runnable {
        /**
         * 每秒执行一次，更新倒计时显示
         * 检查游戏状态并处理特殊情况
         */
        fun tick() {
            // Any exception while reading times or formatting is shown as "--:--" in the normal
            // style; because run reposts regardless, the loop continues.
            try {
                val serverTime = timeData?.serverTime
                val betStartTime = timeData?.betStartTime
                // The local clock minus UserDataManager.diffTime, in milliseconds; remainingTime
                // is betEndTime minus this value.
                val currentTime = System.currentTimeMillis() - UserDataManager.diffTime
                // Missing time data gives an end time of 0, so remainingTime is negative and the
                // row shows the countdown-ended hint.
                val endTime = timeData?.betEndTime ?: 0L
                val remainingTime = endTime - currentTime
                
                // 检查游戏是否被封禁
                val gamePlayData = GameConfigManager.getPlayDataGameIsBaned(gameId.toString())

                // The ban check comes first, so a banned game shows the banned hint even while its
                // betting window is still open.
                if (gamePlayData?.ban != null && gamePlayData.ban == 1) {
                    // 游戏被禁用
                    onHintCallback(AppConfig.context.getString(StringRes.gameBanned), true)
                } else if (remainingTime <= 0) {
                    onHintCallback(AppConfig.context.getString(StringRes.countdownEnded), false)
                } else {
                    // 格式化时间显示
                    val displayTime = remainingTime + 1000
                    // One second is added before formatting and before the urgency test: 9,500 ms
                    // remaining is displayed as 10,500 and is urgent, while 10,000 ms remaining is
                    // displayed as 11,000 and is not.
                    val formattedTime = TimeUtil.formatDuration(displayTime)
                    // 判断是否为紧急状态（剩余时间小于11秒）
                    val isUrgent = displayTime < 11000
                    onTimeCallback(formattedTime, isUrgent)
                }
            } catch (e: Exception) {
                onTimeCallback("--:--", false)
            }
        }

        /**
         * 执行倒计时任务
         * 每1000ms执行一次自身
         */
        override fun run() {
            // tick runs on the handler's main looper, so both callbacks can update the row's views
            // directly.
            tick()
            // The task reposts itself every second while its row is attached. removeCallbacks in
            // stopCountdown ends the loop, so each started task must be stopped before its holder
            // is rebound; a detached row's loop is paused until the row is attached again.
            handler.postDelayed(this, 1000)
        }
    }
}
