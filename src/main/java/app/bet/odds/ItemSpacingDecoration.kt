package app.bet.odds

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import kotlin.math.roundToInt

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * Adds a scaled top gap above every item except the first one.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only adapter position 0 gets no gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0
        } else {
            // Ten units times the screen scale; a scale of 0.05 gives 0.5, which becomes one pixel
            // instead of zero.
            val spacing = 10 * FontUtils.getScreenScale()
            // Values between 0 and 1 are rounded up to one pixel
            outRect.top = (if (spacing > 0f && spacing < 1f) 1f else spacing).roundToInt()
        }
    }
}
