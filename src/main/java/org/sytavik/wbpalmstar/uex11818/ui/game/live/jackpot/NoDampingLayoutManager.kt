/*
 * Returns a zero scroll vector, so RecyclerView's smooth scroller jumps straight to positions not
 * yet laid out instead of scrolling toward them.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager

class NoDampingLayoutManager(context: Context): LinearLayoutManager(context) {
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        return PointF(0f, 0f)
    }
}
