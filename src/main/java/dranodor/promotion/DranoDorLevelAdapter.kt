/*
 * Shows the relief fund's level settings as a table, one row per level, with a required amount and
 * a rescue amount. updateLevels replaces the list and the table type, then redraws. Each bind
 * reads the adapter's current tableType, which decides both the rescue amount's format and the
 * column widths.
 */
package dranodor.promotion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemReliefFundLevelBinding
import app.display.FontUtils
import app.common.parseAndFormat
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RescueFundOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund.TableType
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import app.ui.util.setHeight
import app.ui.util.setWidth
import kotlin.math.roundToInt

/** Converts dp to pixels; a size that would fall between 0 and 1 pixel becomes one pixel. */
private fun Int.toPx(): Int {
    // For example, 1 dp at density 0.75 gives 0.75 px, which is raised to 1 px so a one-dp border
    // still draws; 45 dp at density 2 gives 90 px.
    val px = this * FontUtils.getDensity()
    return (if (px > 0f && px < 1f) 1f else px).roundToInt()
}

internal class DranoDorLevelAdapter :
    RecyclerView.Adapter<DranoDorLevelAdapter.LevelViewHolder>() {

    private val levels = mutableListOf<RescueFundOutput.DranoDorLevelSetting>()

    private var tableType: TableType = TableType.FIXED

    /**
     * The type is set before notifying so that rebound rows use the new type. The given list's
     * elements are copied into the adapter's own list.
     */
    fun updateLevels(type: TableType, levels: List<RescueFundOutput.DranoDorLevelSetting>) {
        tableType = type
        this.levels.clear()
        this.levels.addAll(levels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LevelViewHolder(
        ItemReliefFundLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun getItemCount() = levels.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        holder.bindData(levels[position], position)
    }


    inner class LevelViewHolder(val binding: ItemReliefFundLevelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Row height and border widths do not depend on the data, so they are set once per holder
         * rather than on every bind. 0X2d is 45 dp.
         */
        init {
            binding.cl.setHeight(0X2d.toPx())
            binding.vBorderStart.setWidth(0X1.toPx())
            binding.vBorderStart.setBackgroundResource(ColorRes.tableBorder)
            binding.vBorderDranoDor.setWidth(0X1.toPx())
            binding.vBorderDranoDor.setBackgroundResource(ColorRes.tableBorder)
        }

        fun bindData(data: RescueFundOutput.DranoDorLevelSetting, index: Int) {
            // Rows alternate between fully opaque and slightly faded: row 0 gets 1.0, row 1 gets
            // 0.96.
            binding.root.alpha = (if (index % 2 == 0) 1.0f else 0.96f)
            binding.tvRequireAmount.text =
                "\u2267 ${(data.requireAmount ?: "0").parseAndFormat(0)}"
            binding.tvRescueAmount.text = if (tableType == TableType.PERCENTAGE)
                "${(data.rescueAmount ?: "0").parseAndFormat(0)}%"
            else
                (data.rescueAmount ?: "0").parseAndFormat(0)
            // Both branches set the widths and the second border's visibility, so a recycled row
            // never keeps the other type's layout.
            when (tableType) {
                TableType.PERCENTAGE -> {
                    // Percentage tables use 134 dp and 75 dp columns with a visible divider; fixed
                    // tables use two 167 dp columns with the divider hidden.
                    binding.tvRequireAmount.setWidth(0X86.toPx())
                    binding.tvRescueAmount.setWidth(0X4b.toPx())
                    binding.vBorderDranoDor.apply {
                        visibility = View.VISIBLE
                    }
                }

                TableType.FIXED -> {
                    binding.tvRequireAmount.setWidth(0Xa7.toPx())
                    binding.tvRescueAmount.setWidth(0Xa7.toPx())
                    binding.vBorderDranoDor.apply {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
