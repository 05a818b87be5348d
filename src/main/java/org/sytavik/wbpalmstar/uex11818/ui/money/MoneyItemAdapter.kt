/*
 * Shows a list of wallet actions in a RecyclerView, one row per MoneyItem, with an icon, a title,
 * an optional text color and a click listener. setData swaps in a new list and redraws every row.
 * Each row uses the same item_money layout and a single view type. The holder looks up its views
 * once, and onBindViewHolder fills them from the item at that position.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewVisibilityUtils
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import androidx.core.content.ContextCompat
import java.util.ArrayList

class MoneyItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * textColor is a color resource id, resolved through ContextCompat.getColor. highlighted hides
     * the row's toggle view, and otherwise the toggle is shown.
     */
    class MoneyItem(
        val iconRes: Int,
        val title: String?,
        val textColor: Int?,
        val clickListener: View.OnClickListener?,
        val highlighted: Boolean = false
    )

    private var items: List<MoneyItem> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: MutableList<MoneyItem>?) {
        /**
         * Null becomes an empty list, and the list passed in is kept by reference. All rows are
         * then rebound, since this call records no per-row changes.
         */
        this.items = items ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_money, parent, false)
        return MoneyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoneyViewHolder) {
            val item = items.get(position)
            // A failure while binding, such as a bad resource id, is only printed, so the row may
            // show partly filled.
            try {
                holder.icon.setImageResource(item.iconRes)
                holder.root.setOnClickListener(item.clickListener)
                holder.label.setText(item.title)
                if (item.textColor != null) {
                    holder.label.setTextColor(
                        ContextCompat.getColor(
                            holder.label.context,
                            item.textColor
                        )
                    )
                }
                if (item.highlighted) {
                    ViewVisibilityUtils.hide(holder.toggle)
                } else {
                    ViewVisibilityUtils.show(holder.toggle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row has the same type, so onCreateViewHolder always inflates item_money.
        return 0
    }

    class MoneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These ids must exist in item_money, or findViewById returns null and these non-null
         * fields fail when the holder is created.
         */
        val root: View = itemView.findViewById(ViewIds.layout_item)
        val icon: ImageView = itemView.findViewById(ViewIds.iv_icon)
        val label: TextView = itemView.findViewById(ViewIds.tv_title)
        val toggle: View = itemView.findViewById(ViewIds.view_toggle)
    }
}
