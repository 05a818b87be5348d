/*
 * Builds a bordered text field with a floating title, an optional leading icon and country code, a
 * password visibility toggle and a trailing button that can run a resend countdown. The binding is
 * sized by the file-level dp helpers during construction. Listeners and colours are wired in
 * onAttachedToWindow through bindListeners and setColors. While the field has focus, each text
 * change passes through InputTextWatcher, which strips spaces, runs validateInput and forwards the
 * text; results go to the inline error row through showError or to the InputListener. The
 * countdown runs on a main-looper Handler that reschedules itself every second until it goes idle.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color as AndroidColor
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import app.common.ViewUtils
import app.theme.AppConfig
import app.ui.binding.DetailLayoutBinding
import app.display.FontUtils
import app.common.DrawableTinter
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.getColorOrNull
import app.ui.util.loadImage
import app.ui.util.loadStateImage
import app.ui.util.setSize
import app.ui.util.updateMargins
import no.ValidatedField

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation and
 * Java callers need; the ValidatedField contract is met through addValidationRule.
 */
open class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ValidatedField {

    /**
     * onError receives an empty string when the input passes and validateOnInput is set;
     * onErrorChanged is called only from showError.
     */
    interface InputListener {
        fun onError(errorMessage: String)

        fun onFocusRequested(edittext: EditText)

        fun onErrorChanged(isError: Boolean) {}
        fun onIconClick(editView: CustomEditText)

        fun onFocusChanged(hasFocus: Boolean) {}
    }

    /**
     * The JvmName on the setter keeps it from clashing on the JVM with setMListener below. The
     * no-op default lets every call site invoke callbacks without null checks.
     */
    @set:JvmName("mListenerSet")
    var mListener: InputListener = object : InputListener {
        override fun onError(errorMessage: String) {}

        override fun onFocusRequested(edittext: EditText) {}

        override fun onErrorChanged(isError: Boolean) {}

        override fun onIconClick(editView: CustomEditText) {}
    }

    private var required: Boolean = false
    private var autoEnableButton = false
    private var inputWatcher: TextWatcher? = null

    /**
     * Invoked by setEndButtonEnable(true), so it runs at the end of a countdown and on any direct
     * enable.
     */
    var onTimerFinish: () -> Unit = { }

    // 控制验证规则回传方式，false -> 文本输入框显示错误 ｜ true -> 调用client设置相应button是否可点击
    private var validateOnInput = false

    /**
     * Mirrors the transformation last applied by showPasswordMasked or showPlainText; the toggle
     * icon reads it to decide which one to apply next.
     */
    private var passwordHidden = false

    // 控制是否自动移除空格
    private var spacesAllowed = false

    /**
     * Set by InputTextWatcher once the field holds any text, and nothing in this class resets it.
     * Until then, text changes are neither validated nor forwarded.
     */
    private var hasTyped = false

    /**
     * Must stay declared above binding. Property initializers run top to bottom, and
     * applyDimensions reads color.otpEnabledTextColor while binding is being built.
     */
    internal var color = Color()

    /**
     * Receives the whole text after any space removal, only for changes made while the field has
     * focus.
     */
    @set:JvmName("textWatcherEventSet")
    var textWatcherEvent: (String)->Unit = { }
    @set:JvmName("enterKeyEventSet")
    var enterKeyEvent: ()->Unit = { }

    /**
     * Runs first in the focus listener, before the border and title react.
     */
    var internalOnFocusChange: ((View, Boolean) -> Unit)? = null

    /**
     * Checked in insertion order, and the first rule whose condition returns true decides the
     * error.
     */
    private val validationRules = mutableListOf<ValidationRule>()

    /**
     * false -> 输入内容含空格时不移除空格
     * true -> 输入内容含空格时移除空格
     */
    private var check = true

    /**
     * The binding inflates into this layout and is sized at once. Colours are applied later, on
     * attach, by setColors.
     */
    val binding = DetailLayoutBinding.inflate(LayoutInflater.from(context), this, true).also { applyDimensions(it) }

