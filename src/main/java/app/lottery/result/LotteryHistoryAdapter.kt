/*
 * Shows a list of lottery draws, one row per draw, with its turn number, a nested row of drawn
 * numbers and a cover image. setData replaces the draws and setSelectedPositions replaces a set of
 * number indices. The row adapter passes those indices to every row's number adapter, which
 * highlights those positions. Clicking a row or any of its numbers passes that row's draw to
 * onItemClick. Both setters call notifyDataSetChanged, so every visible row binds again with the
 * new state.
 */
package app.lottery.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.binding3.GalleryBannerBinding

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class LotteryHistoryAdapter(private val onItemClick : (LastLotteryOutputData) -> Unit) : RecyclerView.Adapter<LotteryHistoryAdapter.HistoryViewHolder>() {

    private var items = mutableListOf<LastLotteryOutputData>()
    /**
     * Each bind copies these indices into a new NumberAdapter, so a change shows up only after the
     * full rebind that setSelectedPositions triggers.
     */
    private val selectedPositions = mutableListOf<Int>()

    inner class HistoryViewHolder(val binding: GalleryBannerBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The draw is looked up at click time because holders are reused. A stale
                // NO_POSITION (-1) makes getOrNull return null, and the click is ignored.
                val data = items.getOrNull(this@HistoryViewHolder.bindingAdapterPosition) ?: return@setOnClickListener
                onItemClick(data)
            }
        }

        fun bind(data: LastLotteryOutputData) {
            // Open numbers are either comma-separated or one number per character
            val list = data.openNum?.let {
                // For example, "1,2,3" and "123" both give ["1","2","3"], and a null openNum gives
                // an empty list.
                if (it.contains(","))
                    it.split(",")
                else
                    it.toList().map { num ->
                        num.toString()
                    }
            } ?: emptyList()
            binding.titleText.text = data.turnNum
            // A new NumberAdapter is built on every bind, so a reused row never shows numbers from
            // a previous draw.
            binding.itemList.adapter = NumberAdapter(onItemClick, data).apply { updateNumbers(list,selectedPositions = this@LotteryHistoryAdapter.selectedPositions) }
            // The image is hidden when jackpotWinner is null or 0 and shown for any other value.
            binding.coverImage.isVisible = !(data.jackpotWinner == 0 || data.jackpotWinner == null)
        }

    }

    fun setData(data: List<LastLotteryOutputData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = GalleryBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) = with(holder) {
        // With 3 items, only position 2 hides its divider. The else branch is needed because a
        // reused holder may still have a hidden divider.
        if (position == items.lastIndex)
            binding.dividerView.visibility = View.GONE
        else
            binding.dividerView.visibility = View.VISIBLE
        bind(items[position])
    }


    override fun getItemCount() = items.size

    fun setSelectedPositions(positions: List<Int>) {
        selectedPositions.clear()
        selectedPositions.addAll(positions)
        notifyDataSetChanged()
    }
}
