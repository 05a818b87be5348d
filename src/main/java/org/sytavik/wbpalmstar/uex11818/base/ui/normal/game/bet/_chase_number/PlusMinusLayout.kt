/*
 * A numeric stepper view: a text field between minus and plus buttons, inflated from one of two
 * layouts chosen by the showBottomBar attribute. Each button reads the current text, steps it by
 * one and writes it back, so a TextWatcher added through addEditTextWatcher sees clicked changes
 * as well as typed ones. Minus stops at 0, or at 1 when limitMinimum is off, and plus stops at
 * max. The bound can only be lowered through setMax until reset restores 10000, and clampToMax
 * pulls typed text back under it. Click handlers are attached in onAttachedToWindow, so the
 * buttons do nothing before the view is attached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

@SuppressLint("ResourceAsColor", "Recycle")
class PlusMinusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Resource of the inflated content; init replaces it with the bottom-bar variant when
     * showBottomBar is set.
     */
    private var layoutId: Int = LayoutIds.plus_minus_layout
    private val defaultMin = 0
    private val defaultMax = 10000
    private var min: Int = defaultMin
    /**
     * Upper bound read by the plus button, setDefaltEditTextValue and clampToMax; it starts at
     * defaultMax and is lowered by setMax.
     */
    private var max: Int = defaultMax
    private var limitMinimum: Boolean = true // 为 false 且有上限时，减号最小只能减到 1
    private lateinit var minusButton: RelativeLayout
    private lateinit var plusButton: RelativeLayout
    private lateinit var editText: EditText
    private lateinit var disabledMask: View
    private lateinit var inputContainer: ConstraintLayout
    /**
     * Starts as a no-op so the minus handler can call it without a null check; it fires when a
     * minus step lands at 0 or below.
     */
    private var minReachedListener: OnMinReachedListener = NoOpMinReachedListener()

    interface OnMinReachedListener {
        fun onMinReached()
    }

    class NoOpMinReachedListener : OnMinReachedListener {
        override fun onMinReached() {}
    }

    /**
     * Reads showBottomBar (default false) to pick the layout, inflates it into this view, then
     * binds the child views by id; the lookups must follow addView because the ids belong to the
     * inflated content.
     */
    init {

        // 从 attrs.xml 中获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.PlusMinusLayout)
        val showBottomBar = typedArray.getBoolean(ResourceIds.PlusMinusLayout_showBottomBar, false)
        typedArray.recycle()
        if (showBottomBar) {
            layoutId = LayoutIds.plus_minus_layout_bottom_bar
        } else {
            layoutId = LayoutIds.plus_minus_layout
        }

        // 加载布局
        addView(LayoutInflater.from(context).inflate(layoutId, this, false))

        // 初始化视图
        minusButton = findViewById(ViewIds.minusButton)
        plusButton = findViewById(ViewIds.plusButton)
        editText = findViewById(ViewIds.editText)
        inputContainer = findViewById(ViewIds.inputContainer)
        disabledMask = findViewById(ViewIds.disabledMask)
    }

    fun setOnMinReachedListener(listener: OnMinReachedListener) {
        minReachedListener = listener
    }

    fun setLimitMinimum(limit: Boolean) {
        limitMinimum = limit
    }

    // 添加外部监听器的方法
    fun addEditTextWatcher(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    // 移除外部监听器的方法
    fun removeEditTextWatcher(watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
    }

    // 提供获取 EditText 内容的方法
    fun getEditText(): String {
        return editText.text.toString()
    }

    /** The property form of getEditTextValue that the chase pages read. */
    @get:JvmName("editTextValueProperty")
    val editTextValue: Int
        get() = getEditTextValue()

    /**
     * Blank text reads as 0, while text that is not an Int, including digits beyond Int range,
     * reads as Int.MAX_VALUE, so a caller comparing against a bound treats it as too large.
     */
    fun getEditTextValue(): Int {
        val content = editText.text.toString()
        return if (content.isBlank()) 0 else content.toIntOrNull() ?: Int.MAX_VALUE
    }

    fun setEditFocusChangeListener(listener: OnFocusChangeListener) {
        editText.onFocusChangeListener = listener
    }

    fun clearEditFocus() {
        editText.clearFocus()
    }

    /**
     * Listeners are attached again on every attach; setOnClickListener replaces the previous
     * listener, so repeated attaches do not stack handlers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupClickListeners()
    }

    fun setupClickListeners() {
        minusButton.setOnClickListener {
            val content = editText.text.toString()
            // Example: "5" gives 4, blank gives 0, and text that is not an Int gives Int.MAX_VALUE
            // - 1.
            var value = if (content.isBlank()) 0 else (content.toIntOrNull() ?: Int.MAX_VALUE) - 1
            
            // 未启用 limitMinimum 且有上限时，值小于 1 则保持为 1
            if (!limitMinimum && max > 0 && value < 1 ) {
                // So with limitMinimum off, "1" stays at 1 and the min-reached callback below does
                // not fire.
                value = 1
            }

            // Reached from blank, "1" or "0" (giving 0, 0 or -1) when limitMinimum is on; the
            // listener fires and the value is floored at 0.
            if(value <= 0){
                minReachedListener.onMinReached()
                value = 0
            }
            
            editText.setText(value.toString())
        }

        plusButton.setOnClickListener {
            val content = editText.text.toString()
            // Steps up by one but never past max: with max 10000, "9999" and "10000" both give
            // 10000, "20000" gives max, text that is not an Int jumps to max, and blank text gives
            // 0 rather than 1.
            val value = if (content.isBlank()) 0 else content.toIntOrNull()?.let { if (it >= max) max else it + 1 } ?: max
            val finalValue = if (value > max) max else value
            editText.setText(finalValue.toString())
        }

        // Gives the mask shown by setEnable(false) its own do-nothing click handling, so taps on
        // it have no effect.
        disabledMask.setOnClickListener {
            // Disable edit text clicks in disabled mode
        }
    }

    fun setDefaltEditTextValue(defaultValue: Int) {
        // Values above max are written as max; no lower bound is applied here.
        editText.setText(if (defaultValue > max) max.toString() else defaultValue.toString())
    }

    /**
     * Toggles inputContainer's enabled flag, the mask's visibility (shown when disabled) and the
     * text colour; the button listeners are left in place.
     */
    fun setEnable(enable: Boolean) {
        inputContainer.isEnabled = enable
        disabledMask.visibility = if (enable) GONE else VISIBLE
        val color = if (enable) ColorRes.textEnabled else ColorRes.textDisabled
        val textColor = ContextCompat.getColor(AppConfig.context, color)
        editText.setTextColor(textColor)
    }

    /** Whether the count can be typed; the plus and minus buttons work either way. */
    fun setEditable(editable: Boolean) {
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
    }

    /**
     * Only lowers the bound: with max 10000, setMax(500) sets 500, and a later setMax(800) is
     * ignored until reset. The current text is not clamped here; clampToMax does that.
     */
    fun setMax(max: Int) {
        if (max < this.max) {
            this.max = max
        }
    }

    fun clampToMax() {
        val content = editText.text.toString()
        // Text that is not an Int counts as Int.MAX_VALUE and is therefore replaced by max; values
        // at or below max are left as typed.
        var value = if (content.isBlank()) 0 else content.toIntOrNull() ?: Int.MAX_VALUE
        if (value > max) {
            value = max
            setDefaltEditTextValue(value)
        }
    }

    fun setMin(min: Int) {
        this.min = min
    }

    fun setWidth(width: Int) {
        // The new params carry a height of 0, and only the text field's width is set here.
        val layoutParams = RelativeLayout.LayoutParams(width, 0)
        editText.layoutParams = layoutParams
    }

    fun setMaxLength(maxLength: Int) {
        // Replaces every existing input filter with a single length filter.
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * 重置为初始状态
     */
    fun reset() {
        // Restores both bounds to their defaults, which also undoes setMax's one-way lowering; the
        // text and limitMinimum keep their current state.
        min = defaultMin
        max = defaultMax
    }
}
