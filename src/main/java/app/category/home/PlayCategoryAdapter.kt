/*
 * A horizontal list of play options that works in one of two modes, Vietnam sub-plays or Mega
 * games, using the same row layout for both. showMegaList and showVietnamList set displayMode,
 * replace that mode's backing list and redraw every row. getItemCount and onBindViewHolder then
 * read only the list for the current mode. A tap on a row title notifies the previously tapped row
 * and sends the tapped item to the callback for the current mode. The highlight is worked out at
 * bind time: Vietnam rows compare against GameConfigManager's current game, and Mega rows compare
 * against selectedGame.
 */
package app.category.home

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.disableBriefly
import app.binding3.AvatarTextBinding
import app.display.screenDensity
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData
import app.ui.util.getStringOrNull
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import kotlin.math.roundToInt

class PlayCategoryAdapter(
    private val megaPlayId: Int = 0,
    private val playCateCode: String = "",
    private val onMegaClick: (Int, LiveGamePlayData) -> Unit = { _, _ -> },
    private val onVietnamClick: (VietnamGameConfigDetail.SubPlayInfo) -> Unit = {},
) : RecyclerView.Adapter<PlayCategoryAdapter.PlayItemViewHolder>() {
    // Only used to find the previously tapped row to refresh. It starts at 0, so the first tap
    // also refreshes row 0. It plays no part in drawing the highlight.
    private var selectedPosition: Int = 0

    private val megaItems = mutableListOf<Pair<String, LiveGamePlayData>>()
    private val vietnamItems = mutableListOf<VietnamGameConfigDetail.SubPlayInfo>()
    private var selectedGame: LiveGamePlayData? = null
    // Defaults to VIETNAM, so before either show call the list shows zero rows.
    private var displayMode: GameType = GameType.VIETNAM

    fun showMegaList(
        data: LiveGamePlayData?,
        list: List<Pair<String, LiveGamePlayData>>,
    ) {
        displayMode = GameType.MEGA
        selectedGame = data
        megaItems.clear()
        megaItems.addAll(list)
        // A full refresh is needed because the mode, and with it the item count, may have changed
        // along with the contents.
        notifyDataSetChanged()
    }

    fun showVietnamList(list: List<VietnamGameConfigDetail.SubPlayInfo>) {
        displayMode = GameType.VIETNAM
        vietnamItems.clear()
        vietnamItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        when (displayMode) {
            GameType.VIETNAM -> vietnamItems.size
            GameType.MEGA -> megaItems.size
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayItemViewHolder {
        val binding = AvatarTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayItemViewHolder, position: Int) {
        when (displayMode) {
            GameType.VIETNAM -> holder.bindVietnamItem(vietnamItems[position])
            GameType.MEGA -> holder.bindMegaItem(megaItems[position])
        }
    }

    inner class PlayItemViewHolder(
        val binding: AvatarTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.root) {
                setMargins(top = 2.dp())
            }
            with(binding.title) {
                setMargins(top = 6.dp(), right = 7.dp())
                // Size is set in pixels as 13 times the density, so the user's font scale is not
                // applied.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 13 * screenDensity())
                setOnClickListener {
                    // A holder that is no longer bound has no position, and indexing the list with
                    // -1 would throw.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    it.disableBriefly()
                    val lastIndex = selectedPosition
                    selectedPosition = bindingAdapterPosition
                    // Only the old row is redrawn here. The tapped row's highlight depends on
                    // state that this handler does not change.
                    notifyItemChanged(lastIndex)
                    when (displayMode) {
                        GameType.VIETNAM -> {
                            val item = vietnamItems[bindingAdapterPosition]
                            // This changes the shared item itself, so it keeps this adapter's
                            // category code after the callback.
                            item.cateCode = playCateCode
                            onVietnamClick(item)
                        }

                        GameType.MEGA -> {
                            val item = megaItems[bindingAdapterPosition].second
                            // The same megaPlayId goes out with every Mega tap.
                            onMegaClick(megaPlayId, item)
                        }
                    }
                }
            }
            with(binding.ivHot) {
                setSize(20.dp(), 20.dp())
            }
        }

        fun bindVietnamItem(item: VietnamGameConfigDetail.SubPlayInfo) {
            val nowItem = GameConfigManager.getNowGameData()
            // For example, a current game ("lotto", code "x") matches a row when playCateCode is
            // "lotto" and the item code is "x". If the current detail is null, the left side ends
            // in "-null".
            val isSelected =
                "${nowItem.first}-${nowItem.second?.subPlayNameCode}" == "$playCateCode-${item.subPlayNameCode}"
            // The selected row gets a stronger tint of the same accent background.
            binding.avatar.alpha = if (isSelected) 0.08f else 0.02f
            binding.avatar.setViewBackgroundColor("skinAccent" + SystemSettingsManager.getSkinStyle())
            binding.title.apply {
                this.isSelected = isSelected
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(
                    if (isSelected) {
                        "skinAccent" + SystemSettingsManager.getSkinStyle()
                    } else {
                        "vn_game_bottom_text_deep_gray_blue"
                    },
                )
                text = item.subPlayNameForDisplay
            }
            binding.ivHot.let {
                it.isVisible = item.isHot
            }
        }

        fun bindMegaItem(item: Pair<String, LiveGamePlayData>) {
            // This relies on LiveGamePlayData equality. A null selectedGame highlights no row.
            val isSelected = item.second == selectedGame
            binding.avatar.alpha = if (isSelected) 0.08f else 0.02f
            binding.avatar.setViewBackgroundColor("skinAccent" + SystemSettingsManager.getSkinStyle())
            binding.title.apply {
                this.isSelected = isSelected
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(
                    if (isSelected) "skinAccent" + SystemSettingsManager.getSkinStyle() else "vn_game_bottom_text_deep_gray_blue",
                )
                // The fallbacks are tried in order: name, then a string resource looked up by
                // title, then the raw title, then the pair's first value. For example, a blank
                // name with no matching resource shows the title.
                text =
                    item.second.name.ifBlank {
                        context.getStringOrNull(item.second.title).orEmpty()
                    }.ifBlank { item.second.title }.ifBlank { item.first }
            }
        }
    }

    companion object {
        // Converts dp to whole pixels; anything between 0 and 1 px becomes 1 px.
        private fun Int.dp(): Int {
            // At density 2.625, 2 dp gives 5.25 and rounds to 5. 0 dp stays 0 because the check
            // excludes zero.
            val px = this * screenDensity()
            return if (px > 0 && px < 1) 1
            else px.roundToInt()
        }
    }
}
