/*
 * A RecyclerView adapter that shows one selectable chip for each GoodRoadType, in enum order. Row
 * 0 (ALL) is a text-only chip and every other row is an icon-and-text chip. The selection lives
 * only in the shared CasinoLobbyService.currentGoodRoadTypes collection. Click handlers change
 * that collection, call onSelectionChanged, then notify the rows they touched. onBindViewHolder
 * then copies membership into itemView.isSelected, and that flag picks the background and text
 * color from the state lists built in applyStyle.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.theme.AppConfig

import app.ui.binding.ImageTextBinding3
import databinding.TextBinding

import app.display.applyWeight
import app.display.uiScale

import android.graphics.drawable.StateListDrawable

import app.ui.util.launchWhenLifecycle
import app.ui.util.launchInView as launchWhenLifecycle
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.updateMargins

import app.common.disableBriefly

import kotlin.math.roundToInt

import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

import org.sytavik.wbpalmstar.uex11818.R

import app.theme2.accentColor
import app.theme2.borderColor
import app.theme2.highlightColor
import app.theme2.secondaryTextColor
import app.theme2.tabBarColor

import kotlinx.coroutines.Dispatchers

/**
 * 📦 路单筛选适配器
 */
class GoodRoadCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each row's id is its enum ordinal, which equals its position, so ids stay stable because the
     * row list never changes.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Runs after a click has already changed CasinoLobbyService.currentGoodRoadTypes and before
     * the affected rows are notified. By default it does nothing.
     */
    var onSelectionChanged: () -> Unit = { }

    /**
     * The var above already produces a JVM setter with this same signature, so the rename avoids a
     * platform declaration clash.
     */
    @JvmName("onSelectionChangedTo")
    fun setOnSelectionChanged(callback: () -> Unit) {
        onSelectionChanged = callback
    }

    /**
     * The rows are the fixed GoodRoadType entries and read their selection from CasinoLobbyService,
     * so new lobby categories only redraw them.
     */
    fun setItems(categories: List<Pair<CasinoLobbyCategoryAdapter.LobbyCategoryType, Int>>) {
        // The argument is not read. A full rebind makes every visible row re-read its selection
        // from the service.
        notifyDataSetChanged()
    }

    /**
     * Declaration order sets each row's position, view type and id. ALL must stay first, because
     * both click handlers refresh position 0 as the ALL row.
     */
    enum class GoodRoadType(val stringResId: Int) {

        ALL(R.string.all),

        LONG_BANKER(R.string.long_banker),

        LONG_PLAYER(R.string.long_player),

        DOUBLE_PATTED(R.string.double_patted),

        PING_PONG(R.string.ping_pong),

        DOUBLE_1B2P(R.string.one_banker_two_players),

        DOUBLE_1P2B(R.string.one_player_two_bankers),

        B_ACROSS_P(R.string.banker_across_player),

        P_ACROSS_B(R.string.player_across_banker),

        SEPARATED_B(R.string.separated_banker),

        SEPARATED_P(R.string.separated_player)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is the position (see getItemViewType), so it maps straight back to an enum
        // entry. Only ALL gets the text holder; any other value, including an out-of-range one,
        // gets the icon holder.
        val type = GoodRoadType.entries.getOrNull(viewType)
        return if (type == GoodRoadType.ALL) {
            CategoryTextViewHolder(
                TextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                parent
            )
        } else {
            CategoryIconViewHolder(
                ImageTextBinding3.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                parent
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // isSelected is set before the holder-specific code, so the weight check below sees the
        // current state. Setting it on the root also passes the state down to child views.
        val type = GoodRoadType.entries.getOrNull(position) ?: return
        holder.itemView.isSelected =
            CasinoLobbyService.currentGoodRoadTypes.contains(type)
        when (holder) {
            is CategoryIconViewHolder -> holder.apply {
                applyStyle()
                binding.apply {
                    // For example, LONG_BANKER gives "ic_good_road_type_long_banker".
                    var iconName = "ic_good_road_type_${type.name.lowercase()}"
                    // The suffix helpers are applied only for the "ph" country theme. Night style
                    // adds both suffixes and day style adds one.
                    if (AppConfig.countryTheme == "ph") {
                        iconName = when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY -> iconName.addAppearanceSuffix()
                            AppearanceStyle.NIGHT -> iconName.addAppearanceSuffix().addSkinColorSuffixWithNoFilter()
                        }
                    }
                    image.loadWithBlock(
                        OnlineResourceManager.staticCasinoLobby(iconName)
                    )
                    text.setText(type.stringResId)
                }
            }

            is CategoryTextViewHolder -> holder.apply {
                applyStyle()
                binding.apply {
                    text.setText(type.stringResId)
                    // Selected ALL text uses weight 500 and unselected uses 400, the same value
                    // set in the holder's init.
                    text.applyWeight(if (text.isSelected) 500 else 400)
                }
            }

            else -> Unit
        }
    }

    /**
     * Each position is its own view type, so onCreateViewHolder can choose the layout from this
     * value alone.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Unlike the getOrNull lookups, indexing here throws for an out-of-range position.
     */
    override fun getItemId(position: Int): Long =
        GoodRoadType.entries[position].ordinal.toLong()

    override fun getItemCount(): Int = GoodRoadType.entries.size

    /**
     * 🏷️ 路单类型标签（文字）ViewHolder
     */
    inner class CategoryTextViewHolder(
        val binding: TextBinding, val parentGroup: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                root.apply {
                    // With uiScale() = 1.5 the chip is 51 × 48 px.
                    val width = 34 * uiScale()
                    val height = 32 * uiScale()
                    // Sizes between 0 and 1 px are rounded up to 1 px
                    setSize(
                        (if (width > 0f && width < 1f) 1f else width).roundToInt(),
                        (if (height > 0f && height < 1f) 1f else height).roundToInt()
                    )
                    // Tapping ALL clears every specific filter.
                    setOnClickListener { v ->
                        v.disableBriefly()
                        // Positions are captured before clearing, so the rows that were selected
                        // can be redrawn as unselected. indexOf equals the ordinal, which is the
                        // position.
                        val ones = CasinoLobbyService
                            .currentGoodRoadTypes
                            .map(GoodRoadType.entries::indexOf)
                        CasinoLobbyService.currentGoodRoadTypes.apply {
                            clear()
                            add(GoodRoadType.ALL)
                        }
                        // The callback runs once the collection holds only ALL.
                        onSelectionChanged()
                        ones.forEach { notifyItemChanged(it) }
                        // Row 0 is refreshed here even when ALL was not among the captured
                        // positions.
                        notifyItemChanged(0)
                    }
                }
                text.apply {
                    val textWidth = 32 * uiScale()
                    val textHeight = 20 * uiScale()
                    setSize(
                        (if (textWidth > 0f && textWidth < 1f) 1f else textWidth).roundToInt(),
                        (if (textHeight > 0f && textHeight < 1f) 1f else textHeight).roundToInt()
                    )
                    // With uiScale() = 2 the text gets 22 px margins on each side inside the 68 px
                    // wide chip.
                    val startMargin = 11 * uiScale()
                    val endMargin = 11 * uiScale()
                    updateMargins(
                        start = (if (startMargin > 0f && startMargin < 1f) 1f else startMargin).roundToInt(),
                        end = (if (endMargin > 0f && endMargin < 1f) 1f else endMargin).roundToInt()
                    )
                    applyWeight(400)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * uiScale())
                    val maxTextSize = 10 * uiScale()
                    // Uniform autosize fits the text to its box, with sizes from 1 px up to 10 ×
                    // uiScale() in 1 px steps. Once autosize is active it controls the size, not
                    // the 12 × uiScale() set just above.
                    setAutoSizeTextTypeUniformWithConfiguration(
                        1,
                        (if (maxTextSize > 0f && maxTextSize < 1f) 1f else maxTextSize).roundToInt(),
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
            // Besides each bind, applyStyle is also started from a coroutine on Dispatchers.Main
            // through the parent group.
            parentGroup.launchWhenLifecycle(Dispatchers.Main) {
                applyStyle()
            }
        }

        /**
         * The theme colors and uiScale() are read each time this runs, so every bind builds fresh
         * drawables from the current values.
         */
        fun applyStyle() {
            binding.apply {
                // The two state sets cannot both match, so only one drawable applies at a time:
                // unselected gets a plain tab-bar fill, and selected gets a highlight fill with a
                // border.
                root.background = StateListDrawable().apply {
                    // Unselected
                    addState(
                        intArrayOf(-android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 6 * uiScale()
                            setColor(tabBarColor)
                        }
                    )
                    // Selected
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 6 * uiScale()
                            // With uiScale() = 1 the stroke is 0.6 and is clamped to 1 px; 2 gives
                            // 1.2, rounded to 1 px; 3 gives 1.8, rounded to 2 px.
                            val strokeWidth = uiScale() * 0.6
                            setStroke(
                                (if (strokeWidth > 0.0 && strokeWidth < 1.0) 1.0 else strokeWidth).roundToInt(),
                                borderColor
                            )
                            setColor(highlightColor)
                        }
                    )
                }
                // The text color follows the same selected flag as the background: the secondary
                // text color when off and the accent color when on.
                text.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected)
                        ),
                        intArrayOf(
                            secondaryTextColor,
                            accentColor
                        ),
                    )
                )
            }
        }
    }

    /**
     * 🏷️ 路单类型标签（图标）文字）ViewHolder
     */
    inner class CategoryIconViewHolder(
        val binding: ImageTextBinding3, val parentGroup: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                root.apply {
                    // Icon chips are about three times wider than the ALL chip (100 vs 34 scaled
                    // units) and the same height.
                    val width = 100 * uiScale()
                    val height = 32 * uiScale()
                    // Sizes between 0 and 1 px are rounded up to 1 px
                    setSize(
                        (if (width > 0f && width < 1f) 1f else width).roundToInt(),
                        (if (height > 0f && height < 1f) 1f else height).roundToInt()
                    )
                    setOnClickListener { v ->
                        v.disableBriefly()
                        // bindingAdapterPosition is -1 when the holder is not bound to a position,
                        // so getOrNull returns null and the click does nothing.
                        val type = GoodRoadType.entries.getOrNull(
                            this@CategoryIconViewHolder.bindingAdapterPosition
                        ) ?: return@setOnClickListener
                        CasinoLobbyService.currentGoodRoadTypes.apply {
                            // Removing ALL first keeps ALL and specific types apart. The toggle
                            // then adds or removes only the tapped type, so it is never added
                            // twice.
                            remove(GoodRoadType.ALL)
                            when {
                                contains(type) -> remove(type)
                                else -> add(type)
                            }
                            when {
                                // The collection is never left empty. For example, {ALL} plus a
                                // tap on LONG_BANKER gives {LONG_BANKER}, and tapping it again
                                // gives {} and then {ALL}.
                                isEmpty() -> add(GoodRoadType.ALL)
                                else -> Unit
                            }
                        }
                        onSelectionChanged()
                        // Row 0 is refreshed because ALL may just have been removed or added back.
                        notifyItemChanged(0)
                        notifyItemChanged(this@CategoryIconViewHolder.bindingAdapterPosition)
                    }
                }
                image.apply {
                    // A 4 px start margin at uiScale() = 1 keeps the icon off the rounded edge.
                    val startMargin = 4 * uiScale()
                    updateMargins(
                        start = (if (startMargin > 0f && startMargin < 1f) 1f else startMargin).roundToInt()
                    )
                }
                text.apply {
                    // Unlike the ALL chip, icon chip text keeps weight 500 whether or not it is
                    // selected.
                    applyWeight(500)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * uiScale())
                    val maxTextSize = 10 * uiScale()
                    setAutoSizeTextTypeUniformWithConfiguration(
                        1,
                        (if (maxTextSize > 0f && maxTextSize < 1f) 1f else maxTextSize).roundToInt(),
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
            }
            parentGroup.launchWhenLifecycle(Dispatchers.Main) {
                applyStyle()
            }
        }

        /**
         * It builds the same state-list background and text colors as the text holder, so both
         * chip kinds look the same when selected.
         */
        fun applyStyle() {
            binding.apply {
                root.background = StateListDrawable().apply {
                    // Unselected
                    addState(
                        intArrayOf(-android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 6 * uiScale()
                            setColor(tabBarColor)
                        }
                    )
                    // Selected
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 6 * uiScale()
                            val strokeWidth = uiScale() * 0.6
                            setStroke(
                                (if (strokeWidth > 0.0 && strokeWidth < 1.0) 1.0 else strokeWidth).roundToInt(),
                                borderColor
                            )
                            setColor(highlightColor)
                        }
                    )
                }
                text.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected)
                        ),
                        intArrayOf(
                            secondaryTextColor,
                            accentColor
                        ),
                    )
                )
            }
        }
    }
}
