package app.funny.bet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import app.bet.widget.FunnyBetViewHolder
import app.ui.binding.FunnyAssThreeItemBinding
import app.ui.binding.TelteVoItemBinding
import chip.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

/**
 * Holds rows as untyped items; each view holder casts the entry at its position to the model type
 * it expects.
 */
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
    }

    val items = mutableListOf<Any?>()

    private var style = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE

    /**
     * Defaults to a non-null listener, so bind code can pass it on without a null check.
     */
    var callback: ChipClickListener = DefaultChipClickListener()

    /**
     * 投注项 item VH
     */
    inner class BetItemViewHolder(private val binding: TelteVoItemBinding) :
        FunnyBetViewHolder(binding.root)

    inner class AssThreeItemViewHolder(private val binding: FunnyAssThreeItemBinding) :
        FunnyBetViewHolder(binding.root) {
        fun bindModel(position: Int) {
            // Throws ClassCastException if the entry at this position is null or of another type.
            val model = items[position] as TelteVoDataItem

            // A null detail list skips only the odds binding; the title, chips and overlay below
            // are still applied.
            model.detailDataList.let {
                if (it != null) {
                    // The combined play binds only its first detail item into the "All" views; an
                    // empty list binds nothing there.
                    if (model.playCateCode == "ASSALL") {
                        val assAllOddsItem = it.getOrNull(0)
                        if (assAllOddsItem != null) {
                            bindDetailOdds(
                                assAllOddsItem,
                                binding.picclFgAssThreeChipLayoutAll,
                                binding.picclFgAssThreeBetChipLayoutAll,
                                binding.fclFgAssThreeItemAll,
                                binding.clFgAssThree,
                                binding.tvFgAssThreeRebateAll,
                                callback
                            )
                        }
                    } else {
                        // Fewer than three detail items: nothing is bound for this row
                        if (it.size < 3) {
                            // This returns from bindModel itself, so the title, chips and chip
                            // overlay also keep whatever a recycled view last showed.
                            return
                        }
                        binding.apply {
                            // isInvisible hides the combined chip layout but keeps its space in
                            // the layout.
                            picclFgAssThreeBetChipLayoutAll.isInvisible = true
                            clFgAssThree.visibility = View.VISIBLE
                            // Detail items 0, 1 and 2 map to slots 1, 2 and 3; any later items are
                            // not shown.
                            val assOneOddsItem = it.getOrNull(0)
                            if (assOneOddsItem != null) {
                                assOneOddsItem.let { assOneOddsItem ->
                                    bindDetailIcon(
                                        assOneOddsItem,
                                        picclFgAssThreeChipLayout1,
                                        picclFgAssThreeBetChipLayout1,
                                        fclFgAssThreeItem1,
                                        ivFgAssThreeRebate1,
                                        tvFgAssThreeRebate1,
                                        callback
                                    )
                                }
                            }

                            val assTwoOddsItem = it.getOrNull(1)
                            if (assTwoOddsItem != null) {
                                assTwoOddsItem.let { assTwoOddsItem ->
                                    bindDetailIcon(
                                        assTwoOddsItem,
                                        picclFgAssThreeChipLayout2,
                                        picclFgAssThreeBetChipLayout2,
                                        fclFgAssThreeItem2,
                                        ivFgAssThreeRebate2,
                                        tvFgAssThreeRebate2,
                                        callback
                                    )
                                }
                            }

                            val assThreeOddsItem = it.getOrNull(2)
                            if (assThreeOddsItem != null) {
                                assThreeOddsItem.let { assThreeOddsItem ->
                                    bindDetailIcon(
                                        assThreeOddsItem,
                                        picclFgAssThreeChipLayout3,
                                        picclFgAssThreeBetChipLayout3,
                                        fclFgAssThreeItem3,
                                        ivFgAssThreeRebate3,
                                        tvFgAssThreeRebate3,
                                        callback
                                    )
                                }
                            }
                        }
                    }
                }
            }

            //配置投注标题
            binding.apply {
                titleText.apply {
                    // A null play code falls back to an empty key for the lookup.
                    text = GameConfigManager.getGameVNString(model.playCateCode ?: "")
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            styleRule.colorFor(styleType)
                        )
                    )
                }
            }

            //配置ichip数据
            bindDetailChips(
                model,
                binding.picclFgAssThreeChipLayout1,
                binding.picclFgAssThreeChipLayout2,
                binding.picclFgAssThreeChipLayout3,
                binding.picclFgAssThreeChipLayoutAll
            )


            //注码键盘
            binding.apply {
                attachChipOverlay(
                    clFgAssThreeItemShadowParent,
                    clFgAssThreeItemShadow
                )
            }
        }

        // Walks the detail list stored at position, not the one in data; if the stored list is
        // null or empty, nothing is refreshed.
        fun refreshChips(
            position: Int,
            data: TelteVoDataItem
        ) {
            // 检查数据
            (items[position] as TelteVoDataItem).detailDataList?.forEachIndexed { index, it ->
                if (data.playCateCode == "ASSALL") {
                    // Runs once per stored detail entry, so with three entries the combined row is
                    // rebound three times with the same data.
                    bindDetailChips(
                        data,
                        binding.picclFgAssThreeChipLayout1,
                        binding.picclFgAssThreeChipLayout2,
                        binding.picclFgAssThreeChipLayout3,
                        binding.picclFgAssThreeChipLayoutAll
                    )
                    bindAllBottomItem(
                        data,
                        binding.picclFgAssThreeBetChipLayoutAll,
                        binding.fclFgAssThreeItemAll,
                        binding.picclFgAssThreeChipLayoutAll,
                        301,
                        callback
                    )
                } else {
                    // Pairs stored and new details by both playCateCode and playCode; a stored
                    // entry with no match in data is left unchanged.
                    data.detailDataList?.forEach { detail ->
                        if (it.playCateCode == detail.playCateCode && it.playCode == detail.playCode) {
                            bindDetailChips(
                                data,
                                binding.picclFgAssThreeChipLayout1,
                                binding.picclFgAssThreeChipLayout2,
                                binding.picclFgAssThreeChipLayout3,
                                binding.picclFgAssThreeChipLayoutAll
                            )
                            // The slot follows the entry's index in the stored list; entries past
                            // index 2 still rebind the chip layouts but get no bottom item.
                            when (index) {
                                0 -> {
                                    // Each slot gets its own item built from the matching detail
                                    // rather than the whole row model.
                                    val item = detail.toTelteVoDataItem()
                                    bindBottomItem(
                                        item,
                                        binding.picclFgAssThreeBetChipLayout1,
                                        binding.fclFgAssThreeItem1,
                                        binding.picclFgAssThreeChipLayout1,
                                        303,
                                        callback
                                    )
                                }
                                1 -> {
                                    val item = detail.toTelteVoDataItem()
                                    bindBottomItem(
                                        item,
                                        binding.picclFgAssThreeBetChipLayout2,
                                        binding.fclFgAssThreeItem2,
                                        binding.picclFgAssThreeChipLayout2,
                                        303,
                                        callback
                                    )
                                }
                                2 -> {
                                    val item = detail.toTelteVoDataItem()
                                    bindBottomItem(
                                        item,
                                        binding.picclFgAssThreeBetChipLayout3,
                                        binding.fclFgAssThreeItem3,
                                        binding.picclFgAssThreeChipLayout3,
                                        303,
                                        callback
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
