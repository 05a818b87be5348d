package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.FunnyBetViewHolder
import app.ui.binding.TelteVoItemBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

/**
 * Adapter for the funny-game bet list. Each row holds up to fifteen detail slots, and each slot
 * owns one bet chip layout, one item view, one chip layout and one amount view.
 */
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposes the generated binding so bind2 can reach each numbered slot's views. It can also
     * reach the adapter's items and callback.
     */
    inner class BetItemViewHolder(val binding: TelteVoItemBinding) : FunnyBetViewHolder() {

        // For every detail of the item at this position that matches a detail of the given data,
        // refreshes all chip layouts and binds the matching detail to its slot.
        fun bind2(position: Int, data: TelteVoDataItem) {

            // The slot is chosen by index in this position's own detail list, not in data's list.
            // Either list being null or empty binds nothing and leaves the views as they were.
            items[position].detailDataList?.forEachIndexed { index, chip ->
                data.detailDataList?.forEach {
                    // A pair matches only when both playCateCode and playCode are equal. If data
                    // holds two details with the same pair of codes, both bind into the same slot
                    // and the later one is what remains.
                    if (chip.playCateCode == it.playCateCode && chip.playCode == it.playCode) {
                        // This runs once for every matching pair, always with the whole data item
                        // and all fifteen layouts. The chip layouts are refreshed only when at
                        // least one pair matches.
                        bindDetailChipList(
                            data,
                            listOf(
                                binding.picclFgBChipLayout1,
                                binding.picclFgBChipLayout2,
                                binding.picclFgBChipLayout3,
                                binding.picclFgBChipLayout4,
                                binding.picclFgBChipLayout5,
                                binding.picclFgBChipLayout6,
                                binding.picclFgBChipLayout7,
                                binding.picclFgBChipLayout8,
                                binding.picclFgBChipLayout9,
                                binding.picclFgBChipLayout10,
                                binding.picclFgBChipLayout11,
                                binding.picclFgBChipLayout12,
                                binding.picclFgBChipLayout13,
                                binding.picclFgBChipLayout14,
                                binding.picclFgBChipLayout15
                            )
                        )

                        // Slots are fixed at fifteen, so index 0 maps to view set 1 and index 14
                        // to view set 15. Any detail at index 15 or later falls through to the
                        // empty else branch and gets no view.
                        when (index) {
                            // The same value 301 and the same callback go to every slot. Only the
                            // view set differs, selected by index.
                            0 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout1,
                                binding.fclFgBItem1,
                                binding.picclFgBChipLayout1,
                                binding.betAmountView1,
                                301,
                                callback
                            )

                            1 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout2,
                                binding.fclFgBItem2,
                                binding.picclFgBChipLayout2,
                                binding.betAmountView2,
                                301,
                                callback
                            )

                            2 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout3,
                                binding.fclFgBItem3,
                                binding.picclFgBChipLayout3,
                                binding.betAmountView3,
                                301,
                                callback
                            )

                            3 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout4,
                                binding.fclFgBItem4,
                                binding.picclFgBChipLayout4,
                                binding.betAmountView4,
                                301,
                                callback
                            )

                            4 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout5,
                                binding.fclFgBItem5,
                                binding.picclFgBChipLayout5,
                                binding.betAmountView5,
                                301,
                                callback
                            )

                            5 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout6,
                                binding.fclFgBItem6,
                                binding.picclFgBChipLayout6,
                                binding.betAmountView6,
                                301,
                                callback
                            )

                            6 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout7,
                                binding.fclFgBItem7,
                                binding.picclFgBChipLayout7,
                                binding.betAmountView7,
                                301,
                                callback
                            )

                            7 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout8,
                                binding.fclFgBItem8,
                                binding.picclFgBChipLayout8,
                                binding.betAmountView8,
                                301,
                                callback
                            )

                            8 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout9,
                                binding.fclFgBItem9,
                                binding.picclFgBChipLayout9,
                                binding.betAmountView9,
                                301,
                                callback
                            )

                            9 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout10,
                                binding.fclFgBItem10,
                                binding.picclFgBChipLayout10,
                                binding.betAmountView10,
                                301,
                                callback
                            )

                            10 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout11,
                                binding.fclFgBItem11,
                                binding.picclFgBChipLayout11,
                                binding.betAmountView11,
                                301,
                                callback
                            )

                            11 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout12,
                                binding.fclFgBItem12,
                                binding.picclFgBChipLayout12,
                                binding.betAmountView12,
                                301,
                                callback
                            )

                            12 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout13,
                                binding.fclFgBItem13,
                                binding.picclFgBChipLayout13,
                                binding.betAmountView13,
                                301,
                                callback
                            )

                            13 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout14,
                                binding.fclFgBItem14,
                                binding.picclFgBChipLayout14,
                                binding.betAmountView14,
                                301,
                                callback
                            )

                            14 -> bindFunnyItemWithView(
                                it.toTelteVoDataItem(),
                                binding.picclFgBBetChipLayout15,
                                binding.fclFgBItem15,
                                binding.picclFgBChipLayout15,
                                binding.betAmountView15,
                                301,
                                callback
                            )

                            else -> {}
                        }
                    }
                }
            }
        }
    }

}
