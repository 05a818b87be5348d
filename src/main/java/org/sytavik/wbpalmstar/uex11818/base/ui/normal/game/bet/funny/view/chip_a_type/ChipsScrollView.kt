/*
 * Provides a horizontal chip picker: it builds the chip list, shows it through ChipAdapter and
 * tracks `selectedIndex`. The chip list comes from saved chips or, when there are none, a default
 * set of seven. Two arrow buttons step the selection down or up and smooth-scroll the RecyclerView
 * so the selected chip stays within a window of four chips. The scroll target is a pixel offset
 * computed from screen-width sizes. A button step or a chip tap each writes the selected chip's
 * count to `BetDisplayHelper.displayedCount`. `init` calls `setChips` before the adapter exists,
 * and the adapter is then seeded from `chipList` through `setData`.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.chip_a_type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ScreenUtils
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.PrinoTiaManager
import app.ui.binding.ThumbnailListBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData

/**
 * 筹码滚动视图
 *
 */
class ChipsScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val windowWidth by lazy { ScreenUtils.getScreenWidth(context) }
    private val chipMarginStart by lazy {
        (windowWidth * 0.0053333333f).toInt()
    }
    private val chipWidth by lazy { (windowWidth * 0.128f).toInt() }
    /**
     * Holds the number of chips, which `setChips` resets. The default of 7 matches the size of the
     * default set.
     */
    private var chipCount: Int = 7
    /**
     * Stays -1 until `setChips` computes it.
     */
    private var scrollRange: Int = -1
    /**
     * Holds the same FGChipData objects the adapter shows, so setting flags here also changes what
     * the adapter draws on its next refresh.
     */
    private val chipList = mutableListOf<FGChipData?>()
    private val binding = ThumbnailListBinding.inflate(LayoutInflater.from(context), this, true)
    private var selectedIndex: Int = 0
    private lateinit var recyclerView: RecyclerView
    var listener: ChipSelectionListener? = null
        set(value) {
            // 这里可以自己使用
        }
    private var adapter: ChipAdapter? = null

    init {
        initViews()
    }

    /**
     * An empty list gives the default multiples 5 to 500. Otherwise the caller's list is sorted in
     * place. NORMAL chips are rebuilt from their multiple, and CUSTOM chips get their title with
     * "K" removed plus a unit suffix. Chips of any other type are dropped.
     */
    fun setChips(list: MutableList<FGChipData>) {
        chipList.clear()
        if (list.isEmpty()) {
            chipList.add(PrinoTiaManager.getChipData(5))
            chipList.add(PrinoTiaManager.getChipData(10))
            chipList.add(PrinoTiaManager.getChipData(25))
            chipList.add(PrinoTiaManager.getChipData(50))
            chipList.add(PrinoTiaManager.getChipData(100))
            chipList.add(PrinoTiaManager.getChipData(200))
            chipList.add(PrinoTiaManager.getChipData(500))
        } else {
            list.sortWith(PrinoTiaManager.ChipComparator())
            for (item in list) {
                if (item.type == "NORMAL") {
                    chipList.add(PrinoTiaManager.getChipData(item.multiple))
                } else if (item.type == "CUSTOM") {
                    chipList.add(
                        FGChipData(
                            "CUSTOM",
                            item.title.replace("K","") + PrinoTiaManager.getLowUnitSuffix(),
                            item.count,
                            multiple = item.multiple
                        )
                    )
                }
            }
        }
        chipCount = chipList.size
        // Gives the scroll width taken by chips past the first four. With 7 chips, margin 5 and
        // width 138: 5*2*3 + 138*3 + 5 = 449.
        scrollRange =
                chipMarginStart * 2 * (chipCount - 4) + chipWidth * (chipCount - 4) + chipMarginStart
        selectedIndex = 0
        // The selection resets to the first chip, so the displayed count follows it.
        BetDisplayHelper.displayedCount = chipList[0]?.count
        // Gives the settings icon chip size, with a left margin of `chipOffset(0)`, which is one
        // margin.
        layoutAfterMeasure(binding.ivChipSetting, chipCount)
    }

    /**
     * Returns the left edge of chip `position` inside the scrolled content. Each earlier chip adds
     * its start margin, its width and its end margin. For position 2 with margin 5 and width 138:
     * 5*3 + 276 + 10 = 301.
     */
    private fun chipOffset(position: Int) = chipMarginStart * (position + 1) + chipWidth * position + chipMarginStart * position

    fun getActivationChipData(): FGChipData? {
        return chipList[selectedIndex]
    }

    /**
     * Clamps the index to [0, size-1]. It then flags only the chip at `selectedIndex` and pushes a
     * new list to the adapter.
     */
    private fun moveSelection(isDecrease: Boolean) {
        if (isDecrease) {
            if (selectedIndex > 0) {
                selectedIndex--
            } else {
                selectedIndex = 0
            }
        } else {
            if (selectedIndex < chipList.size - 1) {
                selectedIndex++
            } else {
                selectedIndex = chipList.size - 1
            }
        }

        val flaggedChips = chipList.mapIndexed { index, chip ->
            chip?.apply { isSelected = index == selectedIndex }
        }
        val items = mutableListOf<FGChipData?>()
        items.addAll(flaggedChips)
        adapter?.updateItems(items)
        BetDisplayHelper.displayedCount = chipList[selectedIndex]?.count
    }

    interface ChipSelectionListener {

    }

    /**
     * 视觉上向前移动
     *
     * */
    private fun scrollForward(recyclerView: RecyclerView) {
        // Increases the selection by one.
        moveSelection(false)
        val scrollOffset = recyclerView.computeHorizontalScrollOffset()
        // While the selection is within the first chipCount-4 chips, it scrolls left only if the
        // chip's left edge is hidden. From index 4 on, it keeps chip `selectedIndex - 3` at the
        // left edge, so the selected chip is the fourth one visible. For example, with 7 chips,
        // stepping to index 4 aligns to `chipOffset(1)` = 153 when the current offset is below
        // that.
        if (selectedIndex < chipCount - 4) {
            if (scrollOffset > chipOffset(selectedIndex)) {
                recyclerView.smoothScrollBy(
                    chipOffset(selectedIndex) - scrollOffset, 0
                )
            }
        } else if (selectedIndex + 1 > 4) {
            if (scrollOffset < chipOffset(selectedIndex - 3)) {
                recyclerView.smoothScrollBy(
                    chipOffset(selectedIndex - 3) - scrollOffset, 0
                )
            }
        }
    }

    /**
     * 视觉上向后移动
     *
     * */
    private fun scrollBackward(recyclerView: RecyclerView) {
        // Decreases the selection by one.
        moveSelection(true)
        val scrollOffset = recyclerView.computeHorizontalScrollOffset()
        // Measures how far the content is scrolled past `scrollRange`, or 0 if it is not past it.
        val fartherBeyond = if (scrollOffset > scrollRange) scrollOffset - scrollRange else 0
        // When the content is past the range, a selection below chipCount-3 is aligned to the left
        // edge and the method stops. Otherwise the same rules as `scrollForward` apply.
        if (fartherBeyond != 0) {
            if (selectedIndex < chipCount - 3) {
                if (scrollOffset > chipOffset(selectedIndex)) {
                    recyclerView.smoothScrollBy(
                        chipOffset(selectedIndex) - scrollOffset, 0
                    )
                    return
                }
            }
        }
        if (selectedIndex + 1 > 4) {
            if (scrollOffset < chipOffset(selectedIndex - 3)) {
                recyclerView.smoothScrollBy(
                    chipOffset(selectedIndex - 3) - scrollOffset, 0
                )
            }
        } else {
            if (selectedIndex < chipCount - 4) {
                if (scrollOffset > chipOffset(selectedIndex)) {
                    recyclerView.smoothScrollBy(
                        chipOffset(selectedIndex) - scrollOffset, 0
                    )
                }
            }
        }
    }

    /**
     * Waits for the first layout so the view has its ConstraintLayout params to edit. The listener
     * removes itself so it runs only once.
     */
    private fun layoutAfterMeasure(view: View, position: Int) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.width = chipWidth
                params.height = chipWidth
                params.setMargins(chipOffset(0), 0, 0, 0)
                view.layoutParams = params
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun initViews() {
        val chips = PrinoTiaManager.loadChips(context)
        // The copy made by `toMutableList` is what `setChips` sorts, not the loaded list.
        setChips(chips.toMutableList())

        binding.ivChipSetting.setOnClickListener {
        }
        // `imageThird` moves the selection down and `imageSecond` moves it up.
        binding.imageThird.setOnClickListener {
            val recyclerView = binding.rvChipsScrollView
            scrollBackward(recyclerView)
        }
        binding.imageSecond.setOnClickListener {
            val recyclerView = binding.rvChipsScrollView
            scrollForward(recyclerView)
        }

        val recyclerView = binding.rvChipsScrollView
        // On the first layout, the list gets one chip margin of padding on each side.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = recyclerView.layoutParams
                layoutParams.width = 0
                recyclerView.setPadding(
                    chipMarginStart, 0, chipMarginStart, 0
                )
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )
        val chipAdapter = ChipAdapter().also {
            // `setData` flags the first chip, which matches `selectedIndex = 0` from `setChips`.
            it.setData(chipList)
            it.listener = object : ChipAdapter.OnChipClickListener {
                override fun onChipSelected(fgChipData: FGChipData) {
                    // Re-flags chips by matching titles. The tapped model is an object from
                    // `chipList`, and `indexOf` finds its position to keep the arrow buttons in
                    // step.
                    val flaggedChips = chipList.map { chip ->
                        chip?.apply { isSelected = title == fgChipData.title }
                    }
                    val items = mutableListOf<FGChipData?>()
                    items.addAll(flaggedChips)
                    it.updateItems(items)
                    selectedIndex = chipList.indexOf(fgChipData)
                    BetDisplayHelper.displayedCount = fgChipData.count
                    listener?.let {

                    }
                }
            }
        }
        adapter = chipAdapter
        recyclerView.adapter = chipAdapter
        // Stores the list in the `lateinit` field once it is fully set up.
        this@ChipsScrollView.recyclerView = recyclerView
    }

    companion object
}
