package recycler

import androidx.recyclerview.widget.RecyclerView

/** Item-decoration helpers for a RecyclerView. */
object RecyclerUtils {

    /** Keeps the first [keep] item decorations of [recyclerView] and removes the rest. */
    fun applyDecoration(recyclerView: RecyclerView, keep: Int) {
        while (recyclerView.itemDecorationCount > keep) {
            recyclerView.removeItemDecorationAt(recyclerView.itemDecorationCount - 1)
        }
    }
}
