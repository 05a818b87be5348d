package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.FunnyDetailHolder
import app.ui.binding.BetItemBinding
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

// Adapter for the bet items of a funny game: each row holds up to six play details with their chips.
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read by position with items[index], so any index passed in must lie within this
     * list; it starts empty.
     */
    private val items: MutableList<TelteVoDataItem> = ArrayList()

    /**
     * The no-op default lets rows bind before a listener is set. Each bind passes on whatever
     * value this holds at that moment.
     */
    var callback: ChipClickListener = object : ChipClickListener {}

    inner class TelteVoViewHolder(private val binding: BetItemBinding) :
        FunnyDetailHolder(binding.root) {

        /**
         * Rebinds only the slots whose source detail matches a detail of item by both playCateCode
         * and playCode. For example, if row index holds details [A, B, C] and item holds only C,
         * just slot 3 is rebound.
         */
        fun updateSelectedChips(index: Int, item: TelteVoDataItem) {
            val itemBinding = binding
            // The row comes from the adapter list; item supplies the new detail data.
            val sourceItem = items[index]
            // This lambda's index is the detail's position in the source row, not the row index,
            // and it picks the slot below.
            sourceItem.detailDataList?.forEachIndexed { index, it ->
                item.detailDataList?.forEach { inner ->
                    if (it.playCateCode == inner.playCateCode && it.playCode == inner.playCode) {
                        // Chip layouts are rebound from item once for every matching pair, even
                        // when several details match.
                        bindChips(item, listOf(
                            itemBinding.picclFgBChipLayout1,
                            itemBinding.picclFgBChipLayout2,
                            itemBinding.picclFgBChipLayout3,
                            itemBinding.picclFgBChipLayout4,
                            itemBinding.picclFgBChipLayout5,
                            itemBinding.picclFgBChipLayout6
                        ))
                        // Only positions 0 to 5 have views, so a match at a later position is
                        // ignored.
                        when(index) {
                            0 ->
                                bindDataItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout1,
                                    itemBinding.fclFgBItem1,
                                    itemBinding.picclFgBChipLayout1,
                                    itemBinding.lineView1,
                                    manyCase = 301,callback = callback)
                            1 ->
                                bindDataItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout2,
                                    itemBinding.fclFgBItem2,
                                    itemBinding.picclFgBChipLayout2,
                                    itemBinding.lineView2,
                                    manyCase = 301,callback = callback)
                            2 ->
                                bindDataItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout3,
                                    itemBinding.fclFgBItem3,
                                    itemBinding.picclFgBChipLayout3,
                                    itemBinding.lineView3,
                                    manyCase = 301,callback = callback)
                            3 ->
                                bindDataItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout4,
                                    itemBinding.fclFgBItem4,
                                    itemBinding.picclFgBChipLayout4,
                                    itemBinding.lineView4,
                                    manyCase = 301,callback = callback)
                            4 ->
                                bindDataItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout5,
                                    itemBinding.fclFgBItem5,
                                    itemBinding.picclFgBChipLayout5,
                                    itemBinding.lineView5,
                                    manyCase = 301,callback = callback)
                            5 ->
                                bindDataItem(inner.toTelteVoDataItem(),
                                    itemBinding.picclFgBBetChipLayout6,
                                    itemBinding.fclFgBItem6,
                                    itemBinding.picclFgBChipLayout6,
                                    itemBinding.lineView6,
                                    manyCase = 301,callback = callback)
                        }
                    }
                }
            }
        }

        fun bind(index: Int) {
            // style comes from FunnyDetailHolder and sets the perWidth passed to each detail: 2
            // for the two-line, two-item K3 style and 3 otherwise.
            val perWidth = when(style) {
                TelteVoDetailItemStyle.B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE -> 2
                else -> 3
            }
            val itemBinding = binding
            val item = items[index]
            // getOrNull lets a row have fewer than six details. A missing or null detail list
            // leaves that slot's views untouched by this method, and details past the sixth are
            // never bound.
            item.detailDataList?.getOrNull(0)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout1,
                    itemBinding.picclFgBBetChipLayout1,
                    itemBinding.fclFgBItem1,
                    itemBinding.lineView1,
                    itemBinding.rvFgBArray1,
                    perWidth,
                    itemBinding.tvFgBRebate1,
                    manyCase = 301,callback = callback)
            }
            item.detailDataList?.getOrNull(1)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout2,
                    itemBinding.picclFgBBetChipLayout2,
                    itemBinding.fclFgBItem2,
                    itemBinding.lineView2,
                    itemBinding.rvFgBArray2,
                    perWidth,
                    itemBinding.tvFgBRebate2,
                    manyCase = 301,callback = callback)
            }
            item.detailDataList?.getOrNull(2)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout3,
                    itemBinding.picclFgBBetChipLayout3,
                    itemBinding.fclFgBItem3,
                    itemBinding.lineView3,
                    itemBinding.rvFgBArray3,
                    perWidth,
                    itemBinding.tvFgBRebate3,
                    manyCase = 301,callback = callback)
            }
            item.detailDataList?.getOrNull(3)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout4,
                    itemBinding.picclFgBBetChipLayout4,
                    itemBinding.fclFgBItem4,
                    itemBinding.lineView4,
                    itemBinding.rvFgBArray4,
                    perWidth,
                    itemBinding.tvFgBRebate4,
                    manyCase = 301,callback = callback)
            }
            item.detailDataList?.getOrNull(4)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout5,
                    itemBinding.picclFgBBetChipLayout5,
                    itemBinding.fclFgBItem5,
                    itemBinding.lineView5,
                    itemBinding.rvFgBArray5,
                    perWidth,
                    itemBinding.tvFgBRebate5,
                    manyCase = 301,callback = callback)
            }
            item.detailDataList?.getOrNull(5)?.let{
                bindPlayDetail(it,
                    itemBinding.picclFgBChipLayout6,
                    itemBinding.picclFgBBetChipLayout6,
                    itemBinding.fclFgBItem6,
                    itemBinding.lineView6,
                    itemBinding.rvFgBArray6,
                    perWidth,
                    itemBinding.tvFgBRebate6,
                    manyCase = 301,callback = callback)
            }
            // Chips for all six slots are bound from the whole row after the per-detail binding.
            bindChips(item,
                listOf(
                    itemBinding.picclFgBChipLayout1,
                    itemBinding.picclFgBChipLayout2,
                    itemBinding.picclFgBChipLayout3,
                    itemBinding.picclFgBChipLayout4,
                    itemBinding.picclFgBChipLayout5,
                    itemBinding.picclFgBChipLayout6
                ))
            // The chip overlay is attached last, once every slot has been bound.
            itemBinding.clFgBShadowParent.attachChipOverlay(itemBinding.clFgBItemShadow)
        }
    }

    companion object
}
