/*
 * Shows one group's betting options in a list, each row giving an option's code, its odds and a
 * check box. Ticking or unticking a row writes the choice back to the item's selected flag and to
 * the shared VietnamGameManager.funBetMap, where each item label keys a set of chosen codes. It
 * then calls onShowBetZoneEvent so the caller can refresh. On later binds the item's own flag
 * drives the check box, so a choice survives the row being recycled.
 */
package betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.odds.OddsQuotaItem
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager

class BetOptionAdapter(
    private val onShowBetZoneEvent: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by an item's index as text; the click handler only removes an unticked code from an
     * entry, and setData empties the whole map.
     */
    private val selectedMap: MutableMap<String, MutableList<String>> = mutableMapOf()
    private var items: MutableList<OddsQuotaItem> = mutableListOf()

    fun setData(list: MutableList<OddsQuotaItem>?) {
        // Keeps the passed list itself, not a copy; null becomes an empty list, so getItemCount
        // returns 0.
        items = list ?: mutableListOf()
        selectedMap.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_bet_option, parent, false)
        return BetOptionViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        try {
            val item = items[position]
            if (holder is BetOptionViewHolder) {
                holder.nameView.text = item.code
                // An item with no playCom or no odds shows empty text.
                holder.oddsView.text = item.playCom?.odds?.toString() ?: ""
                holder.checkBox.isChecked = item.selected
                holder.nameView.isSelected = item.selected

                // Each bind replaces the recycled row's previous listener, so a click always
                // updates the item now at this position.
                holder.checkBox.setOnClickListener {
                    item.selected = holder.checkBox.isChecked
                    val tab = item.label
                    // Read from the row, which bind set to item.code, so the code is what goes
                    // into the shared set.
                    val playName = holder.nameView.text.toString()
                    holder.nameView.isSelected = item.selected

                    // When checked, a missing set is created holding this name; a null label records nothing.
                    if (VietnamGameManager.funBetMap[tab] == null && holder.checkBox.isChecked) {
                        tab?.let {
                            VietnamGameManager.funBetMap[tab] = mutableSetOf(playName)
                        }
                    } else {
                        // Reached for an untick, or for a tick when a set already exists. A tick
                        // adds the code and an untick removes it; with no set under the label,
                        // nothing is recorded.
                        VietnamGameManager.funBetMap[tab]?.apply {
                            if (holder.checkBox.isChecked) {
                                this.add(playName)
                            } else {
                                this.remove(playName)
                            }
                        }
                        selectedMap[item.index.toString()]?.remove(playName)
                    }
                    // Called after every click, whether or not the shared map changed.
                    onShowBetZoneEvent()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    class BetOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.betNameText)
        val oddsView: TextView = itemView.findViewById(ViewIds.betOddsText)
        val checkBox: CheckBox = itemView.findViewById(ViewIds.betCheckBox)
    }
}
