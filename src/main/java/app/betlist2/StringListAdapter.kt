/*
 * Adapter for the nested list inside a digits bet row: it holds a list of strings and shows each
 * one, parsed with Html.fromHtml, in the htmlText view of item_html_text. There is a single view
 * type, so every holder is an HtmlViewHolder.
 */
package app.betlist2

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

class StringListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(LayoutIds.item_html_text, parent, false)
        return HtmlViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HtmlViewHolder) {
            holder.textView.text = Html.fromHtml(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(data: List<String>) {
        items = data
        notifyDataSetChanged()
    }

    class HtmlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.htmlText)
    }
}
