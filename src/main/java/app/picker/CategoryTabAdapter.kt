/*
 * Shows product categories as selectable tabs. setItems replaces the list, and each view holder
 * styles its label and adds an indicator view under it once, when the holder is created. A click
 * marks the tapped position as selected in every ProductCategory and stores it in selectedIndex.
 * It then redraws the old and new rows and passes the tapped category to onItemClick. bind reads
 * each category's isSelected flag to drive the label's selected state, its bold typeface and the
 * indicator, so the selection lives in the model objects as well as in selectedIndex.
 */
package app.picker

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.product.model.ProductCategory
import app.theme.AppConfig
import app.ui.binding.ItemCategoryTabBinding
import app.ui.indicator.BaseConstraintLayout
import app.ui.indicator.CategoryIndicator
import app.ui.indicator.MainTabIndicator
import app.ui.util.getColorOrNull
import app.ui.util.setMargins
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

// Scales a dp value by the screen density into the requested number type; whole-number results of a positive value are at least 1
private inline fun <reified T : Number> Number.dp(): T {
    // The value is scaled by density first, so 4 dp at a density of 2.75 gives 11f px.
    val px = toFloat() * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // A result strictly between 0 and 1 px is raised to 1 so that a tiny positive size never
        // rounds to 0; zero and negative values are rounded unchanged.
        Int::class -> MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px) as T
        Long::class -> MathUtils.roundToLong(if (px > 0f && px < 1f) 1f else px) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class CategoryTabAdapter : RecyclerView.Adapter<CategoryTabAdapter.CategoryViewHolder>() {
    /**
     * A copy of the caller's list, so later changes to that list do not show until setItems is
     * called again.
     */
    private val items = arrayListOf<ProductCategory>()
    /**
     * Runs after the selection flags and selectedIndex have been updated, so the listener already
     * sees the new state.
     */
    var onItemClick: (ProductCategory) -> Unit = {}
    /**
     * The position of the last tapped tab, used to redraw the tab that loses its selection. It
     * starts at 0 and setItems does not reset it.
     */
    private var selectedIndex = 0

    fun setItems(data: List<ProductCategory>) {
        items.clear()
        items.addAll(data)
        // The whole list may change, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoryTabBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    inner class CategoryViewHolder(val binding: ItemCategoryTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val indicator: BaseConstraintLayout
        init {
            // The holder is passed in so the click reads its current adapter position rather than
            // the position it had when it was created.
            binding.root.setOnClickListener { onItemClicked(this, it) }

            binding.tvCategoryName.setMargins(
                left = 4.dp<Int>(),
                right = 4.dp<Int>()
            )
            binding.tvCategoryName.setPadding(
                8.dp<Int>(),
                0,
                8.dp<Int>(),
                0
            )
            // The size is already converted to px by dp, so COMPLEX_UNIT_PX applies no further
            // scaling and the text ignores the system font-scale setting.
            binding.tvCategoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())

            // The selected state comes first and its negation second; the colors array below must
            // keep the same order.
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected))
            val colors: IntArray
            if (AppConfig.countryTheme == "ph") {
                val colorSelected = binding.tvCategoryName.context.getColorOrNull(
                    "ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix()
                ) ?: 0
                val colorIdle = binding.tvCategoryName.context.getColorOrNull("ph_secondary_text".addAppearanceSuffix()) ?: 0

                colors = intArrayOf(
                    colorSelected,
                    colorIdle
                )
            } else {
                val colorSelected = binding.tvCategoryName.context.getColorOrNull(
                    "mission_center_category_text_color_selected".addSkinColorSuffix()
                ) ?: 0
                val colorIdle =
                    binding.tvCategoryName.context.getColorOrNull("mission_center_category_text_color_idle") ?: 0
                colors = intArrayOf(
                    colorSelected,
                    colorIdle
                )
            }
            binding.tvCategoryName.setTextColor(
                ColorStateList(states, colors)
            )

            // The indicator type is chosen once per holder, so changing countryTheme later leaves
            // existing holders unchanged.
            indicator = if (AppConfig.countryTheme == "ph") {
                MainTabIndicator(binding.root.context)
            } else {
                CategoryIndicator(binding.root.context)
            }
            // ConstraintSet addresses views by id, so the added view needs a unique one.
            indicator.id = View.generateViewId()
            binding.root.addView(indicator)
            val constraintSet = ConstraintSet()
            // The indicator is added before the clone and applyTo so that it is among the layout's
            // children when the constraints are applied.
            constraintSet.clone(binding.root)
            // With zero-width MATCH_CONSTRAINT and both start and end tied to the label, the
            // indicator spans exactly the label's width and sits 4 dp below it.
            constraintSet.constrainWidth(indicator.id, ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.constrainHeight(indicator.id, ConstraintSet.WRAP_CONTENT)
            constraintSet.connect(indicator.id, ConstraintSet.START, binding.tvCategoryName.id, ConstraintSet.START)
            constraintSet.connect(indicator.id, ConstraintSet.END, binding.tvCategoryName.id, ConstraintSet.END)
            constraintSet.connect(indicator.id, ConstraintSet.TOP, binding.tvCategoryName.id, ConstraintSet.BOTTOM, 4.dp<Int>())
            constraintSet.applyTo(binding.root)
        }

        private fun onItemClicked(holder: CategoryViewHolder, view: View) {
            // Every flag is rewritten, so the previously selected category is cleared in the same
            // pass.
            items.forEachIndexed { index, productCategory ->
                productCategory.isSelected = index == holder.bindingAdapterPosition
            }
            val originSelected = selectedIndex
            selectedIndex = holder.bindingAdapterPosition
            // Both rows are rebound so that the old tab loses its styling and the new one gains
            // it; tapping the selected tab simply rebinds the same row twice.
            notifyItemChanged(originSelected)
            notifyItemChanged(selectedIndex)
            onItemClick(items[holder.bindingAdapterPosition])
        }

        fun bind(productCategory: ProductCategory) {
            binding.tvCategoryName.text = productCategory.name
            binding.tvCategoryName.isSelected = productCategory.isSelected
            // The typeface is set on every bind because recycled holders keep the style of the
            // category they showed before.
            binding.tvCategoryName.setTypeface(null, if(binding.tvCategoryName.isSelected) Typeface.BOLD else Typeface.NORMAL)
            indicator.isSelected = productCategory.isSelected
        }
    }
}
