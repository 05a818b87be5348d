/*
 * Lists lottery categories, with each row showing a category name above a two-column grid of that
 * category's games. Each bind builds a fresh GridLayoutManager and a fresh BraroRelItemAdapter
 * filled with the row's categoryItemList, so the inner grid is rebuilt every time the row is
 * rebound. setData replaces the category list and rebinds every row.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.binding.BraroRelCategoryBinding
import app.ui.grid.GridSpaceDecoration
import kotlin.math.roundToInt
import kotlin.math.roundToLong

public class BraroRelCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<BraroRelLotteryCategoryItem>()

    override public fun getItemCount(): Int = items.size

    override public fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryViewHolder)?.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = BraroRelCategoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).let(::CategoryViewHolder)

    public fun setData(list: List<BraroRelLotteryCategoryItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    private inner class CategoryViewHolder(
        private val binding: BraroRelCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = items[position]
            binding.run {
                // Only the last category row omits its divider.
                divider.visibility = if (position == items.lastIndex) View.GONE else View.VISIBLE
                recyclerView.run {
                    val mLayoutManager = GridLayoutManager(
                        binding.root.context,
                        2
                    )
                    layoutManager = mLayoutManager
                    // View holders are recycled, so without this check each rebind would add
                    // another GridSpaceDecoration and the spacing would keep growing.
                    if (itemDecorationCount == 0) {
                        // Both 8 dp and 12 dp are converted to whole pixels with this file's
                        // dpToPx before being passed to GridSpaceDecoration.
                        val dividerHeight: Int = 8.dpToPx()
                        val space: Int = 12.dpToPx()
                        addItemDecoration(GridSpaceDecoration(dividerHeight, space))
                    }

                    // The nested adapter is a new instance on every bind, so no game state carries
                    // over between categories that reuse this holder.
                    val adapter = BraroRelItemAdapter().apply {
                        setData(item.categoryItemList)
                    }
                    this.adapter = adapter
                }

                categoryName.run {
                    text = item.categoryName
                }
            }
        }
    }
}

// Scales a value by the display density; results between 0 and 1 become one pixel for whole-number types
private inline fun <reified T : Number> Int.dpToPx(): T {
    // The value is scaled by FontUtils.getDensity(); for example, density 3 turns 12 dp into 36
    // px.
    val px = this * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
