/*
 * Renders TaskType tabs in a RecyclerView, styles each row in code, and reports taps through
 * onSelect. submitTasks replaces the whole list. Each holder sets up its fixed styling and an
 * extra indicator view once, in init. bind then applies the title, selected state, bold weight and
 * reward dot for each item. All holders share selectedPosition: bind records the row whose item is
 * selected, and a click moves it and refreshes the old and new rows.
 */
package app.quest

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.common.ViewUtils
import app.display.getDesignWidgetPX
import app.theme.AppConfig
import app.ui.binding.ItemTaskTypeBinding
import app.ui.indicator.BaseConstraintLayout
import app.ui.indicator.CategoryIndicator
import app.ui.indicator.MainTabIndicator
import app.ui.util.getColorOrNull
import app.ui.util.setMargins
import app.ui.util.setSize
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskType

class TaskTypeAdapter : RecyclerView.Adapter<TaskTypeAdapter.TaskViewHolder>() {
    /**
     * Starts at 0. It changes only when bind meets a selected item and when a row is clicked.
     */
    private var selectedPosition = 0
    private val items =  mutableListOf<TaskType>()

    /**
     * Defaults to a no-op, so a click still refreshes rows when no listener has been set.
     */
    var onSelect :  (Int, TaskType) -> Unit = { _: Int, _: TaskType -> }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  TaskViewHolder {
        val binding = ItemTaskTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    fun submitTasks(data: List<TaskType>) {
        items.clear()
        items.addAll(data)
        // Every visible row is rebound. selectedPosition is updated again only once the selected
        // item is bound.
        notifyDataSetChanged()
    }

    inner class TaskViewHolder(private val binding: ItemTaskTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        private val badgeView: BaseConstraintLayout

        init {
            binding.root.setOnClickListener {  onItemClick(it) }

            // 设置文字的外边距、内边距与字号
            binding.tvTaskType.setMargins(
                left =  4.getDesignWidgetPX(),
                right = 4.getDesignWidgetPX()
            )

            binding.tvTaskType.setPadding(
                8.getDesignWidgetPX(),
                0,
                8.getDesignWidgetPX(),
                0
            )

            // COMPLEX_UNIT_PX makes the size count as raw pixels, so the value from
            // getDesignWidgetPX is not scaled again as sp.
            binding.tvTaskType.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.getDesignWidgetPX().toFloat())

            // 选中/未选中文字颜色
            binding.tvTaskType.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_selected)
                    ),
                    if (AppConfig.countryTheme == "ph") {
                        // ColorStateList uses the first state array that matches, so the selected
                        // colour must come before the not-selected one. A missing colour falls
                        // back to 0, which is fully transparent.
                        intArrayOf(
                            binding.tvTaskType.context.getColorOrNull(addSkinColorSuffix(addAppearanceSuffix("ph_main_tab_text_selected"))) ?: 0,
                            binding.tvTaskType.context.getColorOrNull(addAppearanceSuffix("ph_secondary_text")) ?: 0
                        )
                    } else {
                        intArrayOf(
                            binding.tvTaskType.context.getColorOrNull(addSkinColorSuffix("mission_center_category_text_color_selected")) ?: 0,
                            binding.tvTaskType.context.getColorOrNull("mission_center_category_text_color_idle") ?: 0
                        )
                    }
                )
            )

            // 设置小红点
            binding.ivNotifyRedPoint.setSize(
                width =  6.getDesignWidgetPX(),
                height = 6.getDesignWidgetPX()
            )

            binding.ivNotifyRedPoint.setMargins(
                right = 2.getDesignWidgetPX()
            )

            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.setColor(Color.parseColor("#E84B4B")) // 设置颜色
            binding.ivNotifyRedPoint.background = drawable

            val context = binding.root.context

            // 创建徽章视图
            badgeView = if (AppConfig.countryTheme == "ph") {
                MainTabIndicator(context)
            } else {
                CategoryIndicator(context)
            }
            // ConstraintSet addresses views by id, so the new indicator needs a generated id
            // before it can be constrained.
            badgeView.id =  View.generateViewId()

            binding.root.addView(badgeView)

            // ---- 约束布局 ----
            val set =  ConstraintSet()
            // Cloning copies the constraints the layout already has, so applyTo keeps the existing
            // children's constraints and only adds the indicator's.
            set.clone(binding.root)

            set.constrainWidth( badgeView.id, ConstraintSet.MATCH_CONSTRAINT)
            set.constrainHeight( badgeView.id, androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT)

            // 宽度与 TextView 一致
            set.connect( badgeView.id,  androidx.constraintlayout.widget.ConstraintSet.START, binding.tvTaskType.id,  androidx.constraintlayout.widget.ConstraintSet.START)
            set.connect( badgeView.id,  androidx.constraintlayout.widget.ConstraintSet.END, binding.tvTaskType.id,  androidx.constraintlayout.widget.ConstraintSet.END)

            // 顶部接在 TextView 底部，间距 4
            set.connect( badgeView.id,  androidx.constraintlayout.widget.ConstraintSet.TOP, binding.tvTaskType.id,  androidx.constraintlayout.widget.ConstraintSet.BOTTOM, 4f.getDesignWidgetPX())

            set.applyTo(binding.root)
        }

        fun bind(position: Int) {
            // Selection comes from the item's isSelected flag, not from selectedPosition. A row
            // therefore shows as selected after a rebind only if that flag has been updated.
            val item = items[position]

            binding.tvTaskType.text = binding.tvTaskType.context.getString(item.titleRes)

            // 更新 TextView 的选中状态
            binding.tvTaskType.isSelected = item.isSelected
            if (binding.tvTaskType.isSelected) {
                selectedPosition = position
            }

            // 动态加粗
            binding.tvTaskType.setTypeface(
                null,
                if (binding.tvTaskType.isSelected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL
            )

            // 小圆点显示控制
            binding.ivNotifyRedPoint.visibility =
                if (item.hasAvailableRewards) View.VISIBLE else View.GONE

            // 徽章跟随选中状态
            badgeView.isSelected = binding.tvTaskType.isSelected
        }

        private fun onItemClick(view: View) {
            ViewUtils.disableBriefly(view)
            // A holder that is being removed, or is awaiting layout after a data change, has no
            // position, so the click is ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // Example: with row 2 selected and row 5 tapped, previousSelectedPosition is 2, and
            // onSelect receives 5 and items[5]. Rows 2 and 5 are then rebound. Tapping the
            // selected row again notifies the same row twice.
            val previousSelectedPosition = selectedPosition
            selectedPosition = bindingAdapterPosition

            // 回调选中的数据
            onSelect(selectedPosition, items[selectedPosition])

            // 刷新选中与未选中项目
            notifyItemChanged(previousSelectedPosition)
            // Both notifications come after onSelect, so isSelected flags that the listener
            // updates are what the rebound rows show.
            notifyItemChanged(selectedPosition)
        }
    }
}
