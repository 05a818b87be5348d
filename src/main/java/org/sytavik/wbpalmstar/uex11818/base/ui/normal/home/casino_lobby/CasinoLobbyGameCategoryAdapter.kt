/*
 * Shows casino game categories as selectable text labels and keeps the chosen one in
 * CasinoLobbyService.currentLiveGameType, which is shared state outside the adapter. Binding marks
 * the label that matches that value as selected. A click writes the clicked category there, calls
 * the selection callback and rebinds all rows. Label color comes from a selected-state color list,
 * so selection alone switches the color.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.R.attr.state_selected
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.display.applyWeight
import app.display.screenScale
import app.common.disableBriefly
import kotlinx.coroutines.Dispatchers
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme2.getAccentColor
import app.theme2.getSecondaryTextColor
import app.ui.util.launchInView
import app.ui.util.setSize

class CasinoLobbyGameCategoryAdapter :
    RecyclerView.Adapter<CasinoLobbyGameCategoryAdapter.ViewHolder>() {

    /**
     * Each constant carries the string resource its label shows, and its ordinal also serves as
     * the row's stable id.
     */
    enum class CasinoGameType(val stringResId: Int) {
        ALL(StringRes.categoryAll),
        BACCARAT(StringRes.categoryBaccarat),
        HIGH_ODDS(StringRes.categoryHighOdds),
        COLOR_DISC(StringRes.categoryColorDisc),
        DICE(StringRes.categoryDice),
        DRAGON_TIGER(StringRes.categoryDragonTiger),
        ROULETTE(StringRes.categoryRoulette)
    }

    inner class ViewHolder(val label: TextView, val parent: ViewGroup) :
        RecyclerView.ViewHolder(label) {

        init {
            label.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            label.applyWeight(400)
            label.includeFontPadding = false
            label.gravity = Gravity.CENTER
            label.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                12 * screenScale
            )
            // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed or
            // rebound, so getOrNull yields null and the click is dropped.
            label.setOnClickListener { view ->
                val index = bindingAdapterPosition
                val category = items.getOrNull(index) ?: return@setOnClickListener
                // Clicking the already selected category does nothing, so the callback fires only
                // on a real change.
                if (category == CasinoLobbyService.currentLiveGameType)
                    return@setOnClickListener

                view.disableBriefly()

                // The shared value is written before the callback runs, so the callback reads the
                // new category. The full refresh then rebinds both the old and the new row.
                CasinoLobbyService.currentLiveGameType = category
                onSelectionChanged()
                notifyDataSetChanged()
            }
            // Applies the themed text colors on the main thread
            parent.launchInView(Dispatchers.Main) {
                updateTextColor()
            }
        }

        fun updateTextColor() {
            // The first matching state wins: an unselected label gets the secondary color and a
            // selected one gets the accent color.
            label.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(-state_selected), intArrayOf(state_selected)),
                    intArrayOf(
                        getSecondaryTextColor(),
                        getAccentColor()
                    )
                )
            )
        }
    }

    val items = mutableListOf<CasinoGameType>()
    var onSelectionChanged: () -> Unit = {}

    /**
     * Renames the JVM method so it does not clash with the setter Kotlin generates for the
     * onSelectionChanged property.
     */
    @JvmName("onSelectionChangedTo")
    fun setOnSelectionChanged(callback: () -> Unit) {
        onSelectionChanged = callback
    }

    init {
        setHasStableIds(true)
    }

    fun setItems(list: List<CasinoGameType>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CasinoLobbyGameCategoryAdapter.ViewHolder {
        return ViewHolder(
            SelectableTextView(parent.context),
            parent
        )
    }

    override fun getItemCount() = items.size

    /**
     * Uses the enum ordinal, so DICE gives 4. An out-of-range position falls back to the default
     * id.
     */
    override fun getItemId(position: Int): Long {
        return items.getOrNull(position)?.ordinal?.toLong() ?: super.getItemId(position)
    }

    override fun onBindViewHolder(holder: CasinoLobbyGameCategoryAdapter.ViewHolder, position: Int) {
        // Position indexes items directly; a position past the list leaves the
        // holder's previous content untouched.
        val casinoType = items.getOrNull(position) ?: return

        holder.updateTextColor()
        holder.label.apply {
            isSelected = casinoType == CasinoLobbyService.currentLiveGameType
            applyWeight(
                if (isSelected) 500 else 400
            )
            setText(casinoType.stringResId)
        }
    }
}
