/*
 * Chip picker that builds a chip list from loaded data or a fixed fallback, shows it through the
 * adapter and tracks the selected chip. The chips list and selectedIndex are shared with
 * ChipSelectListener, which updates them on taps and then fires ChipsListener.onSelected.
 * setCurrentPosition changes the selection from code without that callback, and the clear image
 * forwards to ChipsListener.onClear. Construction wires the adapter first and then loads chips, so
 * activationChipData reads from a non-empty list afterwards.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_b_type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.PrinoTiaManager
import app.ui.binding.ImageListBinding
import prinotia.PrinoTiaAdapter
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

class ChipsBScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val adapter by lazy { PrinoTiaAdapter() }
    private val binding: ImageListBinding =
        ImageListBinding.inflate(LayoutInflater.from(context), this, true)

    internal val chips = mutableListOf<FGChipData>()
    internal var selectedIndex = 0

    val currentPosition: Int
        get() {
            return selectedIndex
        }

    val activationChipData: FGChipData
        get() {
            return chips[selectedIndex]
        }

    /**
     * setupViews runs before initChips, so the adapter already has its tap listener and is
     * attached to the recycler view when the first chip list reaches it.
     */
    init {
        setupViews()
        initChips()
    }

    private fun setupViews() {
        adapter.setListener(ChipSelectListener(adapter, this))
        binding.recyclerView.adapter = adapter
        binding.image.setImageResource(DrawableRes.clear_input_icon)
        binding.image.setOnClickListener {
            listener?.onClear()
        }
    }

    private fun initChips() {
        val chipList = PrinoTiaManager.loadChips(context)
        updateChips(chipList)
        BetDisplayHelper.scheduleRefresh(5L)
    }

    /**
     * Rebuilds chips from list sorted by ChipComparator. The result always has at least one entry:
     * the fallback adds five, and otherwise some NORMAL or CUSTOM entry exists. That keeps the
     * clamp range valid; for example, an old index of 4 with three chips becomes 2. Selection
     * flags are not reset here, and the selection reaches the adapter as selectIndex.
     */
    fun updateChips(list: List<FGChipData>) {
        chips.clear()
        // Empty input, or input with no NORMAL or CUSTOM entry, falls back to five fixed
        // multiples: 5, 10, 25, 50 and 100.
        if (list.none { it.type == "NORMAL" || it.type == "CUSTOM" }) {
            chips.add(PrinoTiaManager.getChipData(5))
            chips.add(PrinoTiaManager.getChipData(10))
            chips.add(PrinoTiaManager.getChipData(25))
            chips.add(PrinoTiaManager.getChipData(50))
            chips.add(PrinoTiaManager.getChipData(100))
        } else {
            for (it in list.sortedWith(PrinoTiaManager.ChipComparator())) {
                // Entries whose type is neither NORMAL nor CUSTOM are skipped, so `chips` can end
                // up shorter than `list`.
                when (it.type) {
                    "NORMAL" -> {
                        chips.add(PrinoTiaManager.getChipData(it.multiple))
                    }

                    "CUSTOM" -> {
                        // CUSTOM entries keep their count and multiple and get a new title: every
                        // "K" is removed and getLowUnitSuffix is appended. NORMAL entries are
                        // rebuilt from their multiple alone.
                        chips.add(
                            FGChipData(
                                "CUSTOM",
                                it.title.replace("K", "") + PrinoTiaManager.getLowUnitSuffix(),
                                it.count,
                                multiple = it.multiple
                            )
                        )
                    }
                }
            }
        }
        // `selectedIndex` carries over from before the update and is clamped to the new size.
        selectedIndex = selectedIndex.coerceIn(0, chips.size - 1)
        adapter.replaceChips(chips, selectIndex = selectedIndex)
    }

    /**
     * Uses the same marking as ChipSelectListener but does not call onSelected. An out-of-range
     * index clears every flag and keeps the old selectedIndex.
     */
    fun setCurrentPosition(selectIndex: Int) {
        chips.forEachIndexed { index, data ->
            data.isSelected = index == selectIndex
            if (data.isSelected)
                selectedIndex = index
        }
        adapter.replaceChips(this.chips, false)
    }

    /**
     * When this is null, both selection and clear events are dropped.
     */
    var listener: ChipsListener? = null

    interface ChipsListener {
        fun onSelected()
        fun onClear()
    }
}
