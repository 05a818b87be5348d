package app.ui.grid

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A divider (or a gap, with an empty inset drawable) between the items of a list. With
 * [dividerAfterLast] false the last item gets none after it.
 */
class DividerDecoration @JvmOverloads constructor(
    context: Context,
    orientation: Int,
    private val dividerAfterLast: Boolean = true,
) : DividerItemDecoration(context, orientation) {

    fun setDivider(drawable: Drawable) = setDrawable(drawable)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (!dividerAfterLast && position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.setEmpty()
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = if (dividerAfterLast) null else (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { child ->
                val p = parent.getChildAdapterPosition(child)
                p != RecyclerView.NO_POSITION && p == state.itemCount - 1
            }
        if (last == null) {
            super.onDraw(c, parent, state)
            return
        }
        val bounds = Rect()
        parent.getDecoratedBoundsWithMargins(last, bounds)
        bounds.offset(last.translationX.roundToInt(), last.translationY.roundToInt())
        c.save()
        c.clipRect(bounds, Region.Op.DIFFERENCE)
        super.onDraw(c, parent, state)
        c.restore()
    }
}
