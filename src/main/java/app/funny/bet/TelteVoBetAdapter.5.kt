package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.FunnyBetViewHolder
import app.funny.click.ChipClickListener
import app.ui.binding.TelteVoItemBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

class TelteVoBetAdapter() :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object
    /**
     * Rows are read straight from this list by adapter position, so it must hold an entry for
     * every position bound; a missing one makes items[position] throw.
     */
    val items = mutableListOf<TelteVoDataItem>()
    /**
     * Defaults to a no-op so binding never needs a null check. The listener is read at bind time,
     * so replace it before rows are bound.
     */
    var listener: ChipClickListener = NoOpChipClickCallback()




    /**
     * Each row has four fixed option slots (layouts 1 to 4). Detail entry N always goes to slot
     * N+1.
     */
    inner class BetItemViewHolder2(val binding: TelteVoItemBinding) :
        FunnyBetViewHolder(binding.root) {
        // Binds the row's options and chip lists from items[position].
        fun bind(position: Int) {
            val item = items[position]
            // A null detail list leaves all four slots as they were, but the chip lists below are
            // still bound.
            item.detailDataList?.let { detailDataList ->
                // 初始化各个选项的详情数据
                detailDataList.getOrNull(0)?.let {
                    // getOrNull lets a list with fewer than four entries fill only the leading
                    // slots. Entries past index 3 have no slot and are ignored.
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout1,
                        binding.picclFgBBetChipLayout1,
                        binding.fclFgBItem1,
                        binding.tvFgBRebateTitle1,
                        binding.tvFgBRebate1,
                        301,
                        listener
                    )
                }
                detailDataList.getOrNull(1)?.let {
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout2,
                        binding.picclFgBBetChipLayout2,
                        binding.fclFgBItem2,
                        binding.tvFgBRebateTitle2,
                        binding.tvFgBRebate2,
                        301,
                        listener
                    )
                }
                detailDataList.getOrNull(2)?.let {
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout3,
                        binding.picclFgBBetChipLayout3,
                        binding.fclFgBItem3,
                        binding.tvFgBRebateTitle3,
                        binding.tvFgBRebate3,
                        301,
                        listener
                    )
                }
                detailDataList.getOrNull(3)?.let {
                    bindDetailIconRebate(
                        it,
                        binding.picclFgBChipLayout4,
                        binding.picclFgBBetChipLayout4,
                        binding.fclFgBItem4,
                        binding.tvFgBRebateTitle4,
                        binding.tvFgBRebate4,
                        301,
                        listener
                    )
                }
            }

            // Runs after the slots are filled and receives the same four chip layouts in slot
            // order.
            bindDetailChipList(
                item, listOf(
                    binding.picclFgBChipLayout1,
                    binding.picclFgBChipLayout2,
                    binding.picclFgBChipLayout3,
                    binding.picclFgBChipLayout4
                )
            )
            binding.clFgBShadowParent.attachChipOverlay(binding.clFgBItemShadow)
        }

        // Updates bet chips only for options in data that match an option of this row. Options
        // with no match are left untouched.
        fun bindBetChips(position: Int, data: TelteVoDataItem) {
            val binding = binding

            items[position].detailDataList?.also { detailDataList ->

                detailDataList.forEachIndexed { index, telteVoDetailDataItem ->
                    data.detailDataList?.forEach loop@ {
                        // An option matches only when both playCateCode and playCode are equal.
                        if (telteVoDetailDataItem.playCateCode == it.playCateCode
                            && telteVoDetailDataItem.playCode == it.playCode
                        ) {
                            // Runs once per matching option, not once per call.
                            bindDetailChipList(
                                data, listOf(
                                    binding.picclFgBChipLayout1,
                                    binding.picclFgBChipLayout2,
                                    binding.picclFgBChipLayout3,
                                    binding.picclFgBChipLayout4
                                )
                            )
                            // 初始化各个选项的投注芯片
                            when (index) {
                                // The slot comes from the option's index in this row's list, not
                                // its index in data. An index above 3 matches no branch, so
                                // nothing is bound.
                                0 -> {
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout1,
                                            binding.fclFgBItem1,
                                            binding.picclFgBChipLayout1,
                                            gameType = 301,
                                            listener = listener
                                        )
                                }

                                1 -> {
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout2,
                                            binding.fclFgBItem2,
                                            binding.picclFgBChipLayout2,
                                            gameType = 301,
                                            listener = listener
                                        )
                                }

                                2 -> {
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout3,
                                            binding.fclFgBItem3,
                                            binding.picclFgBChipLayout3,
                                            gameType = 301,
                                            listener = listener
                                        )
                                }

                                3 -> {
                                    it.toTelteVoDataItem()
                                        .bindBottomItem(
                                            binding.picclFgBBetChipLayout4,
                                            binding.fclFgBItem4,
                                            binding.picclFgBChipLayout4,
                                            gameType = 301,
                                            listener = listener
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
