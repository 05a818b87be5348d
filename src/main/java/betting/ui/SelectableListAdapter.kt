/*
 * Shows a list of strings in which at most one row is selected at a time, tracked by
 * selectedPosition, with -1 meaning none. Tapping a row selects it, or clears it if it was already
 * selected. The adapter then redraws every row so only the current choice is highlighted, and
 * tells the listener. Until setOnItemSelectListener is called, the listener does nothing.
 */
package betting.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SingleTextBinding

class SelectableListAdapter : RecyclerView.Adapter<SelectableListAdapter.ItemViewHolder>() {
    var items: List<String>? = emptyList()
    var selectedPosition = -1
    /**
     * Replaced only through setOnItemSelectListener, as the setter is private.
     */
    var listener: OnItemSelectListener = NoOpItemSelectListener()
        private set

    fun setData(data: MutableList<String>?) {
        // A null list leaves the current items in place, though the selection is still reset.
        data?.let { items = it }
        selectedPosition = -1 //初始状态都未选中
        notifyDataSetChanged()
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        holder.bindModel(position)
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Null items count as an empty list.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindModel(position)
    }

    inner class ItemViewHolder(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        @SuppressLint("NotifyDataSetChanged")
        fun bindModel(position: Int) {
            binding.messageText.isSelected = selectedPosition == position
            binding.messageText.text = items?.get(position)

            // The position is fixed when the row is bound; the full redraw after each tap rebinds
            // every row, so each listener gets a fresh position.
            binding.messageText.setOnClickListener {
                if (selectedPosition == position) {
                    binding.messageText.isSelected = false
                    selectedPosition = -1
                    // The listener hears of the change only after selectedPosition is updated and
                    // all rows are redrawn.
                    notifyDataSetChanged()
                    listener.onDeselected()
                } else {
                    binding.messageText.isSelected = true
                    selectedPosition = position
                    // A full redraw is needed because the previously selected row, likely held by
                    // another holder, must lose its highlight too.
                    notifyDataSetChanged()
                    listener.onSelected(position)
                }
            }
        }
    }

    interface OnItemSelectListener {
        fun onSelected(position: Int)
        fun onDeselected()
    }

    /**
     * Default listener whose methods do nothing, so taps work before any listener is set.
     */
    class NoOpItemSelectListener : OnItemSelectListener {
        override fun onSelected(position: Int) {}
        override fun onDeselected() {}
    }
}
