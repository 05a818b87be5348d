/*
 * Shows a list of VIP award periods as a RecyclerView with a header row, item rows and a closing
 * footer row. setData fills the shared items list and the current period, and every holder reads
 * both when it binds. Row 0 shows the first entry with a growth progress bar, rows 1 to size-1
 * show the other entries with an action button, and the last row is the footer. Dates and footer
 * text follow the period, giving a weekly date range or a single month. A tap on a claimable row
 * goes to listener and then restyles the button.
 */
package app.vip.award

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.common.formatNumber
import app.ui.binding.FooterAwardBinding
import app.ui.binding.HeaderAwardBinding
import app.ui.binding.ItemAwardBinding
import app.display.FontUtils
import java.util.Calendar
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.setMargins
import app.vip2.VipUtils

class VipAwardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data shared by all holders; the header reads index 0 and item rows read their own
     * adapter position.
     */
    private val items = mutableListOf<VipAwardData>()
    /**
     * Chooses both the date format and the footer text, so it must be set before rows bind;
     * setData does this.
     */
    private var period: PeriodType = PeriodType.WeekPeriod
    /**
     * Replaceable by the caller; the default does nothing, so taps have no effect until a real
     * listener is set.
     */
    var listener: AwardClickListener = DefaultAwardClickListener()

    fun interface AwardClickListener {
        fun onAwardClick(data: VipAwardData)
    }

    class DefaultAwardClickListener : AwardClickListener {
        override fun onAwardClick(data: VipAwardData) {
            // no-op default
        }
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row, because the period
     * change can alter every date and the footer.
     */
    fun setData(list: List<VipAwardData>, bonusType: PeriodType) {
        items.clear()
        items.addAll(list)
        period = bonusType
        notifyDataSetChanged()
    }

    /**
     * One extra row for the footer, so an empty list still shows one row: the footer.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * The footer test comes first, so with an empty list position 0 becomes the footer and no
     * header is bound on an empty index. With three entries, positions are header 0, items 1 and
     * 2, and footer 3.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == items.size -> ViewType.FooterType.viewType
        position == 0 -> ViewType.HeaderType.viewType
        else -> ViewType.ItemType.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HeaderType.viewType -> {
                val binding = HeaderAwardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderHolder(binding)
            }
            ViewType.FooterType.viewType -> {
                val binding = FooterAwardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                FooterHolder(binding)
            }
            else -> {
                val binding = ItemAwardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemHolder(binding)
            }
        }
    }

    /**
     * Header and item holders bind by position because they read items directly; the footer needs
     * only the period.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.bind(position)
            is ItemHolder -> holder.bind(position)
            is FooterHolder -> holder.bindFooter()
        }
    }

    sealed class ViewType {
        abstract val viewType: Int

        object HeaderType : ViewType() {
            override val viewType: Int = 0
        }
        object ItemType : ViewType() {
            override val viewType: Int = 1
        }
        object FooterType : ViewType() {
            override val viewType: Int = 2
        }
    }

    /**
     * mode is not read in this adapter; the when blocks branch on the object type instead.
     */
    sealed class PeriodType(val mode: Int) {
        object WeekPeriod : PeriodType(0)
        object MonthPeriod : PeriodType(1)
    }

    /**
     * Week mode shows a start~end range, such as 03/01~03/08. Month mode shows only the year and
     * month of the timestamp.
     */
    private fun formatDate(timestampMillis: Long?): String {
        return when (period) {
            is PeriodType.WeekPeriod -> {
                val start = TimeUtil.formatWithPattern(timestampMillis, "MM/dd")
                val end = TimeUtil.formatWithPattern(plusSevenDays(timestampMillis), "MM/dd")
                "$start~$end"
            }
            is PeriodType.MonthPeriod -> {
                TimeUtil.formatWithPattern(timestampMillis, "yyyy/MM").toString()
            }
        }
    }

    /**
     * Adding through Calendar moves across month and year ends, so 12/28 becomes 01/04. A null
     * input stays null.
     */
    private fun plusSevenDays(milliseconds: Long?): Long? {
        if (milliseconds == null) return null
        val calendar = Calendar.getInstance().apply {
            timeInMillis = milliseconds
            add(Calendar.DATE, 7)
        }
        return calendar.timeInMillis
    }

    /**
     * Converts using the screen density. For example, a density of 0.2 turns 2dp into 0.4px, which
     * becomes 1 and not 0.
     */
    private fun dpToPx(dp: Float): Int {
        val px = dp * FontUtils.getDensity()
        // a positive size below one pixel is rounded up to one pixel
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    private inner class HeaderHolder(val binding: HeaderAwardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The header always shows the first entry, so items must not be empty when position 0
            // is bound as a header.
            val item = items[position]
            binding.tvDateLabel.text = "${binding.root.context.getString(StringRes.date_label)}："
            binding.tvDate.text = formatDate(item.statDate?.toLong())
            binding.tvGrowthValueLabel.text = "${binding.root.context.getString(StringRes.growth_value_label)}："
            binding.tvGrowthValueNumerator.text = VipUtils.formatVipCount(item.currentGrowth ?: 0)
            binding.tvGrowthValueDenominator.text = "/ ${VipUtils.formatVipCount(item.achieveGrowth ?: 0)}"

            val current = item.currentGrowth ?: 0
            val achieve = item.achieveGrowth ?: 0
            bindProgress(binding, current, achieve)
        }

        /**
         * Margins are set once per holder when it is created, not on every bind.
         */
        init {
            binding.tvTitle.setMargins(dpToPx(4f))
            binding.tvDate.setMargins(dpToPx(2f))
            binding.tvGrowthValueNumerator.setMargins(dpToPx(4f))
            binding.tvGrowthValueDenominator.setMargins(dpToPx(2f))

        }
    }

    private inner class ItemHolder(val binding: ItemAwardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            // Only the first item row under the header shows the title and its spacers; the other
            // item rows hide them.
            binding.tvTitle.visibility = if (position == 1) View.VISIBLE else View.GONE
            binding.spTopTemp.visibility = if (position == 1) View.VISIBLE else View.GONE
            binding.spTitleHeightTemp.visibility = if (position == 1) View.VISIBLE else View.GONE
            binding.spTitleTempBottom.visibility = if (position == 1) View.VISIBLE else View.GONE
            binding.tvDateLabel.text = "${binding.root.context.getString(StringRes.date_label)}："
            binding.tvDate.text = formatDate(item.statDate?.toLong())
            binding.tvGrowthValueLabel.text = "${binding.root.context.getString(StringRes.growth_value_label)}："
            binding.tvGrowthValueNumerator.text = VipUtils.formatVipCount(item.currentGrowth ?: 0)
            binding.tvGrowthValueDenominator.text = "/ ${VipUtils.formatVipCount(item.achieveGrowth ?: 0)}"

            applyStatusStyle(item.status)

            // Only status 1 gets a click handler.
            if (item.status == 1) {
                binding.tvAction.setOnClickListener {
                    // The lock sits on the data object, so it lasts across rebinds, and a second
                    // tap on the same entry does nothing.
                    if (!item.isClickLock) {
                        ViewUtils.disableBriefly(it)

                        listener.onAwardClick(item)
                        item.isClickLock = true
                        // Restyles the row as status 2 right after the claim tap without changing
                        // item.status.
                        applyStatusStyle(2)
                    }
                }
            }
        }

        /**
         * A null status is passed to VipUtils as -1; the styling values it hands to the callback
         * are applied below.
         */
        fun applyStatusStyle(status: Int?) {
            VipUtils.applyLevelStyle(status ?: -1) { textId, bgId, colorId, alpha ->
                applyStatusStyles(binding, status, textId, bgId, colorId, alpha)
            }
        }

        private fun applyStatusStyles(
            binding: ItemAwardBinding,
            status: Int?,
            textId: Int,
            bgId: Int,
            colorId: Int,
            alpha: Float
        ) {
            binding.tvAction.apply {
                // Only status 1 leaves the button enabled.
                isEnabled = status == 1
                text = binding.root.context.getString(textId)
                setBackgroundResource(bgId)
                setTextColor(ContextCompat.getColor(binding.root.context, colorId))
                this.alpha = alpha
            }
            binding.tvDateLabel.alpha = alpha
            binding.tvDate.alpha = alpha
            binding.tvGrowthValueLabel.alpha = alpha
            binding.tvGrowthValueNumerator.alpha = alpha
            binding.tvGrowthValueDenominator.alpha = alpha
        }

        init {
            binding.tvTitle.setMargins(dpToPx(4f))
            binding.tvDate.setMargins(dpToPx(2f))
            binding.tvGrowthValueNumerator.setMargins(dpToPx(4f))
            binding.tvGrowthValueDenominator.setMargins(dpToPx(2f))

            binding.tvAction.setPadding(dpToPx(12f), 0, dpToPx(12f), 0)

        }
    }

    private inner class FooterHolder(val binding: FooterAwardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFooter() {
            // The bottom margin adds 25dp to the top margin's 8dp, which gives the footer extra
            // room at the end of the list.
            binding.tvFooter.setMargins(top = dpToPx(8f), bottom = dpToPx(8f + 25f))
            binding.tvFooter.setPadding(
                dpToPx(22f),
                dpToPx(8f),
                dpToPx(22f),
                dpToPx(8f)
            )

            val textId = when (period) {
                is PeriodType.WeekPeriod -> StringRes.weekly_footer_tip
                is PeriodType.MonthPeriod -> StringRes.monthly_footer_tip
            }
            binding.tvFooter.text = binding.root.context.getString(textId)
        }
    }

    /**
     * Fills the header bar and places the percent label along it.
     */
    private fun bindProgress(binding: HeaderAwardBinding, current: Int, achieve: Int) {
        val percent: Float = when {
            current == 0 -> 0f
            // Growth above a zero target counts as complete; zero growth counts as 0 even when the
            // target is also 0.
            current > achieve && achieve == 0 -> 1f
            else -> current.toFloat() / achieve
        }.coerceAtMost(1f)
        // A max of 10000 keeps two decimal places of the percentage. For example, 300 of 1200
        // gives 0.25 and progress 2500.
        binding.progressBar.max = 10000
        binding.progressBar.progress = (binding.progressBar.max * percent).toInt()
        percent.formatNumber()
        binding.tvPercent.setPadding(dpToPx(4f), 0, dpToPx(4f), 0)

        // One decimal place is asked for below 100%, and none at exactly 100%.
        binding.tvPercent.text = "${(percent * 100).formatNumber(if (percent == 1f) 0 else 1, percent == 0f)}%"

        // The horizontal bias equals the fraction, so at 0.25 the label sits a quarter of the way
        // across its constraints and follows the bar.
        val waveParams = binding.tvPercent.layoutParams as ConstraintLayout.LayoutParams
        waveParams.horizontalBias = percent
        binding.tvPercent.layoutParams = waveParams
    }
}
