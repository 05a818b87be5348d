package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import betcallback.ChipClickListener
import app.bet.widget.FunnyBetViewHolder
import app.ui.binding.TelteVoItemBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout

/**
 * Adapter whose rows each show up to 15 fixed detail slots, with a chip layout per slot.
 */
class TelteVoBetAdapter : RecyclerView.h_2() {

    /**
     * Starts as a no-op so binding never needs a null check. The value is read at bind time, so a
     * new listener reaches only rows bound after the change.
     */
    var listener: ChipClickListener = NoOpChipClickCallback()

    /**
     * Inner so bind can read the adapter's listener and items directly.
     */
    inner class BetItemViewHolder(val binding: TelteVoItemBinding) : FunnyBetViewHolder(binding.root) {

        fun bind(i: Int) {
            // Local copy of the property, used for every slot below.
            val binding = binding
            val item = items[i]
            val detailList = item.detailDataList

            // Bind each of the 15 detail rows by index
            if (detailList != null) {
                // getOrNull leaves a slot untouched when the list has fewer entries than that
                // index. Entries past index 14 are never bound.
                detailList.getOrNull(0)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout1, binding.picclFgBBetChipLayout1, binding.fclFgBItem1, binding.viewFgB1, binding.rvFgBArray1, 2, binding.tvFgBRebate1, 301, listener = listener)
                }
                detailList.getOrNull(1)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout2, binding.picclFgBBetChipLayout2, binding.fclFgBItem2, binding.viewFgB2, binding.rvFgBArray2, 2, binding.tvFgBRebate2, 301, listener = listener)
                }
                detailList.getOrNull(2)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout3, binding.picclFgBBetChipLayout3, binding.fclFgBItem3, binding.viewFgB3, binding.rvFgBArray3, 2, binding.tvFgBRebate3, 301, listener = listener)
                }
                detailList.getOrNull(3)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout4, binding.picclFgBBetChipLayout4, binding.fclFgBItem4, binding.viewFgB4, binding.rvFgBArray4, 2, binding.tvFgBRebate4, 301, listener = listener)
                }
                detailList.getOrNull(4)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout5, binding.picclFgBBetChipLayout5, binding.fclFgBItem5, binding.viewFgB5, binding.rvFgBArray5, 2, binding.tvFgBRebate5, 301, listener = listener)
                }
                detailList.getOrNull(5)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout6, binding.picclFgBBetChipLayout6, binding.fclFgBItem6, binding.viewFgB6, binding.rvFgBArray6, 2, binding.tvFgBRebate6, 301, listener = listener)
                }
                detailList.getOrNull(6)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout7, binding.picclFgBBetChipLayout7, binding.fclFgBItem7, binding.viewFgB7, binding.rvFgBArray7, 2, binding.tvFgBRebate7, 301, listener = listener)
                }
                detailList.getOrNull(7)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout8, binding.picclFgBBetChipLayout8, binding.fclFgBItem8, binding.viewFgB8, binding.rvFgBArray8, 2, binding.tvFgBRebate8, 301, listener = listener)
                }
                detailList.getOrNull(8)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout9, binding.picclFgBBetChipLayout9, binding.fclFgBItem9, binding.viewFgB9, binding.rvFgBArray9, 2, binding.tvFgBRebate9, 301, listener = listener)
                }
                detailList.getOrNull(9)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout10, binding.picclFgBBetChipLayout10, binding.fclFgBItem10, binding.viewFgB10, binding.rvFgBArray10, 2, binding.tvFgBRebate10, 301, listener = listener)
                }
                detailList.getOrNull(10)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout11, binding.picclFgBBetChipLayout11, binding.fclFgBItem11, binding.viewFgB11, binding.rvFgBArray11, 2, binding.tvFgBRebate11, 301, listener = listener)
                }
                detailList.getOrNull(11)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout12, binding.picclFgBBetChipLayout12, binding.fclFgBItem12, binding.viewFgB12, binding.rvFgBArray12, 2, binding.tvFgBRebate12, 301, listener = listener)
                }
                detailList.getOrNull(12)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout13, binding.picclFgBBetChipLayout13, binding.fclFgBItem13, binding.viewFgB13, binding.rvFgBArray13, 2, binding.tvFgBRebate13, 301, listener = listener)
                }
                detailList.getOrNull(13)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout14, binding.picclFgBBetChipLayout14, binding.fclFgBItem14, binding.viewFgB14, binding.rvFgBArray14, 2, binding.tvFgBRebate14, 301, listener = listener)
                }
                detailList.getOrNull(14)?.let { detail: TelteVoDetailDataItem ->
                    bindDetailRecycler(detail, binding.picclFgBChipLayout15, binding.picclFgBBetChipLayout15, binding.fclFgBItem15, binding.viewFgB15, binding.rvFgBArray15, 2, binding.tvFgBRebate15, 301, listener = listener)
                }
            }

            // Holds all 15 layouts whatever the detail count. Their order matches slot indexes 0
            // to 14 above, so position k lines up with detailList[k].
            val chipRelativeLayoutList = listOf<PlayItemChipRelativeLayout>(
                binding.picclFgBChipLayout1, binding.picclFgBChipLayout2, binding.picclFgBChipLayout3, binding.picclFgBChipLayout4, binding.picclFgBChipLayout5,
                binding.picclFgBChipLayout6, binding.picclFgBChipLayout7, binding.picclFgBChipLayout8, binding.picclFgBChipLayout9,
                binding.picclFgBChipLayout10, binding.picclFgBChipLayout11, binding.picclFgBChipLayout12, binding.picclFgBChipLayout13, binding.picclFgBChipLayout14, binding.picclFgBChipLayout15
            )

            // Runs after the per-slot binding, on the whole item rather than one detail.
            bindDetailChipList(item, chipRelativeLayoutList)

            // Attached last, after all slot and chip binding in this call.
            attachChipOverlay(binding.clFgBShadowParent, binding.clFgBItemShadow)
        }
    }

}
