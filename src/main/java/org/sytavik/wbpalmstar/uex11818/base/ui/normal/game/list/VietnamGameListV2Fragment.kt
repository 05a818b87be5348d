package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.list

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ValueCallback2
import app.common.PopupManager
import app.common.ToastUtils
import app.fragment.BaseViewModelFragment
import app.gametime.GameTimeViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentVietnamGameListV2Binding
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.game_time.GameTimeAllOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.ClassRegistry
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

/** Vietnam game list fragment with refresh timer */
class VietnamGameListV2Fragment : BaseViewModelFragment<GameTimeViewModel>() {

    /**
     * The binding is inflated on demand, so onCreateView only returns its root.
     */
    private val binding: FragmentVietnamGameListV2Binding by FragmentBindingProperty<FragmentVietnamGameListV2Binding> { BindingUtils.createFragmentBinding(this, FragmentVietnamGameListV2Binding::class.java, null, false, BindingMode.INFLATE) }
    private val adapter = GameListAdapter()
    /**
     * Message 1066 drives the refresh loop: handling it calls startRefreshTimer, which schedules
     * the next 1066, so refreshes repeat every 10 seconds until stopRefreshTimer runs.
     */
    private val handler3: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1066) {
                startRefreshTimer()
            }
        }
    }

    private var onFinishListener: OnFinishListener = DefaultOnFinishListener()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The adapter is redrawn in full so every visible row picks up the new skin.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // An exception from release is caught so super.onDestroy always runs.
        try {
            adapter.release()
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * The loop is stopped while paused and restarted on resume, so it never fetches in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        stopRefreshTimer()
    }

    override fun onResume() {
        super.onResume()
        startRefreshTimer()
    }

    private fun stopRefreshTimer() {
        handler3.removeMessages(1066)
        // This clears every pending message and callback on the handler, not only 1066.
        handler3.removeCallbacksAndMessages(null)
    }

    /**
     * Fetches at once, then schedules the next tick. Removing any pending 1066 first keeps a
     * single tick queued, so repeated calls never stack timers.
     */
    private fun startRefreshTimer() {
        viewModel.fetchGameTimes()
        handler3.removeMessages(1066)
        handler3.sendEmptyMessageDelayed(1066, 10000L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeGameTimeData()
        setupAdapter()
    }

    /** Observe game time data from view model */
    private fun observeGameTimeData() {
        // A null payload is ignored and leaves the current times unchanged.
        viewModel.liveData.observe(viewLifecycleOwner) { event ->
            val response = event.content as GameTimeAllOutput?
            if (response != null) {
                Log.i("GameListV2Fragment", "獲取所有遊戲下期開獎時間資訊 成功!!!")
                try {
                    // Times are keyed by gameId in row order. A duplicate gameId keeps the last
                    // row. Null rows give an empty map.
                    val map = LinkedHashMap<String, GameTimeAllOutputData>()
                    val list = response.rows
                    list?.forEach { map[it.gameId] = it }
                    adapter.updateTimes(map)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** Setup RecyclerView adapter and listeners */
    private fun setupAdapter() {
        adapter.attach(context)
        adapter.setData(GameConfigManager.getCpGameCatList())
        // The game is reported before onFinish, so listeners see the selection before closing.
        adapter.setOnItemClickListener(object : ValueCallback2<Any> {
            override fun accept(item: Any?) {
                val game = item as NavGameInfoOutput.Game?
                onFinishListener.onGameSelected(game)
                onFinishListener.onFinish()
            }
        })
        adapter.setActionListener(object : GameListAdapter.ActionListener {
            // The host activity must be VietnamGameListActivity, otherwise this cast throws.
            override fun onResultClick() {
                (activity as VietnamGameListActivity).activityLauncher.launch(Intent(context, GameVietnamLotteryResultActivity::class.java))
            }

            override fun onLoginClick() {
                // Guests get a toast and the login popup. Only logged-in users open the today-win
                // screen.
                if (!LoginManager.isLogin()) {
                    ToastUtils.showLongCenteredToast(context, activity?.resources?.getString(StringRes.not_logged_in))
                    context?.let { PopupManager.openLoginOrRegister(it) }
                } else {
                    (activity as VietnamGameListActivity).activityLauncher.launch(Intent(context, ClassRegistry.getGameTodayWinActivity()))
                }
            }

            override fun onPromotionClick() {
                PopupManager.openPromotionImage(context)
            }
        })
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.list.adapter = adapter
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    companion object

    interface OnFinishListener {
        fun onGameSelected(game: NavGameInfoOutput.Game?)
        fun onFinish()
    }

    /** Default no-op implementation */
    private class DefaultOnFinishListener : OnFinishListener {
        override fun onGameSelected(game: NavGameInfoOutput.Game?) {}

        override fun onFinish() {}
    }
}

// GameListAdapter stands in this file while DefaultActionListener and HomeTabPageData are out of
// the plain build; it may move to its own file once they enter.
/**
 * The Vietnam game list: a header row (results, today's wins, promotion) and one row per lottery
 * game of the CP categories, each with its turn and the time left until betting closes.
 */
class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ActionListener {
        fun onResultClick()
        fun onLoginClick()
        fun onPromotionClick()
    }

    private var context: Context? = null
    private val games = ArrayList<NavGameInfoOutput.Game>()
    private var times: Map<String, GameTimeAllOutputData> = emptyMap()
    /** Local clock minus server clock when the times arrived. */
    private var clockOffset = 0L
    private var itemClickListener: ValueCallback2<Any>? = null
    private var actionListener: ActionListener = DefaultActionListener()
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            if (games.isNotEmpty()) notifyItemRangeChanged(1, games.size)
            handler.postDelayed(this, 1000L)
        }
    }

    fun attach(context: Context?) {
        this.context = context
        handler.removeCallbacks(ticker)
        handler.postDelayed(ticker, 1000L)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<HomeTabPageData>?) {
        games.clear()
        list?.forEach { tab -> tab.gameList?.forEach { item -> item.gameData?.let { games.add(it) } } }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ValueCallback2<Any>?) {
        itemClickListener = listener
    }

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTimes(map: Map<String, GameTimeAllOutputData>) {
        times = map
        map.values.firstNotNullOfOrNull { it.serverTime }?.let { clockOffset = System.currentTimeMillis() - it }
        notifyDataSetChanged()
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        context = null
    }

    override fun getItemCount(): Int = games.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_GAME

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = parent.context
        val pad = (12 * ctx.resources.displayMetrics.density).toInt()
        val row = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (viewType == TYPE_HEADER) {
            fun button(text: Int, onClick: () -> Unit) = TextView(ctx).apply {
                setText(text)
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
                setOnClickListener { onClick() }
                row.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            button(R.string.game_list_results) { actionListener.onResultClick() }
            button(R.string.game_list_today_win) { actionListener.onLoginClick() }
            button(R.string.game_list_promotion) { actionListener.onPromotionClick() }
            return object : RecyclerView.ViewHolder(row) {}
        }
        row.setPadding(pad, pad, pad, pad)
        val name = TextView(ctx)
        val time = TextView(ctx).apply { gravity = Gravity.END }
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(time, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return GameHolder(row, name, time)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is GameHolder) return
        val game = games[position - 1]
        holder.name.text = game.name ?: game.code ?: ""
        val time = times[game.gameId?.toString() ?: ""]
        val end = time?.betEndTime
        holder.time.text = if (end == null) "" else {
            val left = (end - (System.currentTimeMillis() - clockOffset)) / 1000
            if (left <= 0) holder.itemView.context.getString(R.string.game_list_closed)
            else "${time.turnNum ?: ""}  %02d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60)
        }
        holder.itemView.setOnClickListener { itemClickListener?.accept(game) }
    }

    private class GameHolder(view: View, val name: TextView, val time: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_GAME = 1
    }
}
