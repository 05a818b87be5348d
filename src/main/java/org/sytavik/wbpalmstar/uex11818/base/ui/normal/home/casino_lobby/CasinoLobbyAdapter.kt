package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RoadMapBinding
import app.ui.util.loadInto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CasinoLobbyGamingTableData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.CasinoLobbyCategoryAdapter.LobbyCategoryType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.CasinoLobbyGameCategoryAdapter.CasinoGameType

/**
 * The casino lobby's tables (CasinoLobbyFragment.recyclerFirst). A table that spans the whole row
 * (the SOLAIRE list, and positions 0 and 7 of the ALL live games, as LobbySpanSizeLookup lays
 * them out) is a banner ([CompactViewHolder]); every other table is a grid cell
 * ([TableViewHolder]). Both show the table's road map from CasinoLobbyService.roadMapResultMap.
 */
class CasinoLobbyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<CasinoLobbyGamingTableData>()

    fun setItems(list: List<CasinoLobbyGamingTableData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val wide = when (CasinoLobbyService.currentLobbyCategoryType) {
            LobbyCategoryType.SOLAIRE -> true
            LobbyCategoryType.GAME -> CasinoLobbyService.currentLiveGameType == CasinoGameType.ALL &&
                (position == 0 || position == 7)
            else -> false
        }
        return if (wide) TYPE_COMPACT else TYPE_TABLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RoadMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == TYPE_COMPACT) CompactViewHolder(binding) else TableViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val table = items.getOrNull(position) ?: return
        when (holder) {
            is TableViewHolder -> holder.bind(table)
            is CompactViewHolder -> holder.bind(table)
        }
    }

    /** Shows the table's name, number, dealer and online count, and its road map. */
    private fun RoadMapBinding.bindTable(table: CasinoLobbyGamingTableData) {
        labelFirst.text = table.gameName.orEmpty()
        labelSecond.text = table.tableNo.orEmpty()
        labelThird.text = table.result?.dealerName.orEmpty()
        labelFourth.text = table.result?.onlineCount?.toString().orEmpty()
        iconFirst.loadInto(table.result?.dealerImg)
        showRoadMap(table)
    }

    /**
     * Sets the road map now when the grid is on screen, else once it is attached (a grid that
     * isn't laid out yet has no size to draw in).
     */
    private fun RoadMapBinding.showRoadMap(table: CasinoLobbyGamingTableData?) {
        val cells = CasinoLobbyService.roadMapResultMap[table?.tableNo].orEmpty().toMutableList()
        if (roadMapGrid.isAttachedToWindow) {
            roadMapGrid.setItems(cells)
        } else {
            root.addOnAttachStateChangeListener(RoadMapAttachListener(root, roadMapGrid, cells))
        }
    }

    inner class TableViewHolder(val binding: RoadMapBinding) : RecyclerView.ViewHolder(binding.root) {
        private var table: CasinoLobbyGamingTableData? = null

        fun bind(table: CasinoLobbyGamingTableData) {
            this.table = table
            binding.bindTable(table)
        }

        /** Redraws the road map from the service's latest results. */
        suspend fun refreshRoadMap() = withContext(Dispatchers.Main) {
            binding.showRoadMap(table)
        }
    }

    inner class CompactViewHolder(val binding: RoadMapBinding) : RecyclerView.ViewHolder(binding.root) {
        private var table: CasinoLobbyGamingTableData? = null

        fun bind(table: CasinoLobbyGamingTableData) {
            this.table = table
            binding.bindTable(table)
        }

        /** Redraws the banner's road map from the service's latest results. */
        suspend fun refreshRoadMap() = withContext(Dispatchers.Main) {
            binding.showRoadMap(table)
        }
    }

    companion object {
        private const val TYPE_TABLE = 0
        private const val TYPE_COMPACT = 1
    }
}