    // OTP 计时器相关属性
    private var timerIdle = true  // 标记计时器是否 闲置
    /**
     * Holds the number shown on the next tick, which is decremented after it is shown; it stays -1
     * until a countdown starts.
     */
    private var countdownSeconds = -1  // 倒计时剩余秒数
    // 错误信息是否使用hint方式展示
    private var errorUseHint = false

    /**
     * 启动计时器
     */
    fun startCountdown() {
        // showOtpButton must run first; otherwise no countdown starts.
        if (binding.labelFour.visibility != View.VISIBLE) return
        timerIdle = false
        // If the config holds "90", the countdown starts at 90; "0" is accepted, while null, "abc"
        // or "-5" fall back to 60.
        countdownSeconds = AppConfigManager.appConfig.smsResendButtonLockTime?.toIntOrNull()?.takeIf { it > -1 } ?: 60
        // The button is not touched here; its first update comes one second later and shows the
        // starting number.
        scheduleCountdown()
    }

    /**
     * For a start of 2, the ticks show "2s", "1s" and "0s". The fourth tick sees -1, marks the
     * timer idle, enables the button with the otpSend text and does not reschedule.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what != COUNTDOWN_UPDATE) return
            if (countdownSeconds < TIMER_ZERO) {
                timerIdle = true
            }
            setOtpButtonTime(countdownSeconds < TIMER_ZERO)
            scheduleCountdown()
        }
    }

    /**
     * 调度 计时器 下一秒更新（如果计时器仍在运行）
     */
    fun scheduleCountdown() {
        // Dropping any pending tick first keeps at most one tick queued, even when attach and
        // startCountdown both schedule.
        handler.removeMessages(COUNTDOWN_UPDATE)
        if (!timerIdle) {
            handler.sendEmptyMessageDelayed(COUNTDOWN_UPDATE, COUNTDOWN_DELAY_MS)
        }
    }

    companion object {
        /**
         * The what code that marks countdown ticks, so that removeMessages cancels only those.
         */
        private const val COUNTDOWN_UPDATE = 357
        private const val TIMER_ZERO = 0
        private const val COUNTDOWN_DELAY_MS = 1000L

        /** [Color] under the names a skin's styling passes its colours by, in the same order. */
        fun ColorScheme(
            hintColor: Int, lineColorNormal: Int, lineColorFocused: Int, errorColor: Int, primaryColor: Int,
            secureColor: Int, disabledLineColor: Int, disabledColor: Int, disableTextColor: Int,
            disabledTextColor: Int, selectionColor: Int
        ): Color = Color(
            hintColor, lineColorNormal, lineColorFocused, errorColor, primaryColor, secureColor,
            disabledLineColor, disabledColor, disableTextColor, disabledTextColor, selectionColor
        )
    }

    fun setColorScheme(color: Color) = applyColor(color)

    /**
     * A condition returns true when the content is in error. The default never matches.
     */
    class ValidationRule {
        var condition: (String) -> Boolean = {
            false
        }
        var errorMessage: String = ""
    }

    /**
     * Rules are only appended and never deduplicated, so an earlier rule hides a later duplicate.
     */
    override fun addValidationRule(condition: (String) -> Boolean, errorMessage: String) {
        val rule = ValidationRule()
        rule.condition = condition
        rule.errorMessage = errorMessage
        validationRules.add(rule)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach; bindListeners swaps out the previous watcher instead of stacking
        // another one.
        bindListeners(binding)
        // A countdown that was running when the view was detached continues from where it stopped.
        scheduleCountdown()
    }


