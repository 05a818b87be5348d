/*
 * Drives a RecyclerView of game firms, drawn either as icon banners or as text tabs depending on
 * the type given, and tracks which firm is selected. Callers fill the list through updateItems or
 * submitList, which pick the first firm not in maintenance or a requested open firm.
 * updateFavoriteEntry can then add or remove a favorite entry at position 0, shifting both
 * selection indices by one. Taps in either holder go through selectIndex, which records the
 * choice, reports it to onItemSelect and redraws the affected rows. Holders draw selection from
 * lastSelectedIndex rather than selectedIndex, so setHighlighted can hide the highlight while the
 * selection itself is kept.
 */
package zenvodex

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemBannerBinding
import app.binding3.StatusPanelBinding
import app.display.getDensity
import app.ui.util.coroutineErrorHandler
import app.ui.util.getColorOrNull
import app.ui.util.launchOnViewLifecycle
import app.ui.util.loadImage
import app.ui.util.loadInto
import app.ui.util.removeSuffixMarkers
import app.ui.util.setSize
import app.ui.util.updateMargins
import game.status.isFirmSysClosed
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import android.graphics.drawable.StateListDrawable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ZenvoDexType
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput.GameFirm
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.GameMenu
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.theme.ClassRegistry
import track.trackViewClick
import kotlinx.coroutines.Dispatchers

