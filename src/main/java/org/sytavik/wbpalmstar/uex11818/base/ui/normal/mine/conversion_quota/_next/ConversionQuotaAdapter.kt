/*
 * Shows a mixed list of PlatData rows in a RecyclerView, where each row's Type decides whether it
 * appears as a category heading or as a tappable entry. The Type ordinal also serves as the view
 * type, so onCreateViewHolder picks the layout from it and onBindViewHolder fills the text by
 * holder class. Taps on entries go out through the replaceable listener, carrying the row's quota.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota._next

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ConversionQuotaData

class ConversionQuotaAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickListener {
        fun onQuotaClick(data: ConversionQuotaData?)
    }

    class NoOpClickListener : ClickListener {
        override fun onQuotaClick(data: ConversionQuotaData?) {
        }
    }

    var items: List<PlatData> = ArrayList()

    /**
     * Defaults to a listener that ignores clicks, so taps before a real listener is set do
     * nothing.
     */
    var listener: ClickListener = NoOpClickListener()

    private fun onItemClick(data: PlatData, v: View) {
        this.listener.onQuotaClick(data.quota)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The enum ordinal is the view type, so TITLE maps to 0 and ITEM to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (viewHolder) {
            is TitleViewHolder -> {
                viewHolder.textView.text = data.category?.typeName
            }

            is ItemViewHolder -> {
                viewHolder.textView.text = data.quota?.firmName
                // Only entry rows get a click handler, and the listener receives the row's quota
                // even when it is null.
                viewHolder.itemView.setOnClickListener { onItemClick(data, it) }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TITLE's ordinal gets the entry layout, so a new Type value
        // would also render as an entry.
        return if (viewType == PlatData.Type.TITLE.ordinal) {
            TitleViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_plat_title, viewGroup, false)
            )
        } else {
            ItemViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_plat, viewGroup, false)
            )
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every row.
     */
    fun setData(list: List<PlatData>) {
        this.items = list
        this.notifyDataSetChanged()
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.titleText)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.nameText)
    }
}
