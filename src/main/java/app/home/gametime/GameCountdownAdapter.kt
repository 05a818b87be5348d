/*
 * Shows a list of games, each with a name and a once-per-second countdown to its betting close.
 * filterItemsByDay builds the item list and gives each item one empty tick slot. onBindViewHolder
 * then starts a self-reposting Runnable on the main-thread Handler, and cancelTick or
 * cancelAllTicks stops it. Each tick reads the per-game times from gameTimes and works out whether
 * to show time left, closed or suspended. filterItemsByDay must run before binding, so that
 * tickTasks has a slot for every position.
 */
package app.home.gametime

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bet.GameCategories
import app.callback.ValueCallback2
import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorIds
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameItemData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class GameCountdownAdapter(
    private val context: Context
) : RecyclerView.Adapter<GameCountdownAdapter.CountdownViewHolder>() {

    /**
     * Holds the visible items, already filtered by day. Positions index both this list and
     * tickTasks.
     */
    private var items: MutableList<HomeGameItemData> = mutableListOf()
    /**
     * Maps a game id to its time data. Replacing it does not rebind, but each running tick reads
     * the new map on its next run.
     */
    private var gameTimes: Map<Int, GameTimeAllOutputData> = emptyMap()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds one slot per item position. A null slot means no tick is running for that position. A
     * tick task reposts whatever is in its slot, so clearing the slot ends the loop.
     */
    private var tickTasks: MutableList<Runnable?> = mutableListOf()

    private var refreshFlag = false
    private var timerEnabled = true
    private var clickEnabled = true

    private var listener: ValueCallback2<Any>? = null

    fun setOnItemClickCallback(callback: ValueCallback2<Any>?) {
        listener = callback
    }

    fun setGameTimes(gameTimeMap: Map<Int, GameTimeAllOutputData>) {
        gameTimes = gameTimeMap
    }

    fun setRefreshFlag(refreshFlag: Boolean) {
        this.refreshFlag = refreshFlag
        // Stored ticks are removed before the rebind, so each bound row starts one new tick
        // instead of keeping an old one.
        cancelAllTicks()
        notifyDataSetChanged()
    }

    fun setTimerEnabled(s: Boolean) {
        timerEnabled = s
        cancelAllTicks()
        notifyDataSetChanged()
    }


    /**
     * A selectedDay of 0 keeps every item. Any other value keeps items whose comma-separated
     * lotteryDaily has that day or 0, where 0 matches every day. For example, "1,3" passes for day
     * 3 and "0" passes for any day. Each entry is parsed with toInt.
     */
    fun filterItemsByDay(rawItems: List<HomeGameItemData>?, selectedDay: Int) {
        items = if (selectedDay != 0) {
            mutableListOf<HomeGameItemData>().also { filtered ->
                rawItems?.forEach {
                    if (it.gameData?.lotteryDaily?.split(",")?.any { day ->
                            day.toInt() == selectedDay || day.toInt() == 0
                        } == true) {
                        filtered.add(it)
                    }
                }
            }
        } else {
            rawItems?.toMutableList() ?: mutableListOf()
        }

        // Old ticks are cancelled while tickTasks still has the old size; only then is the list
        // rebuilt with one null slot per new item.
        cancelAllTicks()
        tickTasks = MutableList(items.size) { null }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountdownViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_game_countdown, parent, false)
        return CountdownViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountdownViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onViewRecycled(holder: CountdownViewHolder) {
        super.onViewRecycled(holder)
        // adapterPosition can be -1 for a detached holder. cancelTick ignores positions outside
        // tickTasks.
        cancelTick(holder.adapterPosition)
    }

    fun bindItem(holder: CountdownViewHolder, position: Int) {
        try {
            holder.getNameView().text = items[position].gameData?.name

            if (timerEnabled) {
                holder.getTvTime().visibility = View.VISIBLE
                // scheduleTick does nothing if this position already has a tick, so rebinding does
                // not stack timers.
                scheduleTick(position, holder.getTvTime())
            } else {
                holder.getTvTime().visibility = View.GONE
                cancelTick(position)
            }

            holder.getItemRoot().isEnabled = true
            holder.getItemRoot().setOnClickListener {
                if (!clickEnabled) return@setOnClickListener
                ViewUtils.disableBriefly(it)
                // The lambda captures the bind-time position and sends that item's gameData, which
                // may be null, to the callback.
                listener?.accept(items[position].gameData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scheduleTick(position: Int, timeView: TextView) {
        try {
            // If filterItemsByDay has not sized tickTasks, this index throws. The exception is
            // caught below and no tick starts.
            if (tickTasks[position] == null) {
                tickTasks[position] = createTickTask(position, timeView)
                handler.post(tickTasks[position] ?: Runnable {})
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createTickTask(position: Int, timeView: TextView): Runnable {
        return Runnable {
            updateCountdownText(position, timeView)
            // The slot is read at run time: after cancelTick nulls it, an empty Runnable is posted
            // and the loop stops.
            handler.postDelayed(tickTasks[position] ?: Runnable {}, 1000)
        }
    }

    fun updateCountdownText(position: Int, timeView: TextView) {
        try {
            val gameTypeId = items[position].gameData?.id?.toInt()
            val gameTimeData = gameTimes[gameTypeId]
            val serverTime = gameTimeData?.serverTime ?: 0L
            val betStartTime = gameTimeData?.betStartTime ?: 0L
            // The local clock is shifted by UserDataManager.diffTime before the remaining time is
            // computed.
            val currentTime = System.currentTimeMillis() - UserDataManager.diffTime
            // Missing time data gives betEndTime 0, so the countdown is negative and the row shows
            // closed unless the game is banned.
            val countdown = (gameTimeData?.betEndTime ?: 0L) - currentTime

            val playData =
                GameConfigManager.getPlayDataGameIsBaned(gameTypeId.toString())
            // The ban check runs first, so a banned game shows suspended even while time remains.
            if (playData?.ban == 1) {
                timeView.setTextColor(
                    ContextCompat.getColor(AppConfig.getContext(), ColorIds.suspendedText)
                )
                timeView.text = AppConfig.getContext().getString(
                    StringIds.gameSuspended
                )
            } else if (countdown <= 0) {
                timeView.setTextColor(
                    ContextCompat.getColor(AppConfig.getContext(), ColorIds.closedText)
                )
                timeView.text = AppConfig.getContext().getString(
                    StringIds.gameClosed
                )
            } else {
                (timeView.tag as? ColorStateList)?.let { timeView.setTextColor(it) }
                // One second is added before formatting. For example, betEndTime 10,500 and
                // current time 10,000 give countdown 500, which is formatted as 1,500 ms.
                timeView.text = TimeUtil.formatDuration(countdown + 1000)
            }

            // For SSC, PK10 and FT10 game ids, a serverTime before betStartTime overrides whatever
            // the branches above set with suspended.
            if ((GameCategories.isSscGameId(gameTypeId?.toLong()) || GameCategories.isPk10GameId(gameTypeId?.toLong()) || GameCategories.isFt10GameId(
                    gameTypeId?.toLong()
                )) && serverTime < betStartTime
            ) {
                timeView.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.getContext(),
                        ColorIds.suspendedText
                    )
                )
                timeView.text = AppConfig.getContext().getString(StringIds.gameSuspended)
            }
        } catch (e: Exception) {
            // Any failure, such as a position beyond a shrunk items list, shows the placeholder
            // text.
            timeView.text = "--:--"
        }
    }

    fun cancelTick(position: Int) {
        try {
            if (position !in tickTasks.indices) return
            tickTasks[position]?.let {
                handler.removeCallbacks(it)
                tickTasks[position] = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelAllTicks() {
        for (i in tickTasks.indices) {
            cancelTick(i)
        }
    }

    class CountdownViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val itemRoot: View = itemView.findViewById(ViewIds.gameItemRoot)
        private val nameView: TextView = itemView.findViewById(ViewIds.tvGameName)
        private val timeView: TextView = itemView.findViewById(ViewIds.tvTime)

        init {
            // Keeps the layout's original text colours in the tag so updateCountdownText can
            // restore them.
            timeView.tag = timeView.textColors
        }

        fun getItemRoot(): View = itemRoot
        fun getNameView(): TextView = nameView
        fun getTvTime(): TextView = timeView
    }
}
