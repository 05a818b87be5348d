package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Item-decoration helpers for a RecyclerView. */
object RecyclerUtils {

    /** Keeps the first [keep] item decorations of [recyclerView] and removes the rest. */
    fun applyDecoration(recyclerView: RecyclerView, keep: Int) {
        while (recyclerView.itemDecorationCount > keep) {
            recyclerView.removeItemDecorationAt(recyclerView.itemDecorationCount - 1)
        }
    }

    /** Gives [recyclerView] a linear layout of [orientation] (TelteVo draw history scrolls horizontally). */
    fun setLinearLayoutManager(recyclerView: RecyclerView, orientation: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
    }

    /** [applyDecoration] under the name the follow list calls it by: 0 leaves no spacing decoration. */
    fun setItemSpacing(recyclerView: RecyclerView, keep: Int) = applyDecoration(recyclerView, keep)

    /** Scrolls [recyclerView] to [position] at once (TelteVoPagerAdapter's pages reset to the top). */
    fun scrollToPosition(recyclerView: RecyclerView, position: Int) = recyclerView.scrollToPosition(position)

    /** [applyDecoration] under the name the Obsanor record list calls it by before adding its spacing. */
    fun setScrollMode(recyclerView: RecyclerView, keep: Int) = applyDecoration(recyclerView, keep)

    /** [applyDecoration] under the name the promotion list calls it by. */
    fun removeItemDecorations(recyclerView: RecyclerView, keep: Int) = applyDecoration(recyclerView, keep)
}
