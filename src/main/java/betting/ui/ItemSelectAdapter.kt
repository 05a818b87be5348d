/*
 * Lists text items where one row at a time is marked chosen by its checkbox. Beside each row it
 * shows a count from VietnamGameManager.fastBetNumMap, keyed by the text before the first " - ".
 * For example, "05 - label" reads the entry "05", and a missing entry shows 0. The chosen index
 * lives in selectedPosition, and savedPosition holds a copy that saveOrRestorePosition and setData
 * bring back. bindItem pulls the choice back to 0 whenever it no longer fits the list.
 */
package betting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.setViewBackgroundColor
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager

class ItemSelectAdapter :
    RecyclerView.Adapter<ItemSelectAdapter.ItemViewHolder>() {
    /**
     * Index of the checked row; bindItem resets it to 0 when it is not below the item count, so it
     * can change while rows bind.
     */
    private var selectedPosition: Int = 0
    private var items: List<String>? = arrayListOf()
    /**
     * Copy of selectedPosition kept across data changes, written by saveOrRestorePosition(true)
     * and zeroed by resetPosition.
     */
    var savedPosition = 0
        private set

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemRoot: View = itemView.findViewById(ViewIds.selectItemRoot)
        val label: TextView = itemView.findViewById(ViewIds.selectItemLabel)
        val checkBox: CheckBox = itemView.findViewById(ViewIds.selectItemCheckBox)
        val countText: TextView = itemView.findViewById(ViewIds.selectItemCountText)
        val card: CardView = itemView.findViewById(ViewIds.selectItemCard)
    }

    /**
     * Notifies both the old and the new index so only those two rows rebind: the old one loses its
     * check and the new one gains it.
     */
    private fun onItemClick(viewHolder: ItemViewHolder, view: View) {
        val oldSelectedPosition = selectedPosition
        selectedPosition = viewHolder.adapterPosition
        notifyItemChanged(oldSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * Only moves the index between the two fields and redraws nothing, so a restored choice
     * appears when rows are next bound.
     */
    fun saveOrRestorePosition(isSave: Boolean) {
        if (isSave) {
            savedPosition = selectedPosition
        } else {
            selectedPosition = savedPosition
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(viewHolder: ItemViewHolder, position: Int) {
        // A null list gives an empty label, but getItemCount is 0 then, so no row is bound in that
        // case.
        viewHolder.label.text = items?.get(position) ?: ""
        // Falls back to the first item when the kept position is outside the item list.
        if (selectedPosition >= (items?.size ?: 0)) {
            selectedPosition = 0
        }
        viewHolder.checkBox.isChecked = position == selectedPosition


        if (position == items?.lastIndex) {
            // last index should be process as event menu
            viewHolder.itemRoot.visibility = View.GONE
        } else {
            viewHolder.itemRoot.visibility = View.VISIBLE
        }
        // Must follow the isChecked assignment above, because the label text is chosen from that
        // state.
        updateCheckLabel(viewHolder)

        //bind click
        viewHolder.itemView.setOnClickListener {
            onItemClick(viewHolder, it)
        }
        // set count with number data
        viewHolder.countText.text =
            (VietnamGameManager.fastBetNumMap[items?.get(position)
                ?.split(" - ")?.get(0)]
                ?: 0).toString()
        // The background resource name is built by appending the current skin style to skinAccent.
        applySkinAccent(holder = viewHolder, SystemSettingsManager.getSkinStyle())
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                LayoutIds.item_select, viewGroup,
                false
            )
        )
    }

    /**
     * Brings back savedPosition before the full refresh; if it no longer fits the new list,
     * bindItem drops it to 0.
     */
    fun setData(items: List<String>?) {
        this.items = items
        selectedPosition = savedPosition
        notifyDataSetChanged()
    }

    /**
     * Clears both indices without redrawing, so rows show the change only after a later refresh.
     */
    fun resetPosition() {
        selectedPosition = 0
        savedPosition = 0
    }

    /**
     * Shows the selected label only on the checked box and clears it otherwise, so a recycled view
     * never keeps a stale label.
     */
    fun updateCheckLabel(holder: ItemViewHolder) {
        if (holder.checkBox.isChecked) {
            holder.checkBox.text = holder.checkBox.context.getString(StringRes.selectedLabel)
        } else {
            holder.checkBox.text = ""
        }
    }

    fun applySkinAccent(holder: ItemViewHolder, skin: String) {
        setViewBackgroundColor(holder.card, "skinAccent${skin}")
    }
}
