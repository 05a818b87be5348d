package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.listener.ChipClickListener
import app.bet.listener.OnFilterOddsInterface
import app.bet.widget.FunnyBetViewHolder
import app.ui.binding.TelteVoBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<TelteVoDataItem> = ArrayList()

     /**
      * Defaults to a no-op, so callers can invoke it without a null check before a real listener
      * is set.
      */
     var listener: ChipClickListener = NoOpChipClickCallback()

    /**
     * Row holder that lays out up to six detail cells.
     */
    inner class FscDzTwoLineTwoViewHolder(private val binding: TelteVoBinding) :
        FunnyBetViewHolder(binding.root) {
        override fun bind(position: Int) {
            // Only the two FSC styles get a column count (3 or 2); every other style passes 0 to
            // bindDetailRecycler.
            val columnCount = when (style) {
                TelteVoDetailItemStyle.B_FSC_QUANWEI_ITEM_TYPE -> 3
                TelteVoDetailItemStyle.B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE -> 2
                else -> 0
            }
            val item = items[position]
            val one = listOf(
                binding.picclFgBChipLayout1, binding.picclFgBChipLayout2, binding.picclFgBChipLayout3,
                binding.picclFgBChipLayout4, binding.picclFgBChipLayout5, binding.picclFgBChipLayout6
            )
            // Cells are filled by list position: detail N goes to cell N+1. A null or shorter list
            // skips the missing cells, and entries past the sixth are never shown.
            item.detailDataList?.getOrNull(0)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout1, binding.picclFgBBetChipLayout1, binding.fclFgBItem1, binding.vFgBLine1, binding.rvFgBArray1, columnCount, binding.tvFgBRebate1, 301, 0.2903f, callback = callback
                )
            }
            item.detailDataList?.getOrNull(1)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout2, binding.picclFgBBetChipLayout2, binding.fclFgBItem2, binding.vFgBLine2, binding.rvFgBArray2, columnCount, binding.tvFgBRebate2, 301, 0.2903f, callback = callback
                )
            }
            item.detailDataList?.getOrNull(2)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout3, binding.picclFgBBetChipLayout3, binding.fclFgBItem3, binding.vFgBLine3, binding.rvFgBArray3, columnCount, binding.tvFgBRebate3, 301, 0.2903f, callback = callback
                )
            }
            item.detailDataList?.getOrNull(3)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout4, binding.picclFgBBetChipLayout4, binding.fclFgBItem4, binding.vFgBLine4, binding.rvFgBArray4, columnCount, binding.tvFgBRebate4, 301, 0.2903f, callback = callback
                )
            }
            item.detailDataList?.getOrNull(4)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout5, binding.picclFgBBetChipLayout5, binding.fclFgBItem5, binding.vFgBLine5, binding.rvFgBArray5, columnCount, binding.tvFgBRebate5, 301, 0.2903f, callback = callback
                )
            }
            item.detailDataList?.getOrNull(5)?.let { detail ->
                bindDetailRecycler(
                    detail, binding.picclFgBChipLayout6, binding.picclFgBBetChipLayout6, binding.fclFgBItem6, binding.vFgBLine6, binding.rvFgBArray6, columnCount, binding.tvFgBRebate6, 301, 0.2903f, callback = callback
                )
            }

            // Chip binding runs after all six cells are bound and uses the same cell order as
            // detailDataList, so the chip layouts line up with their details.
            bindDetailChipList(item, one)

            // The overlay is attached last, once every cell has been bound.
            attachChipOverlay(binding.clFgBShadowParent, binding.clFgBItemShadow)
        }

        /** 对与 [item] 中玩法相同的格子重新绑定筹码视图 */
        fun bindDetailChips(tag: Int, item: TelteVoDataItem) {
            (items[tag].detailDataList ?: return).forEachIndexed { index, detailBean ->

                (item.detailDataList ?: return).forEach { detail ->
                    if (detailBean.playCateCode == detail.playCateCode && detailBean.playCode == detail.playCode) {
                        // The chip list is rebuilt from the incoming item once for every match,
                        // not once per call.
                        bindDetailChipList(item, listOf(
                            binding.picclFgBChipLayout1, binding.picclFgBChipLayout2, binding.picclFgBChipLayout3,
                            binding.picclFgBChipLayout4, binding.picclFgBChipLayout5, binding.picclFgBChipLayout6
                        ))
                        // The cell comes from the index in the stored item, not the incoming one,
                        // so a different order in the update still reaches the right cell. An
                        // index above 5 has no branch and is ignored.
                        when (index) {

                            // Each branch binds the same views as the matching getOrNull call in
                            // bind, so a cell added there also needs a branch here.
                            0 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        item = detail.toTelteVoDataItem(),
                                        view = picclFgBChipLayout1,
                                        quota = fclFgBItem1,
                                        odds = picclFgBBetChipLayout1,
                                        viewLine = vFgBLine1,
                                        tag = 301,
                                        callback = callback
                                    )
                                }
                            }
                            1 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        item = detail.toTelteVoDataItem(),
                                        view = picclFgBChipLayout2,
                                        quota = fclFgBItem2,
                                        odds = picclFgBBetChipLayout2,
                                        viewLine = vFgBLine2,
                                        tag = 301,
                                        callback = callback
                                    )
                                }
                            }
                            2 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        item = detail.toTelteVoDataItem(),
                                        view = picclFgBChipLayout3,
                                        quota = fclFgBItem3,
                                        odds = picclFgBBetChipLayout3,
                                        viewLine = vFgBLine3,
                                        tag = 301,
                                        callback = callback
                                    )
                                }
                            }
                            3 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        item = detail.toTelteVoDataItem(),
                                        view = picclFgBChipLayout4,
                                        quota = fclFgBItem4,
                                        odds = picclFgBBetChipLayout4,
                                        viewLine = vFgBLine4,
                                        tag = 301,
                                        callback = callback
                                    )
                                }
                            }
                            4 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        item = detail.toTelteVoDataItem(),
                                        view = picclFgBChipLayout5,
                                        quota = fclFgBItem5,
                                        odds = picclFgBBetChipLayout5,
                                        viewLine = vFgBLine5,
                                        tag = 301,
                                        callback = callback
                                    )
                                }
                            }
                            5 -> {
                                with(binding) {
                                    bindFunnyItemWithView(
                                        item = detail.toTelteVoDataItem(),
                                        view = picclFgBChipLayout6,
                                        quota = fclFgBItem6,
                                        odds = picclFgBBetChipLayout6,
                                        viewLine = vFgBLine6,
                                        tag = 301,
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

    /** 默认的空实现 */
    private class NoOpChipClickCallback : ChipClickListener {
        /**
         * Both callbacks do nothing, so a click or odds request made before a listener is set is
         * dropped.
         */
        override fun onPrinoTiaClick(position: Int, item: TelteVoDataItem) {}
        override fun onGetFilterOdds(callback: OnFilterOddsInterface?) {}
    }
}
