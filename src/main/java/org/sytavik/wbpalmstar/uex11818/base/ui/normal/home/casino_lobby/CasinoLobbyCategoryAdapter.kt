/*
 * Shows lobby categories as fixed-size tiles in a RecyclerView, each with an icon, a name and a
 * count, plus an image-only tile for SOLAIRE. Data enters through setItems or its two wrappers and
 * is kept as category-to-count pairs. Because the view type is the position, onCreateViewHolder
 * can look up the category and choose the layout. Selection is not stored here: binding compares
 * each tile against CasinoLobbyService.currentLobbyCategoryType. A click writes that shared field,
 * fires onCategorySelected, then rebinds every tile so the highlight moves.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.launchInView
import app.ui.util.loadImage
import app.ui.util.setMargins
import app.ui.util.setSize
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import app.common.disableBriefly
import app.ui.binding.ItemCasinoLobbyCategoryBinding
import app.ui.binding.ItemCasinoLobbyCategorySolaireBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService
import app.display.FontUtils
import app.theme2.accentColor
import app.theme2.secondaryTextColor

// 按屏幕比例缩放尺寸并取整为像素，0~1 之间的正值取 1
private fun Int.fontScale(): Int {
    // Worked example: at scale factor 0.9, 70 becomes 63; at scale factor 0.5, 1 becomes 0.5,
    // which is raised to 1. Zero and negative values pass through unchanged.
    val scaled = this * FontUtils.scaleFactor()
    return (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt()
}

// 按屏幕比例缩放尺寸，保留小数
private fun Int.fontScaleF(): Float = this * FontUtils.scaleFactor()

class CasinoLobbyCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // SOLAIRE carries 0 because its tile is drawn from images and never calls setText with a
    // string resource.
    enum class LobbyCategoryType(val stringResId: Int) {
        GOOD_ROAD(StringRes.lobbyCategoryGoodRoad),
        GAME(StringRes.lobbyCategoryGame),
        SOLAIRE(0),
        SEXY_BACCARAT(StringRes.lobbyCategorySexyBaccarat),
        HIGH_ODDS(StringRes.lobbyCategoryHighOdds),
        COLOR_DISC(StringRes.lobbyCategoryColorDisc),
    }

    // Each pair holds a category and its count. Ids come from the category ordinal, so ids stay
    // distinct only while each type appears once.
    private val items = mutableListOf<Pair<LobbyCategoryType, Int>>()

    // 选中的分类改变后回调
    var onCategorySelected: () -> Unit = {}

    // Replaces the single stored callback. The default callback does nothing.
    fun setOnSelectionChanged(callback: () -> Unit) {
        onCategorySelected = callback
    }

    /** [setItems] for lists whose counts are typed loosely; a count that isn't an Int shows 0. */
    fun setCategories(categories: List<Pair<LobbyCategoryType, *>>) {
        // A count that is not an Int becomes 0. For example, GAME paired with 5L shows as "(0)",
        // because a Long fails the safe cast.
        setItems(categories.map { it.first to (it.second as? Int ?: 0) })
    }

    /** Shows the categories that CasinoLobbyService last emitted. */
    fun updateLocalFromService() {
        setItems(CasinoLobbyService.lobbyCategoryList)
    }

    init {
        // This is needed for the getItemId override to take effect.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The enum order gives ids such as GOOD_ROAD = 0, GAME = 1, SOLAIRE = 2. An out-of-range
        // position falls back to the default NO_ID.
        return items.getOrNull(position)?.first?.ordinal?.toLong() ?: super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type. This lets onCreateViewHolder treat viewType as an
        // index into items.
        return position
    }

    fun setItems(categories: List<Pair<LobbyCategoryType, Int>>) {
        items.clear()
        items += categories
        // The whole list is replaced and fully rebound; no diffing is done.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A position with no item yields null, which falls through to the regular category tile.
        val type = items.getOrNull(viewType)?.first
        return if (type == LobbyCategoryType.SOLAIRE) {
            ItemCasinoLobbyCategorySolaireBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run { SolaireViewHolder(this, parent) }
        } else {
            ItemCasinoLobbyCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run { CategoryViewHolder(this, parent) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pair = items.getOrNull(position) ?: return
        // The enum is compared by identity, which behaves the same as equals here.
        holder.itemView.isSelected = pair.first === CasinoLobbyService.currentLobbyCategoryType
        if (holder is CategoryViewHolder) {
            holder.bindColors()
            holder.binding.apply {
                // For HIGH_ODDS the base name is "ic_lobby_category_high_odds". The placeholder
                // uses only the appearance suffix, followed by "_default".
                val iconUrl = "ic_lobby_category_" + pair.first.name.lowercase()
                loadImage(
                    view = ivCategory,
                    value = OnlineResourceManager.staticCasinoLobby(iconUrl.addAppearanceSuffix().addSkinColorSuffixWithNoFilter()),
                    placeholder = OnlineResourceManager.staticCasinoLobby("${iconUrl.addAppearanceSuffix()}_default"),
                )
                tvName.apply {
                    setText(pair.first.stringResId)
                    // Weight 500 marks the selected tile and 400 the rest. It is re-applied on
                    // every bind because holders are reused.
                    FontUtils.applyWeight(this, if (isSelected) 500 else 400)
                }

                // 对局推荐没有计数字段
                tvCount.text = if (pair.first === LobbyCategoryType.GOOD_ROAD) "" else "(${pair.second})"
            }
        } else if (holder is SolaireViewHolder) {
            holder.bindImages()
            // The SOLAIRE tile always shows its count, e.g. 8 shows as "(8)".
            holder.binding.tvCount.text = "(${pair.second})"
        }
    }

    inner class CategoryViewHolder(
        val binding: ItemCasinoLobbyCategoryBinding,
        val viewGroup: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.apply {
                // The tile is 70 by 40 before scaling.
                setSize(this, 70.fontScale(), 40.fontScale())
                // The position is read when the click happens, not when the holder is created, so
                // the handler follows later rebinds.
                setOnClickListener { onCategoryClick(this@CasinoLobbyCategoryAdapter, this@CategoryViewHolder, it) }
            }
            binding.ivCategory.apply {
                setSize(this, 20.fontScale(), 20.fontScale())
                setMargins(this, marginTop = 2.fontScale())
            }
            binding.tvName.apply {
                setMargins(this, marginBottom = 4.fontScale())
                FontUtils.applyWeight(this, 400)
                12.fontScaleF().let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                // The final 0 is TypedValue.COMPLEX_UNIT_PX. Auto-size therefore shrinks the name
                // from the scaled 12px down to 1px in 1px steps.
                12.fontScale().let { setAutoSizeTextTypeUniformWithConfiguration(1, it, 1, 0) }
            }
            binding.tvCount.apply {
                FontUtils.applyWeight(this, 400)
                setMargins(this, 47.fontScale(), 2.fontScale())
                10.fontScaleF().let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            }
            // bindColors also runs through launchInView on the main dispatcher, in addition to
            // each call from onBindViewHolder.
            launchInView(viewGroup, Dispatchers.Main) { bindColors() }
        }

        fun bindColors() {
            binding.apply {
                // The first matching state set wins. An unselected name uses secondaryTextColor,
                // and a selected name switches to accentColor through isSelected.
                tvName.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected),
                        ),
                        intArrayOf(secondaryTextColor, accentColor),
                    ),
                )

                // The count keeps the secondary color whether or not the tile is selected.
                tvCount.setTextColor(secondaryTextColor)
            }
        }
    }

    inner class SolaireViewHolder(
        val binding: ItemCasinoLobbyCategorySolaireBinding,
        val viewGroup: ViewGroup,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.apply {
                setSize(this, 70.fontScale(), 40.fontScale())
                // No position is needed here, since this tile always stands for SOLAIRE.
                setOnClickListener { onSolaireClick(this@CasinoLobbyCategoryAdapter, it) }
            }
            binding.tvCount.apply {
                FontUtils.applyWeight(this, 400)
                setMargins(this, 47.fontScale(), 2.fontScale())
                10.fontScaleF().let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            }
            launchInView(viewGroup) { bindImages() }
        }

        /**
         * The selected image is always requested, with the normal image as placeholder. Both names
         * get only the appearance suffix, not the skin suffix.
         */
        fun bindImages() {
            binding.ivCategory.apply {
                val iconUrl = "img_lobby_category_solaire_"
                loadImage(
                    view = this,
                    value = OnlineResourceManager.staticCasinoLobby("${iconUrl}selected".addAppearanceSuffix()),
                    placeholder = OnlineResourceManager.staticCasinoLobby("${iconUrl}normal".addAppearanceSuffix()),
                )
            }
        }
    }

    companion object {

        private fun onSolaireClick(adapter: CasinoLobbyCategoryAdapter, view: View) {
            // Clicking the active category does nothing, so there is no callback and no rebind.
            if (CasinoLobbyService.currentLobbyCategoryType === LobbyCategoryType.SOLAIRE) return
            view.disableBriefly()
            CasinoLobbyService.currentLobbyCategoryType = LobbyCategoryType.SOLAIRE
            adapter.onCategorySelected()
            adapter.notifyDataSetChanged()
        }

        private fun onCategoryClick(adapter: CasinoLobbyCategoryAdapter, vh: CategoryViewHolder, view: View) {
            // bindingAdapterPosition is -1 while the holder is detached from the data. getOrNull
            // then returns null and the click is dropped.
            val pair = adapter.items.getOrNull(vh.bindingAdapterPosition) ?: return
            val category = pair.first
            if (category === CasinoLobbyService.currentLobbyCategoryType) return
            view.disableBriefly()
            // The shared field is written before the callback, so the listener already sees the
            // new category. The rebind that follows recomputes isSelected on every tile.
            CasinoLobbyService.currentLobbyCategoryType = category

            adapter.onCategorySelected()
            adapter.notifyDataSetChanged()
        }
    }
}
