/*
 * Shows rebate entries as a table in a RecyclerView: a header row, one row per entry, and a
 * closing total row, all using one view type. `replaceItems` recomputes `total` and replaces
 * `items` before notifying, and `bind` reads both, so the list must go through that method for the
 * total row to match the entries. Positions map as follows: 0 is the header, 1 to items.size are
 * entries at index position - 1, and items.size + 1 is the total. Sizes and text sizes are
 * multiplied by `FontUtils.screenScale`, and pixel values between 0 and 1 are raised to 1 so a
 * small scale never rounds them to zero.
 */
package app.galrolin

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.formatNumber
import app.common.parseAndFormat
import app.display.FontUtils
import app.ui.binding.RebateItemBinding
import app.ui.util.setMargins
import app.ui.util.setSize
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import java.math.BigDecimal
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GalroLinEntity

class RebateAdapter : RecyclerView.Adapter<RebateAdapter.RebateViewHolder>() {


    /**
     * Filled only by replaceItems; bind indexes it with position - 1 for entry rows.
     */
    private val items: MutableList<GalroLinEntity> = mutableListOf()


    // 初始化将总和设置为Zero
    private var total: BigDecimal = BigDecimal(0)

    /**
     * 更新数据
     *
     * @param data GalroLinEntity 列表数据
     */
    fun replaceItems(data: List<GalroLinEntity>) {
        // Summed once here, so binding rows again never changes total. A null rebate counts as
        // zero; BigDecimal throws NumberFormatException on text that is not a number.
        total = data.fold(BigDecimal(0)) { sum, entry -> sum.add(BigDecimal(entry.thirdDebate ?: "0")) }
        // Clearing first and copying the entries into the adapter's own list means later changes
        // to the caller's list do not reach the rows until replaceItems is called again.
        items.clear()
        items.addAll(data)
        // A full refresh is needed because the row count changes and the total row depends on
        // every entry.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RebateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        val rebateItemBinding = RebateItemBinding.inflate(inflater, parent, false)
        return RebateViewHolder(rebateItemBinding)
    }

    override fun onBindViewHolder(holder: RebateViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows at all, not even the header or the total. Otherwise two rows
        // are added: 3 entries give 5 rows, with the total at position 4.
        return if (items.isEmpty()) 0 else items.size + 2
    }

    inner class RebateViewHolder(val binding: RebateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder. The tip's style and both gaps are set here because bind never
         * changes them. With a screenScale of 1.5 the 0.75 px gap is raised to 1 px; with a scale
         * of 4 it is 2 px.
         */
        init {
            binding.apply {
                tvLimitTip.run {
                    setTextColor(Color.parseColor("#666666"))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * FontUtils.screenScale)
                    text = context.getString(StringRes.rebate_limit_tip)
                }
                // 0 到 1 之间的像素值按 1 处理，避免间距为 0
                val leftGap = 0.5 * FontUtils.screenScale
                tvLeftGrid.setMargins(
                    right = MathUtils.roundDoubleToInt(if (leftGap > 0.0 && leftGap < 1.0) 1.0 else leftGap)
                )
                val rightGap = 0.5 * FontUtils.screenScale
                rightGrid.setMargins(
                    left = MathUtils.roundDoubleToInt(if (rightGap > 0.0 && rightGap < 1.0) 1.0 else rightGap)
                )
            }
        }


        fun bind(position: Int) {
            val binding = binding
            // Holders are recycled between row kinds, so each branch sets the height, backgrounds,
            // text, colours and visibility again instead of relying on what an earlier bind left.
            // Position 0 is tested first, and it cannot equal items.size + 1 while there are
            // items.
            when (position) {

                // 标题
                0 -> {

                    // title layout
                    val height = 36 * FontUtils.screenScale
                    // The header is 36 scaled pixels tall; the other rows are 40.
                    binding.root.setSize(
                        h = MathUtils.roundFloatToInt(if (height > 0f && height < 1f) 1f else height)
                    )

                    // left title
                    binding.tvLeftGrid.run {
                        setBackgroundColor(Color.parseColor("#9398FF"))
                        text = context.getString(StringRes.rebate_header_platform)
                        setTextColor(Color.parseColor("#FFF8F7"))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
                        // Passing the current typeface keeps its family and only adds bold.
                        setTypeface(typeface, Typeface.BOLD)
                    }

                    // right title
                    binding.rightGrid.setBackgroundColor(Color.parseColor("#9398FF"))
                    binding.tvRebate.run {
                        text = context.getString(StringRes.rebate_header_amount)
                        setTextColor(Color.parseColor("#FFF8F7"))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
                        setTypeface(typeface, Typeface.BOLD)
                    }

                    // The limit tip applies only to entry rows, so the header hides it and makes
                    // sure the amount column is shown.
                    binding.tvLimitTip.isVisible = false
                    binding.tvRebate.isVisible = true
                }
                // 总和
                items.size + 1 -> {

                    // total layout
                    val height = 40 * FontUtils.screenScale
                    binding.root.setSize(
                        h = MathUtils.roundFloatToInt(if (height > 0f && height < 1f) 1f else height)
                    )

                    // left total text
                    binding.tvLeftGrid.run {
                        setBackgroundColor(Color.WHITE)
                        text = context.getString(StringRes.rebate_total)
                        setTextColor(Color.parseColor("#333333"))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
                    }

                    // right total text
                    binding.rightGrid.setBackgroundColor(Color.WHITE)
                    binding.tvRebate.run {
                        // Shows the sum computed in replaceItems, not a sum of the rows bound so
                        // far.
                        text = total.formatNumber()
                        setTextColor(Color.parseColor("#7E3BBE"))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
                        setTypeface(typeface, Typeface.BOLD)
                    }

                    binding.tvLimitTip.isVisible = false
                    binding.tvRebate.isVisible = true
                }
                // 列表
                else -> {
                    // Skips the header row: position 1 reads items[0].
                    val i = position - 1


                    // 游戏列表条目
                    val height = 40 * FontUtils.screenScale
                    binding.root.setSize(
                        h = MathUtils.roundFloatToInt(if (height > 0f && height < 1f) 1f else height)
                    )

                    // 厂商名称
                    binding.tvLeftGrid.run {
                        setBackgroundColor(Color.WHITE)
                        val firmCode = items[i].firmCode
                        // A null firm code gives an empty name. An unknown code, or missing config
                        // data, also ends as empty text through orEmpty.
                        text = if (firmCode == null) {
                            ""
                        } else {
                            GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode)?.firmName
                                .orEmpty()
                        }

                        setTextColor(Color.parseColor("#333333"))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
                    }

                    // 该游戏的返水
                    binding.rightGrid.setBackgroundColor(Color.WHITE)
                    binding.tvRebate.run {
                        text = items[i].thirdDebate.parseAndFormat()
                        setTextColor(Color.parseColor("#7E3BBE"))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
                        setTypeface(typeface, Typeface.BOLD)
                    }

                    binding.tvLimitTip.run {
                        // The tip is shown only for entries whose debateLimit is true.
                        isVisible = items[i].debateLimit
                    }

                    // An amount that parses to zero, such as "0.00", is hidden. A null amount
                    // gives null, which is not 0f, so it stays visible. Text that is not a number
                    // makes toFloat throw NumberFormatException.
                    binding.tvRebate.isVisible = items[i].thirdDebate?.toFloat() != 0f
                }
            }
        }
    }

}
