package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BlankItemBinding
import app.bet.widget.FunnyDetailHolder
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Every slot is bound in this same mode.
         */
        private const val MODE_FUNNY = 301
    }

    inner class DetailViewHolder(val binding: BlankItemBinding) :
        FunnyDetailHolder(binding.root) {

        // Binds each detail entry of [data] that matches the item at [position] to the chip slot of the same index.
        fun bindItem(position: Int, data: TelteVoDataItem) {
            val dataList = items[position].detailDataList

            // A null list on either side binds nothing and leaves the views as they were.
            dataList?.forEachIndexed { index, item ->
                data.detailDataList?.forEach {
                    // An entry matches only when both its play category code and its play code are
                    // equal. If several entries in data match the same item, each one binds the
                    // same slot again and the last match stays shown.
                    if (item.getPlayCateCode() == it.getPlayCateCode() && item.getPlayCode() == it.getPlayCode()) {
                        binding.apply {
                            val chipRows = listOf(
                                picclFgBK3ChipLayout1, picclFgBK3ChipLayout2, picclFgBK3ChipLayout3,
                                picclFgBK3ChipLayout4, picclFgBK3ChipLayout5, picclFgBK3ChipLayout6,
                                picclFgBK3ChipLayout7, picclFgBK3ChipLayout8, picclFgBK3ChipLayout9,
                                picclFgBK3ChipLayout10, picclFgBK3ChipLayout11, picclFgBK3ChipLayout12,
                                picclFgBK3ChipLayout13, picclFgBK3ChipLayout14, picclFgBK3ChipLayout15
                            )

                            // This runs again for every match, and always before the slot is
                            // bound, so a slot binding can override what updateChipLayouts sets.
                            updateChipLayouts(data, chipRows)

                            // Only indexes 0 to 14 have a slot, so detail entries past the
                            // fifteenth are matched but never bound, and nothing reports it. The
                            // slot comes from the entry's position in this adapter's own list, not
                            // its position in data.detailDataList.
                            when (index) {
                                0 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout1, fclFgBK3Item1, picclFgBK3ChipLayout1, twChip10, MODE_FUNNY, callback)
                                1 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout2, fclFgBK3Item2, picclFgBK3ChipLayout2, twChip20, MODE_FUNNY, callback)
                                2 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout3, fclFgBK3Item3, picclFgBK3ChipLayout3, twChip50, MODE_FUNNY, callback)
                                3 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout4, fclFgBK3Item4, picclFgBK3ChipLayout4, twChip100, MODE_FUNNY, callback)
                                4 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout5, fclFgBK3Item5, picclFgBK3ChipLayout5, twChip200, MODE_FUNNY, callback)
                                5 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout6, fclFgBK3Item6, picclFgBK3ChipLayout6, twChip1K, MODE_FUNNY, callback)
                                6 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout7, fclFgBK3Item7, picclFgBK3ChipLayout7, twChip2K, MODE_FUNNY, callback)
                                7 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout8, fclFgBK3Item8, picclFgBK3ChipLayout8, twChip5K, MODE_FUNNY, callback)
                                8 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout9, fclFgBK3Item9, picclFgBK3ChipLayout9, twChip10K, MODE_FUNNY, callback)
                                9 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout10, fclFgBK3Item10, picclFgBK3ChipLayout10, twChip50K, MODE_FUNNY, callback)
                                10 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout11, fclFgBK3Item11, picclFgBK3ChipLayout11, twChip200K, MODE_FUNNY, callback)
                                11 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout12, fclFgBK3Item12, picclFgBK3ChipLayout12, twChip500K, MODE_FUNNY, callback)
                                12 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout13, fclFgBK3Item13, picclFgBK3ChipLayout13, twChip1M, MODE_FUNNY, callback)
                                13 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout14, fclFgBK3Item14, picclFgBK3ChipLayout14, twChip5M, MODE_FUNNY, callback)
                                14 -> bindDataItem(it.toTelteVoDataItem(), picclFgBK3BetChipLayout15, fclFgBK3Item15, picclFgBK3ChipLayout15, twChip10M, MODE_FUNNY, callback)
                            }
                        }
                    }
                }
            }
        }
    }
}
