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
