/*
 * Sets equal left and right insets of 16 times FontUtils.density() on each item; top and bottom
 * stay at the zero the base class sets.
 */
package app.register

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import kotlin.math.roundToInt

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 16 scaled units per side; a non-zero value below one pixel becomes one pixel
        val left = FontUtils.density() * 16f
        // For example, a density of 2.75 gives 44.0, so 44 px; a density of 0.05 gives 0.8, which
        // is raised to 1.
        outRect.left = (if (left > 0f && left < 1f) 1f else left).roundToInt()
        val right = 16f * FontUtils.density()
        outRect.right = (if (right > 0f && right < 1f) 1f else right).roundToInt()
    }
}
