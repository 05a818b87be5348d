/*
 * Adds a gap of one density-scaled pixel above every RecyclerView item except the first, as a thin
 * separator. With a density of 2.75, for example, the gap is 3 px.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import kotlin.math.roundToInt

class TopSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The first adapter position gets no top offset.
        if (parent.getChildAdapterPosition(view) != 0) {
            val px = 1 * FontUtils.density()
            // Values between 0 and 1 are rounded up to a single pixel
            outRect.top = (if (px > 0f && px < 1f) 1f else px).roundToInt()
        }
    }
}
