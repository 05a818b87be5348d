package app.category

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a plain list of items: setItems replaces the list and redraws,
 * getItem reads one (null past either end). Subclasses create and bind the holders.
 */
abstract class CategoryListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<Any?>()

    fun setItems(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