    /**
     * Pending ticks are cleared only when the OTP button is visible, which happens after
     * showOtpButton.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // if不可见说明不是otp输入框
        if (binding.labelFour.visibility == View.VISIBLE) {
            handler.removeMessages(COUNTDOWN_UPDATE)
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * 更新边框的颜色
     * 根据当前输入框状态（是否获得焦点、是否出错）来更新输入框边框的颜色
     * 同时，如果当前Android版本是Q及以上，也会更新光标的颜色。
     */
    fun updateBackground() {
        val dividerTop = binding.dividerTop
        // An error, marked by dividerTop being disabled, takes priority over focus, marked by
        // dividerTop being selected.
        val borderColor = when {
            !dividerTop.isEnabled -> color.errorColor
            dividerTop.isSelected -> color.bgEnteringStrokeColor
            else -> color.bgDefaultStrokeColor
        }
        // A new drawable is built on each call. dp<Int>(0.8) gives a stroke of at least 1 pixel
        // whenever the scaled width is positive.
        val background = GradientDrawable().apply {
            cornerRadius = dp<Float>(6f)
            setColor(this@CustomEditText.color.bgSolidColor)
            val strokeWidth = dp<Int>(0.8)
            setStroke(strokeWidth, borderColor)
        }
        dividerTop.background = background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The cursor takes the border colour; textCursorDrawable exists only from Android Q
            // on.
            binding.inputField.textCursorDrawable?.let { DrawableTinter.tint(it, borderColor) }
        }
    }

    /**
     * The default is true while the motion layout rests in its start state, where titleStartColor
     * is used.
     */
    fun changeTitleColor(
        isStart: Boolean = binding.motionContainer.currentState == ViewIds.start
    ) {
        binding.labelOne.setTextColor(if (isStart) color.titleStartColor else color.titleColor)
    }

    /**
     * 验证输入框的内容是否符合预定义的规则，并根据验证结果更新UI状态
     *
     * @return Boolean 如果输入框内容命中某条错误规则，则返回true；否则返回false。
     */
    fun validateInput(): Boolean {
        val content = binding.inputField.text.toString()
        // A required field left empty hides the error and returns false without consulting any
        // rule or the listener.
        if (required && content.isEmpty()) {
            showError(false, "")
            return false
        }

        val matchedRule = validationRules.firstOrNull { it.condition(content) }
        if (matchedRule != null) {
            val errorMsg = matchedRule.errorMessage
            if (validateOnInput) {
                mListener.onError(errorMsg)
                if (autoEnableButton) {
                    // A matching rule with an empty message leaves the border enabled and sends ""
                    // to the listener, yet the method still returns true.
                    binding.dividerTop.isEnabled = errorMsg.isEmpty()
                    updateBackground()
                }
            } else {
                showError(true, errorMsg)
            }
            return true
        }

        // No rule matched, so the error state is cleared through whichever channel is configured.
        if (validateOnInput) {
            mListener.onError("")
            if (autoEnableButton) {
                binding.dividerTop.isEnabled = true
                updateBackground()
            }
        } else {
            showError(false, "")
        }
        return false
    }

    /** 显示错误消息并更新UI状态
     * errorUseHint 为true时不处理
     * @param isError 错误状态
     * @param errorMessage 要显示的错误消息
     */
    open fun showError(isError: Boolean, errorMessage: String) {
        // With errorUseHint set, the listener's onErrorChanged is skipped as well.
        if (errorUseHint) return
        binding.apply {
            contentLayout.isVisible = isError
            labelTwo.text = errorMessage
            // The enabled flag of dividerTop doubles as the error flag that updateBackground
            // reads.
            dividerTop.isEnabled = !isError
            updateBackground()
            inputField.setTextColor(if (!isError) color.contentColor else color.errorColor)
        }
        mListener.onErrorChanged(isError)
    }

    /**
     * 输入框获取焦点并更新UI状态
     * 此方法使输入框获取焦点，通知监听器焦点请求，并将光标放在输入内容的末尾
     */
    fun focusInput() {
        binding.inputField.apply {
            requestFocus()
            // The listener is notified after focus is requested, so it sees the field already
            // focused.
            mListener.onFocusRequested(this)
            placeCursorAtEnd()
        }
    }

    /**
     * 将光标定位到输入字段的末尾
     * 这个函数通过获取输入字段的文本长度来设置光标的位置
     */
    fun placeCursorAtEnd() = with(binding.inputField) {
        setSelection(length())
    }

    /**
     * 显示OTP（一次性密码）按钮，并设置按钮的点击事件监听器
     * 该方法使得隐藏的OTP按钮变为可见，并允许用户点击以触发相关操作
     */
    fun showOtpButton() {
        // Making this button visible is what allows startCountdown to run.
        binding.labelFour.run {
            isVisible = true // 使OTP按钮变为可见
            setOnClickListener {
                ViewUtils.disableBriefly(it)
                mListener.onIconClick(this@CustomEditText)
            }
        }
    }

    /**
     * 设置密码显示和隐藏的图标，并配置相关的点击事件
     * @param openName 密码显示时的图标名称
     * @param closedName 密码隐藏时的图标名称
     */
    fun setPasswordIcons(openName: String, closedName: String) {
        binding.imageThird.run {
            isVisible = true
            loadStateImage(
                OnlineResourceManager.staticLoginRegister(openName),
                OnlineResourceManager.staticLoginRegister(closedName)
            )
            setOnClickListener {
                // A click flips between masked and plain text using passwordHidden, then moves the
                // cursor back to the end.
                if (passwordHidden) showPlainText() else showPasswordMasked()
                placeCursorAtEnd()
            }
        }
        // Starting masked sets passwordHidden to true and leaves the icon unselected.
        showPasswordMasked() // 默认情况下密码被隐藏
    }


    /**
     * This flag and those set by the setters below are one-way; nothing in this class clears them.
     */
    fun setAutoEnableButton() {
        this.autoEnableButton = true
    }

    /** 验证结果通过 mListener 回调，
     * 不在输入框下方显示错误
     */
    fun setValidateOnInput() {
        this.validateOnInput = true
    }

    /** 是否允许输入空格
     *
     */
    fun allowSpaces() {
        this.spacesAllowed = true
    }

    /** 标记此字段为必填字段
     *
     */
    fun setRequired() {
        this.required = true
    }

    /**
     * Only stores the scheme. Views pick it up when updateBackground, changeTitleColor, showError
     * or setEndButtonEnable next run, or on the next attach through setColors.
     */
    fun applyColor(color: Color) {
        this.color = color
    }


    /**
     * 按屏幕缩放设置各控件的尺寸、边距和字号
     */
    fun applyDimensions(binding: DetailLayoutBinding) {
        // Works on the parameter because it is called from the binding initializer, before the
        // binding property is assigned.
        binding.apply {
            dividerTop.setSize(height = dp<Int>(44f))

            imageSecond.run {
                setSize(dp<Int>(32f), dp<Int>(44f))
                setPadding(dp<Int>(12f), dp<Int>(12f), 0, dp<Int>(12f))
            }

            labelThree.run {
                updateMargins(
                    start = dp<Int>(6f)
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dp<Float>(12f))
            }

            motionContainer.updateMargins(
                start = dp<Int>(8f),
                end = dp<Int>(8f)
            )

            labelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp<Float>(12f))

            inputField.run {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dp<Float>(14f))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val cursor = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // A width of dp<Int>(0.6) still yields at least 1 pixel.
                        setSize(dp<Int>(0.6), dp<Int>(14f))
                        setColor(AndroidColor.parseColor("#D2D2D7"))
                    }
                    textCursorDrawable = cursor
                }
            }

            panelLayout.setPadding(dp<Int>(8f), 0, 0, 0)

            imageThird.run {
                setSize(dp<Int>(42f), dp<Int>(42f))
                val p = dp<Int>(12f)
                setPadding(p, p, p, p)
            }

            labelFour.run {
                setHeight(dp<Int>(26f))
                setPadding(dp<Int>(18f), 0, dp<Int>(18f), 0)
                updateMargins(end = dp<Int>(8f))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dp<Float>(13f))
                // During construction this reads the default Color, since applyColor can only run
                // later.
                setTextColor(color.otpEnabledTextColor)
            }

            contentLayout.updateMargins(top = dp<Int>(6f))

            imageFirst.run {
                setSize(dp<Int>(12f), dp<Int>(12f))
                val p = dp<Int>(4f)
                setPadding(p, p, p, p)
            }

            labelTwo.run {
                updateMargins(start = dp<Int>(2f))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dp<Float>(10f))
            }
        }
    }

    /**
     * Reapplies the current scheme to the title, content, border and error row; bindListeners
     * calls it on each attach.
     */
    private fun setColors(binding: DetailLayoutBinding) {
        binding.apply {
            labelThree.setTextColor(color.contentColor)
            updateBackground()
            changeTitleColor()
            inputField.setTextColor(color.contentColor)
            imageFirst.setImageDrawable(
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(this@CustomEditText.color.errorColor)
                }
            )
            labelTwo.setTextColor(color.errorColor)
        }
    }

    fun bindListeners(binding: DetailLayoutBinding) {
        binding.root.setOnClickListener { focusInput() }

        binding.inputField.apply {
            setOnFocusChangeListener { view, hasFocus ->
                internalOnFocusChange?.invoke(view, hasFocus)
                binding.dividerTop.isSelected = hasFocus
                updateBackground()
                // Leaving the field with "abc" keeps the title floated; only a blur on empty text
                // returns it to the start state.
                val shouldReset = !hasFocus && text.isEmpty()
                binding.motionContainer.run {
                    if (shouldReset) transitionToStart() else transitionToEnd()
                }
                changeTitleColor(shouldReset)
            }

            // Fires on key-up only, so one press triggers one event. Returning false lets the
            // EditText still handle the key.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    enterKeyEvent()
                }
                false
            }

            // Removing the previous watcher keeps repeated attaches from running validation twice
            // per change.
            inputWatcher?.let { removeTextChangedListener(it) }
            addTextChangedListener(InputTextWatcher(this, this@CustomEditText).also { inputWatcher = it })
        }

        setColors(binding)
    }

    /**
     * 设置按钮是否可点击
     *
     * @param isEnable true表示倒计时结束，按钮可点击
     *
     * 否则按钮显示剩余秒数
     */
    private fun setOtpButtonTime(isEnable: Boolean) {
        // The text is computed before the decrement, so the number shown is the current value.
        setEndButtonEnable(isEnable)
        val endBtnText: String = if (isEnable) {
            context.getString((StringRes.otpSend))
        } else {
            countdownSeconds.toString()+"s"
        }
        setEndButtonText(endBtnText)
        countdownSeconds--
    }

    /**
     * Defaults are evaluated on each construction and read the current skin style. mainColor falls
     * back to 0 when the skin lookup returns null.
     */
    data class Color(
        val titleStartColor: Int = AndroidColor.parseColor("#993E4558"),
        // 默认标题颜色（未输入时）
        val titleColor: Int = AndroidColor.parseColor("#CCCCCC"),
        // 输入时标题颜色
        val contentColor: Int = AndroidColor.parseColor("#333333"),
        // 主要内容颜色
        val errorColor: Int = AndroidColor.parseColor("#E44438"),
        // 错误状态颜色
        val mainColor: Int = getColorOrNull(AppConfig.context, "skinPrimary${SystemSettingsManager.getSkinStyle()}")
            ?: 0,
        // 按钮背景主色
        val bgEnteringStrokeColor: Int = if (SystemSettingsManager.getSkinStyle() != "Red") {
            /**
             * A default can refer to an earlier parameter, so this picks up the mainColor resolved
             * above.
             */
            mainColor
        } else {
            AndroidColor.parseColor("#5F7CF1")
        },
        // 边框颜色（边框颜色 = 这个 -> 选中状态背景)
        val bgDefaultStrokeColor: Int = AndroidColor.parseColor("#D2D2D7"),
        // 默认边框色（非选中状态背景）
        val bgSolidColor: Int = AndroidColor.parseColor("#FAFAFA"),
        // 非边框颜色，背景色
        val otpEnabledTextColor: Int = AndroidColor.WHITE,
        // 获取验证码按钮可用时文字颜色
        val otpDisabledTextColor: Int = AndroidColor.parseColor("#B9B5B5"),
        // 获取验证码按钮不可用时文字颜色
        val otpDisabledBgColor: Int = AndroidColor.parseColor("#E9E8E8"),  // 按钮不可用颜色
    )


    fun showPlainText() {
        // Shows the text unmasked. The selected state of imageThird marks plain mode.
        binding.inputField.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.imageThird.isSelected = true
        passwordHidden = false
    }

    fun showPasswordMasked() {
        binding.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.imageThird.isSelected = false
        passwordHidden = true
    }

    fun setTitle(title: String) {
        binding.labelOne.text = title
    }

    /**
     * 获取并返回输入框（inputField）的文本内容字符串。
     *
     * @return 输入框内容的字符串表示。
     */
    fun getContent(): String = binding.inputField.text.toString()

    /**
     * setText fires the watcher, but an unfocused field skips validation and textWatcherEvent.
     */
    fun setContent(content: String) {
        binding.inputField.setText(content)
        placeCursorAtEnd()
    }

    // The forms read and set these in property form.
    @get:JvmName("contentValue")
    @set:JvmName("contentSet")
    var content: String
        get() = getContent()
        set(value) = setContent(value)

    @get:JvmName("titleValue")
    @set:JvmName("titleSet")
    var title: String
        get() = binding.labelOne.text.toString()
        set(value) = setTitle(value)

    // The last limit set; each set adds a length filter.
    @set:JvmName("inputMaxLengthSet")
    var inputMaxLength: Int = 0
        set(value) {
            // The backing field is stored before the filter is appended, so the getter returns the
            // newest limit.
            field = value
            setInputMaxLength(value)
        }

    fun setMListener(listener: InputListener) {
        mListener = listener
    }

    /**
     * 设置限制输入最大长度
     */
    fun setInputMaxLength(length: Int) {
        binding.inputField.apply {
            val currentFilters = filters
            // Older filters remain in place, so setting 10 and then 20 still caps the input at 10.
            filters = currentFilters + arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        }
    }

    fun setInputType(inputType: Int) {
        binding.inputField.inputType = inputType
    }

    /**
     * 设置输入内容区域的点击事件
     */
    fun setContentClick(block: (View) -> Unit) {
        // dividerBottom is shown as the click target for the content area.
        binding.dividerBottom.run {
            isVisible = true
            setOnClickListener(block)
        }
    }

    open fun clear(default: String = "") {
        binding.inputField.run {
            // Clearing focus first makes the watcher ignore the following setText, so clear
            // neither validates nor calls textWatcherEvent.
            clearFocus()
            setText(default)
        }
        val isEmpty = default.isEmpty()
        binding.motionContainer.run {
            // The title position is set from the new default, not from the state the focus
            // listener left.
            if (isEmpty) transitionToStart() else transitionToEnd()
        }
        changeTitleColor(isEmpty)
        if (!errorUseHint) binding.contentLayout.isVisible = false
        // Re-enabling dividerTop removes the error border, even while errorUseHint keeps the hint
        // visible.
        binding.dividerTop.isEnabled = true
        updateBackground()
    }

    /**
     * 设置手机区号
     */
    fun setPhoneType(countryCode: String) {
        // Replaces the 12-pixel paddings from applyDimensions with tighter ones, making room for
        // the country code.
        binding.imageSecond.run {
            setPadding(
                dp<Int>(8f), dp<Int>(10f), 0, dp<Int>(10f)
            )
            updateMargins(
                start = dp<Int>(6f)
            )
        }

        binding.labelThree.run {
            isVisible = true
            text = countryCode
        }

        binding.motionContainer.updateMargins(
            start = dp<Int>(6f),
            end = dp<Int>(8f)
        )
    }

    /**
     * 隐藏左侧图标
     */
    fun hideIcon() {
        binding.imageSecond.isVisible = false
    }

    /**
     * keyBoard 输入事件
     * @param event ()->Unit
     */
    fun setEnterKeyEvent(event: () -> Unit) {
        enterKeyEvent = event
    }

    /**
     * 文本变化回调事件
     * @param event Function1<String, Unit>
     */
    fun setTextWatcherEvent(event: (String) -> Unit) {
        this.textWatcherEvent = event
    }

    /**
     * Attached by bindListeners and removed and re-added around its own text replacement.
     */
    internal class InputTextWatcher(private val editText: EditText, private val owner: CustomEditText) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This runs before the focus check, so text set in code also marks the field as typed.
            if (editText.text.isNotEmpty()) owner.hasTyped = true
            if (!editText.hasFocus()) return
            if (!owner.hasTyped) return

            // 移除输入中的空格；替换文本前先移除监听，避免再次触发本回调
            if (!owner.spacesAllowed && " " in editText.text) {
                editText.removeTextChangedListener(this)
                // With check on, "a b" becomes "ab". With check off, the spaces stay, but the
                // cursor still moves and validation sees the spaced text.
                if (owner.check) editText.setText(s.toString().replace(" ", ""))
                owner.placeCursorAtEnd()
                editText.addTextChangedListener(this)
            }
            // Runs after space removal, so rules see the stripped text.
            owner.validateInput()
            owner.textWatcherEvent(editText.text.toString())
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    fun isTimerIdle(): Boolean = timerIdle

    fun setCheck(isCheck: Boolean) {
        check = isCheck
    }

    /**
     * 设置结束按钮是否可点击
     * @param isEnable Boolean
     */
    fun setEndButtonEnable(isEnable: Boolean) {
        binding.labelFour.run {
            this.isEnabled = isEnable
            // For the "ph" theme the text colour is left as it is, while the background still
            // switches.
            if (AppConfig.countryTheme != "ph") {
                setTextColor(if (isEnable) color.otpEnabledTextColor else color.otpDisabledTextColor)
            }
            background = GradientDrawable().apply {
                cornerRadius = dp<Float>(4f)
                setColor(
                    if (isEnable) this@CustomEditText.color.mainColor
                    else this@CustomEditText.color.otpDisabledBgColor
                )
            }
            // Every enable call runs onTimerFinish, not only the end of a countdown.
            if (isEnable) {
                onTimerFinish()
            }
        }
    }

    fun setMotionLayoutTransition(isFocus: Boolean) {
        binding.motionContainer.run {
            if (isFocus) transitionToEnd() else transitionToStart()
        }
        // The title uses its start colour exactly when the layout returns to start.
        changeTitleColor(!isFocus)
    }

    /**
     * 设置结束按钮文字
     */
    fun setEndButtonText(mText: String) {
        binding.labelFour.text = mText
    }

    /**
     * 通过路径加载左侧图标
     */
    fun setIconPath(path: String) {
        binding.imageSecond.loadImage(path)
    }

    fun setIconResId(resId: Int) {
        binding.imageSecond.setImageResource(resId)
    }

    /**
     * 错误文本使用固定提示展示，之后不再随验证结果变化
     */
    fun setErrorUseHint(message : String){
        // The flag is never cleared. With an empty message it is still set, but no row is shown,
        // and showError stays silent from then on.
        errorUseHint = true
        if(message.isNotEmpty()) {
            binding.labelTwo.text = message
            binding.contentLayout.isVisible = true
        }

    }

    open fun isInputValid(): Boolean {
        // Returns true when errorUseHint is set, when the error row is hidden, or when this whole
        // view is not visible.
        return errorUseHint || binding.contentLayout.run {
            getVisibility() != View.VISIBLE || this@CustomEditText.getVisibility() != View.VISIBLE
        }
    }


}

