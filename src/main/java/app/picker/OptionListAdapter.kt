/*
 * Shows a list of string options in which each row's text colour and an added indicator view
 * follow its selected state. Each holder gives its text a ColorStateList keyed on state_selected,
 * builds an indicator view in code and places it under the text with a ConstraintSet. bind then
 * sets both the text and the indicator selected from the item's flag. setData marks the row at
 * selectedIndex, selectByTitle re-marks rows by title, and a tap reports the title through
 * onItemClick. Sizes are density-scaled and rounded by pickerAdapterDimen.
 */
package app.picker

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.display.FontUtils as DensityUtil
import app.math.MathUtils
import app.theme.AppConfig
import app.ui.binding.OptionItemBinding
import app.ui.indicator.BaseConstraintLayout
import app.ui.util.ViewLayoutHelper
import app.ui.util.getColorOrNull
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

/** 四舍五入为像素整数，(0, 1) 之间的值取 1。 */
private fun pickerAdapterDimen(floatRes: Float): Int =
    MathUtils.roundToInt(
        if (floatRes > 0f && floatRes < 1f) 1f else floatRes,
    )

class OptionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Pair<String, Boolean>>()
    // This class never reassigns selectedIndex, so setData always marks the row at index 0 as
    // selected.
    private var selectedIndex = 0
    var onItemClick: (String) -> Unit = { _ -> }

    // Flags every row whose title matches, so duplicate titles are all selected and a title with
    // no match clears every row; unlike setData, it neither reads nor changes selectedIndex.
    fun selectByTitle(currentTitle: String) {
        val list = items.map { it.copy(second = (it.first == currentTitle)) }
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // A new list starts with row 0 selected; call selectByTitle afterwards to move the selection
    // to a given title.
    fun setData(list: List<String>) {
        items.clear()
        list.forEachIndexed { index, any ->
            items.add(Pair(any, index == selectedIndex))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(OptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OptionViewHolder) {
            holder.bind(position)
        }
    }

    inner class OptionViewHolder(binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val pickerBinding = binding
        /**
         * Created in init according to the theme and added to the row's root; bind toggles its
         * selected state.
         */
        val indicatorView: BaseConstraintLayout

        init {
            val root = binding.root
            val vTxt = binding.tvTitle
            root.setOnClickListener {
                ViewUtils.disableBriefly(it)
                val pos = bindingAdapterPosition
                // Taps on a holder without a position are ignored; otherwise only the title is
                // reported, and selectByTitle must be called to move the selection.
                if (pos != RecyclerView.NO_POSITION) onItemClick(items[pos].first)
            }
            val dp = DensityUtil.getDensity()
            // Each size is dp times density, rounded by pickerAdapterDimen. At density 2.0 the
            // margins are 20 px, the ph padding is 16 px and the indicator gap is 8 px, and a
            // result such as 0.3 becomes 1 instead of 0.
            ViewLayoutHelper.setMarginsWithDefault(vTxt, left = pickerAdapterDimen(10f * dp), right = pickerAdapterDimen(10f * dp))
            if (AppConfig.countryTheme == "ph") {
                val dp8 = pickerAdapterDimen(8f * dp)
                vTxt.setPadding(dp8, 0, dp8, 0)
            } else {
                // Outside the ph theme, the text padding is set to zero on every holder.
                vTxt.setPadding(0, 0, 0, 0)
            }
            // The selected state comes first, so selected rows get selectedColor and all others unselectedColor. A colour
            // that cannot be resolved becomes 0, which is transparent.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )
            val colors = if (AppConfig.countryTheme == "ph") {
                val selectedColor = vTxt.getContext().getColorOrNull(
                    (("ph_main_tab_text_selected".addAppearanceSuffix())).addSkinColorSuffix()
                ) ?: 0
                val unselectedColor = vTxt.getContext().getColorOrNull(("ph_secondary_text".addAppearanceSuffix())) ?: 0
                intArrayOf(selectedColor, unselectedColor)
            } else {
                val selectedColor = vTxt.getContext().getColorOrNull(
                    ("points_mall_primary_blue_color").addSkinColorSuffix()
                ) ?: 0
                val unselectedColor = vTxt.getContext().getColorOrNull(("points_mall_secondary_text_color")) ?: 0
                intArrayOf(selectedColor, unselectedColor)
            }
            vTxt.setTextColor(ColorStateList(states, colors))
            // The indicator class depends on the theme; a generated id is needed because
            // ConstraintSet refers to views only by id.
            indicatorView = (if (AppConfig.countryTheme == "ph") {
                app.ui.indicator.MainTabIndicator(root.context)
            } else {
                app.ui.indicator.CategoryIndicator(root.context)
            }).apply {
                id = View.generateViewId()
            }
            root.addView(indicatorView)
            // Cloning after addView keeps the inflated layout's existing constraints and lets the
            // set take in the new indicator.
            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            constraintSet.clone(root)
            // MATCH_CONSTRAINT, with start and end tied to the text, makes the indicator exactly
            // as wide as the title view.
            constraintSet.constrainWidth(indicatorView.id, androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT)
            constraintSet.constrainHeight(indicatorView.id, androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT)
            constraintSet.connect(indicatorView.id, androidx.constraintlayout.widget.ConstraintSet.START, vTxt.id, androidx.constraintlayout.widget.ConstraintSet.START)
            constraintSet.connect(indicatorView.id, androidx.constraintlayout.widget.ConstraintSet.END, vTxt.id, androidx.constraintlayout.widget.ConstraintSet.END)
            // The indicator's top is tied to the text's bottom with a 4 dp gap, so it sits just
            // under the title.
            constraintSet.connect(indicatorView.id, androidx.constraintlayout.widget.ConstraintSet.TOP, vTxt.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, pickerAdapterDimen(4f * dp))
            // applyTo writes the constraints back to root; until then the added indicator has no
            // constraints.
            constraintSet.applyTo(root)
        }

        fun bind(position: Int) {
            val item = items[position]
            pickerBinding.tvTitle.text = item.first
            // isSelected drives the ColorStateList set in init, so bind sets no colour itself.
            pickerBinding.tvTitle.isSelected = item.second
            // The indicator follows the selected state read back from the text view.
            indicatorView.setSelected(pickerBinding.tvTitle.isSelected)
        }
    }
}
