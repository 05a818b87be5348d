/*
 * Shows a full-screen dialog that lists lottery-style results for one turn, opens a configured
 * live-draw URL, and keeps a remembered on/off toggle. A caller sets the game id, turn text, raw
 * result strings and result type through configure before the view is created. onViewCreated then
 * applies the skin, builds the list and wires the clicks, and finally sizes and paints every view
 * by the screen scale. The raw strings are cut into items, and the last two characters of each
 * item are grouped by their first digit into ten columns, which the adapter receives along with
 * the raw list. The toggle state lives in private shared preferences and is read back whenever
 * applyTheme runs.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager

import app.display.FontUtils
import app.ui.util.getColorOrNull
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import app.viewbinding.viewBinding
import app.viewbinding2.BindingMode

import app.common.disableBriefly

import app.forgotpassword.EventBusDialogFragment

import androidx.appcompat.content.res.AppCompatResources

import app.math.MathUtils

import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogVietnamBetLotteryResultBinding

/**
 * All display data comes from plain fields that configure fills; nothing is read from the fragment
 * arguments or from savedInstanceState.
 */
open class VietnamBetResultDialog : EventBusDialogFragment() {

    /**
     * Passed unchanged to the adapter; -1 is only the value until configure runs, and configure
     * may also set it to null.
     */
    private var gameId: Long? = -1L
    private var currentTurn: String = ""

    /**
     * Each entry holds comma-separated items, such as "12345,6789", and the number columns are
     * built from the last two characters of each item.
     */
    private var betResultList: List<String> = ArrayList()

    /**
     * Handed to the adapter so it can tell draw results from records; it starts as the draw-result
     * kind.
     */
    private var resultType = ResultType.GAME_RESULT

    enum class ResultType {
        GAME_RESULT,   // 开奖结果
        RECORD_RESULT  // 记录结果
    }

    /**
     * One item split into everything before its last two characters and those two characters.
     */
    data class SplitResult(var leftText: String, var rightText: String)

    /**
     * Builds a fresh list on every call by splitting each entry at commas and cutting each item
     * two characters from its end, so "12345,6789" gives ("123","45") and ("67","89"). Every item
     * needs at least two characters, otherwise substring throws; an empty entry splits into one
     * empty item and throws too. An empty betResultList gives an empty list.
     */
    fun splitBetResults(): MutableList<SplitResult> {
        val listResult = mutableListOf<SplitResult>()
        betResultList.forEach {
            val gameParts = it.split(",")
            gameParts.forEach { item ->
                val leftValue = item.substring(0, item.length - 2)
                val rightValue = item.substring(item.length - 2)
                listResult.add(SplitResult(leftText = leftValue, rightText = rightValue))
            }
        }
        return listResult
    }

    /**
     * Supplies the view that onCreateView returns as the dialog content.
     */
    val binding: DialogVietnamBetLotteryResultBinding by viewBinding(BindingMode.INFLATE)
    /**
     * Opened on first use, which needs the fragment attached because openPreferences calls
     * requireContext; the first access here is in applyTheme.
     */
    private val preferences by lazy { openPreferences() }

    /**
     * Created once per dialog instance and given fresh data each time setupRecyclerView runs.
     */
    private var adapter = VietnamBetResultAdapter()

