/*
 * Binds one tile per lottery game in a category's inner grid, showing the game's name and its
 * multiplier text. setData replaces the list and rebinds all tiles. Every tile is given the same
 * fixed pixel sizes from dpToPx at bind time, so the sizes set in code override whatever the
 * layout declares.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.binding.BraroRelItemBinding
import app.ui.util.setSize
import kotlin.math.roundToInt
import kotlin.math.roundToLong

public class BraroRelItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<BraroRelLotteryGameItem>()

    override public fun getItemCount(): Int = items.size

    override public fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = BraroRelItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).let(::ItemViewHolder)

    public fun setData(list: List<BraroRelLotteryGameItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    private inner class ItemViewHolder(
        private val binding: BraroRelItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            binding.run {
                root.run {
                    // The tile is 120 by 54 dp; at density 2 that becomes 240 by 108 px.
                    setSize(120.dpToPx<Int>(), 54.dpToPx<Int>())
                }

                gameName.run {
                    // The type argument requires gameName's layout params to be
                    // RelativeLayout.LayoutParams, meaning gameName must sit inside a
                    // RelativeLayout; otherwise the cast in updateLayoutParams fails.
                    updateLayoutParams<RelativeLayout.LayoutParams> {
                        width = 96.dpToPx<Int>()
                    }
                    text = item.gameName
                }

                multiplier.run {
                    // The multiplier uses the same 96 dp width that gameName is given above.
                    setSize(96.dpToPx<Int>(), 20.dpToPx<Int>())
                    text = item.multiplier
                }
            }
        }
    }
}

// Scales a value by the display density; results between 0 and 1 become one pixel for whole-number types
private inline fun <reified T : Number> Int.dpToPx(): T {
    val px = this * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // A positive result under one pixel, such as 0.4, becomes 1 instead of rounding down to 0.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
