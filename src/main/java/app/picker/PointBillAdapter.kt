/*
 * Shows a list of point bills, one row per entry, each with a reason, a formatted time, a signed
 * points amount and a divider. Callers fill the shared items list through setData, which replaces
 * it, or addItems, which appends to it, and both rebind every row. Each view holder styles its row
 * once when it is created, with sizes scaled by FontUtils.screenScale and colors picked by
 * AppConfig.countryTheme. bind then fills that row from items at the given position.
 */
package app.picker

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.binding.AppViewModels
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointBill
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class PointBillAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by the adapter and every holder. bind reads it by position, so it must only change
     * together with a notify call.
     */
    private val items = mutableListOf<PointBill>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are typed as the base ViewHolder, so only rows that were created here as
        // PointBillViewHolder get filled.
        if (holder is PointBillViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AppViewModels.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PointBillViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PointBill>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<PointBill>) {
        items.addAll(list)
        // A full notify also rebinds the row that used to be last, so its divider, hidden while it
        // was last, is shown again after the append.
        notifyDataSetChanged()
    }

    inner class PointBillViewHolder(
        private val binding: AppViewModels
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Heights below one pixel are raised to one pixel before rounding
            var rowHeight = 60.0f * FontUtils.screenScale
            if (rowHeight > 0.0f && rowHeight < 1.0f) {
                rowHeight = 1.0f
            }
            // With scale 1.5, the row height is 90.0, which rounds to 90 px.
            binding.root.setSize(height = rowHeight.roundToInt())
            val sub = if (AppConfig.countryTheme == "ph") {
                "ph_primary_text".addAppearanceSuffix()
            } else {
                "points_mall_primary_text_color"
            }
            binding.textReason.setTextColor(sub)
            binding.textReason.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f * FontUtils.screenScale)
            val color = if (AppConfig.countryTheme == "ph") {
                "ph_secondary_text".addAppearanceSuffix()
            } else {
                "points_mall_secondary_text_color"
            }
            binding.textTime.setTextColor(color)
            binding.textTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0f * FontUtils.screenScale)
            binding.textPoints.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f * FontUtils.screenScale)
            // This truncates instead of rounding. With scale 2.0, the height is 1.6, which gives 1
            // px.
            binding.vDivider.setSize(
                height = (1.0f * 0.8f * FontUtils.screenScale).toInt()
            )
            val dividerColor = if (AppConfig.countryTheme == "ph") {
                "ph_all_item_divider".addAppearanceSuffix()
            } else {
                "points_mall_divider"
            }
            binding.vDivider.setViewBackgroundColor(dividerColor)
        }

        fun bind(position: Int) {
            val item = items[position]
            binding.textReason.text = item.reason
            // The pattern depends on the theme: year first for ph, day first for any other theme.
            binding.textTime.text = TimeUtil.formatMillisLocalizedInAppTimeZone(
                item.addTime,
                if (AppConfig.countryTheme == "ph") {
                    "yyyy-MM-dd HH:mm:ss"
                } else {
                    "dd-MM-yyyy HH:mm:ss"
                }
            )
            // The points text is green when type is 1 and red for any other type.
            binding.textPoints.setTextColor(
                if (if (AppConfig.countryTheme == "ph") {
                        item.type == 1
                    } else {
                        item.type == 1
                    }) {
                    "points_mall_green_primary_color"
                } else {
                    "points_mall_red_secondary_color"
                }
            )
            // Only type 1 gets an explicit plus sign. Other types show the formatted amount
            // exactly as parseAndFormat returns it.
            binding.textPoints.text = "${
                if (item.type == 1) {
                    "+"
                } else {
                    ""
                }
            }${
                CurrencyFormat.parseAndFormat(item.points, zeroPad = false)
            }"
            // The last row hides its divider. With 5 items, position 4 is GONE and positions 0 to
            // 3 are VISIBLE.
            binding.vDivider.visibility = if (position != items.size - 1) View.VISIBLE else View.GONE
        }
    }
}
