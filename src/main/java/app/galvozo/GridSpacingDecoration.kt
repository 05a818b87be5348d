/*
 * Gives every RecyclerView item spacing scaled by FontUtils.getScreenScale(): 28 on the left, 16
 * on the right and 4 below. The top gap is 4, except for the item at adapter position 0, which
 * gets 8 so the list opens with a wider gap.
 */
package app.galvozo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.math.MathUtils

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)

        // A view with no adapter position gets -1 here, so it takes the 4 top offset, not the 8.
        outRect.top = toPx(if (pos == 0) 8f.times(FontUtils.getScreenScale()) else 4f.times(FontUtils.getScreenScale()))
        outRect.left = toPx(28f.times(FontUtils.getScreenScale()))
        outRect.right = toPx(16f.times(FontUtils.getScreenScale()))
        outRect.bottom = toPx(4f.times(FontUtils.getScreenScale()))
    }

    // Offsets between zero and one pixel are raised to one pixel before rounding
    private fun toPx(value: Float): Int =
        MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
}
