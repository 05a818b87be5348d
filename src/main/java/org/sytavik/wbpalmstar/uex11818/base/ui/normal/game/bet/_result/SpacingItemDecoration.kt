/*
 * Puts a vertical gap above every RecyclerView item except adapter position 0. The gap is one unit
 * times the screen scale, rounded to whole pixels.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import kotlin.math.roundToInt

class SpacingItemDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view whose adapter position is unknown reports -1 and so also gets the gap.
            if (parent.getChildAdapterPosition(view) != 0){
                val scale = FontUtils.getScreenScale()
                var value = 1 * scale
                // 0 到 1 之间的值至少取 1
                if (value < 1.0f && value > 0.0f){
                    // E.g. a scale of 0.4 would round to 0 and remove the gap, so it is raised to
                    // 1; a scale such as 2.6 rounds normally to 3.
                    value = 1.0f
                }
                outRect.top = value.roundToInt()
            }
        }
}
