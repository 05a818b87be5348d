package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row that binds itself from its adapter's item at [bind]'s position. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(position: Int)
}
