/*
 * Shows today's settled bets grouped by game as RecyclerView rows, followed by a footer row saying
 * whether more data can load. setItems replaces the list and appends an empty BetSettledOutputData
 * as a placeholder. appendItems inserts new records just before that placeholder, so the last
 * position always binds as the footer. setItems must therefore run before appendItems. Tapping a
 * record row hands its item to the registered OnSelectItemListener.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat as NumberFormatUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import java.math.RoundingMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutputData

class GameTodayWinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Once setItems has run, the last element is the footer placeholder and every earlier element
     * is a real record; the private setter keeps changes inside setItems and appendItems.
     */
    var items = mutableListOf<BetSettledOutputData>()
        private set

    private var onSelectItemListener: OnSelectItemListener? = null

    /**
     * Read only when the footer binds, to pick between the has-more and no-more texts.
     */
    var hasMoreData: Boolean = false

    /**
     * Inserting at size - 1 keeps the placeholder last: with 3 records plus the footer (size 4),
     * two new records land at indexes 3 and 4, and the footer moves to 5. On an empty list they go
     * in at 0 and no footer is added. A null list adds nothing but still refreshes the footer
     * text.
     */
    fun appendItems(list: MutableList<BetSettledOutputData>?, hasMore: Boolean) {
        hasMoreData = hasMore
        // Insert ahead of the trailing footer placeholder
        items.addAll(if (items.size - 1 >= 0) items.size - 1 else 0, list.orEmpty())
        notifyDataSetChanged()
    }

    fun setItems(list: MutableList<BetSettledOutputData>?, hasMore: Boolean) {
        hasMoreData = hasMore
        // The caller's own list becomes the backing list, so the placeholder added next is also
        // appended to the caller's list.
        items = list ?: mutableListOf()
        // Empty placeholder item rendered as the footer
        items.add(BetSettledOutputData())
        notifyDataSetChanged()
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener) {
        onSelectItemListener = listener
    }

    override fun getItemCount() = items.size

    /**
     * Only the last position is the footer, so the placeholder must stay at the end; the ordinals
     * returned here are the values onCreateViewHolder tests.
     */
    override fun getItemViewType(position: Int): Int = if (position == items.lastIndex) Type.FOOTER_VIEW.ordinal else Type.ITEM.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding is printed and swallowed, so the row keeps whatever it
        // showed from its previous bind.
        try {
            when (holder) {
                is FooterViewHolder -> {
                    if (hasMoreData) {
                        holder.footerText.setText(StringRes.footerHasMore)
                    } else {
                        holder.footerText.setText(StringRes.footerNoMore)
                    }
                }
                is ItemViewHolder -> {
                    val item = items[position]
                    holder.apply {
                        gameName.text = item.gameName
                        betNum.text = item.betNum.toString()
                        // A null amount is formatted as 0; only the rebate is rounded DOWN.
                        totalMoney.text = NumberFormatUtils.formatNumber(item.totalMoney ?: 0)
                        rewardRebate.text = NumberFormatUtils.formatNumber(item.rewardRebate ?: 0, roundingMode = RoundingMode.DOWN)
                        validBetAmount.text = NumberFormatUtils.formatNumber(item.validBetAmount ?: 0)
                        totalMoneyCurrency.text = AppConfigManager.currency
                        rewardRebateCurrency.text = AppConfigManager.currency
                        validBetCurrency.text = AppConfigManager.currency
                        // A null, zero or positive rebate gets the positive colour, and a negative
                        // one such as -5 gets the negative colour; the amount and its currency
                        // label always share one colour.
                        if (item.rewardRebate == null || item.rewardRebate!! >= 0) {
                            rewardRebate.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebatePositive))
                            rewardRebateCurrency.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebatePositive))
                        } else {
                            rewardRebate.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebateNegative))
                            rewardRebateCurrency.setTextColor(ContextCompat.getColor(AppConfig.context, ColorRes.rebateNegative))
                        }
                        // The listener reads items[position] with the position captured at bind
                        // time, and only when the tap happens.
                        container.setOnClickListener { view ->
                            onSelectItemListener?.let {
                                it.onItemSelected(
                                    items[position]
                                )
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only the ITEM ordinal inflates a record row; any other view type inflates the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == Type.ITEM.ordinal) {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_game_today_win, parent, false)
        ItemViewHolder(view)
    } else {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_list_footer, parent, false)
        FooterViewHolder(view)
    }


    /**
     * Looks up each child view once, when the holder is created, so binding only assigns values.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(ViewIds.itemContainer)
        val gameName: TextView = itemView.findViewById(ViewIds.gameName)
        val betNum: TextView = itemView.findViewById(ViewIds.betNum)
        val totalMoney: TextView = itemView.findViewById(ViewIds.totalMoney)
        val totalMoneyCurrency: TextView = itemView.findViewById(ViewIds.totalMoneyCurrency)
        val rewardRebate: TextView = itemView.findViewById(ViewIds.rewardRebate)
        val rewardRebateCurrency: TextView = itemView.findViewById(ViewIds.rewardRebateCurrency)
        val validBetAmount: TextView = itemView.findViewById(ViewIds.validBetAmount)
        val validBetCurrency: TextView = itemView.findViewById(ViewIds.validBetCurrency)
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val footerText: TextView = itemView.findViewById(ViewIds.footerText)
    }

    interface OnSelectItemListener {
        fun onItemSelected(item: BetSettledOutputData)
    }

    /**
     * The ordinals double as RecyclerView view-type ints on both the create and the bind side.
     */
    enum class Type {
        ITEM, FOOTER_VIEW
    }
}
