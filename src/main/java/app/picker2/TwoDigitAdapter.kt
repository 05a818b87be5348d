/*
 * Shows at most the first six entries of a list of numeric strings, each zero-padded to at least
 * two digits. setData replaces the list and rebinds, and each holder finds its label view once
 * when it is created.
 */
package app.picker2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R

class TwoDigitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<String> = ArrayList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_boy, parent, false)
        return TwoDigitViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TwoDigitViewHolder) {
            // For example, "7" becomes "07" and "123" stays "123"; a non-integer entry makes toInt
            // throw NumberFormatException.
            holder.label.text = String.format("%02d", items[position].toInt())
        }
    }

    /**
     * The count is capped at six and never exceeds the number of items; each entry must be
     * parseable as an integer.
     */
    override fun getItemCount(): Int = minOf(6, items.size)

    /**
     * The whole list is replaced and every row rebound.
     */
    fun setData(newDataList: List<String>) {
        items = newDataList
        notifyDataSetChanged()
    }

    class TwoDigitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.txtBoyPrice)
    }
}
