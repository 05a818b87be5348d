/*
 * Shows a list of bank pages, each row holding its own three-column grid of bank entries. bind
 * gives the row's nested RecyclerView a fresh CarrierAdapter and sends its taps to this adapter's
 * listener. A partial update with a ChannelBankPageEntity payload only moves the highlight in that
 * nested grid, so the row must have been fully bound first.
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

class ChannelBankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ChannelBankPageEntity>()
    /**
     * Starts as a no-op, so taps made before a listener is assigned are ignored without a null
     * check.
     */
    var listener: OnEntitySelectedListener = NoOpEntityListener()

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
        return ChannelBankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChannelBankViewHolder) {
            holder.bind(position)
        }
    }

    /**
     * Without payloads the row is fully rebound; otherwise only the first payload is read, as the
     * page whose selected entry should be highlighted.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position)
            return
        }
        val entity = payloads.firstOrNull() as ChannelBankPageEntity
        if (holder is ChannelBankViewHolder) {
            holder.selectDefaultEntry(entity)
        }
    }

    inner class ChannelBankViewHolder(private val binding: ListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Passes the first entry flagged isSelected, or null when none is, to the nested adapter's
         * updateSelection.
         */
        fun selectDefaultEntry(entity: ChannelBankPageEntity) {
            val adapter = binding.recyclerView.adapter as CarrierAdapter
            adapter.updateSelection(entity.itemList.firstOrNull{
                it.isSelected
            })
        }

        fun bind(position: Int) {
            val entity = items[position]
            val recyclerView = binding.recyclerView
            val context = recyclerView.context
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            val carrierAdapter = CarrierAdapter()
            // Forwards the tapped entry to the outer listener; its position in the grid is
            // dropped.
            carrierAdapter.listener = object : CarrierAdapter.CarrierClickListener{
                override fun onItemClick(entity: ChannelBankEntity, position: Int) {
                    listener.onEntitySelected(entity)
                }

            }
            carrierAdapter.setData(entity.itemList)
            recyclerView.adapter = carrierAdapter
            // Recycled holders keep their decorations, so without this check each rebind would
            // stack another GridSpaceDecoration and widen the gaps.
            if (recyclerView.itemDecorationCount == 0) {
                // Example: a screenScale of 2.75 gives 8 × 2.75 = 22 px gaps and 12 × 2.75 = 33 px
                // padding; a scale of 0.1 gives 0.8, which is raised to 1 px.
                val dp8 = 8f
                // sizes between 0 and 1 px are raised to 1 px before rounding
                val verticalSpacing = (dp8 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                val horizontalSpacing = (dp8 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()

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

    class NoOpEntityListener : OnEntitySelectedListener {

        override fun onEntitySelected(entity: ChannelBankEntity) {

        }

    }

    interface OnEntitySelectedListener {

        fun onEntitySelected(entity: ChannelBankEntity)

    }

}
