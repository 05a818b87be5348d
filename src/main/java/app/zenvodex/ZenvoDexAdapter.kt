/*
 * Shows a list of ThirdDict entries as square icon tiles in a RecyclerView, sized by the
 * constructor's type string. setData replaces the adapter's own list and redraws every row, and
 * onBindViewHolder hands each entry to ItemViewHolder.bind. bind sizes the views, loads the icon
 * and firm tag images, shows the maintenance group for closed entries and routes taps to the
 * constructor callbacks. A favorite toggle flips only when onFavoriteClickListener returns true,
 * and turning a favorite off then calls refresh.
 */
package app.zenvodex

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import org.sytavik.wbpalmstar.uex11818.R
import app.theme.AppConfig
import app.binding3.ShapedImageGroupBinding
import app.display.screenDensity

import kotlin.math.roundToInt

import game.status.isDictFirmClosed

import app.ui.util.loadInto as load
import app.ui.util.removeSuffixMarkers
import app.ui.util.setSize
import app.ui.util.updateMargins

import org.sytavik.wbpalmstar.uex11818.base.data.manager.FavoriteManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

// Converts dp to px; positive values below one pixel are rounded up to 1.
private val Float.dp: Int
    get() {
        val px = this * screenDensity()
        // Example: 0.5f at density 0.75 gives 0.375 px, which becomes 1 instead of rounding to 0;
        // zero and negative values are only rounded.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

/**
 * Only "NORMAL" and "SECOND_MENU" change the tile sizes in bind; any other type keeps the layout's
 * own sizes.
 */
class ZenvoDexAdapter(
    private val type: String,
    private var onItemClick: (ZenvoDexOutput.ThirdDict) -> Unit,
    private var onFavoriteClickListener: (ZenvoDexOutput.ThirdDict, Boolean) -> Boolean,
    private var refresh: (ZenvoDexOutput.ThirdDict) -> Unit,
) : RecyclerView.Adapter<ZenvoDexAdapter.ItemViewHolder>() {

    private val items: MutableList<ZenvoDexOutput.ThirdDict> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ShapedImageGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ZenvoDexOutput.ThirdDict>) {
        // addAll copies the elements into the adapter's own list, so later changes to the caller's
        // list object do not change what is shown.
        items.clear()
        items.addAll(list)
        // Redraws every row, even when only part of the data changed.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: ShapedImageGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so these sizes are shared by both types and are not reapplied on
         * rebinding.
         */
        init {
            // With a click listener set, the overlay handles taps on itself, and the listener does
            // nothing with them.
            binding.ivMaintainStatusBg.setOnClickListener {
                ignoreClick(it)
            }
            binding.vMaintainStatus.setSize(28f.dp, 28f.dp)
            binding.tvMaintainStatus.updateMargins(top = 7f.dp)
            binding.tvName.updateMargins(top = 4f.dp)
        }

        fun bind(data: ZenvoDexOutput.ThirdDict) {
            binding.apply {
                when (type) {
                    "NORMAL" -> {
                        root.setSize(width = 97f.dp)
                        // Only the last tile loses its right gap: with 5 items, position 4 gets 0
                        // and the others get 8dp.
                        root.updateMargins(right = if (bindingAdapterPosition == itemCount - 1) 0 else 8f.dp)

                        ivIcon.setSize(width = 97f.dp, height = 97f.dp)
                        ivFavorite.setSize(width = 40f.dp, height = 40f.dp)
                        ivFavorite.setPadding(20f.dp, 4f.dp, 4f.dp, 20f.dp)

                        ivMaintainStatusBg.setSize(width = 97f.dp, height = 97f.dp)
                    }

                    "SECOND_MENU" -> {
                        root.setSize(width = 114f.dp)
                        root.updateMargins(right = if (bindingAdapterPosition == itemCount - 1) 0 else 12f.dp)
                        ivIcon.setSize(width = 114f.dp, height = 114f.dp)
                        ivFavorite.setSize(width = 40f.dp, height = 40f.dp)
                        ivFavorite.setPadding(15f.dp, 5f.dp, 5f.dp, 15f.dp)

                        ivMaintainStatusBg.setSize(width = 114f.dp, height = 114f.dp)
                    }
                }
                val placeholder = R.drawable.ic_game_placeholder
                ivIcon.load(
                    GameConfigManager.getZenvoDexIconUrlWebp(data.gameCategory, data.imageName, data.dictCode),
                    placeholder,
                    placeholder
                )
                ivIcon.setOnClickListener {
                    onItemClicked(data, it)
                }

                // Read again on every bind because holders are reused for other entries.
                ivFavorite.isSelected = FavoriteManager.isFavorite(data)
                ivFavorite.setOnClickListener { view ->
                    onFavoriteClicked(ivFavorite, data, view)
                }
                ivFirmTag.load(
                    OnlineResourceManager.onlineRes(
                        type = "static",
                        path = "lobby/third/tag/${AppConfig.countryTheme}",
                        name = data.firmCode?.removeSuffixMarkers().orEmpty(),
                    ),
                )
                groupMaintainStatus.isVisible = data.isDictFirmClosed()
                tvName.text = data.gameName
            }
        }

        private fun onItemClicked(data: ZenvoDexOutput.ThirdDict, view: View) {
            onItemClick(data)
        }

        // Swallows clicks on the maintenance overlay.
        private fun ignoreClick(view: View) {

        }

        private fun onFavoriteClicked(view: ImageView, data: ZenvoDexOutput.ThirdDict, v: View) {
            // The listener receives the requested new state. A selected star sends false, and if
            // the listener returns true the star clears and refresh runs. A false result leaves
            // the star unchanged.
            if (!onFavoriteClickListener(data, view.isSelected.not())) return
            view.isSelected = !view.isSelected
            if (view.isSelected.not()) {
                refresh(data)
            }
        }
    }

    companion object

}