    // Scales by the screen factor and rounds to whole pixels; positive values under one pixel become one.
    private val Number.dpScaled: Int
        get() {
            val value = toFloat() * FontUtils.getScreenScale()
            return MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value)
        }

    /**
     * Lays the results out vertically and hands the adapter the raw entries, the type, the ten
     * digit columns and the game id. The decoration is added only when none exists, so calling
     * this again on the same RecyclerView does not stack extra top spacing.
     */
    open fun setupRecyclerView() {
        splitBetResults()
        binding.rvResult.layoutManager = LinearLayoutManager(binding.rvResult.context, LinearLayoutManager.VERTICAL, false)
        adapter.setData(betResultList, resultType, buildNumberColumns() ,gameId)
        binding.rvResult.adapter = adapter
        if (binding.rvResult.itemDecorationCount == 0) binding.rvResult.addItemDecoration(TopSpacingDecoration())
    }

    /**
     * Shows the turn text and wires the clicks. The confirm button and any tap that reaches the
     * root view both dismiss, while the memory row only toggles.
     */
    private fun initView() {
        binding.tvTurnNum.text = currentTurn
        binding.ivLotteryLive.setOnClickListener(::openLotteryLiveUrl)
        binding.tvConfirm.setOnClickListener(::onCloseClick)
        binding.vMemory.setOnClickListener(::onMemoryToggleClick)
        binding.root.setOnClickListener(::onCancelClick)
    }

    /**
     * Stores the display data and returns this so the call can be chained before showing. It must
     * run before onViewCreated, which reads these fields once to fill the views.
     */
    fun configure(
        gameId: Long?,
        currentTurn: String,
        betResultList: List<String>,
        type: ResultType
    ): VietnamBetResultDialog {
        this.gameId = gameId
        this.currentTurn = currentTurn
        this.betResultList = betResultList
        this.resultType = type
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureWindow()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart, once the dialog's window exists, so the window stretches over
        // the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 设置全屏背景暗度
        dialog?.window?.setDimAmount(0.6f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the skin colour is set first, the list and clicks next, and applyTheme
        // last, which sets the turn colour again and resizes the views after they are filled.
        applySkinStyle(SystemSettingsManager.getSkinStyle())
        setupRecyclerView()
        initView()
        applyTheme(binding)
    }

    /**
     * The accent key keeps the skin style in its original case, while applyTheme lowercases it for
     * the background colour names.
     */
    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        setTextColor(binding.tvTurnNum, "skinAccent$skinStyle")
    }

    /**
     * Converts every fixed size through dpScaled and scales every corner radius by the raw factor
     * without rounding, then builds the backgrounds in code. Colour names are a fixed prefix plus
     * the lowercased skin style; a missing colour falls back to 0, which is fully transparent.
     */
    fun applyTheme(binding: DialogVietnamBetLotteryResultBinding) {
        val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
        val scale = FontUtils.getScreenScale()
        binding.run {
            vRootBg.updateMargins(left = 15.dpScaled, right = 15.dpScaled)
            // 根布局
            vRootBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 16f * scale
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                val startColor = vRootBg.context.getColorOrNull("vietnam_bet_result_root_bg_start_$skinStyle") ?: 0
                val centerColor = vRootBg.context.getColorOrNull("vietnam_bet_result_root_bg_center_$skinStyle") ?: 0
                val endColor = vRootBg.context.getColorOrNull("vietnam_bet_result_root_bg_end_$skinStyle") ?: 0
                // Three stops spread a top, a middle and a bottom colour over the full height.
                colors = intArrayOf(startColor, centerColor, endColor)
            }

            ivLotteryLive.run {
                setSize(width = 160.dpScaled, height = 24.dpScaled)
                updateMargins(top = 3.dpScaled)
            }

            vTitleBg.run {
                setSize(height = 49.dpScaled)
                updateMargins(left = 3.dpScaled, top = 3.dpScaled, right = 3.dpScaled)
                // 标题背景
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 16f * scale
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    val startColor = vTitleBg.context.getColorOrNull("vietnam_bet_result_title_bg_start_$skinStyle") ?: 0
                    val endColor = vTitleBg.context.getColorOrNull("vietnam_bet_result_title_bg_end_$skinStyle") ?: 0
                    colors = intArrayOf(startColor, endColor)
                }
            }
            tvTitle.run {
                setSize(height = 25.dpScaled)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scale)
            }
            vTurnNumBg.run {
                setSize(height = 14.dpScaled)
                updateMargins(left = 4.dpScaled, right = 4.dpScaled)
                // 期号number背景
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = scale * 16f
                    val backColor = vTurnNumBg.context.getColorOrNull("vietnam_bet_result_turn_num_bg_$skinStyle") ?: 0
                    setColor(backColor)
                }
            }
            vListBg.run {
                setSize(height = 19.dpScaled)
                updateMargins(left = 3.dpScaled, top = 5.dpScaled, right = 3.dpScaled)
                // 底部列表背景颜色
                background = GradientDrawable().apply {
                    // Only the bottom corners are rounded here; vContentBg further down rounds
                    // only its top ones.
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(  // 设置圆角半径,顺序为上左、上右、下右、下左
                        0f * scale, 0f * scale, 0f * scale, 0f * scale,
                        12f * scale, 12f * scale, 12f * scale, 12f * scale
                    )
                    setColor(vListBg.context.getColorOrNull("white") ?: 0)
                }
            }

            tvTurnNum.run {
                updateMargins(left = 10.dpScaled, right = 10.dpScaled)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f * scale)
                // Repeats the colour that applySkinStyle already set, again using the skin style
                // in its original case.
                setTextColor(tvTurnNum, "skinAccent${SystemSettingsManager.getSkinStyle()}")
            }
            vDashLine.run {
                setSize(height = 1.dpScaled)
                updateMargins(left = 10.dpScaled, right = 10.dpScaled)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.LINE
                    // The stroke is 0.4 times the scale, raised to one pixel when it is positive
                    // but smaller: a scale of 2 gives 0.8, which becomes 1, so the line stays
                    // visible.
                    val borderWidth = scale * 0.4
                    val strokeWidth = MathUtils.roundToInt(if (borderWidth > 0.0 && borderWidth < 1.0) 1.0 else borderWidth)
                    val colorStateList = ColorStateList(
                        arrayOf(intArrayOf(0)),
                        intArrayOf(Color.parseColor("#999999"))
                    )
                    // Dashes are 8 scaled pixels long with 16 scaled pixel gaps.
                    setStroke(strokeWidth, colorStateList, 8f * scale, 16f * scale)
                }
            }
            ivDecoration.run {
                setSize(height = 20.dpScaled)
                // A negative value passes dpScaled without the one-pixel floor, which only lifts
                // values between 0 and 1, so -5 at scale 2 becomes -10.
                updateMargins(top = (-5).dpScaled, bottom = 8.dpScaled)
            }

            vContentBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    12f * scale, 12f * scale, 12f * scale, 12f * scale,
                    0f * scale, 0f * scale, 0f * scale, 0f * scale
                )
                setColor(Color.WHITE) // 设置为白色
            }

            cvContent.radius = 8f * scale
            cvContent.updateMargins(left = 4.dpScaled, top = 6.dpScaled, right = 4.dpScaled)

            tvConfirm.run {
                setSize(width = 150.dpScaled, height = 34.dpScaled)
                updateMargins(bottom = 8.dpScaled)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * scale)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8f * scale       // 圆角
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    // RIGHT_LEFT puts the start colour at the right edge and the end colour at the
                    // left.
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT
                    val startColor = tvConfirm.context.getColorOrNull("vietnam_bet_result_button_start_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0
                    val endColor = tvConfirm.context.getColorOrNull("vietnam_bet_result_button_end_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0
                    colors = intArrayOf(startColor, endColor)
                }
            }

            vMemory.run {
                updateMargins(top = 5.dpScaled)
                setPadding(5.dpScaled)
                // Restores the toggle from preferences and defaults to off when nothing was saved.
                isSelected = preferences.getBoolean(KEY_MEMORY, false)
            }

            ivMemory.run {
                setSize(width = 16.dpScaled, height = 16.dpScaled)
                updateMargins(right = 4.dpScaled)
                // Picks the drawable by the image view's own selected state; the two specs exclude
                // each other, so the order they are added in does not change the result.
                val selectorDrawable = StateListDrawable()
                selectorDrawable.addState(
                    intArrayOf(-android.R.attr.state_selected),
                    AppCompatResources.getDrawable(ivMemory.context, DrawableRes.ic_memory_unselected)
                )
                selectorDrawable.addState(
                    intArrayOf(android.R.attr.state_selected),
                    AppCompatResources.getDrawable(ivMemory.context, DrawableRes.ic_memory_selected)
                )
                ivMemory.setImageDrawable(selectorDrawable)
            }

            tvMemory.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11f * scale)
        }
    }

    /**
     * Returns exactly ten strings, one per digit from 0 to 9. Each string joins, with commas and
     * in input order, the second character of every two-character tail whose first character is
     * that digit. For tails "45", "89" and "42", index 4 is "5,2", index 8 is "9", and all other
     * slots are empty. A tail whose first character is not a digit lands in no slot.
     */
    fun buildNumberColumns(): MutableList<String> {
        val listResult = splitBetResults()
        val allValue = mutableListOf<String>()
        for (i in 0 until 10) {
            var tempValue = ""
            listResult.forEach {
                val left = it.rightText.substring(0, 1)
                val right = it.rightText.substring(1)
                if (left == "$i") {
                    tempValue = when {
                        tempValue.isEmpty() -> "$tempValue$right"
                        else -> "$tempValue,$right"
                    }
                }
            }
            allValue.add(tempValue)
        }
        return allValue
    }

    /**
     * The file name is fixed, so every instance of this dialog shares the same toggle.
     */
    private fun openPreferences(): SharedPreferences {
        return requireContext().getSharedPreferences("GameVietnamBetResultFg", Context.MODE_PRIVATE)
    }

    /**
     * Reads the URL at click time, so a later config change is picked up. Any exception, such as
     * no app being able to open the link, is caught and only logged, and the dialog stays open.
     */
    private fun openLotteryLiveUrl(view: View) {
        // Each click handler calls disableBriefly first, so a quick double tap does not fire it
        // twice.
        view.disableBriefly()
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(AppConfigManager.getAppConfig().lotteryLiveUrl)
            }
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("GameVietnamBetResultFg", "当前手机未安装浏览器")
        }
    }

    private fun onCloseClick(view: View) {
        view.disableBriefly()
        dismiss()
    }

    private fun onMemoryToggleClick(view: View) {
        view.disableBriefly()
        // Flips the clicked view's own selected state, the same state applyTheme restores, then
        // saves it; apply writes to disk in the background.
        view.isSelected = !view.isSelected
        preferences.edit().putBoolean(KEY_MEMORY, view.isSelected).apply()
    }

    /**
     * Only dismisses, with the same effect as onCloseClick.
     */
    private fun onCancelClick(view: View) {
        view.disableBriefly()
        dismiss()
    }

    companion object {
        /**
         * Boolean key for the memory toggle in the file opened by openPreferences.
         */
        private const val KEY_MEMORY = "key_memory"
    }
}
