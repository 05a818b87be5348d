package app.funny.bet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bet.listener.ChipClickListener
import app.bet.widget.BaseFunnyBetViewHolder
import app.bet.widget.FunnyDetailHolder
import app.ui.binding.FunnyBetItemBinding
import app.ui.binding.FunnyBk3ItemBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem

// The adapter's bet-item view holders: they bind a game's detail chips,
// refresh the chip layouts, and forward chip taps to the callback.
// Base-holder members used here:
//   bindChips, bindDetailItem, changeDetailItem, attachChipOverlay   (FunnyDetailHolder)
//   reportChipBounds                                                 (BaseFunnyBetViewHolder)
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<TelteVoDataItem> = ArrayList()
    /**
     * Every holder reads this property when it binds or is clicked, so a listener assigned later
     * is used from then on.
     */
    var callback: ChipClickListener = DefaultChipClickListener()

    inner class BetViewHolder(private val binding: FunnyBk3ItemBinding) : FunnyDetailHolder(binding.root) {
        // Refreshes the chip layouts of the details in [data] that match the stored item's details.
        fun updateBetChips(index: Int, data: TelteVoDataItem) {
            val binding = this.binding
            // The chip slot is picked by the detail's position in the stored item, not in data;
            // positions above 5 match no slot and are skipped. A null list on either side updates
            // nothing, and index must be within items or this throws.
            items[index].detailDataList?.forEachIndexed { chipIndex: Int, item: TelteVoDetailDataItem ->
                data.detailDataList?.forEach { detailItem: TelteVoDetailDataItem ->
                    if (item.playCateCode == detailItem.playCateCode && item.playCode == detailItem.playCode) {
                        // This runs once per matching pair, before that slot's changeDetailItem,
                        // and is given the whole incoming item each time.
                        bindChips(
                            data,
                            listOf(
                                binding.picclFgBK3ChipLayout1,
                                binding.picclFgBK3ChipLayout2,
                                binding.picclFgBK3ChipLayout3,
                                binding.picclFgBK3ChipLayout4,
                                binding.picclFgBK3ChipLayout5,
                                binding.picclFgBK3ChipLayout6
                            )
                        )
                        when (chipIndex) {
                            // Game type 301 is the same value bind passes for these slots.
                            0 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout1, binding.fclFgBK3Item1, binding.picclFgBK3ChipLayout1, gameType = 301, listener = callback)
                            1 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout2, binding.fclFgBK3Item2, binding.picclFgBK3ChipLayout2, gameType = 301, listener = callback)
                            2 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout3, binding.fclFgBK3Item3, binding.picclFgBK3ChipLayout3, gameType = 301, listener = callback)
                            3 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout4, binding.fclFgBK3Item4, binding.picclFgBK3ChipLayout4, gameType = 301, listener = callback)
                            4 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout5, binding.fclFgBK3Item5, binding.picclFgBK3ChipLayout5, gameType = 301, listener = callback)
                            5 -> changeDetailItem(detailItem.toTelteVoDataItem(), binding.picclFgBK3BetChipLayout6, binding.fclFgBK3Item6, binding.picclFgBK3ChipLayout6, gameType = 301, listener = callback)
                        }
                    }
                }
            }
        }

        fun bind(index: Int) {
            val binding = this.binding
            val data = items[index]
            val chipLayouts = listOf(
                binding.picclFgBK3ChipLayout1,
                binding.picclFgBK3ChipLayout2,
                binding.picclFgBK3ChipLayout3,
                binding.picclFgBK3ChipLayout4,
                binding.picclFgBK3ChipLayout5,
                binding.picclFgBK3ChipLayout6
            )
            // Up to six details are bound, one per slot in list order. With fewer, the extra slots
            // get no bindDetailItem call in this pass, and details past the sixth are ignored.
            data.detailDataList?.let { detailInfos ->
                detailInfos.getOrNull(0)?.run {
                    bindDetailItem(this, binding.picclFgBK3ChipLayout1, binding.picclFgBK3BetChipLayout1, binding.fclFgBK3Item1, binding.ivFgBK3Item1, null, binding.tvFgBK3Rebate1, 301, true, callback)
                }
                detailInfos.getOrNull(1)?.run {
                    bindDetailItem(this, binding.picclFgBK3ChipLayout2, binding.picclFgBK3BetChipLayout2, binding.fclFgBK3Item2, binding.ivFgBK3Item2, null, binding.tvFgBK3Rebate2, 301, true, callback)
                }
                detailInfos.getOrNull(2)?.run {
                    bindDetailItem(this, binding.picclFgBK3ChipLayout3, binding.picclFgBK3BetChipLayout3, binding.fclFgBK3Item3, binding.ivFgBK3Item3, null, binding.tvFgBK3Rebate3, 301, true, callback)
                }
                detailInfos.getOrNull(3)?.run {
                    bindDetailItem(this, binding.picclFgBK3ChipLayout4, binding.picclFgBK3BetChipLayout4, binding.fclFgBK3Item4, binding.ivFgBK3Item4, null, binding.tvFgBK3Rebate4, 301, true, callback)
                }
                detailInfos.getOrNull(4)?.run {
                    bindDetailItem(this, binding.picclFgBK3ChipLayout5, binding.picclFgBK3BetChipLayout5, binding.fclFgBK3Item5, binding.ivFgBK3Item5, null, binding.tvFgBK3Rebate5, 301, true, callback)
                }
                detailInfos.getOrNull(5)?.run {
                    bindDetailItem(this, binding.picclFgBK3ChipLayout6, binding.picclFgBK3BetChipLayout6, binding.fclFgBK3Item6, binding.ivFgBK3Item6, null, binding.tvFgBK3Rebate6, 301, true, callback)
                }
            }
            // This and the overlay call run even when detailDataList is null.
            bindChips(data, chipLayouts)
            attachChipOverlay(binding.clFgBK3ShadowParent, binding.clFgBK3ItemShadow)
        }
    }

    inner class ItemViewHolder(private val binding: FunnyBetItemBinding) : BaseFunnyBetViewHolder(binding.root) {
        // Click handlers of the quanwei item; both report the quanwei chip layout.
        fun onQuanweiItemClick(
            panhuData: TelteVoDataItem,
            binding: FunnyBetItemBinding,
            view: View
        ) {
            reportChipBounds(panhuData, binding.picclFgQuanweiChipLayout, 301, callback)
        }

        fun onQuanweiChipClick(
            panhuData: TelteVoDataItem,
            binding: FunnyBetItemBinding,
            view: View
        ) {
            reportChipBounds(panhuData, binding.picclFgQuanweiChipLayout, 301, callback)
        }
    }
}
