/*
 * Shows one chase-bet record in a RecyclerView: a header summarising the whole record (time, order
 * number, count, stop rule, overall status, total amount), followed by one row per individual bet.
 * setRowsData keeps the record for the header and replaces the bet list. Position 0 uses the
 * header layout, which also holds the first bet's row, and later positions use the plain row
 * layout. Both holders carry bet views under the same ids, so bindBetRow fills either kind from
 * views passed in. Pressing a pending bet's action view sends that bet's number and turn date to
 * the listener given to setListener.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail

import android.annotation.SuppressLint
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.theme.AppConfig

import app.common.CurrencyFormat
import app.common.ViewUtils

import app.bet.BetDescriptionBuilder

import app.callback.ValueCallback2

import org.sytavik.wbpalmstar.uex11818.R

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordDetailOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class ChaseRecordDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ints are these ordinals, compared the same way in getItemViewType and
     * onCreateViewHolder.
     */
    enum class Type {
        ITEM, NOW_ITEM
    }

    companion object {}

    private val items = mutableListOf<ChaseRecordDetailOutput.ChaseBets>()

    /**
     * Source of the header fields; the catch branch of onBindViewHolder also checks it before
     * binding the header.
     */
    private var rowsData = null as ChaseRecordDetailOutput.RowsData?

    fun setRowsData(rowsData: ChaseRecordDetailOutput.RowsData?) {
        this.rowsData = rowsData
        items.clear()
        // A null record or null userBets both leave the adapter's own list empty.
        items.addAll(rowsData?.userBets ?: mutableListOf())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With no bets the count stays 1, so the header still appears; that single row is then
        // bound against an empty list, which the catch in onBindViewHolder handles.
        return if (items.isEmpty()) 1 else items.size
    }

    /**
     * Only the first position is the header. With 3 bets the types are NOW_ITEM, ITEM, ITEM, and
     * the header row also shows bet 0, so all three bets appear.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return Type.NOW_ITEM.ordinal
        }
        return Type.ITEM.ordinal
    }

    /**
     * The in-projection accepts a callback declared for any supertype of ChaseCancelParams.
     */
    private var listener: ValueCallback2<in ChaseCancelParams>? = null

    fun setListener(listener: ValueCallback2<in ChaseCancelParams>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.NOW_ITEM.ordinal) {
            NowItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chase_record_detail_1, parent, false))
        } else {
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chase_record_detail_2, parent, false))
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(parent: RecyclerView.ViewHolder, position: Int) {
        try {
            // When the list is empty, items[0] throws before anything is bound, and control goes
            // to the catch branch.
            val bets = items[position]
            if (parent is NowItemViewHolder) {
                bindNowItem(parent)
                // The header layout names its bet-total view betTotalView, so that view is passed
                // in the totalView slot.
                bindBetRow(bets, parent.turnNumView, parent.gameView, parent.betInfoLayout, parent.multipleView, parent.statusView, parent.actionView, parent.betTotalView)
            } else if (parent is ItemViewHolder) {
                bindBetRow(bets, parent.turnNumView, parent.gameView, parent.betInfoLayout, parent.multipleView, parent.statusView, parent.actionView, parent.totalView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 兜底处理
            if (rowsData != null && parent is NowItemViewHolder) {
                // In the fallback only the record summary is bound and the bet's action area is
                // hidden, so an empty record shows its summary with no action button.
                bindNowItem(parent)
                parent.actionLayout.visibility = View.GONE
            }
        }
    }

    private fun bindNowItem(parent: NowItemViewHolder) {
        parent.timeView.text = TimeUtil.formatTimeSecondsDayFirst(rowsData?.addTime)
        parent.orderNoView.text = rowsData?.orderNo
        parent.numView.text = rowsData?.num.toString()

        // stopWin 0 and 1 map to their strings; any other value, or a null record, shows blank
        // text.
        parent.stopWinView.text = when (rowsData?.stopWin) {
            0 -> parent.itemView.resources.getString(R.string.stop_win_no)
            1 -> parent.itemView.resources.getString(R.string.stop_win_lose)
            else -> ""
        }
        // Only status 1 and 0 set text and color. Any other value leaves the view's current text
        // and color unchanged.
        when (rowsData?.status) {
            1 -> {
                parent.nowStatusView.text = parent.itemView.resources.getString(R.string.chase_1)
                parent.nowStatusView.setTextColor(ContextCompat.getColor(AppConfig.context, R.color.color_f85959))
            }

            0 -> {
                parent.nowStatusView.text = parent.itemView.resources.getString(R.string.wait_for_open)
                parent.nowStatusView.setTextColor(ContextCompat.getColor(AppConfig.context, R.color.color_999999))
            }

            else -> {}
        }
        // A null total is shown as 0.0, formatted and followed by a space and the configured
        // currency.
        parent.totalMoneyView.text =
            "${CurrencyFormat.formatNumber(rowsData?.totalMoney ?: 0.0)} ${AppConfigManager.currency}"
    }

    private fun bindBetRow(
        bets: ChaseRecordDetailOutput.ChaseBets,
        turnNumView: TextView,
        gameView: TextView,
        betInfoLayout: LinearLayout,
        multipleView: TextView,
        statusView: TextView,
        actionView: TextView,
        totalView: TextView
    ) {
        turnNumView.text = bets.turnNum
        // Bet status codes 0 to 4 map to pending, win, lost, draw and cancel; any other code shows
        // blank text.
        statusView.text = when (bets.status) {
            0 -> statusView.context.getString(R.string.wait_for_open)
            1 -> statusView.context.getString(R.string.win)
            2 -> statusView.context.getString(R.string.lost)
            3 -> statusView.context.getString(R.string.draw)
            4 -> statusView.context.getString(R.string.cancel)
            else -> ""
        }

        // The action view is shown only for status 0, the pending state. Status 0 and 3 use
        // color_ff9900, and every other code uses color_f85959.
        when (bets.status) {
            0 -> {
                statusView.setTextColor(ContextCompat.getColor(AppConfig.context, R.color.color_ff9900))
                actionView.visibility = View.VISIBLE
            }

            3 -> {
                statusView.setTextColor(ContextCompat.getColor(AppConfig.context, R.color.color_ff9900))
                actionView.visibility = View.GONE
            }

            else -> {
                statusView.setTextColor(ContextCompat.getColor(AppConfig.context, R.color.color_f85959))
                actionView.visibility = View.GONE
            }
        }

        totalView.text =
            "${CurrencyFormat.formatNumber(bets.totalMoney ?: 0.0)} ${AppConfigManager.currency}"
        // Null codes are passed as empty strings. The result block sets the game name and hides
        // the bet-info layout when the bet-info name is empty. It then fills the multiple view
        // with the HTML-rendered bet info plus the multiple in full-width parentheses; for
        // example, multiple 5 gives "（5 " + the unit string + "）".
        BetDescriptionBuilder.buildBetDescription(
            gameCateCode = bets.gameCateCode ?: "",
            playCateCode = bets.playCate ?: "",
            playCode = bets.play ?: "",
            betInfo = bets.betInfoCode ?: "",
            resultBlock = { gameName, betInfoName ->
                gameView.text = gameName
                betInfoLayout.visibility = if (betInfoName.isNotEmpty()) View.VISIBLE else View.GONE
                val betInfoHtml =
                    Html.fromHtml(GameConfigManager.getCurrentBetInfoHtmlCode(betInfoName))
                multipleView.text = SpannableStringBuilder(betInfoHtml)
                    .append("（${bets.multiple} ${multipleView.context.getString(R.string.multiple_unit)}）")
            }
        )

        // The click listener is replaced on every bind and captures this row's bets, so a recycled
        // view reports the row it currently shows. With no listener set, the click reaches only
        // ViewUtils.onViewClicked.
        actionView.setOnClickListener { view ->
            ViewUtils.onViewClicked(view)
            listener?.accept(
                ChaseCancelParams(
                    uniqNo = bets.uniqNo, turnDate = bets.turnDate
                )
            )
        }
    }

    /**
     * Holder for positions after the first; its bet views share ids with the header layout's bet
     * views.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val actionLayout: View = itemView.findViewById(R.id.layout_action)
        val turnNumView = itemView.findViewById<TextView>(R.id.turn_num_view)
        val gameView: TextView = itemView.findViewById(R.id.game_view)
        val betInfoLayout: LinearLayout = itemView.findViewById(R.id.game_name_layout)
        val multipleView: TextView = itemView.findViewById(R.id.multiple_view)
        val statusView: TextView = itemView.findViewById(R.id.status_view)
        val totalView: TextView = itemView.findViewById(R.id.total_view)
        val actionView: TextView = itemView.findViewById(R.id.action_view)
    }

    /**
     * Holder for position 0. It combines the record summary views with a full bet row, including
     * actionLayout, which the fallback path hides.
     */
    class NowItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeView: TextView = itemView.findViewById(R.id.time_view)
        val orderNoView: TextView = itemView.findViewById(R.id.order_no_view)
        val numView: TextView = itemView.findViewById(R.id.num_view)
        val stopWinView: TextView = itemView.findViewById(R.id.stop_win_view)
        val nowStatusView: TextView = itemView.findViewById(R.id.now_status_view)
        val totalMoneyView: TextView = itemView.findViewById(R.id.total_money_view)
        val statusView = itemView.findViewById<TextView>(R.id.status_view)
        val turnNumView = itemView.findViewById<TextView>(R.id.turn_num_view)
        val betTotalView = itemView.findViewById<TextView>(R.id.total_view)
        val gameView: TextView = itemView.findViewById(R.id.game_view)
        val betInfoLayout: LinearLayout = itemView.findViewById(R.id.game_name_layout)
        val multipleView: TextView = itemView.findViewById(R.id.multiple_view)
        val actionView: TextView = itemView.findViewById(R.id.action_view)
        val actionLayout: LinearLayout = itemView.findViewById(R.id.layout_action)
    }

    /**
     * @param uniqNo String 单号
     * @param turnDate Long 期号
     */
    data class ChaseCancelParams(
        var uniqNo: String?,
        var turnDate: Long?,
    )
}
