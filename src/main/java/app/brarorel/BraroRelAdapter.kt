/*
 * Shows a list of BraroRelOtherItem rows under a single header row in a RecyclerView. setData
 * replaces the backing list and rebinds everything. getItemCount and getItemViewType reserve
 * adapter position 0 for the header, and onBindViewHolder shifts later positions down by one so
 * each ItemViewHolder reads items by its own index. Every row, header included, is given a fixed
 * 45 dp height through dpToPx, and item backgrounds alternate by item index.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.binding.RelativeBinding
import app.ui.binding.BraroRelGameBinding
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.ui.util.setHeight
import kotlin.math.roundToInt
import kotlin.math.roundToLong

public class BraroRelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    val items = mutableListOf<BraroRelOtherItem>()

    /**
     * An empty list yields zero rows, so the header is never shown on its own; three items yield
     * four rows.
     */
    override public fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override public fun getItemViewType(position: Int): Int = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    override public fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindHeader()
            is ItemViewHolder -> holder.bind(position - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> RelativeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::HeaderViewHolder)
        else -> BraroRelGameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let(::ItemViewHolder)
    }

    public fun setData(list: List<BraroRelOtherItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    private inner class HeaderViewHolder(
        private val binding: RelativeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindHeader() {
            binding.run {
                root.run {
                    setHeight(45.dpToPx<Int>())
                }
            }
        }
    }


    private inner class ItemViewHolder(
        private val binding: BraroRelGameBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            binding.run {
                // Only the final item hides its divider, so no line is drawn below the list.
                divider.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE

                root.run {
                    setHeight(45.dpToPx<Int>())

                    setBackgroundResource(
                        if (position % 2 == 0) {
                            if (position == items.lastIndex) DrawableRes.row_even_last else DrawableRes.row_even
                        } else {
                            if (position == items.lastIndex) DrawableRes.row_odd_last else DrawableRes.row_odd
                        }
                    )
                }

                category.run {
                    text = item.category
                }

                multiplier.run {
                    text = item.multiplier.toString()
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
        // Example: at density 2.75, 45 dp gives 123.75, which rounds to 124 px. A value of 0 dp
        // stays 0, because the one-pixel floor applies only to results above zero.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
