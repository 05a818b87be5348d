package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.listener.ChipClickListener
import app.bet.widget.FunnyDetailHolder
import app.ui.binding.FunnyBetItemBinding2
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * These are view-type codes returned by getItemViewType.
     */
    companion object {
        private const val PAYOUT_BET = 0
        private const val NORMAL_BET = 1
    }

    /**
     * This must be assigned before the list is shown. Only updateChipAmountOnly checks whether it
     * is set; the other reads here would throw first.
     */
    private lateinit var items: List<TelteVoDataItem>
    /**
     * The default no-op listener lets binding happen before a real listener is set. The listener
     * is read at bind time, so a replacement reaches only holders bound afterwards.
     */
    var listener: ChipClickListener = NoOpChipClickCallback()

    /**
     * 只更新筹码金额
     */
    fun updateChipAmountOnly(itemPosition: Int, childPosition: Int, amount: String) {
        // items is lateinit, so the guard is needed before any read; a call made before a list is
        // assigned, or with an out-of-range itemPosition, is silently ignored.
        if (!this::items.isInitialized || itemPosition !in items.indices) return
        val vh = items[itemPosition]
        // A null detailDataList counts as empty, so any childPosition then fails the range check
        // below and nothing changes.
        val list = vh.detailDataList.orEmpty()
        if (childPosition !in list.indices) return
        // This changes only the model field and makes no notify call, so a bound chip shows the
        // new amount only when it is bound again.
        list[childPosition].amount = amount
    }

    /**
     * The view type depends only on the last detail entry: a type of 3 gives PAYOUT_BET (0),
     * anything else gives NORMAL_BET (1). For example, if there are 14 entries and the 14th has
     * type 3, the result is PAYOUT_BET.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
            ?: return NORMAL_BET
        val detailDataList = item.detailDataList ?: return NORMAL_BET
        // An empty list makes the index -1, so getOrNull returns null and the row falls back to
        // NORMAL_BET.
        val last =
            detailDataList.getOrNull(detailDataList.size - 1) ?: return NORMAL_BET
        return if (last.type == 3) {
            PAYOUT_BET
        } else {
            NORMAL_BET
        }
    }


    /**
     * Binds a row with a fixed set of 14 slots. Detail entry i goes to slot i+1, and every slot
     * uses betType 301.
     */
    inner class BetViewHolder2(val binding: FunnyBetItemBinding2) :
        FunnyDetailHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            val dataList = item.detailDataList

            if (dataList != null) {
                // Each slot is bound only when its entry exists. A list shorter than 14 leaves the
                // remaining slots unpassed, and entries past index 13 are never shown.
                dataList.getOrNull(0)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout1,
                        chipContainer = binding.picclFgBK3BetChipLayout1,
                        flickerLayout = binding.fclFgBK3Item1,
                        betTxView = binding.tvFgBK3TextName1,
                        rebate_text = binding.tvFgBK3Rebate1,
                        betType = 301,
                        callback = listener
                    )
                }

                dataList.getOrNull(1)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout2,
                        chipContainer = binding.picclFgBK3BetChipLayout2,
                        flickerLayout = binding.fclFgBK3Item2,
                        betTxView = binding.tvFgBK3TextName2,
                        rebate_text = binding.tvFgBK3Rebate2,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(2)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout3,
                        chipContainer = binding.picclFgBK3BetChipLayout3,
                        flickerLayout = binding.fclFgBK3Item3,
                        betTxView = binding.tvFgBK3TextName3,
                        rebate_text = binding.tvFgBK3Rebate3,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(3)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout4,
                        chipContainer = binding.picclFgBK3BetChipLayout4,
                        flickerLayout = binding.fclFgBK3Item4,
                        betTxView = binding.tvFgBK3TextName4,
                        rebate_text = binding.tvFgBK3Rebate4,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(4)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout5,
                        chipContainer = binding.picclFgBK3BetChipLayout5,
                        flickerLayout = binding.fclFgBK3Item5,
                        betTxView = binding.tvFgBK3TextName5,
                        rebate_text = binding.tvFgBK3Rebate5,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(5)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout6,
                        chipContainer = binding.picclFgBK3BetChipLayout6,
                        flickerLayout = binding.fclFgBK3Item6,
                        betTxView = binding.tvFgBK3TextName6,
                        rebate_text = binding.tvFgBK3Rebate6,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(6)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout7,
                        chipContainer = binding.picclFgBK3BetChipLayout7,
                        flickerLayout = binding.fclFgBK3Item7,
                        betTxView = binding.tvFgBK3TextName7,
                        rebate_text = binding.tvFgBK3Rebate7,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(7)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout8,
                        chipContainer = binding.picclFgBK3BetChipLayout8,
                        flickerLayout = binding.fclFgBK3Item8,
                        betTxView = binding.tvFgBK3TextName8,
                        rebate_text = binding.tvFgBK3Rebate8,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(8)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout9,
                        chipContainer = binding.picclFgBK3BetChipLayout9,
                        flickerLayout = binding.fclFgBK3Item9,
                        betTxView = binding.tvFgBK3TextName9,
                        rebate_text = binding.tvFgBK3Rebate9,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(9)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout10,
                        chipContainer = binding.picclFgBK3BetChipLayout10,
                        flickerLayout = binding.fclFgBK3Item10,
                        betTxView = binding.tvFgBK3TextName10,
                        rebate_text = binding.tvFgBK3Rebate10,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(10)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout11,
                        chipContainer = binding.picclFgBK3BetChipLayout11,
                        flickerLayout = binding.fclFgBK3Item11,
                        betTxView = binding.tvFgBK3TextName11,
                        rebate_text = binding.tvFgBK3Rebate11,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(11)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout12,
                        chipContainer = binding.picclFgBK3BetChipLayout12,
                        flickerLayout = binding.fclFgBK3Item12,
                        betTxView = binding.tvFgBK3TextName12,
                        rebate_text = binding.tvFgBK3Rebate12,
                        betType = 301,
                        callback = listener
                    )
                }
                dataList.getOrNull(12)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout13,
                        chipContainer = binding.picclFgBK3BetChipLayout13,
                        flickerLayout = binding.fclFgBK3Item13,
                        betTxView = binding.tvFgBK3TextName13,
                        rebate_text = binding.tvFgBK3Rebate13,
                        betType = 301,
                        callback = listener
                    )
                }

                dataList.getOrNull(13)?.let {
                    bindTextItem(
                        item = it,
                        layout = binding.picclFgBK3ChipLayout14,
                        chipContainer = binding.picclFgBK3BetChipLayout14,
                        flickerLayout = binding.fclFgBK3Item14,
                        betTxView = binding.tvFgBK3TextName14,
                        rebate_text = binding.tvFgBK3Rebate14,
                        betType = 301,
                        callback = listener
                    )
                }
            }


            // This list must stay in the same order as the slots above, with position i holding
            // ChipLayout(i+1), so that it lines up with the entry indices. bindChips gets all 14
            // layouts even when dataList is null or short.
            val layouts =
                listOf(
                    binding.picclFgBK3ChipLayout1, binding.picclFgBK3ChipLayout2,
                    binding.picclFgBK3ChipLayout3, binding.picclFgBK3ChipLayout4,
                    binding.picclFgBK3ChipLayout5, binding.picclFgBK3ChipLayout6,
                    binding.picclFgBK3ChipLayout7, binding.picclFgBK3ChipLayout8,
                    binding.picclFgBK3ChipLayout9, binding.picclFgBK3ChipLayout10,
                    binding.picclFgBK3ChipLayout11, binding.picclFgBK3ChipLayout12,
                    binding.picclFgBK3ChipLayout13, binding.picclFgBK3ChipLayout14
                )
            bindChips(item, layouts)

            // This runs on every bind, whether or not dataList is null.
            attachChipOverlay(
                binding.clFgBK3ShadowParent,
                binding.clFgBK3ItemShadow
            )

        }
    }
}
