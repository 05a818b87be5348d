package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.BaseFunnyBetViewHolder
import app.bet.widget.FunnyDetailHolder
import app.ui.binding.FunnyBetItemBinding
import app.ui.binding.FunnyBetItemBinding2
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

/**
 * Adapter over a mixed list: items is typed Any, so any holder that reads an entry has to cast it.
 */
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 数据列表
      private val items = mutableListOf<Any>()
    private var TYPE = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE

    inner class ItemViewHolder(val binding: FunnyBetItemBinding) :BaseFunnyBetViewHolder(){
         /**
          * Binds the chip views with isQuanweiPlay set, and a tap anywhere on the row goes to
          * onQuanweiChipTap.
          */
         fun bind3( data: TelteVoDataItem) {
             val binding = this.binding
             // Refers to the enclosing adapter instance, which is handed to onQuanweiChipTap on
             // every tap.
             val adapter = this@TelteVoBetAdapter
             bindChipViews( data,binding.flickerLayout, binding.chipLayout,  binding.betChipLayout,isQuanweiPlay = true)

             // The listener captures data from this bind call and is replaced each time the holder
             // is rebound, so a tap always reports the item last bound.
             binding.root.setOnClickListener { view ->
                 onQuanweiChipTap(this, data, binding, adapter, view)
             }
        }

    }


    /**
     * Holder with fourteen fixed chip slots, each a betChipLayout, a flickerItem and a chipLayout
     * with the same number.
     */
    inner class BetViewHolder2(val binding: FunnyBetItemBinding2) :FunnyDetailHolder(binding.root){

        /**
         * The slot for each sub-entry comes from its index in the stored item at position, while
         * the values bound come from the matching sub-entry of data. If either detailDataList is
         * null, nothing is bound; if items[position] is not a TelteVoDataItem, the cast throws.
         */
        fun bindItem(position: Int ,data: TelteVoDataItem) {
            (items[position] as TelteVoDataItem).detailDataList?.forEachIndexed { index, item ->
                data.detailDataList?.forEach {
                    // A pair matches only when both playCateCode and playCode are equal, so
                    // sub-entries of data with no match in the stored list are never shown.
                    if (item.playCateCode ==it.playCateCode  &&item.playCode ==it.playCode ) {
                    // Runs once per matching pair, so with 3 matches all 14 chip layouts are
                    // rebound 3 times, each time just before that pair's slot is filled.
                    bindChips(
                        data, listOf(
                            binding.chipLayout1,
                            binding.chipLayout2,
                            binding.chipLayout3,
                            binding.chipLayout4,
                            binding.chipLayout5,
                            binding.chipLayout6,
                            binding.chipLayout7,
                            binding.chipLayout8,
                            binding.chipLayout9,
                            binding.chipLayout10,
                            binding.chipLayout11,
                            binding.chipLayout12,
                            binding.chipLayout13,
                            binding.chipLayout14

                        )
                    )
                    // 按下标绑定对应位置的筹码布局
                    when(index) {
                        // Slots are one-based in the binding: index 0 fills betChipLayout1,
                        // flickerItem1 and chipLayout1.
                        0-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout1,
                                binding.flickerItem1,
                                binding.chipLayout1,
                                type = 301,
                                callback = callback
                            )
                    }

                        1-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout2,
                                binding.flickerItem2,
                                binding.chipLayout2,
                                type = 301,
                                callback = callback
                            )
                        }
                        2-> {changeDetailItem(
                            it.toTelteVoDataItem(),
                            binding.betChipLayout3,
                            binding.flickerItem3,
                            binding.chipLayout3,
                            type = 301,
                            callback = callback
                        )

                        }

                        3-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout4,
                                binding.flickerItem4,
                                binding.chipLayout4,
                                type = 301,
                                callback = callback
                            )
                        }

                        4-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout5,
                                binding.flickerItem5,
                                binding.chipLayout5,
                                type = 301,
                                callback = callback
                            )
                        }

                        5-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout6,
                                binding.flickerItem6,
                                binding.chipLayout6,
                                type = 301,
                                callback = callback
                            )
                        }

                        6-> {changeDetailItem(
                            it.toTelteVoDataItem(),
                            binding.betChipLayout7,
                            binding.flickerItem7,
                            binding.chipLayout7,
                            type = 301,
                            callback = callback
                        )

                        }

                        7-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout8,
                                binding.flickerItem8,
                                binding.chipLayout8,
                                type = 301,
                                callback = callback
                            )
                        }

                        8-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout9,
                                binding.flickerItem9,
                                binding.chipLayout9,
                                type = 301,
                                callback = callback
                            )
                        }

                        9-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout10,
                                binding.flickerItem10,
                                binding.chipLayout10,
                                type = 301,
                                callback = callback
                            )
                        }

                        10-> {changeDetailItem(
                            it.toTelteVoDataItem(),
                            binding.betChipLayout11,
                            binding.flickerItem11,
                            binding.chipLayout11,
                            type = 301,
                            callback = callback
                        )

                        }

                        11-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout12,
                                binding.flickerItem12,
                                binding.chipLayout12,
                                type = 301,
                                callback = callback
                            )
                        }

                        12-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout13,
                                binding.flickerItem13,
                                binding.chipLayout13,
                                type = 301,
                                callback = callback
                            )
                        }

                        // Index 13 is the last of the 14 slots; a stored list with more than 14
                        // sub-entries leaves the rest unbound.
                        13-> {
                            changeDetailItem(
                                it.toTelteVoDataItem(),
                                binding.betChipLayout14,
                                binding.flickerItem14,
                                binding.chipLayout14,
                                type = 301,
                                callback = callback
                            )
                        }


                    }
                    }


                }}


        }

    }






}
