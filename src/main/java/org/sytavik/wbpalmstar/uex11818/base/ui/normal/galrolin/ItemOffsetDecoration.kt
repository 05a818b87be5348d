/*
 * Adds a one-dp gap above every RecyclerView item except the one at adapter position 0. The gap is
 * computed on each offset query from the current display density, rounded to whole pixels with a
 * floor of one pixel for small positive values.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.log2
import kotlin.reflect.KClass
import app.display.FontUtils as DisplayUtils

class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position returns -1, which is not 0, so it still gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            // dp to px; values between 0 and 1 are raised to 1 before rounding
            val px = 1 * DisplayUtils.getDensity()
            val type: KClass<*> = Int::class
            // Only the Int branch runs. At density 0.75 the 0.75 px is raised to 1 px, and at
            // density 3 the gap is 3 px.
            val offset: Int = when (type) {
                Float::class -> px as Int
                Double::class -> px.toDouble() as Int
                Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt()
                Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as Int
                else -> throw IllegalStateException("Type not supported")
            }
            // Only the top is set, so the other sides keep the values the superclass call gave
            // them.
            outRect.top = offset
        }
    }
}
