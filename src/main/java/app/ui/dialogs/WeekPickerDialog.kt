/*
 * Lets the user pick one week name from a string array shown as a two-column grid, then confirm
 * it. WeekAdapter reports each tap to an inner listener that records the index and name. The
 * confirm button passes them to the caller's listener only if a tap was recorded, then closes the
 * dialog. setSelectedIndex and setListener only store values that onCreate reads, so they must be
 * called before the first show. The header colors, grid rows and button background all follow the
 * day or night style that is current at creation.
 */
package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import org.sytavik.wbpalmstar.uex11818.R.array as ArrayRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.theme.AppConfig
import app.ui.binding.RecordListBinding
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/**展示具体星期(周期)选择逻辑实现封装的对话框View*/
internal class WeekPickerDialog(context: Context) : AlertDialog(context) {

    // 默认选择第一位
    private var selectedIndex: Int? = 0

    // 是否有选择过
    private var hasSelection: Boolean = false

    /**
     * Starts empty, so the first tap on any name is always recorded.
     */
    private var selectedWeek = ""

    /**
     * Declared before init, so it is already inflated when init passes its root to setView.
     */
    private val binding: RecordListBinding =
        RecordListBinding.inflate(layoutInflater).apply {
            // 背景&文字颜色
            headerLayout.setBackgroundResource(AppConfig.appearanceStyle.bgColorRes)
            titleText.setTextColor("vn_home_category_cp_spinner_text_${AppConfig.appearanceStyle.theme.lowercase()}")
            divider.setViewBackgroundColor("vn_home_category_cp_divider_${AppConfig.appearanceStyle.theme.lowercase()}")
        }

    // 选择确认监听器
    private var listener: OnWeekSelectedListener = NoOpWeekListener()


    // 数据选择回调接口
    interface OnWeekSelectedListener {
        fun onWeekSelected(weekId: Int, week: String)
    }

    private class NoOpWeekListener : OnWeekSelectedListener {
        override fun onWeekSelected(weekId: Int, week: String) = Unit
    }

    init {
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        setView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindConfirmListener()
        setupWeekList()
        applyButtonStyle() // 应用按钮样式
    }

    /**点击事件*/
    private fun bindConfirmListener() {
        // Confirming with only the preset highlight and no tap closes the dialog without calling
        // the listener. For example, with the preset index 0 and a tap on index 3, confirm reports
        // 3 and the name at index 3.
        binding.actionButton.setOnClickListener {
            // 确认并回调数据
            if (hasSelection) {
                listener.onWeekSelected(selectedIndex ?: 0, selectedWeek)
            }
            dismiss()
        }
    }

    // 应用按钮样式的方法
    private fun applyButtonStyle() {
        val buttonBackgroundRes = when(AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> DrawableRes.bg_week_confirm_day
            AppearanceStyle.NIGHT -> DrawableRes.bg_week_confirm_night
        }
        binding.actionButton.setBackgroundResource(buttonBackgroundRes)
    }

    private fun setupWeekList() {
        try {
            // 填充表格星期名称列表数据
            val weekAdapter = WeekAdapter(context)
            weekAdapter.apply {
                setWeeks(this@WeekPickerDialog.context.resources.getStringArray(ArrayRes.week_names))
                setSelectedPosition(selectedIndex)
                setListener(object : OnWeekSelectedListener {
                    override fun onWeekSelected(weekId: Int, week: String) {
                        if (selectedWeek != week) {
                            hasSelection = true
                            selectedWeek = week
                            selectedIndex = weekId
                        }
                    }
                })
            }
            binding.recyclerView.apply {
                // An array of seven names, for example, fills four rows, and the last row holds
                // one name.
                layoutManager = GridLayoutManager(this@WeekPickerDialog.context, 2)
                adapter = weekAdapter
            }
        } catch (e: Exception) {
            // Any failure while loading the names or building the list closes the dialog.
            e.printStackTrace()
            dismiss()
        }
    }

    // 设置选择的索引
    fun setSelectedIndex(index: Int?) {
        this.selectedIndex = index
    }

    /**设置选择监听*/
    fun setListener(listener: OnWeekSelectedListener) {
        this.listener = listener
    }
}
