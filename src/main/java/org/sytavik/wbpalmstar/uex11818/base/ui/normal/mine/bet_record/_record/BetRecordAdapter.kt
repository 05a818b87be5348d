/*
 * Lists weekly bet reports, one row per record, followed by a footer row. setData stores the given
 * list and appends a zeroed placeholder when the list is not empty, and the last position is
 * always drawn as the footer. An empty list therefore shows neither rows nor a footer. Each row
 * shows the date and weekday in the app time zone, the bet count, the total and a rebate colored
 * by its sign. Tapping a row with a positive count passes the record to the listener from
 * setOnSelectItemListener; otherwise a toast is shown.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.theme.AppConfig
import java.math.RoundingMode
import java.util.Calendar
import java.util.TimeZone
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetWeekReportDetailData
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.formatNumber
import app.common.showLongCenteredToast

class BetRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same list object passed to setData, and its last entry is the footer placeholder
     * whenever the list is not empty.
     */
    private var items = mutableListOf<BetWeekReportDetailData>()

    private var selectListener: ValueCallback2<BetWeekReportDetailData>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: with three records setData leaves four entries, so positions 0 to 2 get ITEM
     * (ordinal 0) and position 3 gets FOOTER_VIEW (ordinal 1). onCreateViewHolder compares against
     * these same ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size - 1) {
            Type.FOOTER_VIEW.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    enum class Type {
        ITEM, FOOTER_VIEW
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val footerText = itemView.findViewById<TextView>(ViewIds.footerText)

    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val root = itemView.findViewById<View>(ViewIds.itemRoot)

        val dateText = itemView.findViewById<TextView>(ViewIds.dateText)

        val weekText = itemView.findViewById<TextView>(ViewIds.weekText)

        val countText = itemView.findViewById<TextView>(ViewIds.countText)

        val moneyText = itemView.findViewById<TextView>(ViewIds.moneyText)

        val rebateText = itemView.findViewById<TextView>(ViewIds.rebateText)

    }

    /**
     * The holder class chosen in onCreateViewHolder decides the branch, so the placeholder's zero
     * values are never shown. An exception while binding is printed, and the rest of that row's
     * binding is skipped.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (viewHolder is FooterViewHolder) {
                viewHolder.footerText.setText(viewHolder.itemView.resources.getString(StringRes.footerHint))
            } else if (viewHolder is ItemViewHolder) {
                val item = items[position]

                // Date and weekday are both worked out in the app time zone, so they agree for
                // timestamps near midnight.
                viewHolder.dateText.setText(
                    TimeUtil.formatMillisLocalizedInAppTimeZone(item.turnDate, "yyyy-MM-dd")
                )
                viewHolder.weekText.setText(getWeekName(viewHolder.itemView.resources, item.turnDate))
                viewHolder.countText.setText(item.count.toString())

                val moneyStr = item.totalMoney.formatNumber()

                viewHolder.moneyText.setText(moneyStr)

                // The rebate is formatted with RoundingMode.DOWN, which truncates toward zero, so
                // the shown value is never larger in magnitude than the real one.
                val rewardRebate = item.rewardRebate
                viewHolder.rebateText.setText(
                    rewardRebate.formatNumber(roundingMode = RoundingMode.DOWN)
                )

                // Zero counts as positive and gets the positive color.
                if (rewardRebate >= 0) {
                    viewHolder.rebateText.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.getAppContext(),
                            ColorRes.rebatePositive
                        )
                    )
                } else {
                    viewHolder.rebateText.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.getAppContext(),
                            ColorRes.rebateNegative
                        )
                    )
                }

                // The click listener captures this bind's item. A count of zero or less shows the
                // no-record toast instead, and if no listener was set a tap does nothing.
                viewHolder.root.setOnClickListener {
                    if (item.count <= 0) {
                        AppConfig.getAppContext().showLongCenteredToast(
                            viewHolder.itemView.resources.getString(
                                StringRes.noBetRecord
                            )
                        )
                    } else {

                        selectListener?.accept(item)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.FOOTER_VIEW.ordinal) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.bet_record_footer, viewGroup, false)
            FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.bet_record_item, viewGroup, false)
            ItemViewHolder(view)
        }
    }

    /**
     * 设置数据
     */
    fun setData(newDataList: MutableList<BetWeekReportDetailData>) {
        // The caller's list object is kept, so the placeholder appended below also shows up in
        // that list.
        items = newDataList
        // 手动添加一个额外项用于显示 footer
        if (items.size > 0) {
            items.add(BetWeekReportDetailData(0L, 0.0, 0.0, 0.0, 0, 0.0))
        }

        // The whole list is redrawn, because the footer position moves whenever the data is
        // replaced.
        notifyDataSetChanged()
    }

    /**
     * 提供外部设置监听器的方法
     */
    fun setOnSelectItemListener(
        onSelectItemListener: ValueCallback2<BetWeekReportDetailData>
    ) {
        this.selectListener = onSelectItemListener

    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the branches map each
     * value to its string resource. A null timestamp is read as 0, the epoch.
     */
    fun getWeekName(resources: Resources, timeStamp: Long?): String {
        // The weekday is worked out in the app time zone, the same zone as the date the row shows.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(AppConfigManager.timezone()))
        calendar.timeInMillis = timeStamp ?: 0
        var name = ""
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            1 -> {
                name = resources.getString(StringRes.sunday)

            }

            2 -> {
                name = resources.getString(StringRes.monday)

            }

            3 -> {
                name = resources.getString(StringRes.tuesday)

            }

            4 -> {
                name = resources.getString(StringRes.wednesday)

            }

            5 -> {
                name = resources.getString(StringRes.thursday)

            }

            6 -> {
                name = resources.getString(StringRes.friday)

            }

            7 -> {
                name = resources.getString(StringRes.saturday)

            }
        }

        return name
    }

}
