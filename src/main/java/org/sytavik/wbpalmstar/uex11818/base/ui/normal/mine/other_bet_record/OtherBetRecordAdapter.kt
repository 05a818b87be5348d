/*
 * Lists day-by-day bet summaries followed by a footer row, and passes a tapped row's record to a
 * listener. setData keeps the given list and appends a blank DayBetRecord placeholder, which the
 * last position renders as the footer. Binding alternates row shading by position and formats the
 * date, count and amounts. It then attaches a click that checks the row's count before handing the
 * record to itemClickListener. setOnSelectItemListener can replace that listener.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.common.ToastUtils
import app.common.formatNumberDefault
import model.DayBetRecord as BetRecordItem
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import java.math.RoundingMode

class OtherBetRecordAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class Type {
        ITEM,
        FOOTER_VIEW
    }

    /**
     * Public and mutable; when non-empty, its last element is the footer placeholder and is never
     * shown as a record.
     */
    var items: MutableList<BetRecordItem> = ArrayList()

    /**
     * 默认实现，可通过 setOnSelectItemListener 替换
     */
    var itemClickListener: ValueCallback2<BetRecordItem> = DefaultItemClickListener()

    /**
     * onSelect has an empty body, so until another listener is set, taps on rows with a positive
     * count have no visible effect.
     */
    class DefaultItemClickListener : ValueCallback2<BetRecordItem> {
        override fun accept(o: BetRecordItem) {
            onSelect(o)
        }

        fun onSelect(data: BetRecordItem) {
        }
    }

    fun setOnSelectItemListener(onSelectItemListener: ValueCallback2<BetRecordItem>) {
        this.itemClickListener = onSelectItemListener
    }

    /**
     * position is the index captured when the row was bound. A count of zero or less shows a
     * centered toast instead of calling the listener, so records with nothing to show never reach
     * it.
     */
    private fun handleItemClick(position: Int, view: View) {
        if (items[position].count <= 0) {
            ToastUtils.showLongCenteredToast(
                AppConfig.context,
                AppConfig.context.getString(StringRes.no_record_count_tip)
            )
        } else {
            itemClickListener.accept(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The footer takes the last index. Because an empty list gets no placeholder, size - 1
            // is -1 there and no footer is created.
            items.size - 1 -> Type.FOOTER_VIEW.ordinal
            else -> Type.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.FOOTER_VIEW.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_list_footer, parent, false)
                FooterViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_other_bet_record, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    fun setData(list: MutableList<BetRecordItem>?) {
        // The caller's list is kept by reference, and the placeholder is appended to it; a null or
        // empty list leaves the adapter with no rows at all.
        this.items = list ?: ArrayList()
        if (this.items.size > 0) {
            this.items.add(BetRecordItem())
        }
        notifyDataSetChanged()
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemLayout: View = view.findViewById(ViewIds.item_layout)
        val dateView: TextView = view.findViewById(ViewIds.date_text)
        val gameNameView: TextView = view.findViewById(ViewIds.game_name_text)
        val countView: TextView = view.findViewById(ViewIds.count_text)
        val betAmountView: TextView = view.findViewById(ViewIds.bet_amount_text)
        val netAmountView: TextView = view.findViewById(ViewIds.net_amount_text)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val footerText: TextView = view.findViewById(ViewIds.footer_text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is FooterViewHolder -> {
                    // 页脚无需绑定数据
                }
                is ItemViewHolder -> {
                    // Shading follows the adapter position: positions 0, 2, 4 get #f2f2f2 and 1,
                    // 3, 5 get white.
                    val bgColorHex = if (position % 2 == 0) "#f2f2f2" else "#FFFFFF"
                    val color = Color.parseColor(bgColorHex)
                    holder.itemLayout.setBackgroundColor(color)
                    val date = this.items[position].date
                    // Takes the characters from index 8 onward, then indices 4 to 6, then a space;
                    // a date shaped yyyy-MM-dd becomes "dd-MM ". A string shorter than 8
                    // characters throws here, and the catch below leaves the rest of the row
                    // unbound.
                    val dateFormat = date.substring(8) + date.substring(4, 7) + " "
                    holder.dateView.text = dateFormat
                    holder.gameNameView.text = this.items[position].gameName
                    holder.countView.text = this.items[position].count.toString()
                    holder.betAmountView.text = this.items[position].betAmount.formatNumberDefault()
                    // A null net amount becomes 0.0 and so takes the positive colour below.
                    val netAmount: Double = this.items[position].netAmount ?: 0.0
                    // RoundingMode.DOWN truncates toward zero, so a shown loss never exceeds the
                    // real one.
                    holder.netAmountView.text = netAmount.formatNumberDefault(roundingMode = RoundingMode.DOWN)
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
                    // Only item rows get this listener, so the footer placeholder can never reach
                    // handleItemClick. Setting it on every bind replaces the listener a recycled
                    // holder carried from its previous row.
                    holder.itemLayout.setOnClickListener { v -> handleItemClick(position, v) }
                }
            }
        } catch (e: Exception) {
            // An exception is only printed, leaving the row partly bound and, if the failure came
            // before the listener, not clickable.
            e.printStackTrace()
        }
    }
}
