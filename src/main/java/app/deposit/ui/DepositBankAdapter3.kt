/*
 * Lists pages of deposit banks, each row showing its page's entries in a nested three-column grid
 * backed by a new DepositBankAdapter2. Taps in any nested grid reach the single listener held
 * here, which defaults to a no-op. setData redraws every row, while a partial update whose payload
 * is a ChannelBankPageEntity only refreshes the highlighted entry of a row that is already bound.
 */
package app.deposit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.recharge.ChannelBankEntity
import app.recharge.ChannelBankPageEntity
import app.ui.binding.ListBinding
import app.ui.grid.GridSpaceDecoration
import kotlin.math.roundToInt

class DepositBankAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ChannelBankPageEntity>()
    var listener: DepositBankEntityListener = DepositBankNoOpListener()

    /**
     * Replaces the whole page list and rebinds every row; the entries are added to the adapter's
     * own list, so later edits to the caller's list are not shown.
     */
    fun setData(list: List<ChannelBankPageEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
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

    /**
     * An empty payload list falls back to a full bind; otherwise the first payload must be the
     * page entity carrying the new selection.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position)
            return
        }
        val entity = payloads.firstOrNull() as ChannelBankPageEntity
        if (holder is DepositBankViewHolder) {
            holder.selectDefaultEntry(entity)
        }
    }

    inner class DepositBankViewHolder(private val binding: ListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Relies on bind having set a DepositBankAdapter2 on this row; the first isSelected entry,
         * or null if there is none, becomes the selection.
         */
        fun selectDefaultEntry(entity: ChannelBankPageEntity) {
            val adapter = binding.recyclerView.adapter as DepositBankAdapter2
            adapter.updateSelection(entity.itemList.firstOrNull{
                it.isSelected
            })
        }

        /**
         * Called for fresh and recycled holders alike, so it rebuilds the layout manager and the
         * nested adapter each time.
         */
        fun bind(position: Int) {
            val entity = items[position]
            val recyclerView = binding.recyclerView
            val context = recyclerView.context
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            val bankAdapter = DepositBankAdapter2()
            // Relays the tapped entry to the outer listener without its position.
            bankAdapter.listener = object : DepositBankAdapter2.DepositBankClickListener{
                override fun onItemClick(entity: ChannelBankEntity, position: Int) {
                    listener.onEntitySelected(entity)
                }

            }
            bankAdapter.setData(entity.itemList)
            recyclerView.adapter = bankAdapter
            // Guards against adding a second spacing decoration when a recycled row is bound
            // again.
            if (recyclerView.itemDecorationCount == 0) {
                val dp8 = 8f
                // sizes between 0 and 1 px are raised to 1 px before rounding
                val verticalSpacing = (dp8 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                val horizontalSpacing = (dp8 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()

                // Example: at a screenScale of 2 the padding is 12 × 2 = 24 px and each gap is 16
                // px; at 0.05 the padding is 0.6, which is lifted to 1 px.
                val recyclerViewPadding = (12f * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                recyclerView.addItemDecoration(
                    GridSpaceDecoration(
                        verticalSpacing,
                        horizontalSpacing,
                        recyclerViewPadding,
                        recyclerViewPadding
                    )
                )
            }

        }

    }

    class DepositBankNoOpListener : DepositBankEntityListener {

        override fun onEntitySelected(entity: ChannelBankEntity) {

        }

    }

    interface DepositBankEntityListener {

        fun onEntitySelected(entity: ChannelBankEntity)

    }

}
