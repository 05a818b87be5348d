/*
 * Shows a list of conversion quota entries, each row giving a display name and a formatted
 * balance, and reports a tapped row's fields to one listener. setData replaces the whole list and
 * redraws every row. bindItem fills a recycled holder and attaches the click handler for that
 * position.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.conversion_quota

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.parseAndFormat
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ConversionQuotaData
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

class ConversionQuotaAdapter : RecyclerView.Adapter<ConversionQuotaAdapter.QuotaViewHolder>() {

    class QuotaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: View = itemView.findViewById(ViewIds.iv_icon)
        val nameText: TextView = itemView.findViewById(ViewIds.tv_name)
        val balanceText: TextView = itemView.findViewById(ViewIds.tv_balance)
    }

    private var items: List<ConversionQuotaData> = arrayListOf()

    // Defaults to a listener that ignores clicks
    private var listener: ConversionItemListener? = NoOpItemListener()

    interface ConversionItemListener {
        fun onItemSelected(firmType: String?, firmName: String?, firmShowName: String?, balance: String?)
    }

    private class NoOpItemListener : ConversionItemListener {
        override fun onItemSelected(
            firmType: String?,
            firmName: String?,
            firmShowName: String?,
            balance: String?
        ) {
        }
    }


    fun setData(data: List<ConversionQuotaData>?) {
        // A null list becomes empty, so getItemCount returns 0 and no rows are drawn.
        items = data ?: arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Passing null leaves clicks doing nothing, just as the default no-op listener does.
     */
    fun setListener(listener: ConversionItemListener?) {
        this.listener = listener
    }

    private fun bindItem(holder: QuotaViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.nameText.text = item.firmShowName
            // A null balance leaves the text null. The click handler below passes the raw balance
            // string, not this formatted text.
            holder.balanceText.text = item.balance?.parseAndFormat()

            holder.itemView.setOnClickListener {
                listener?.onItemSelected(
                    item.firmType,
                    item.firmName,
                    item.firmShowName,
                    item.balance
                )
            }
        } catch (e: Exception) {
            // A failure while binding, such as a position outside the list, is only printed. The
            // row keeps whatever its views already showed.
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(p: ViewGroup, t: Int): QuotaViewHolder {
        // Inflating against the parent gives the row its layout params, while false leaves
        // attaching the row to the RecyclerView.
        val itemView = LayoutInflater.from(p.context).inflate(LayoutIds.item_conversion_quota, p, false)
        return QuotaViewHolder(itemView);
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(h: QuotaViewHolder, p: Int) = bindItem(h, p)
}
