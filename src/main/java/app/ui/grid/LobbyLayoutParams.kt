package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the casino lobby's table grid. The owner sets the span and item counts whenever the
 * category changes the grid, so cells stay equal in width in one and in two columns. A single
 * column keeps [spacingHorizontalNoChange] on both sides.
 */
class LobbyLayoutParams(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val leftEdge: Int,
    private val rightEdge: Int,
    private val topEdge: Int = 0,
    private val bottomEdge: Int = 0,
    private val spacingHorizontalNoChange: Int = 0,
) : RecyclerView.ItemDecoration() {

    private var spanCount = 1
    private var itemCount = 0

    fun setSpanCount(count: Int) {
        spanCount = count.coerceAtLeast(1)
    }

    fun setItemCount(count: Int) {
        itemCount = count
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
        val spanIndex = lookup?.getSpanIndex(position, spanCount) ?: (position % spanCount)
        val spanSize = lookup?.getSpanSize(position) ?: 1
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: (position / spanCount)
        val lastRow = if (itemCount > 0) {
            lookup?.getSpanGroupIndex(itemCount - 1, spanCount) ?: ((itemCount - 1) / spanCount)
        } else row

        if (spanCount == 1) {
            outRect.left = spacingHorizontalNoChange
            outRect.right = spacingHorizontalNoChange
        } else {
            // Each cell takes the same share of edges and gaps: share = (edges + gaps) / spans.
            val share = (leftEdge + rightEdge + horizontalSpacing * (spanCount - 1)) / spanCount
            outRect.left = leftEdge + spanIndex * (horizontalSpacing - share)
            val lastSpan = spanIndex + spanSize - 1
            outRect.right = share - (leftEdge + lastSpan * (horizontalSpacing - share))
        }
        outRect.top = if (row == 0) topEdge else verticalSpacing
        outRect.bottom = if (row == lastRow) bottomEdge else 0
    }
}
