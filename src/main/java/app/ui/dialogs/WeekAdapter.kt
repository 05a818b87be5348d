/*
 * Lists week names as single-label rows whose background and text color follow the current day or
 * night style, and highlights the row at selectedPosition. The data, the preset selection and the
 * listener are set through plain setters that do not notify the list, so the owner sets them
 * before attaching the adapter. A tap on a different row moves the highlight, redraws every row,
 * and reports the position and label to the listener.
 */
package app.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import app.ui.text.SkinColor
import app.ui.util.setTextColor
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/**具体星期分类适配器实现*/
internal class WeekAdapter(
    private val context: Context
) : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    private var weeks: Array<String> = emptyArray()
    /**
     * Null means no row is highlighted, and the first tap always gets through.
     */
    private var selectedPosition: Int? = 0
    /**
     * Defaults to a listener that ignores events, so clicks never need a null check.
     */
    private var listener: WeekPickerDialog.OnWeekSelectedListener = NoOpWeekSelectListener()

    override fun getItemCount() = weeks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_week, parent, false)
        return WeekViewHolder(view)
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val week = weeks[position]
        holder.label.setBackgroundResource(
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> DrawableRes.bg_week_item_day
                AppearanceStyle.NIGHT -> DrawableRes.bg_week_item_night
            })

        holder.label.text = week
        holder.label.isSelected = (position == selectedPosition)

        // 设置文字颜色
        if (holder.label.isSelected) {
            // Selected rows take a color resource: the skin primary color by day, or a fixed night
            // color. Unselected rows resolve a color by a name ending in the lowercased theme.
            holder.label.setTextColor(ContextCompat.getColor(AppConfig.context,
                when (AppConfig.appearanceStyle) {
                    AppearanceStyle.DAY -> SkinColor.primaryColor
                    AppearanceStyle.NIGHT -> ColorRes.week_item_selected_night
                }))
        } else {
            holder.label.setTextColor("vn_home_category_cp_date_unselected_" +
                    AppConfig.appearanceStyle.theme.lowercase())
        }

        holder.label.setOnClickListener {
            selectedPosition?.let {
                // Tapping the row that is already selected neither redraws nor reports.
                if (position == it) return@setOnClickListener
            }
            selectedPosition = position
            // A full refresh is needed because the row losing its highlight may be anywhere in the
            // list.
            notifyDataSetChanged()
            listener.onWeekSelected(position, week)
        }
    }

    /*** ViewHolder*/
    class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(ViewIds.tv_week)
    }

    class NoOpWeekSelectListener : WeekPickerDialog.OnWeekSelectedListener {
        override fun onWeekSelected(
            weekId: Int,
            week: String
        ) {
        }
    }

    // 列表填充
    fun setWeeks(dataList: Array<String>) {
        weeks = dataList
    }

    fun setSelectedPosition(position: Int?) {
        selectedPosition = position
    }

    /*** 设置选择监听*/
    fun setListener(listener: WeekPickerDialog.OnWeekSelectedListener) {
        this.listener = listener
    }
}
