package app.category

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

/**
 * A RecyclerView adapter over a plain list of items: setItems replaces the list and redraws,
 * getItem reads one (null past either end). Subclasses create and bind the holders.
 */
abstract class CategoryListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<Any?>()

    /** The scope that the screen hands in for the adapter's background work (its lifecycle scope). */
    private var scopeProvider: (() -> CoroutineScope)? = null

    fun setScopeProvider(provider: () -> CoroutineScope) {
        scopeProvider = provider
    }

    /** A null list empties the adapter. */
    fun setItems(list: List<Any?>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    fun getItemOrNull(position: Int): Any? = getItem(position)

    override fun getItemCount(): Int = items.size
}
