package app.funny.bet

import androidx.recyclerview.widget.RecyclerView
import app.bet.listener.ChipClickListener
import app.bet.widget.FunnyDetailHolder
import app.ui.binding.BlankItemBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

class TelteVoBetAdapter : RecyclerView.Adapter<TelteVoBetAdapter.DetailViewHolder>() {
    private val items = mutableListOf<TelteVoDataItem>()
    /**
     * Starts as a no-op so bind never needs a null check. Assign a real listener before rows are
     * bound.
     */
    var listener: ChipClickListener = NoOpChipClickCallback()

    /**
     * Has no body, so this compiles only while every ChipClickListener member has a default.
     */
    class NoOpChipClickCallback : ChipClickListener

    /**
     * Inner so that bind can read the adapter's items and listener.
     */
    inner class DetailViewHolder(val binding: BlankItemBinding) : FunnyDetailHolder(binding.root) {
        // Binds up to 15 play slots of one game row, then refreshes the chip layouts and the shadow.
        fun bind(i: Int) {
            // Throws IndexOutOfBoundsException if i is outside items.
            val t = items[i]
            val list = t.detailDataList
            // A null detail list binds no slots, but the chip refresh and overlay below still run.
            if (list != null) {
                // Slot k takes list entry k-1 and getOrNull skips missing entries, so on a short
                // list the higher slots are left as this method found them. Entries past index 14
                // are never shown. The listener is read at bind time, so a new listener reaches
                // only rows bound afterwards.
                list.getOrNull(0)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout1, binding.picclFgBK3BetChipLayout1, binding.fclFgBK3Item1, binding.viewFgBK3Item1, binding.rvFgBK3Array1, 2, binding.tvFgBK3Rebate1, 301, listener) }
                list.getOrNull(1)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout2, binding.picclFgBK3BetChipLayout2, binding.fclFgBK3Item2, binding.viewFgBK3Item2, binding.rvFgBK3Array2, 2, binding.tvFgBK3Rebate2, 301, listener) }
                list.getOrNull(2)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout3, binding.picclFgBK3BetChipLayout3, binding.fclFgBK3Item3, binding.viewFgBK3Item3, binding.rvFgBK3Array3, 2, binding.tvFgBK3Rebate3, 301, listener) }
                list.getOrNull(3)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout4, binding.picclFgBK3BetChipLayout4, binding.fclFgBK3Item4, binding.viewFgBK3Item4, binding.rvFgBK3Array4, 2, binding.tvFgBK3Rebate4, 301, listener) }
                list.getOrNull(4)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout5, binding.picclFgBK3BetChipLayout5, binding.fclFgBK3Item5, binding.viewFgBK3Item5, binding.rvFgBK3Array5, 2, binding.tvFgBK3Rebate5, 301, listener) }
                list.getOrNull(5)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout6, binding.picclFgBK3BetChipLayout6, binding.fclFgBK3Item6, binding.viewFgBK3Item6, binding.rvFgBK3Array6, 2, binding.tvFgBK3Rebate6, 301, listener) }
                list.getOrNull(6)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout7, binding.picclFgBK3BetChipLayout7, binding.fclFgBK3Item7, binding.viewFgBK3Item7, binding.rvFgBK3Array7, 2, binding.tvFgBK3Rebate7, 301, listener) }
                list.getOrNull(7)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout8, binding.picclFgBK3BetChipLayout8, binding.fclFgBK3Item8, binding.viewFgBK3Item8, binding.rvFgBK3Array8, 2, binding.tvFgBK3Rebate8, 301, listener) }
                list.getOrNull(8)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout9, binding.picclFgBK3BetChipLayout9, binding.fclFgBK3Item9, binding.viewFgBK3Item9, binding.rvFgBK3Array9, 2, binding.tvFgBK3Rebate9, 301, listener) }
                list.getOrNull(9)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout10, binding.picclFgBK3BetChipLayout10, binding.fclFgBK3Item10, binding.viewFgBK3Item10, binding.rvFgBK3Array10, 2, binding.tvFgBK3Rebate10, 301, listener) }
                list.getOrNull(10)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout11, binding.picclFgBK3BetChipLayout11, binding.fclFgBK3Item11, binding.viewFgBK3Item11, binding.rvFgBK3Array11, 2, binding.tvFgBK3Rebate11, 301, listener) }
                list.getOrNull(11)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout12, binding.picclFgBK3BetChipLayout12, binding.fclFgBK3Item12, binding.viewFgBK3Item12, binding.rvFgBK3Array12, 2, binding.tvFgBK3Rebate12, 301, listener) }
                list.getOrNull(12)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout13, binding.picclFgBK3BetChipLayout13, binding.fclFgBK3Item13, binding.viewFgBK3Item13, binding.rvFgBK3Array13, 2, binding.tvFgBK3Rebate13, 301, listener) }
                list.getOrNull(13)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout14, binding.picclFgBK3BetChipLayout14, binding.fclFgBK3Item14, binding.viewFgBK3Item14, binding.rvFgBK3Array14, 2, binding.tvFgBK3Rebate14, 301, listener) }
                list.getOrNull(14)?.let { sub -> bindPlayDetail(sub, binding.picclFgBK3ChipLayout15, binding.picclFgBK3BetChipLayout15, binding.fclFgBK3Item15, binding.viewFgBK3Item15, binding.rvFgBK3Array15, 2, binding.tvFgBK3Rebate15, 301, listener) }
            }
            // The layouts must stay in slot order 1 to 15 to line up with the detail entries bound
            // above.
            bindChips(t, listOf(binding.picclFgBK3ChipLayout1, binding.picclFgBK3ChipLayout2, binding.picclFgBK3ChipLayout3, binding.picclFgBK3ChipLayout4, binding.picclFgBK3ChipLayout5, binding.picclFgBK3ChipLayout6, binding.picclFgBK3ChipLayout7, binding.picclFgBK3ChipLayout8, binding.picclFgBK3ChipLayout9, binding.picclFgBK3ChipLayout10, binding.picclFgBK3ChipLayout11, binding.picclFgBK3ChipLayout12, binding.picclFgBK3ChipLayout13, binding.picclFgBK3ChipLayout14, binding.picclFgBK3ChipLayout15))
            // Runs last, after the slots and chips are bound.
            attachChipOverlay(binding.clFgBK3ShadowParent, binding.clFgBK3ItemShadow)
        }
    }

    companion object
}