/**
 * 按屏幕缩放换算尺寸并转换为 [T]；取整时大于0小于1的值按1处理
 */
private inline fun <reified T : Number> dp(value: Float): T {
    // If the scale times the value is 0.4, an Int result becomes 1 rather than being rounded. Zero
    // and negative results pass to rounding unchanged, and any other type throws.
    val scaled = FontUtils.screenScale * value
    return when (T::class) {
        Float::class -> scaled as T
        Double::class -> scaled.toDouble() as T
        Int::class -> MathUtils.roundToInt(if (scaled > 0f && scaled < 1f) 1f else scaled) as T
        Long::class -> MathUtils.roundToLong(if (scaled > 0f && scaled < 1f) 1f else scaled) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * 按屏幕缩放换算尺寸并转换为 [T]；取整时大于0小于1的值按1处理
 */
private inline fun <reified T : Number> dp(value: Double): T {
    // The Double overload serves fractional sizes such as 0.8 and 0.6, with the same clamp to 1
    // for Int and Long results.
    val scaled = FontUtils.screenScale * value
    return when (T::class) {
        Float::class -> scaled.toFloat() as T
        Double::class -> scaled as T
        Int::class -> MathUtils.roundToInt(if (scaled > 0.0 && scaled < 1.0) 1.0 else scaled) as T
        Long::class -> MathUtils.roundToLong(if (scaled > 0.0 && scaled < 1.0) 1.0 else scaled) as T
        else -> throw IllegalStateException("Type not supported")
    }
}
