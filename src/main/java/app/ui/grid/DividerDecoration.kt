package app.ui.grid

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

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
}
