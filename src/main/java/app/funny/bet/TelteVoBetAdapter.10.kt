package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.FunnyDetailHolder
import app.ui.binding.TelteVoItemBinding
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

/**
 * Shows one TelteVoDataItem per row, with up to four of its detail entries placed in the fixed
 * slots 1 to 4 of TelteVoItemBinding.
 */
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions given to bind and bindBetChips index straight into this list, so a position
     * outside it throws.
     */
    val items = mutableListOf<TelteVoDataItem>()

    /**
     * An empty default object, so every setDetailItem and changeDetailItem call always receives a
     * listener even if none was assigned.
     */
    var callback: ChipClickListener = object : ChipClickListener {}

    inner class TelteVoItemHolder(val binding: TelteVoItemBinding) :
        FunnyDetailHolder(binding.root) {
        fun bind(position: Int) {
            val binding = this.binding
            val data = items[position]
            // A null detail list skips all slot setup, but chips and the overlay below are still
            // bound.
            data.detailDataList?.let { detailDataList ->
                detailDataList.getOrNull(0)?.let { first ->
                    setDetailItem(
                        detailData = first,
                        chipLayout = binding.picclFgBChipLayout1,
                        betLayout = binding.picclFgBBetChipLayout1,
                        flickerLayout = binding.fclFgBItem1,
                        resultLayout = null,
                        rebateTextView = binding.tvFgBRebate1,
                        textView = binding.tvFgBLabel1,
                        gameType = 301,
                        callback = this@TelteVoBetAdapter.callback
                    )
                }
                // getOrNull lets a list shorter than four leave the later slots unset here.
                // Entries after the fourth never get a slot.
                detailDataList.getOrNull(1)?.let { first ->
                    setDetailItem(
                        detailData = first,
                        chipLayout = binding.picclFgBChipLayout2,
                        betLayout = binding.picclFgBBetChipLayout2,
                        flickerLayout = binding.fclFgBItem2,
                        resultLayout = null,
                        rebateTextView = binding.tvFgBRebate2,
                        textView = binding.tvFgBLabel2,
                        gameType = 301,
                        callback = this@TelteVoBetAdapter.callback
                    )
                }
                detailDataList.getOrNull(2)?.let { first ->
                    setDetailItem(
                        detailData = first,
                        chipLayout = binding.picclFgBChipLayout3,
                        betLayout = binding.picclFgBBetChipLayout3,
                        flickerLayout = binding.fclFgBItem3,
                        resultLayout = null,
                        rebateTextView = binding.tvFgBRebate3,
                        textView = binding.tvFgBLabel3,
                        gameType = 301,
                        callback = this@TelteVoBetAdapter.callback
                    )
                }
                detailDataList.getOrNull(3)?.let { first ->
                    setDetailItem(
                        detailData = first,
                        chipLayout = binding.picclFgBChipLayout4,
                        betLayout = binding.picclFgBBetChipLayout4,
                        flickerLayout = binding.fclFgBItem4,
                        resultLayout = null,
                        rebateTextView = binding.tvFgBRebate4,
                        textView = binding.tvFgBLabel4,
                        gameType = 301,
                        callback = this@TelteVoBetAdapter.callback
                    )
                }
            }
            // Runs after the slot setup. The chip layouts are passed in slot order so that they
            // line up with detail entries 0 to 3.
            bindChips(data, listOf(
                binding.picclFgBChipLayout1,
                binding.picclFgBChipLayout2,
                binding.picclFgBChipLayout3,
                binding.picclFgBChipLayout4
            ))
            attachChipOverlay(binding.clFgBShadowParent, binding.clFgBItemShadow)
        }

        // Updates the chip views of every detail entry of the stored item that matches an entry of [data].
        fun bindBetChips(position: Int, data: TelteVoDataItem) {
            val binding = this.binding
            val listItems = items
            // The stored item decides the slot. An entry of [data] is matched to it by both
            // playCateCode and playCode, so [data] may list its entries in any order or hold only
            // some of them.
            val data_origin = listItems[position]

            data_origin.detailDataList?.let { sourceDetailDataList ->
                sourceDetailDataList.forEachIndexed { index, sourceDetail ->
                    data.detailDataList?.forEach { targetDetail ->
                        if (sourceDetail.playCateCode == targetDetail.playCateCode && sourceDetail.playCode == targetDetail.playCode) {
                            bindChips(data, listOf(
                                binding.picclFgBChipLayout1,
                                binding.picclFgBChipLayout2,
                                binding.picclFgBChipLayout3,
                                binding.picclFgBChipLayout4
                            ))

                            // Same index-to-slot mapping as in bind: 0 goes to slot 1 and 3 to
                            // slot 4. Any other index changes no slot.
                            when (index) {
                                0 -> {
                                    // Only the bet, flicker and chip layouts are updated. Label
                                    // and rebate text keep what bind set.
                                    changeDetailItem(
                                        detailData = targetDetail.toTelteVoDataItem(),
                                        betLayout = binding.picclFgBBetChipLayout1,
                                        flickerLayout = binding.fclFgBItem1,
                                        chipLayout = binding.picclFgBChipLayout1,
                                        gameType = 301,
                                        callback = callback
                                    )
                                }
                                1 -> {
                                    changeDetailItem(
                                        detailData = targetDetail.toTelteVoDataItem(),
                                        betLayout = binding.picclFgBBetChipLayout2,
                                        flickerLayout = binding.fclFgBItem2,
                                        chipLayout = binding.picclFgBChipLayout2,
                                        gameType = 301,
                                        callback = callback
                                    )
                                }
                                2 -> {
                                    changeDetailItem(
                                        detailData = targetDetail.toTelteVoDataItem(),
                                        betLayout = binding.picclFgBBetChipLayout3,
                                        flickerLayout = binding.fclFgBItem3,
                                        chipLayout = binding.picclFgBChipLayout3,
                                        gameType = 301,
                                        callback = callback
                                    )
                                }
                                3 -> {
                                    changeDetailItem(
                                        detailData = targetDetail.toTelteVoDataItem(),
                                        betLayout = binding.picclFgBBetChipLayout4,
                                        flickerLayout = binding.fclFgBItem4,
                                        chipLayout = binding.picclFgBChipLayout4,
                                        gameType = 301,
                                        callback = callback
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
