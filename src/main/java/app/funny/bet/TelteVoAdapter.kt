/*
 * Keeps one child TelteVoBetAdapter per bound row in childAdapters, keyed by the row's position.
 * This lets updateChildAdapters and updateChangedPages refresh the nested grids already on screen
 * without rebinding the outer list. bindModel builds a new grid layout and child adapter each time
 * a row is bound, picking the grid shape from the area's style and item lineCount. None of the
 * data methods call notify on this outer adapter, so changes to the number of rows show only after
 * a caller notifies.
 */
package app.funny.bet

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.funny.bet2.TelteVoConfig
import app.ui.binding.DualRecyclerBinding
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

/**
 * One row per TelteVoData area, each hosting a nested grid driven by its own
 * TelteVoBetAdapter. Taps on the nested chips are forwarded to callback.
 */
class TelteVoAdapter : RecyclerView.Adapter<TelteVoAdapter.TelteVoViewHolder>() {
    /** 是否使用紧凑布局（嵌套列表去掉内边距）。 */
    private val compactLayout: Boolean = TelteVoConfig.isCategoryConfigEnabled()
    private val items = mutableListOf<TelteVoData>()
    var callback: ChipClickListener = object : ChipClickListener {
        override fun onChipClick(
            gameDataItem: TelteVoDataItem,
            chipCenterXY: Pair<Int, Int>,
            rect: Rect?
        ) {
            // No-Op
        }
    }
    /**
     * The map has an entry for every position bound since the last setData. A later bind of the
     * same position replaces that entry with the adapter now attached.
     */
    private val childAdapters = hashMapOf<Int, TelteVoBetAdapter>()

    /**
     * This does the same as assigning callback directly. Rows already bound see the change too,
     * because their relay reads callback at tap time.
     */
    fun setChipCallback(listener: ChipClickListener) {
        callback = listener
    }

    /**
     * items is replaced even when the new list is empty, but then the child adapters keep their
     * old content. Otherwise each stored area index that still fits in the new list gets
     * replaceItems with that area's list and style, and indices beyond the new size are skipped.
     */
    fun updateChildAdapters(items: List<TelteVoData>) {
        this.items.clear()
        this.items.addAll(items)

        if (items.isEmpty()) {
            return
        }

        for (area in childAdapters.keys) {
            if (items.size > area) {
                val detailModel = items[area] ?: continue
                childAdapters[area]?.replaceItems(detailModel.list, detailModel.style)
            }
        }
    }

    /**
     * This collects the distinct area indices of changed items that are on the given page and
     * within range, then tells only those children to refresh. For example, with page 2, three
     * items and changes at (page 2, area 0), (page 2, area 0), (page 1, area 1) and (page 2, area
     * 5), the set is {0}.
     */
    fun updateChangedPages(
        items: List<TelteVoData>,
        page: Int,
        changeDataList: List<TelteVoDataItem>
    ) {
        this.items.clear()
        this.items.addAll(items)

        val areas = mutableSetOf<Int>()
        for (item in changeDataList) {
            if (item.page == page && item.area >= 0 && item.area < items.size && !areas.contains(item.area)) {
                areas.add(item.area)
            }
        }

        for (area in areas) {
            val detailModel = items[area] ?: continue
            // Areas with no bound child adapter are skipped, and they pick up the new data from
            // items when they are bound.
            childAdapters[area]?.notifyChangedItems(
                detailModel.list, detailModel.style, page, area, changeDataList
            )
        }
    }

    /**
     * Dropping childAdapters means the update methods no longer reach grids bound before this
     * call. No notify happens here, so rows on screen change only after a separate notify.
     */
    fun setData(items: List<TelteVoData>) {
        childAdapters.clear()
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TelteVoViewHolder, position: Int) {
        holder.bindModel(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelteVoViewHolder {
        val binding = DualRecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TelteVoViewHolder(binding)
    }

    inner class TelteVoViewHolder(private val binding: DualRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindModel(position: Int) {
            val detailModel = items[position] ?: return

            // 紧凑布局下嵌套 RecyclerView 去掉默认 padding
            if (compactLayout) {
                // compactLayout is fixed for the adapter's lifetime, so every holder is treated
                // the same and padding never needs restoring.
                binding.secondList.setPadding(0, 0, 0, 0)
            }

            val layoutManager: GridLayoutManager
            // For these two styles the grid is a plain column grid whose column count is the first
            // item's lineCount, or 1 when the list is null or empty.
            if (detailModel.style != null && (detailModel.style == TelteVoDetailItemStyle.DW_TWO_ITEM_TYPE.style ||
                    detailModel.style == TelteVoDetailItemStyle.ASS_THREE_ITEM_TYPE.style)
            ) {
                layoutManager =
                    GridLayoutManager(binding.secondList.context, detailModel.list?.firstOrNull()?.lineCount ?: 1)
            } else {
                // Every other style uses 12 spans, and each item takes 12 / lineCount of them. For
                // example, lineCount 3 gives span 4, so three items share a row. Other counts, or
                // a missing item, fill a whole row.
                layoutManager = GridLayoutManager(binding.secondList.context, 12)
                layoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // 按每行显示个数分配跨度
                        override fun getSpanSize(position: Int): Int {
                            return when (detailModel.list?.getOrNull(position)?.lineCount) {
                                2 -> 6
                                3 -> 4
                                4 -> 3
                                else -> 12
                            }
                        }

                    }
            }
            binding.secondList.layoutManager = layoutManager
            // A fresh child adapter is made on every bind, so a recycled row never keeps the
            // previous area's items.
            val childAdapter: TelteVoBetAdapter = TelteVoBetAdapter()
            childAdapter.setItems(detailModel.list, detailModel.style)
            childAdapter.callback = object : ChipClickListener {
                override fun onChipClick(
                    gameDataItem: TelteVoDataItem,
                    chipCenterXY: Pair<Int, Int>,
                    rect: Rect?
                ) {
                    // The relay reads callback when the tap happens rather than when the row is
                    // bound, so setChipCallback takes effect on rows already on screen.
                    callback.onChipClick(gameDataItem, chipCenterXY, rect)
                }
            }
            childAdapters[position] = childAdapter
            binding.secondList.adapter = childAdapter
        }

    }
}
