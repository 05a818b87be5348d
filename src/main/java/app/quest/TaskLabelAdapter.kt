/*
 * Shows task labels as selectable rounded chips, styled by the app theme and sized by
 * FontUtils.screenScale. updateLabels replaces the list and redraws it. Each holder sets its
 * margins, text size and selected/unselected text colors once, when it is created. bind then sets
 * the title and paints a background that matches the label's isSelected flag. A click changes the
 * isSelected flags on the shared list, calls onSelect, and then rebinds every row.
 */
package app.quest

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.binding.ItemTaskLabelBinding
import app.ui.util.getColorOrNull
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskLabel
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

// Rounds a pixel size to Int; positive values below one pixel become 1.
private fun Float.roundToPx(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

/**
 * Same one-pixel floor as the Float version, used for stroke widths: with screenScale 1.0, 1.0 *
 * 0.8 = 0.8 becomes a 1px stroke rather than rounding to 1 anyway, and with 0.5 the 0.4 becomes
 * 1px instead of 0.
 */
private fun Double.roundToPx(): Int = (if (this > 0.0 && this < 1.0) 1.0 else this).roundToInt()

class TaskLabelAdapter(private val onSelect: () -> Unit) : RecyclerView.Adapter<TaskLabelAdapter.TaskLabelViewHolder>() {

    // Holds the adapter's own list, but the TaskLabel objects are the ones passed to updateLabels,
    // so clicks change isSelected on the caller's items too.
    private val labels = ArrayList<TaskLabel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskLabelViewHolder {
        val binding = ItemTaskLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaskLabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskLabelViewHolder, position: Int) {
        holder.bind(labels[position])
    }

    override fun getItemCount()=labels.size

    // Replaces the whole list and rebinds every row, with no per-item change notifications.
    fun updateLabels(labels: ArrayList<TaskLabel>){
        this.labels.clear()
        this.labels.addAll(labels)
        notifyDataSetChanged()
    }

    inner class TaskLabelViewHolder(private val binding: ItemTaskLabelBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Runs once per holder, so margins, text size and text colors use the screenScale and
         * theme current at creation. For example, a scale of 1.5 gives 18px side margins, 12px
         * vertical margins and 18px text.
         */
        init {
            binding.labelText.let {
                it.updateMargins((12f * FontUtils.screenScale).roundToPx(), (8f * FontUtils.screenScale).roundToPx(), (12f * FontUtils.screenScale).roundToPx(), (8f * FontUtils.screenScale).roundToPx())
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, (12f * FontUtils.screenScale))

                // ColorStateList uses the first state set that matches, so the selected entry must
                // come before the not-selected one. Any missing color resource falls back to 0,
                // which is fully transparent.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                )
                val colors = if (AppConfig.theme == "ph"){
                    intArrayOf(
                        it.context.getColorOrNull("ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix()) ?: 0,
                        it.context.getColorOrNull("ph_secondary_text".addAppearanceSuffix())
                            ?: 0,
                    )
                }else{
                    intArrayOf(
                        it.context.getColorOrNull("mission_center_category_text_color_selected".addSkinColorSuffix()) ?: 0,
                        Color.parseColor("#B2000000"))
                }
                it.setTextColor(ColorStateList(states,colors))
            }
        }

        fun bind(flag: TaskLabel) {
            // A null questLabel becomes "", which getTitleRes maps to the "all" title.
            binding.labelText.text = binding.root.context.getString(getTitleRes(flag.questLabel ?: ""))
            // A new drawable is built on every bind, so a recycled holder never keeps the previous
            // item's background.
            if (flag.isSelected) {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = 20f * FontUtils.screenScale
                if (AppConfig.theme == "ph") {
                    val bgColor = binding.root.context.getColorOrNull("ph_theme_skin_design_3_opacity_12".addAppearanceSuffix().addSkinColorSuffix())
                    drawable.setColor(bgColor ?: 0)
                    val strokeColor = binding.root.context.getColorOrNull("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
                    drawable.setStroke((FontUtils.screenScale * 0.8).roundToPx(), strokeColor ?: 0)
                } else {
                    val bgColor = binding.root.context.getColorOrNull("mission_center_category_text_color_selected_opacity_12".addSkinColorSuffix())
                    drawable.setColor(bgColor ?: 0)
                    val strokeColor = binding.root.context.getColorOrNull("mission_center_category_text_color_selected".addSkinColorSuffix())
                    drawable.setStroke((FontUtils.screenScale * 0.8).roundToPx(), strokeColor ?: 0)
                }
                binding.root.background = drawable
            } else {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = 20f * FontUtils.screenScale
                if (AppConfig.theme == "ph") {
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                        drawable.setColor(binding.root.context.getColorOrNull("ph_blue_card_bg".addAppearanceSuffix().addSkinColorSuffix()) ?: 0)
                    } else {
                        drawable.setColor(binding.root.context.getColorOrNull("ph_blue_card_second_bg_day") ?: 0)
                    }
                } else {
                    drawable.setColor(Color.parseColor("#FAFAFA"))
                }
                binding.root.background = drawable
            }
            // Setting selected on the root also passes the state to labelText, which picks the
            // text color from the state list set in init.
            binding.root.isSelected = flag.isSelected
            // The listener is replaced on every bind, so it always acts on the item currently
            // shown.
            binding.root.setOnClickListener {
                // Clicking "ALL" selects only "ALL" and clears every other label.
                if (flag.questLabel == "ALL") {
                    labels.forEach {
                        it.isSelected = it.questLabel == "ALL"
                    }
                } else {
                    // For other labels the tap toggles that label. If any label is then selected,
                    // "ALL" is cleared; if none is, "ALL" is selected again. For example,
                    // deselecting the only selected label SP turns "ALL" back on.
                    flag.isSelected = !flag.isSelected
                    if (labels.any { it.isSelected }) {
                        labels.firstOrNull { it.questLabel == "ALL" }?.isSelected = false
                    } else {
                        labels.firstOrNull { it.questLabel == "ALL" }?.isSelected = true
                    }
                }
                onSelect()
                // A click can change any row's flag, so every row is rebound rather than just the
                // clicked one.
                notifyDataSetChanged()
            }
        }

        /**
         * Matches the label against enum constant names and fixed strings. Any unmatched label
         * falls back to the "all" title.
         */
        private fun getTitleRes(label: String): Int = when (label) {
            "ALL" -> StringRes.task_label_all
            HomeFirstLevelMenuCategory.GameMenu.SP.name -> StringRes.task_label_sp
            HomeFirstLevelMenuCategory.GameMenu.DZ.name -> StringRes.task_label_dz
            HomeFirstLevelMenuCategory.GameMenu.LIVE.name -> StringRes.task_label_live
            HomeFirstLevelMenuCategory.GameMenu.MINI.name -> StringRes.task_label_mini
            HomeFirstLevelMenuCategory.Other.OTHER.name -> StringRes.task_label_other
            HomeFirstLevelMenuCategory.GameMenu.QP.name -> StringRes.task_label_qp
            HomeFirstLevelMenuCategory.Other.RECHARGE.name -> StringRes.task_label_recharge
            HomeFirstLevelMenuCategory.GameMenu.CP.name -> StringRes.task_label_cp
            HomeFirstLevelMenuCategory.GameMenu.BY.name -> StringRes.task_label_by
            HomeFirstLevelMenuCategory.GameMenu.DJ.name -> StringRes.task_label_dj
            "ES" -> StringRes.task_label_es
            else -> StringRes.task_label_all
        }
    }
}
