package binder

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** The row holder of an [ItemBinder]: looks up the row's views by id once and keeps them. */
class BinderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes id: Int): T {
        val view = views.get(id) ?: itemView.findViewById<View>(id).also { views.put(id, it) }
        return view as T
    }

    fun setText(@IdRes id: Int, text: CharSequence?) {
        getView<TextView>(id).text = text
    }
}
