/*
 * Shows a list of tabs. The tab at selectedIndex gets its selected icon, the selected text color,
 * weight 500 and a visible indicator bar; the other tabs get their default icon, the default color
 * and weight 400. A tap moves the selection, asks the RecyclerView to rebind the old and new
 * positions, and then calls onTabClick with the position, the title resource id and true. setData
 * replaces the whole list and leaves selectedIndex unchanged. colors is read when a holder is
 * created (indicator color) and on every bind (text color), so set it before the list is first
 * shown.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.display.applyWeight
import app.display.screenDensity
import app.ui.binding.ItemTabBinding
import app.common.disableBriefly
import app.ui.util.setImageDrawable
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt

@android.annotation.SuppressLint("NotifyDataSetChanged")
class TabAdapter : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

    data class TabItem(
        val selectedIconName: String,
        val defaultIconName: String,
        @param:StringRes val titleResId: Int
    ) {
        override fun toString() =
            "Tab(selectedIconName=$selectedIconName, defaultIconName=$defaultIconName, titleResId=$titleResId)"
    }

    data class TabColors(
        val selectedColor: Int,
        val defaultColor: Int
    ) {
        override fun toString() = "Color(selected=$selectedColor, default=$defaultColor)"
    }

    /**
     * setData copies the passed items into this list, so later changes to the caller's list are
     * not seen here.
     */
    private val items = mutableListOf<TabItem>()
    /**
     * Not range-checked; an index outside items matches no position, so no tab draws as selected.
     */
    var selectedIndex = 0
    var onTabClick: (Int, Int, Boolean) -> Unit = ::ignoreTabClick

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreTabClick(index: Int, data: Int, isUserInput: Boolean) = Unit
    var colors = TabColors(0, 0)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val v = ItemTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(v)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /** Moves the selection and redraws the previously and newly selected items. */
    private fun updateSelection(newIndex: Int) {
        // A tap on the current tab skips the redraw, but onItemClick still reports it.
        if (selectedIndex == newIndex) return

        // Both positions are queued for rebinding before selectedIndex changes, but the rebinding
        // runs in a later layout pass, when selectedIndex is already newIndex, so the old item
        // draws as unselected.
        notifyItemChanged(selectedIndex)
        notifyItemChanged(newIndex)
        selectedIndex = newIndex
    }

    fun setData(newItems: List<TabItem>) {
        items.clear()
        items.addAll(newItems)
        // Rebinds every item; a selectedIndex past the end of a shorter list leaves no tab
        // selected.
        notifyDataSetChanged()
    }

    /** ViewHolder */
    inner class TabViewHolder(private val binding: ItemTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and the position is read at click time because
            // the holder is reused for other positions.
            itemView.setOnClickListener { v -> onItemClick(v) }
            with(binding) {
                // dp values converted to pixels, never rounded down to zero
                val iconWidth = (screenDensity() * 20).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                val iconHeight = (20 * screenDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                ivIcon.setSize(iconWidth, iconHeight)
                val titleMargin = (2 * screenDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                tvTitle.updateMargins(titleMargin)
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * screenDensity())
                val indicatorWidth = (105 * screenDensity()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                val indicatorHeight = (screenDensity() * 1.5).let { if (it > 0.0 && it < 1.0) 1.0 else it }.roundToInt()
                vIndicator.setSize(indicatorWidth, indicatorHeight)
                // The indicator color is fixed when the holder is created, so changing colors
                // later does not recolor holders that already exist.
                vIndicator.setBackgroundColor(colors.selectedColor)
            }
        }

        private fun onItemClick(view: View) {
            view.disableBriefly()
            val pos = bindingAdapterPosition
            // NO_POSITION is returned when the holder's item has been removed or an update is
            // still pending; the tap is then dropped without a callback.
            if (pos == RecyclerView.NO_POSITION) return
            updateSelection(pos)
            onTabClick(pos, items[pos].titleResId, true)
        }

        fun bind(item: TabItem, position: Int) {
            // The selection state is recomputed on every bind, so notifying a position is enough
            // to redraw it correctly.
            val selected = position == selectedIndex

            binding.ivIcon.setImageDrawable(if (selected) item.selectedIconName else item.defaultIconName)

            binding.tvTitle.apply {
                text = binding.root.context.getString(item.titleResId)
                setTextColor(if (selected) colors.selectedColor else colors.defaultColor)
                applyWeight(if (selected) 500 else 400)
            }

            binding.vIndicator.isVisible = selected
        }
    }

}
