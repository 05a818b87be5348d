/*
 * Shows one titled row per play category, and each row holds its own nested PlayCategoryAdapter
 * list. The adapter works in one of two modes. setVietnamData or setMegaData replaces the matching
 * list, switches the mode and redraws every row. getItemCount and onBindViewHolder then read only
 * the list for the current mode. Clicks from the nested lists go straight to the two constructor
 * callbacks.
 */
package app.category.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.LinearListBinding
import app.display.FontUtils as DisplayUtils
import app.ui.util.getStringOrNull
import app.ui.util.setMargins
import app.ui.util.setTextColor
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData

class LiveGamePlayAdapter(
        private val onVietnamClick: (VietnamGameConfigDetail.SubPlayInfo) -> Unit,
        private val onMegaClick: (Int, LiveGamePlayData) -> Unit
) : RecyclerView.Adapter<LiveGamePlayAdapter.CateViewHolder>() {
    /**
     * Both lists start empty, so no rows appear until one of the setters runs.
     */
    private var displayMode: GameType = GameType.VIETNAM
    private val vietnamItems = mutableListOf<Pair<CheckableGameConfig, List<VietnamGameConfigDetail.SubPlayInfo>?>>()
    private val megaItems = mutableListOf<LiveGamePlayCateData>()
    /**
     * One value shared by every mega row and replaced only by setMegaData.
     */
    private var megaPlayData: LiveGamePlayData? = null

    inner class CateViewHolder(private val binding: LinearListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // dp to px; sizes between zero and one pixel round up to one pixel
            val bottomPadding = 20 * DisplayUtils.getDensity()
            // For example, at density 2.0 this gives 40 px of bottom padding.
            binding.root.setPadding(0, 0, 0, (if (bottomPadding > 0f && bottomPadding < 1f) 1f else bottomPadding).roundToInt())
            val startMargin = 4 * DisplayUtils.getDensity()
            // The 4 dp value is converted the same way, giving 12 px at density 3.0.
            binding.titleText.setMargins((if (startMargin > 0f && startMargin < 1f) 1f else startMargin).roundToInt())
            // The colour key is built from the skin style and read once, when the holder is
            // created, so reused holders keep the colour they were created with.
            binding.titleText.setTextColor("skinAccent" + SystemSettingsManager.getSkinStyle())
        }

        fun bindVietnamItem(data: Pair<CheckableGameConfig, List<VietnamGameConfigDetail.SubPlayInfo>?>) {
            val cateName: String? = data.first.gameConfigDetail?.cateNameCode
            // A null category code becomes an empty string, both for the name lookup and for the
            // nested adapter below.
            val realCateName = GameConfigManager.getFullCateName(cateName ?: "")
            binding.titleText.text = realCateName
            // A new nested adapter is built on every bind, and a null sub-play list is shown as an
            // empty list.
            val itemAdapter = PlayCategoryAdapter(playCateCode = cateName ?: "", onVietnamClick = onVietnamClick).apply {
                showVietnamList(data.second ?: emptyList())
            }
            binding.itemList.adapter = itemAdapter
        }

        fun bindMegaItem(pos: Int, data: LiveGamePlayCateData) {
            binding.titleText.text = binding.titleText.context.getStringOrNull(data.uniqueId)
            val itemAdapter = PlayCategoryAdapter(pos, onMegaClick = onMegaClick).apply {
                val vampirePlayData = megaPlayData
                val megaShowList = data.plays.map {
                    // Each play in the category is paired with the same title, or with an empty
                    // string when the lookup returns null.
                    val cateName = binding.root.context.getStringOrNull(data.uniqueId) ?: ""
                    cateName to it
                }
                showMegaList(vampirePlayData, megaShowList)
            }
            binding.itemList.adapter = itemAdapter
        }
    }

    fun setVietnamData(dataList: List<Pair<CheckableGameConfig, List<VietnamGameConfigDetail.SubPlayInfo>?>>) {
        displayMode = GameType.VIETNAM
        vietnamItems.clear()
        vietnamItems.addAll(dataList)
        // The mode is set before the notify call so that the redraw counts vietnamItems; megaItems
        // is kept but not shown.
        notifyDataSetChanged()
    }

    fun setMegaData(dataFromVampire: LiveGamePlayData?, dataList: List<LiveGamePlayCateData>) {
        displayMode = GameType.MEGA
        megaPlayData = dataFromVampire
        megaItems.clear()
        megaItems.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CateViewHolder {
        return CateViewHolder(LinearListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return when (displayMode) {
            GameType.VIETNAM -> vietnamItems.size
            GameType.MEGA -> megaItems.size
        }
    }

    /**
     * The position is always within the current mode's list, because getItemCount reads the same
     * mode.
     */
    override fun onBindViewHolder(holder: CateViewHolder, position: Int) {
        return holder.run {
            when (displayMode) {
                GameType.VIETNAM -> bindVietnamItem(vietnamItems[position])
                GameType.MEGA -> bindMegaItem(position, megaItems[position])
            }
        }
    }
}
