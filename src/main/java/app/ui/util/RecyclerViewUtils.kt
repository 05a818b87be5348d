/*
 * Null-tolerant RecyclerView lookups. A null position gives a null holder, and a missing adapter
 * gives a null last position. An empty adapter yields -1 rather than null. The object forwards to
 * both extensions.
 */
package app.ui.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.findViewHolderAt(position: Int?): RecyclerView.ViewHolder? =
    position?.let {
        this.findViewHolderForLayoutPosition(position)
    } ?: run {
        null
    }
fun RecyclerView.getLastItemPosition(): Int? =
    this.adapter?.let {
        (it.itemCount - 1)
    } ?: run {
        null
    }

/** The functions above, as callers reach them: `RecyclerViewUtils.getLastItemPosition(list)`. */
object RecyclerViewUtils {
    fun findViewHolderAt(recyclerView: RecyclerView, position: Int?): RecyclerView.ViewHolder? =
        recyclerView.findViewHolderAt(position)

    fun getLastItemPosition(recyclerView: RecyclerView): Int? = recyclerView.getLastItemPosition()
}
