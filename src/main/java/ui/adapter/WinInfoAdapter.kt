/*
 * Shows win announcements (nickname, game name and reward) that leave the list one after another.
 * addItem reports a non-empty state to the listener and calls updateSchedule. If more than one
 * item is queued, a clearing task removes the head every 600 ms until one item remains, then a
 * resetting task removes the last item after 5000 ms. When the list becomes empty, the listener
 * receives onEmptyStateChanged(true). Both tasks share one Timer and post their removals to the
 * main looper. The flags clearActive and resetActive keep two tasks of the same kind from running
 * at once.
 */
package ui.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import app.common.parseAndFormat

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import java.util.Timer
import java.util.TimerTask

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatWinInfo
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput

class WinInfoAdapter : RecyclerView.Adapter<WinInfoAdapter.WinInfoViewHolder>() {

    /**
     * The setter is private; setListener is the way to set the listener from outside.
     */
    var listener: WinInfoListener? = null
        private set

    var items = mutableListOf<ChatWinInfo>()

    var timer = Timer()
    var removeTask: TimerTask? = null
    var resetTask: TimerTask? = null
    var resetActive = false
    var clearActive = false

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItem(data: ChatWinInfo) {
        items.add(data)
        // This check is always true right after an add, so every add reports non-empty to the
        // listener.
        if (items.isNotEmpty()) {
            listener?.onEmptyStateChanged(false)
        }
        notifyItemInserted(items.size - 1)
        updateSchedule()
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(holder: WinInfoViewHolder, position: Int) {
        try {
            holder.headlineView.text = holder.itemView.context.getString(StringRes.winInfoHeadline)
            // The nickname is padded with a space on each side so it sits apart from the text next
            // to it in the row.
            holder.nicknameView.text = " ${items[position].nickName} "
            // The game name is the first entry in the navigation game config whose id, turned into
            // a string, equals the item's gameId. The label is white, and the name has its own
            // color.
            holder.gameView.text = HtmlCompat.fromHtml(
                "<font color=#ffffff>${ holder.itemView.context.getString(StringRes.winInfoGameLabel)} </font> <font color=#65f065>${
                    GameConfigManager.getNavGameInfoData()?.games?.firstOrNull { it.id.toString() ==  items[position].gameId}?.name
                }</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The reward line joins the white label, the formatted rebate in its own color, and
            // then the currency code in white.
            holder.rewardView.text = HtmlCompat.fromHtml(
                "<font color=#ffffff>${ holder.itemView.context.getString(StringRes.winInfoRewardLabel)} </font> <font color=#fff60c>${
                   items[position].rewardRebate?.parseAndFormat() 
                }</font> <font color=#ffffff> ${AppConfigManager.getCurrency()}</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinInfoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_win_info, parent, false)
        return WinInfoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: WinInfoViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun cancelTimer() {
        timer.cancel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startResetting() {
        resetActive = true
        resetTask = object : TimerTask() {
            override fun run() {
                // This check runs on the timer thread, and only the removal is posted to the UI
                // thread.
                if (resetActive && items.isNotEmpty()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        items.removeAt(0)
                        notifyItemRemoved(0)
                        // Resetting is the only path that reports the empty state to the listener.
                        if (items.isEmpty()) {
                            stopResetting()
                            listener?.onEmptyStateChanged(true)
                        }
                    }
                }
            }
        }
        // The last remaining item stays visible for 5000 ms before it is removed.
        timer.schedule(resetTask, 5000, 5000)
    }

    private fun updateSchedule() {
        // While clearing runs, new items only append, and the clearing task decides when to hand
        // over.
        if (clearActive) {
            return
        }

        // Example: with 3 items, clearing removes one at 600 ms and another at 1200 ms. With 1
        // item left, resetting takes over and removes it 5000 ms later, and the listener is then
        // told the list is empty.
        if (items.size > 1) {
            stopResetting()
            startClearing()
        } else {
            if (!resetActive && items.isNotEmpty()) {
                startResetting()
            }
        }
    }

    private fun startClearing() {
        clearActive = true
        removeTask = object : TimerTask() {
            override fun run() {
                if (clearActive && items.isNotEmpty()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        // onRemoving fires only when at least one item will remain after this
                        // removal.
                        if (items.size >= 2) {
                            listener?.onRemoving()
                        }
                        items.removeAt(0)
                        notifyItemRemoved(0)
                        if (items.size <= 1) {
                            stopClearing()
                            startResetting()
                        }
                    }
                }
            }
        }
        // removeTask is the clearing task, and clearActive is its flag.
        timer.schedule(removeTask, 600, 600)
    }

    private fun stopResetting() {
        resetActive = false
        resetTask?.cancel()
    }

    private fun stopClearing() {
        clearActive = false
        removeTask?.cancel()
    }

    fun setListener(listener: WinInfoListener?) {
        this.listener = listener
    }

    /**
     * onRemoving signals a fast removal while more items remain. onEmptyStateChanged reports when
     * the list becomes non-empty on an add and empty after the last removal.
     */
    interface WinInfoListener {
        fun onRemoving()
        fun onEmptyStateChanged(isEmpty: Boolean)
    }

    class WinInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headlineView: TextView = itemView.findViewById(ViewIds.winHeadline)
        val nicknameView: TextView = itemView.findViewById(ViewIds.winNickName)
        val gameView: TextView = itemView.findViewById(ViewIds.winGame)
        val rewardView: TextView = itemView.findViewById(ViewIds.winReward)
    }
}
