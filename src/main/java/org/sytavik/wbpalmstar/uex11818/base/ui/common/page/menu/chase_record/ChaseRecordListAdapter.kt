/*
 * Shows a paged list of chase records in a RecyclerView. The last position is always a footer that
 * reads "no more data" or "load more" depending on isNoMoreData, and every other position is an
 * item row. getItemViewType picks the kind by position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in the text, status colour, skin background and click
 * handlers. A tap on a row sends the item id as a Long to the select callback, and a tap on cancel
 * sends the raw Int id to the cancel callback.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.common.CurrencyFormat as NumberFormatUtils
import app.theme.AppConfig
import app.display.FontUtils
import java.util.Locale
import androidx.core.content.ContextCompat
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.setViewBackgroundDrawable

/**
 * DiffUtil matches items by RowsData's equals. Because areContentsTheSame returns true, a matched
 * pair counts as unchanged and is not rebound.
 */
class ChaseRecordListAdapter: ListAdapter<ChaseRecordOutput.RowsData, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ChaseRecordOutput.RowsData>() {
        override fun areItemsTheSame(
            oldItem: ChaseRecordOutput.RowsData,
            newItem: ChaseRecordOutput.RowsData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ChaseRecordOutput.RowsData,
            newItem: ChaseRecordOutput.RowsData
        ): Boolean {
            return true
        }
    }
) {

    // Read only when the footer is bound, so the footer text changes only after its position is
    // bound again.
    var isNoMoreData: Boolean = false

    // Starts as a no-op so that bind can call accept without a null check; setOnSelectItemListener
    // replaces it.
    private var onSelectItemListener: ValueCallback2<Long?> = object : ValueCallback2<Long?> {
        override fun accept(t: Long?) {
        }
    }

    // Starts as a no-op; it receives item.id as Int?, while the select callback gets the same id
    // converted to Long?.
    private var onCancelOrderListener: ValueCallback2<Int?> = object : ValueCallback2<Int?> {
        override fun accept(t: Int?) {
        }
    }

    fun setOnSelectItemListener(onSelectItemListener: ValueCallback2<Long?>) {
        this.onSelectItemListener = onSelectItemListener
    }

    fun setOnSelectItemListenerCancelOrder(OnSelectItemListenerCancelOrder: ValueCallback2<Int?>) {
        onCancelOrderListener = OnSelectItemListenerCancelOrder
    }

    // The ordinals are the view-type ints: ITEM is 0 and FOOTER_VIEW is 1.
    enum class Type {
        ITEM,
        FOOTER_VIEW
    }

    // Looks up the child views of item_chase_record once per holder, so later binds reuse them
    // without searching again.
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowView: View = itemView.findViewById(ViewIds.layout_item)
        val gameNameText: TextView = itemView.findViewById(ViewIds.tv_game_name)
        val orderNoText: TextView = itemView.findViewById(ViewIds.tv_order_no)
        val numText: TextView = itemView.findViewById(ViewIds.tv_num)
        val totalMoneyText: TextView = itemView.findViewById(ViewIds.tv_total_money)
        val statusText: TextView = itemView.findViewById(ViewIds.tv_status)
        val skinText: TextView = itemView.findViewById(ViewIds.tv_skin)
        val cancelButton: TextView = itemView.findViewById(ViewIds.tv_cancel)
        val secondaryText: TextView = itemView.findViewById(ViewIds.tv_secondary)
        val tvTime: TextView = itemView.findViewById(ViewIds.tv_time)
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val footerText: TextView = itemView.findViewById<TextView>(ViewIds.vi_footer)

    }

    override fun getItemViewType(position: Int): Int {
        // With 5 positions, position 4 is the footer and 0 to 3 are items; with a single position,
        // that position is the footer.
        return if (position == itemCount - 1) Type.FOOTER_VIEW.ordinal else Type.ITEM.ordinal
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // An exception thrown while binding is printed and swallowed, which can leave a row only
        // partly filled instead of crashing.
        try {
            if (viewHolder is ItemViewHolder) {
                val item = getItem(position)

                viewHolder.gameNameText.text = item.gameName
                viewHolder.numText.text = item.num.toString()
                // Autosize runs from 8 to 14 density-scaled pixels in 1-unit steps. At density 2.0
                // this gives 16 to 28 px in steps of 2; at density 0.75 the step of 0.75 is raised
                // to 1, while 6 and 10.5 go to MathUtils.roundToInt as they are.
                viewHolder.orderNoText.apply {
                    text = item.orderNo
                    // Sizes in pixels; values between 0 and 1 are raised to 1 before rounding
                    setAutoSizeTextTypeUniformWithConfiguration(
                        MathUtils.roundToInt((8 * FontUtils.getDensity()).run { if (this > 0f && this < 1f) 1f else this }),
                        MathUtils.roundToInt((14 * FontUtils.getDensity()).run { if (this > 0f && this < 1f) 1f else this }),
                        MathUtils.roundToInt((1 * FontUtils.getDensity()).run { if (this > 0f && this < 1f) 1f else this }),
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
                viewHolder.tvTime.text = TimeUtil.formatTimeDateDayFirstNoSeconds(item.addTime)
                // A null totalMoney is formatted as 0.0, then a space and
                // AppConfigManager.currency are appended.
                viewHolder.totalMoneyText.text =
                    NumberFormatUtils.formatNumber(item.totalMoney ?: 0.0) + " " + AppConfigManager.currency
                // Only status 0 shows "in progress" and the cancel button; every other value shows
                // "finished" and hides it.
                if (item.status == 0) {
                    viewHolder.statusText.text = (viewHolder.itemView.resources.getString(StringRes.chase_status_in_progress))
                    viewHolder.statusText.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.context,
                            ColorRes.status_in_progress
                        )
                    )
                    // Visibility is set in both branches because holders are recycled, so a
                    // finished row does not keep the button from an earlier bind.
                    viewHolder.cancelButton.visibility = View.VISIBLE
                } else {
                    viewHolder.statusText.text =
                        (viewHolder.itemView.resources.getString(StringRes.chase_status_finished))
                    viewHolder.statusText.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.context,
                            ColorRes.status_finished
                        )
                    )
                    viewHolder.cancelButton.visibility = View.GONE
                }
                // The drawable is looked up by a name built from the skin style lowercased with
                // Locale.ROOT; for example, "Blue" gives "btn_skin_blue".
                viewHolder.skinText.setViewBackgroundDrawable(
                    "btn_skin_" + SystemSettingsManager.getSkinStyle().lowercase(
                        Locale.ROOT
                    )
                )
                // Handlers are set again on every bind so they capture this position's item, not
                // the item from the holder's earlier use.
                viewHolder.rowView.setOnClickListener {
                    // A null id reaches the callback as null.
                    onSelectItemListener.accept(item.id?.toLong())
                }
                viewHolder.cancelButton.setOnClickListener {
                    onCancelOrderListener.accept(item.id)
                }
            } else if (viewHolder is FooterViewHolder) {
                if (isNoMoreData) {
                    viewHolder.footerText.text = AppConfig.context.getString(StringRes.no_more_data)
                } else {
                    viewHolder.footerText.text = AppConfig.context.getString(StringRes.load_more)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Any type other than ITEM's ordinal inflates the footer layout.
        return if (type == Type.ITEM.ordinal) {
            val viewINTERESTROW = LayoutInflater.from(viewGroup.context)
                .inflate(
                    LayoutIds.item_chase_record,
                    viewGroup, false
                )
            ItemViewHolder(viewINTERESTROW)
        } else {
            val viewINTERESTROW = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.layout_footer, viewGroup, false)
            FooterViewHolder(viewINTERESTROW)
        }
    }

}
