/*
 * Shows deposit bank choices as a list of pages, where each row hosts its own three-column grid
 * backed by a DepositBankAdapter. setData stores the page entities and rebinds every row, and bind
 * builds a fresh grid adapter for each page that forwards clicks to the shared listener.
 * updateSelection rewrites the isSelected flags on the item entities inside those pages, then
 * redraws everything. A bind with a payload only hands the page's selected item to the grid
 * adapter that is already installed.
 */
package app.deposit.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.math.MathUtils
import app.ui.binding.ListBinding
import app.ui.grid.GridSpaceDecoration
import app.recharge.DepositBankItemEntity
import app.recharge.DepositBankPageEntity
import app.deposit.ui.DepositBankAdapter as DepositBankItemAdapter

class DepositBankPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Holds the same page objects passed to setData, not copies, so updateSelection changes their
     * item entities in place.
     */
    private val items = mutableListOf<DepositBankPageEntity>()
    /**
     * Starts as a no-op so click forwarding never needs a null check; callers replace it to
     * receive clicks.
     */
    var listener: OnEntityClickListener = NoOpEntityClickListener()
    
    interface OnEntityClickListener {
        // position is the entity's pagePos, not the index inside the inner grid.
        fun onItemClick(entity: DepositBankItemEntity, position: Int)
    }
    
    // 空实现
    class NoOpEntityClickListener : OnEntityClickListener {
        override fun onItemClick(entity: DepositBankItemEntity, position: Int) {
            // 不执行任何操作
        }
    }
    
    inner class DepositBankViewHolder(private val binding: ListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Relies on bind having already installed a DepositBankItemAdapter on the inner list,
         * because the cast would fail otherwise; it passes the first selected item, or null when
         * none is selected.
         */
        fun updateInnerSelection(entity: DepositBankPageEntity) {
            val adapter = binding.recyclerView.adapter as DepositBankItemAdapter
            adapter.markSelected(entity.itemList.firstOrNull { it.isSelected })
        }

        /**
         * Each bind replaces the layout manager and the inner adapter, so a recycled row never
         * keeps the previous page's data.
         */
        fun bind(position: Int) {
            val pageModel = items[position]
            val recyclerView = binding.recyclerView
            
            // 设置GridLayout，列数为3
            val gridLayoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.layoutManager = gridLayoutManager
            
            // 设置适配器
            val depositBankAdapter = DepositBankItemAdapter()
            // The anonymous object reads the outer listener when a click happens, so a listener
            // set after binding still receives the click.
            depositBankAdapter.listener = (object : DepositBankItemAdapter.OnItemClickListener {
                override fun onItemClick(entity: DepositBankItemEntity, position: Int) {
                    // 转发给外部监听器，位置取自实体的 pagePos
                    listener.onItemClick(entity, entity.pagePos)
                }
            })
            depositBankAdapter.setData(pageModel.itemList)
            recyclerView.adapter = depositBankAdapter
            
            // 添加间距（dp 转 px，(0, 1) 之间的值按 1 处理）
            if (recyclerView.itemDecorationCount == 0) {
                val horizontalSpacingPx = 8 * FontUtils.getDensity()
                // For example, a density of 0.1 gives 0.8 px, which becomes 1f before rounding so
                // the gap never disappears; a density of 2 gives 16f unchanged.
                val horizontalSpacing = MathUtils.roundToInt(if (horizontalSpacingPx > 0f && horizontalSpacingPx < 1f) 1f else horizontalSpacingPx)
                val verticalSpacingPx = 8 * FontUtils.getDensity()
                val verticalSpacing = MathUtils.roundToInt(if (verticalSpacingPx > 0f && verticalSpacingPx < 1f) 1f else verticalSpacingPx)
                val horizontalEdgePx = 12 * FontUtils.getDensity()
                val horizontalEdge = MathUtils.roundToInt(if (horizontalEdgePx > 0f && horizontalEdgePx < 1f) 1f else horizontalEdgePx)
                val verticalEdgePx = 12 * FontUtils.getDensity()
                val verticalEdge = MathUtils.roundToInt(if (verticalEdgePx > 0f && verticalEdgePx < 1f) 1f else verticalEdgePx)
                recyclerView.addItemDecoration(GridSpaceDecoration(horizontalSpacing, verticalSpacing, horizontalEdge, verticalEdge))
            }
        }
    }
    
    /**
     * Passing false lets RecyclerView attach the row itself while the parent still supplies the
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepositBankViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DepositBankViewHolder) {
            holder.bind(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind; otherwise only the inner selection is
        // refreshed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the newest payload counts, and it must be a DepositBankPageEntity.
            val info = payloads.last() as DepositBankPageEntity
            if (holder is DepositBankViewHolder) {
                holder.updateInnerSelection(info)
            }
        }
    }
    
    override fun getItemCount(): Int = items.size
    
    /**
     * Replaces the whole list and redraws every row, which rebuilds every inner grid.
     */
    fun setData(list: List<DepositBankPageEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Items without a label are matched by rechType and onlineType together; otherwise only the
     * label must be equal. For example, new label null with equal rechType but different
     * onlineType gives false.
     */
    private fun checkSelected(oldItem: DepositBankItemEntity, newItem: DepositBankItemEntity): Boolean {
        Log.d("DepositBankPageAdapter", "checkSelected: ${oldItem.label}, ${newItem.label}")
        return if (newItem.label == null) {
            (oldItem.rechType == newItem.rechType) && (oldItem.onlineType == newItem.onlineType)
        } else {
            oldItem.label == newItem.label
        }
    }

    /**
     * For each page, oldStatus is the first item already selected and newStatus is the first item
     * that matches entity; pages with neither are left as they are.
     */
    fun updateSelection(entity: DepositBankItemEntity, pageId: Int) {

        val payList = mutableListOf<DepositBankItemEntity>()
        val changeList = mutableListOf<DepositBankItemEntity>()
        items.forEachIndexed { _, pageModel ->
            val oldStatus = pageModel.itemList.firstOrNull { it.isSelected }
            val newStatus = pageModel.itemList.firstOrNull { checkSelected(it, entity) }

            if (oldStatus != null) {
                // 找到旧状态，需要清除旧状态
                payList.clear()
                payList.addAll(
                    pageModel.itemList.map {
                        // If this page had a selection but has no match for entity, newStatus is
                        // null and every item here is cleared.
                        it.isSelected = newStatus != null && checkSelected(it, newStatus)
                        it
                    }
                )
            } else if (newStatus != null) {
                // 找到新状态，标记新的选中项
                changeList.clear()
                changeList.addAll(
                    pageModel.itemList.map {
                        // Runs only for pages with no earlier selection, so every item that
                        // matches newStatus becomes selected, which can be more than one.
                        it.isSelected = checkSelected(it, newStatus)
                        it
                    }
                )
            }
        }
        // Flags were changed in place, so a full refresh is needed for the rows to show them.
        notifyDataSetChanged()
    }
}
