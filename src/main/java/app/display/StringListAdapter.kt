/*
 * Shows a list of strings in a RecyclerView, one item_number row per string. setItems only swaps
 * the list reference and calls no notify method, so items must be set before the list is laid out,
 * or the caller must notify afterwards.
 */
package app.display

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

class StringListAdapter(var context: Context) :
    RecyclerView.Adapter<StringListAdapter.StringViewHolder>() {

    private var items = listOf<String>()

    class StringViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.tv_number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val itemView = LayoutInflater.from(
            parent.context
        ).inflate(LayoutIds.item_number, parent, false)
        return StringViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.textView.text = items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The given list is kept as it is, not copied.
     */
    fun setItems(dataList: List<String>) {
        items = dataList
    }
}
