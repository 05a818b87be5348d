/*
 * Shows a page of order rows followed by one footer row that says whether more rows can be loaded.
 * Once it holds rows, the list ends with a blank OrderListData placeholder, and getItemViewType
 * renders the last position as the footer. For that reason setData and appendData both keep the
 * placeholder at the end and put real rows before it. Both loaders store hasMore, and only the
 * footer binding reads it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.formatNumberDefault
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.OtherBetRecordSecondOutput
import java.math.RoundingMode

class OtherBetRecord2Adapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class Type {
        ITEM,
        FOOTER_VIEW
    }

    /**
     * Public and mutable; whenever it is non-empty, its last element is the footer placeholder, so
     * any direct edit has to leave that element last.
     */
    var items: MutableList<OtherBetRecordSecondOutput.OrderListData> = ArrayList()
    var hasMore: Boolean = false

    fun setData(list: MutableList<OtherBetRecordSecondOutput.OrderListData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // The caller's list is kept by reference, so the placeholder added below also lands in
        // that list.
        this.items = list ?: ArrayList()
        // An empty or null result gets no placeholder, so getItemCount returns 0 and no footer row
        // appears.
        if (this.items.size > 0) {
            this.items.add(OtherBetRecordSecondOutput.OrderListData())
        }
        notifyDataSetChanged()
    }

    fun appendData(list: List<OtherBetRecordSecondOutput.OrderListData>?, hasMore: Boolean) {
        this.hasMore = hasMore
        // Rows that arrive after an empty list first need a placeholder, so that the insert below
        // has a footer to go in front of.
        if (this.items.isEmpty() && !list.isNullOrEmpty()) {
            this.items.add(OtherBetRecordSecondOutput.OrderListData())
        }
        // Inserts just before the placeholder: with items [a, b, F], appending [c] inserts at
        // index 2 and gives [a, b, c, F]. With an empty items and an empty list, the index is 0
        // and nothing is added.
        this.items.addAll(Math.max(this.items.size - 1, 0), list ?: ArrayList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // With 3 items, position 2 is the footer. When items is empty, this compares against
            // -1 and no position matches.
            items.size - 1 -> Type.FOOTER_VIEW.ordinal
            else -> Type.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.ITEM.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_other_bet_record_detail, parent, false)
                ItemViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_list_footer, parent, false)
                FooterViewHolder(view)
            }
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemLayout: View = view.findViewById(ViewIds.item_layout)
        val orderNoView: TextView = view.findViewById(ViewIds.order_no_text)
        val gameNameView: TextView = view.findViewById(ViewIds.order_game_name_text)
        val validBetView: TextView = view.findViewById(ViewIds.valid_bet_amount_text)
        val netAmountView: TextView = view.findViewById(ViewIds.net_amount_text)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(ViewIds.footer_text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is FooterViewHolder -> {
                    // hasMore comes from the latest setData or appendData call, and
                    // notifyDataSetChanged in both refreshes this text.
                    if (hasMore) {
                        holder.textView.text = AppConfig.context.getString(StringRes.footer_has_more)
                    } else {
                        holder.textView.text = AppConfig.context.getString(StringRes.footer_no_more)
                    }
                }
                is ItemViewHolder -> {
                    val bgColorHex = if (position % 2 == 0) "#f2f2f2" else "#FFFFFF"
                    val color = Color.parseColor(bgColorHex)
                    holder.itemLayout.setBackgroundColor(color)
                    holder.orderNoView.text = items[position].orderNo
                    holder.gameNameView.text = items[position].gameName
                    // A null valid bet amount is shown as 0.0.
                    holder.validBetView.text = (items[position].validBetAmount ?: 0.0).formatNumberDefault()
                    val netAmount: Double = items[position].netAmount ?: 0.0
                    // RoundingMode.DOWN truncates toward zero, so a displayed loss is never larger
                    // in magnitude than the real amount.
                    holder.netAmountView.text = netAmount.formatNumberDefault(roundingMode = RoundingMode.DOWN)
                    // A null net amount becomes 0.0 above and so takes the positive colour.
                    if (netAmount >= 0.0) {
                        holder.netAmountView.setTextColor(
                            ContextCompat.getColor(
                                AppConfig.context,
                                ColorRes.amount_positive
                            )
                        )
                    } else {
                        holder.netAmountView.setTextColor(
                            ContextCompat.getColor(
                                AppConfig.context,
                                ColorRes.amount_negative
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // An exception is only printed, which leaves the row with whatever fields were set
            // before the failure.
            e.printStackTrace()
        }
    }
}
