/*
 * Lists groups of betting options, each row pairing a title with its own inner grid of options.
 * Binding a row sets the title and makes sure VietnamGameManager.funBetMap has a set under the
 * title text. It then hands the row's items to a new BetOptionAdapter laid out four per line. The
 * same onShowBetZoneEvent callback is passed to every inner adapter, so a tick in any group
 * reaches one caller.
 */
package betting.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.GroupItemBinding
import app.odds.OddsQuotaItem
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager

class GroupAdapter(
    private val onShowBetZoneEvent: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<Pair<String?, MutableList<OddsQuotaItem>>> = mutableListOf()

    fun setData(newDataList: MutableList<Pair<String?, MutableList<OddsQuotaItem>>>) {
        // Keeps the caller's list itself, so later outside changes to it show only after another
        // notify.
        items = newDataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GroupViewHolder(
            GroupItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        try {
            if (holder is GroupViewHolder) {
                holder.bind(items[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class GroupViewHolder(private val binding: GroupItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(pair: Pair<String?, MutableList<OddsQuotaItem>>) {
            binding.titleText.text = pair.first
            // The map key is read back from the view rather than taken straight from pair.first.
            val label = binding.titleText.text.toString()
            // With an empty set created here, a later tick in BetOptionAdapter adds to this set
            // instead of making one, when the items' label equals this title.
            if (VietnamGameManager.funBetMap[label] == null) {
                VietnamGameManager.funBetMap[label] = mutableSetOf()
            }
            binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 4)
            // A new inner adapter is built on every bind, so a recycled row drops the old one;
            // ticks still show because they live on each item's selected flag.
            val adapter = BetOptionAdapter(onShowBetZoneEvent)
            adapter.setData(pair.second)
            binding.recyclerView.adapter = adapter
        }
    }

}
