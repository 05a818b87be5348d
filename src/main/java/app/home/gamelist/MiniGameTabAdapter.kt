/*
 * Shows mini game tabs in a list and highlights one of them. setData replaces the tabs, and
 * setSelectedIndex moves the highlight. Each bind compares its position with selectedIndex to set
 * the title, background and indicator. A click only reports the tab through listener, which does
 * nothing until it is replaced, so the caller must call setSelectedIndex itself to move the
 * highlight.
 */
package app.home.gamelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bet.DrawableResolver
import app.binding3.MiniGameTabItemBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class MiniGameTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<HomeTabPageData>()
    /**
     * Starts at the first tab and is kept across setData, so an index past the end leaves no tab
     * highlighted.
     */
    private var selectedIndex = 0
    var listener: OnTabSelectedListener = NoOpTabSelectedListener()

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, data: HomeTabPageData)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MiniGameTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabViewHolder) {
            holder.bind(position)
        }
    }

    fun setData(list: List<HomeTabPageData>?) {
        items.clear()
        // A null list leaves the adapter empty.
        items.addAll(list ?: arrayListOf())
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        // Skipping an unchanged index avoids a full redraw. Otherwise both the old and the new tab
        // need rebinding, which notifyDataSetChanged does here.
        if (selectedIndex == index) {
            return
        }
        selectedIndex = index
        notifyDataSetChanged()
    }

    inner class TabViewHolder(private val binding: MiniGameTabItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            val miniGame = item.miniGame
            // A null code or a null resolver result falls back to resource 0.
            binding.icon.setImageResource(
                DrawableResolver.getTabDrawableId(binding.root.context, miniGame?.code) ?: 0
            )
            binding.title.text = miniGame?.name
            binding.title.isSelected = position == selectedIndex
            binding.tabBackground.isSelected = position == selectedIndex
            binding.indicator.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
            // Reports the position and item captured at bind time.
            binding.root.setOnClickListener { v ->
                listener.onTabSelected(position, item)
            }
        }
    }

    class NoOpTabSelectedListener : OnTabSelectedListener {
        override fun onTabSelected(position: Int, data: HomeTabPageData) {
        }
    }
}
