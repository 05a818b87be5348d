/*
 * Shows a row of text cards, one of which is highlighted, and reports taps as the card's index
 * through onClick. Each item is a pair: a non-"hot" first value hides the small icon, and the
 * second value is the label. The selected index lives in selectedPosition and is compared against
 * each row's position during bind. setData replaces the whole list but keeps that index.
 */
package app.category.home

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ImageCardBinding
import app.common.ViewUtils
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

// Scales a dp value by the screen density; whole-number results below one pixel are raised to one.
private inline fun <reified T : Number> Number.dpToPx(): T {
    val px = toFloat() * FontUtils.density()
    // Only the Int and Long branches use this clamp, so at density 0.75 a 1dp value gives Int 1
    // but Float 0.75.
    val clamped = if (px > 0f && px < 1f) 1f else px
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> clamped.roundToInt() as T
        Long::class -> clamped.roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class SelectorAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<SelectorAdapter.ItemViewHolder>() {

    private val items = mutableListOf<Pair<String, String>>()
    /**
     * Starts at the first row and is never checked against the item count, so a shorter list can
     * leave it pointing past the end.
     */
    private var selectedPosition = 0

    inner class ItemViewHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val binding = this.binding
            with(binding) {
                root.apply {
                    setSize(root, 76.dpToPx<Int>(), 48.dpToPx<Int>())
                    setOnClickListener {
                        ViewUtils.disableBriefly(it)
                        selectItem(bindingAdapterPosition)
                    }
                }
                iv.apply {
                    setSize(iv, 16.dpToPx<Int>(), 16.dpToPx<Int>())
                    setMargins(iv, r = 2.dpToPx<Int>())
                }
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx<Float>())
                ivDivider.apply {
                    setSize(ivDivider, 36.dpToPx<Int>(), 1.dpToPx<Int>())
                }
            }
        }
        fun bind(item: Pair<String, String>, position: Int) {
            // Highlighting depends only on the position, so a row repaints only when it is
            // rebound.
            binding.root.isSelected = selectedPosition == position
            if (binding.root.isSelected) {
                binding.tv.setTextColor("skinAccent${SystemSettingsManager.getSkinStyle()}")
            } else {
                binding.tv.setTextColor(binding.root.context.getColor(ColorRes.textUnselected))
            }
            // The icon shows only for the exact first value "hot".
            binding.iv.visibility = if (item.first == "hot") View.VISIBLE else View.GONE

            binding.tv.text = item.second
        }
    }

    /**
     * Moves the highlight without calling onClick, so the caller can sync the selection without a
     * callback.
     */
    fun updateSelection(position: Int) {
        val prev = selectedPosition
        selectedPosition = position
        // The old and new rows are refreshed so that only those two rebind; if they are the same,
        // that row is notified twice.
        notifyItemChanged(prev)
        notifyItemChanged(selectedPosition)
    }

    fun selectItem(position: Int) {
        val prev = selectedPosition
        selectedPosition = position
        // The callback runs before the rows are refreshed.
        onClick(selectedPosition)
        notifyItemChanged(prev)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount() = items.size

    fun setData(list: List<Pair<String, String>>) {
        items.clear()
        items.addAll(list)
        // Every row rebinds, and selectedPosition is not reset.
        notifyDataSetChanged()
    }
}
