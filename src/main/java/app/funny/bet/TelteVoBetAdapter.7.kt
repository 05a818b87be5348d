package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.listener.ChipClickListener
import app.bet.widget.FunnyBaseBetViewHolder
import app.bet.widget.FunnyDetailHolder
import app.ui.binding.BetItemBinding
import app.ui.binding.BlankItemBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

/**
 * 娱乐城 - 下注相关数据 布局列表
 */
class TelteVoBetAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 大类型 数据
     */
    private val items: MutableList<TelteVoDataItem> = ArrayList()
    /**
     * 是哪个Item 可以下注筹码的点击回调
     */
    var listener: ChipClickListener = NoOpChipClickCallback()

    /**
     * 3个一排的 Item
     */
    inner class AssThreeItemViewHolder(private val binding: BetItemBinding
    ): FunnyBaseBetViewHolder(binding.root) {

        /**
         * 用新数据刷新与当前位置 细类型 (playCateCode + playCode) 相同的格子筹码
         */
        fun updateChipData(position: Int, data: TelteVoDataItem) {
            binding.apply {
                // Slots are matched by playCateCode plus playCode, not by order, so the new list
                // may come in any order; the old list's index picks the slot. If either list is
                // null, nothing is refreshed.
                items[position].detailDataList?.forEachIndexed { index, detailData ->
                    data.detailDataList?.forEach { newDetailData ->
                        if (detailData.playCateCode == newDetailData.playCateCode
                            && detailData.playCode == newDetailData.playCode) {
                            // This runs once for every match, so the six chip layouts are rebound
                            // from the whole new item each time.
                            bindDetailChipList(data, listOf(
                                picclFgBChipLayout1, picclFgBChipLayout2, picclFgBChipLayout3,
                                picclFgBChipLayout4, picclFgBChipLayout5, picclFgBChipLayout6))
                            // Only indices 0 to 5 have a slot, so a matching entry past the sixth
                            // changes the chip lists but refreshes no bet chip.
                            when (index) {
                                0 -> refreshBetChip(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout1, fclFgBItem1, picclFgBChipLayout1, vFgBItem1,
                                    301, listener)
                                1 -> refreshBetChip(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout2, fclFgBItem2, picclFgBChipLayout2, vFgBItem2,
                                    301, listener)
                                2 -> refreshBetChip(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout3, fclFgBItem3, picclFgBChipLayout3, vFgBItem3,
                                    301, listener)
                                3 -> refreshBetChip(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout4, fclFgBItem4, picclFgBChipLayout4, vFgBItem4,
                                    301, listener)
                                4 -> refreshBetChip(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout5, fclFgBItem5, picclFgBChipLayout5, vFgBItem5,
                                    301, listener)
                                5 -> refreshBetChip(
                                    newDetailData.toTelteVoDataItem(),
                                    picclFgBBetChipLayout6, fclFgBItem6, picclFgBChipLayout6, vFgBItem6,
                                    301, listener)
                            }
                        }
                    }
                }
            }
        }

        override fun bind(position: Int) {
            // Only B_FSC_TWO_LINE_SIX_ITEM_TYPE gets list type 1; every other style falls back to
            // 0 for all six slot lists.
            val rvType = when (itemStyle) {
                TelteVoDetailItemStyle.B_FSC_TWO_LINE_SIX_ITEM_TYPE -> 1
                else -> 0
            }
            binding.apply {
                val item = items[position]
                // Each slot is bound only when the list has an entry at that index. A list shorter
                // than six leaves the later slots as they already were, and entries past the sixth
                // are not shown. A null list skips all six slots but still reaches the chip list
                // binding below.
                item.detailDataList?.let { detailDataList ->
                    detailDataList.getOrNull(0)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout1, picclFgBBetChipLayout1, fclFgBItem1, vFgBItem1, rvFgBArray1,
                            rvType,
                            tvFgBRebate1,
                            301,
                            listener = listener)
                    }
                    detailDataList.getOrNull(1)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout2, picclFgBBetChipLayout2, fclFgBItem2, vFgBItem2, rvFgBArray2,
                            rvType,
                            tvFgBRebate2,
                            301,
                            listener = listener)
                    }
                    detailDataList.getOrNull(2)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout3, picclFgBBetChipLayout3, fclFgBItem3, vFgBItem3, rvFgBArray3,
                            rvType,
                            tvFgBRebate3,
                            301,
                            listener = listener)
                    }
                    detailDataList.getOrNull(3)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout4, picclFgBBetChipLayout4, fclFgBItem4, vFgBItem4, rvFgBArray4,
                            rvType,
                            tvFgBRebate4,
                            301,
                            listener = listener)
                    }
                    detailDataList.getOrNull(4)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout5, picclFgBBetChipLayout5, fclFgBItem5, vFgBItem5, rvFgBArray5,
                            rvType,
                            tvFgBRebate5,
                            301,
                            listener = listener)
                    }
                    detailDataList.getOrNull(5)?.let { detailData ->
                        bindDetailRecycler(
                            detailData,
                            picclFgBChipLayout6, picclFgBBetChipLayout6, fclFgBItem6, vFgBItem6, rvFgBArray6,
                            rvType,
                            tvFgBRebate6,
                            301,
                            listener = listener)
                    }
                }
                // This runs after the six slots are bound and also when detailDataList is null, so
                // the chip layouts always get this item's data.
                bindDetailChipList(item, listOf(
                    picclFgBChipLayout1, picclFgBChipLayout2, picclFgBChipLayout3,
                    picclFgBChipLayout4, picclFgBChipLayout5, picclFgBChipLayout6))
                // The overlay goes on last, once every slot and chip layout has been bound.
                attachChipOverlay(
                    clFgBShadowParent, clFgBItemShadow
                )
            }
        }
    }

    /**
     * 保底类型布局 类型
     */
    inner class DetailViewHolder(private val binding: BlankItemBinding
    ): FunnyDetailHolder(binding.root)
}
