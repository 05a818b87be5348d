/*
 * Shows a list of string choices in which the selected row gets highlighted text and a tinted tick
 * image. Each item pairs a title with a selected flag. setData builds the rows and marks the one
 * at selectedIndex, while selectItem re-marks rows by title and records the index for the next
 * setData. A tap only reports the title through onItemClick, so the owner must call selectItem to
 * move the highlight. Colours and the tick image both depend on AppConfig.countryTheme.
 */
package app.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.theme.AppConfig
import app.ui.binding.ChoiceItemBinding
import app.ui.util.loadInto
import app.ui.util.setImageTint
import app.ui.util.setTextColor
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

class ChoiceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry holds a title and whether that row is currently shown as selected; rows read it
     * by adapter position.
     */
    private val items = mutableListOf<Pair<String, Boolean>>()
    /**
     * Kept across setData calls so a new list highlights the same position; it starts at 0, so the
     * first row of the first list is selected.
     */
    private var selectedIndex = 0
    var onItemClick: (String) -> Unit = { _ -> }

    /**
     * Every row whose title equals currentStr is flagged, so duplicate titles are all highlighted
     * and selectedIndex ends at the last match; with no match, all flags clear and selectedIndex
     * keeps its old value.
     */
    fun selectItem(currentStr: String) {
        val updatedItems = mutableListOf<Pair<String, Boolean>>()
        items.forEachIndexed { index, pair ->
            if (pair.first == currentStr) {
                selectedIndex = index
            }
            updatedItems.add(pair.copy(second = (pair.first == currentStr)))
        }
        items.clear()
        items.addAll(updatedItems)
        // Every row is rebound because both the old and the new selected rows change.
        notifyDataSetChanged()
    }

    /**
     * Example: after selectItem("B") on [A, B, C], selectedIndex is 1, so setData([X, Y]) selects
     * Y; if the index is past the end of the new list, no row is selected.
     */
    fun setData(list: List<String>) {
        items.clear()
        list.forEachIndexed { index, any ->
            items.add(Pair(any, index == selectedIndex))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChoiceViewHolder(ChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChoiceViewHolder) {
            holder.bind(position)
        }
    }

    inner class ChoiceViewHolder(private val binding: ChoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                ViewUtils.disableBriefly(it)
                val pos = bindingAdapterPosition
                // A holder that is being removed or is not yet laid out has no position, and
                // reading items with it would fail.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only reports the tapped title; the highlight moves only when the caller calls
                // selectItem.
                onItemClick(items[pos].first)
            }
        }
        fun bind(position: Int) {
            val pair = items[position]
            val vTxt = binding.tvTitle
            vTxt.text = pair.first
            // The text colour follows the selected flag and the theme; unselected rows use a
            // secondary text colour.
            if (AppConfig.countryTheme == "ph") {
                vTxt.setTextColor(if (pair.second) "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix() else "ph_secondary_text".addAppearanceSuffix())
            } else {
                vTxt.setTextColor(if (pair.second) "points_mall_primary_blue_color".addSkinColorSuffix() else "points_mall_secondary_text_color")
            }
            val ivSelected = binding.ivSelected
            // GONE rather than INVISIBLE, so unselected rows reserve no space for the tick.
            ivSelected.visibility = if (pair.second) View.VISIBLE else View.GONE
            if (pair.second) {
                // The tick is loaded only for selected rows, and its tint is applied in onSuccess
                // once the image has loaded.
                ivSelected.loadInto(
                    OnlineResourceManager.staticMelnoVik(if (AppConfig.countryTheme == "ph") "ic_points_mall_pop_tick_blue" else "ic_points_mall_pop_tick"),
                    onSuccess = {
                        if (AppConfig.countryTheme == "ph") {
                            ivSelected.setImageTint("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
                        } else {
                            ivSelected.setImageTint("points_mall_primary_blue_color".addSkinColorSuffix())
                        }
                    }
                )
            }
        }
    }
}