// Scales a dp value by the screen density into the requested number type; positive values below one pixel become one
private inline fun <reified T : Number> Float.dp(): T {
    // Example: at density 2.0, 0.3f gives 0.6 px. Int and Long results turn that into 1 rather
    // than rounding to 0, so a tiny nonzero size does not vanish, while Float and Double keep 0.6.
    val px = this * getDensity()
    // The branch is chosen by the reified type's class, so only Float, Double, Int and Long are
    // handled and any other Number type throws at runtime.
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Same conversion for Double inputs such as 11.4: at density 3.0 that gives 34.2 px, which becomes
 * 34 for Int.
 */
private inline fun <reified T : Number> Double.dp(): T {
    val px = getDensity() * this
    return when (T::class) {
        Float::class -> px.toFloat() as T
        Double::class -> px as T
        Int::class -> (if (px > 0.0 && px < 1.0) 1.0 else px).roundToInt() as T
        Long::class -> (if (px > 0.0 && px < 1.0) 1.0 else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Shows firms in either layout chosen by type for every row. category only supplies firmType for
 * the favorite entry, and onItemSelect receives the firm picked through selectIndex or
 * selectFirstAvailable.
 */
class CategoryAdapter(
    private val type: ZenvoDexType = ZenvoDexType.NORMAL,
    private val category: HomeFirstLevelMenuCategory?,
    private val onItemSelect: (GameFirm) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions in this list are the adapter positions. It grows through updateItems and shrinks
     * through clearItems or removal of the favorite entry.
     */
    val items: MutableList<GameFirm> = ArrayList()
    /**
     * Can be -1 when every firm is in maintenance, because it comes straight from indexOfFirst.
     */
    var selectedIndex = 0
        private set
    /**
     * The index holders compare against when drawing the selected state and dividers. It normally
     * equals selectedIndex, but setHighlighted can move it to -1000 so that no row matches.
     * selectIndex also uses it to ignore a repeated tap.
     */
    private var lastSelectedIndex = 0

    /**
     * Throws if selectedIndex is -1 or past the end of items.
     */
    val selectedFirm get() = items[selectedIndex]

    fun updateItems(list: List<GameFirm>, currentFirmCode: String?) {
        // Appends instead of replacing, which is why submitList calls clearItems first.
        items += list
        selectedIndex =
            items.indexOfFirst { !GameConfigManager.isMaintainStatus(it.firmCode) }
        if (!currentFirmCode.isNullOrEmpty()) {
            // The requested firm replaces the default only if the config's firm map marks it
            // sysOpen == 1 and it is present in items. Example: for items a, b, c with a in
            // maintenance and an open "c", the default of 1 becomes 2.
            val firmSysOpen =
                GameConfigManager.getZenvoDexData()?.gameFirmMap?.get(currentFirmCode)?.sysOpen == 1
            if (firmSysOpen) {
                val currentFirmIndex =
                    items.indexOfFirst { it.firmCode == currentFirmCode }.takeIf { it >= 0 }
                if (currentFirmIndex != null) {
                    selectedIndex = currentFirmIndex
                }
            }
        }
        // Keeping both indices equal makes the chosen row draw as highlighted. No redraw is issued
        // here.
        lastSelectedIndex = selectedIndex
    }

    /**
     * Repeated calls are harmless: showing twice adds only one entry, and hiding when no entry is
     * present changes nothing.
     */
    fun updateFavoriteEntry(showFavoriteEntry: Boolean) {
        if (showFavoriteEntry) {
            // The favorite entry is recognised only by its firmCode, the lowercase FAVORITE name,
            // and only at position 0.
            if (items.isNotEmpty() && items.first().firmCode == GameMenu.FAVORITE.name.lowercase()) {
                return
            }

            // The title is the localized favorite string with its first letter title-cased.
            items.add(
                0,
                GameFirm(
                    firmName = AppConfig.context.getString(StringRes.favorite)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() },
                    firmCode = GameMenu.FAVORITE.name.lowercase(),
                    firmType = category?.name
                )
            )

            // Inserting at 0 moves every row down by one, so both indices shift to keep pointing
            // at the same firm; a selection at 2 becomes 3. The caller is responsible for
            // notifying the adapter.
            lastSelectedIndex++
            selectedIndex++
        } else {
            if (items.isNotEmpty() && items.first().firmCode == GameMenu.FAVORITE.name.lowercase()) {
                items.removeAt(0)

                // Mirrors the insert: removing row 0 moves the selection back by one.
                lastSelectedIndex--
                selectedIndex--
            }
        }
    }

    /** Replaces the firms with [list] (selection as updateItems picks it) and redraws. */
    fun submitList(list: List<GameFirm>) {
        clearItems()
        updateItems(list, null)
        // Positions and selection may all have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
    }

    override fun getItemCount(): Int = items.size
    /**
     * The view type is derived from this id, but onCreateViewHolder ignores viewType and chooses
     * the layout from type alone.
     */
    override fun getItemId(position: Int): Long = items[position].contentId

    override fun getItemViewType(position: Int): Int = getItemId(position).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            ZenvoDexType.NORMAL -> FirmViewHolder(
                ItemBannerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent, false
                ),
                parent
            )

            ZenvoDexType.SECOND_MENU -> SecondMenuViewHolder(
                StatusPanelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }
    }

    /**
     * The two holder classes share no common type, so each is matched separately to reach its
     * bindFirm.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FirmViewHolder) {
            holder.bindFirm(position, items[position])
        } else if (holder is SecondMenuViewHolder) {
            holder.bindFirm(position, items[position])
        }
    }

    /**
     * index is an adapter position. Because the guard compares against lastSelectedIndex, tapping
     * the still-selected row after setHighlighted(false) is not ignored and highlights it again.
     */
    fun selectIndex(index: Int, notify: Boolean = true) {
        if (lastSelectedIndex == index) return
        val previousIndex = selectedIndex
        selectedIndex = index
        lastSelectedIndex = index
        if (notify) {
            // Passing notify = false moves the selection without calling onItemSelect.
            onItemSelect(items[selectedIndex])
        }
        // The row above each position is refreshed too, because FirmViewHolder hides the divider
        // of the row just above the selected one. Moving from 3 to 5 refreshes rows 3, 2, 5 and 4.
        notifyItemChanged(previousIndex)
        if (previousIndex > 0) {
            notifyItemChanged(previousIndex - 1)
        }

        notifyItemChanged(selectedIndex)
        if (selectedIndex > 0) {
            notifyItemChanged(selectedIndex - 1)
        }
    }

    fun setHighlighted(highlight: Boolean) {
        // -1000 matches no position, so every row draws unselected while selectedIndex and
        // selectedFirm stay as they were.
        lastSelectedIndex = if (highlight) selectedIndex else -1000
        notifyItemChanged(selectedIndex)
        if (selectedIndex > 0) {
            notifyItemChanged(selectedIndex - 1)
        }
    }

    /**
     * Unlike selectIndex, this runs even when the index does not change, and it calls onItemSelect
     * whenever an available firm exists.
     */
    fun selectFirstAvailable() {
        val previousIndex = selectedIndex
        selectedIndex =
            items.indexOfFirst { !GameConfigManager.isMaintainStatus(it.firmCode) }.takeIf { it >= 0 } ?: -1
        lastSelectedIndex = selectedIndex
        if (selectedIndex >= 0) {
            onItemSelect(items[selectedIndex])
        }
        notifyItemChanged(previousIndex)
        if (previousIndex > 0) {
            notifyItemChanged(previousIndex - 1)
        }

        notifyItemChanged(selectedIndex)
        if (selectedIndex > 0) {
            notifyItemChanged(selectedIndex - 1)
        }
    }

    /**
     * The class is inner so it can read items and lastSelectedIndex and call selectIndex. Images
     * and sizes that do not depend on the firm are set once per holder here, not on every bind.
     */
    inner class FirmViewHolder(
        private val binding: ItemBannerBinding,
        private val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.apply {
                setSize(56f.dp<Int>(), 44f.dp<Int>())
                setOnClickListener {
                    trackViewClick(it)
                    // A visible maintenance group, set in bindFirm, makes the row ignore taps.
                    if (binding.groupMaintain.isVisible) return@setOnClickListener
                    // bindingAdapterPosition gives the current position, so the index stays right
                    // after rows shift, for example when the favorite entry is inserted.
                    selectIndex(bindingAdapterPosition)
                }
            }

            binding.divider.apply {
                setSize(42f.dp<Int>(), 2f.dp<Int>())
                updateMargins(top = 2f.dp<Int>())
                loadInto(
                    OnlineResourceManager.onlineRes(
                        if (ClassRegistry.isLocationEnabled) "vn_origin_j" else "vn_origin_c",
                        AppConfig.appearanceStyle,
                        path = "menu/lobby/vertical",
                        name = "divider_gamefirm"
                    )
                )
            }

            binding.ivBg.apply {
                setSize(height = 40f.dp<Int>())
            }

            binding.viewBackground.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 6f.dp<Float>()
                setColor(Color.parseColor("#99000000"))
            }

            binding.ivRight.apply {
                setSize(20f.dp<Int>(), 20f.dp<Int>())
                loadInto(
                    OnlineResourceManager.onlineRes(
                        if (ClassRegistry.isLocationEnabled) "vn_origin_j" else "vn_origin_c",
                        AppConfig.appearanceStyle,
                        path = "menu/lobby/vertical",
                        name = "ic_gamefirm_maintain"
                    )
                )
            }

            // The background image loads in a coroutine tied to the parent view's lifecycle on
            // Dispatchers.Default, with failures passed to coroutineErrorHandler.
            parent.launchOnViewLifecycle(Dispatchers.Default + coroutineErrorHandler()) {
                binding.ivBg.loadImage(
                    OnlineResourceManager.onlineRes(
                        if (ClassRegistry.isLocationEnabled) "vn_origin_j" else "vn_origin_c",
                        AppConfig.appearanceStyle,
                        path = "menu/lobby/vertical",
                        name = if (ClassRegistry.isLocationEnabled) "bg_gamefirm" else "bg_gamefirm".addSkinColorSuffixWithNoFilter()
                    ),
                    ""
                )
            }
        }

        fun bindFirm(index: Int, item: GameFirm) {
            binding.apply {
                // Two logo images are requested, named after firmCode with its suffix markers
                // removed: one ending in _selected and one ending in _default.
                ivIcon.loadImage(
                    OnlineResourceManager.onlineRes(
                        if (ClassRegistry.isLocationEnabled) "vn_origin_j" else "vn_origin_c",
                        AppConfig.appearanceStyle,
                        path = "menu/lobby/vertical",
                        name = "logo_${item.firmCode?.removeSuffixMarkers()}_selected"
                    ),
                    OnlineResourceManager.onlineRes(
                        if (ClassRegistry.isLocationEnabled) "vn_origin_j" else "vn_origin_c",
                        AppConfig.appearanceStyle,
                        path = "menu/lobby/vertical",
                        name = "logo_${item.firmCode?.removeSuffixMarkers()}_default"
                    )
                )
                // Selection is judged against lastSelectedIndex, so it follows setHighlighted as
                // well as selectIndex.
                root.isSelected = lastSelectedIndex == index

                if (lastSelectedIndex != 0) {
                    divider.isVisible = index == lastSelectedIndex - 1
                }
                // The divider is gone after the last item and hidden next to the selected one
                if (index == items.size - 1)
                    divider.visibility = View.GONE
                else if (lastSelectedIndex == index || lastSelectedIndex - 1 == index)
                    divider.visibility = View.INVISIBLE
                else
                    divider.visibility = View.VISIBLE

                // The favorite entry never shows the maintenance overlay, even when
                // isFirmSysClosed is true for it. This also keeps its row tappable.
                groupMaintain.isVisible =
                    item.isFirmSysClosed && item.firmCode != GameMenu.FAVORITE.name.lowercase()

            }
        }

    }

    /**
     * Text-tab holder, 24 dp tall. Like FirmViewHolder, it configures its drawables once in init
     * and blocks taps while the maintenance group is visible.
     */
    inner class SecondMenuViewHolder(
        private val binding: StatusPanelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.apply {
                setSize(height = 24f.dp<Int>())
                setOnClickListener {
                    trackViewClick(it)
                    if (binding.groupMaintain.isVisible) return@setOnClickListener
                    selectIndex(bindingAdapterPosition)
                }
            }

            binding.leftIcon.apply {
                // Unselected tabs get no background. Only the selected state draws a rounded
                // gradient pill.
                background = StateListDrawable().apply {
                    addState(intArrayOf(-android.R.attr.state_selected), null)
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 20f.dp<Float>()
                            gradientType = GradientDrawable.LINEAR_GRADIENT
                            // One branch uses a fixed colour pair. The other looks up
                            // skin-specific colours by name with the skin suffix and falls back to
                            // the category_gradient resources when a colour is missing.
                            if (ClassRegistry.isLocationEnabled) {
                                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                                colors = intArrayOf(
                                    Color.parseColor("#FF7E2D"),
                                    Color.parseColor("#FF2626")
                                )
                            } else {
                                orientation = GradientDrawable.Orientation.TL_BR

                                colors = intArrayOf(
                                    context.getColorOrNull(
                                        "third_game_category_horizon_bg_gradient_start".addSkinColorSuffix()
                                    ) ?: ContextCompat.getColor(context, ColorRes.category_gradient_start),
                                    context.getColorOrNull(
                                        "third_game_category_horizon_bg_gradient_end".addSkinColorSuffix()
                                    ) ?: ContextCompat.getColor(context, ColorRes.category_gradient_end)
                                )
                            }
                        }
                    )
                }
            }

            binding.label.apply {
                setPadding(8f.dp<Int>(), 0, 8f.dp<Int>(), 0)
                // The size is given in pixels after the dp conversion, so it scales with density
                // but not with the user's font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp<Float>())

                // Enabled and selected tabs show white text; enabled but unselected tabs show the
                // second colour.
                val colors = intArrayOf(Color.WHITE, Color.parseColor("#505869"))
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected)
                )
                setTextColor(ColorStateList(states, colors))
            }

            binding.divider.apply {
                setSize(24f.dp<Int>(), 24f.dp<Int>())
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor("#99000000"))
                }
            }

            binding.rightIcon.apply {
                // Uses the Double overload because the size is fractional.
                setSize(11.4.dp<Int>(), 11.4.dp<Int>())
                loadInto(
                    OnlineResourceManager.onlineRes(
                        if (ClassRegistry.isLocationEnabled) "vn_origin_j" else "vn_origin_c",
                        AppConfig.appearanceStyle,
                        path = "menu/lobby/vertical",
                        name = "ic_gamefirm_maintain"
                    )
                )
            }
        }

        fun bindFirm(index: Int, item: GameFirm) {
            binding.apply {
                // The favorite label is read from resources again without the title-casing applied
                // in updateFavoriteEntry, so it shows the string as stored.
                label.text = if (item.firmCode == GameMenu.FAVORITE.name.lowercase()) {
                    root.context.getString(StringRes.favorite)
                } else {
                    item.firmName
                }

                groupMaintain.isVisible =
                    item.isFirmSysClosed && item.firmCode != GameMenu.FAVORITE.name.lowercase()
                // Uses lastSelectedIndex, as FirmViewHolder does, so a highlight hidden by
                // setHighlighted stays hidden on rebind.
                root.isSelected = lastSelectedIndex == index
            }
        }

    }
}
