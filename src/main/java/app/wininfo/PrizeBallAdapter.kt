/*
 * Shows a list of strings as ball cells in a RecyclerView. Each string goes into the second text
 * view of a TextPairBinding row that has a fixed height of 24dp. The cell background follows a
 * repeating pattern over every four positions. setData replaces the whole list and redraws every
 * row. The file-private dpToPx helper converts dp to pixels using the density from FontUtils.
 */
package app.wininfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import kotlin.math.roundToInt
import app.ui.binding.TextPairBinding

class PrizeBallAdapter : RecyclerView.Adapter<PrizeBallAdapter.BallViewHolder>() {

    private val items = mutableListOf<String>()

    class BallViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The height is set once when the holder is created, so recycled holders keep it.
            binding.root.height = dpToPx(24)
        }

        fun bind(item: String, position: Int) {
            with(binding.second) {
                text = item
                // Positions 1 and 2 of every group of four get the alternate colour. In a
                // two-column grid this gives a checkerboard: row 0 is (0 normal, 1 alternate) and
                // row 1 is (2 alternate, 3 normal).
                setBackgroundResource(
                    if (position % 4 == 1 || position % 4 == 2) {
                        ColorRes.bg_prize_ball_alternate
                    } else {
                        ColorRes.bg_prize_ball
                    }
                )
            }
        }
    }

    fun setData(items: List<String>) {
        // Copies the caller's elements into the adapter's own list, so later changes to the
        // caller's list are not shown until setData is called again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BallViewHolder {
        return BallViewHolder(
            TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BallViewHolder, position: Int) {
        holder.bind(items[position], position)
    }
}

/** Converts dp to whole pixels; a positive size never rounds down to zero. */
private fun dpToPx(dp: Int): Int {
    val px = dp * FontUtils.density()
    // For example, at density 0.3, 1dp gives 0.3px, which is clamped to 1 instead of rounding to
    // 0.
    return (if (px > 0f && px < 1f) 1f else px).roundToInt()
}
