/*
 * Builds a labelled single-line input on a RelativeLayout that inflates SearchBarBinding into
 * itself. Its MotionLayout moves between a resting state and an active state according to focus
 * and content, it checks its text against rules the caller adds, and it can drive an end button
 * that counts down before another code request. Styled attributes read in init set up the view,
 * and onAttachedToWindow wires the listeners through initView. Focus and text changes go to
 * updateLayout, and losing focus also trims and validates the text. The countdown is a main-looper
 * Handler loop that reposts itself each second until the count drops below zero.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.binding.SearchBarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.id as MotionRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.show
import no.ValidatedField

class CustomRegisterEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ValidatedField {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view. Every
     * helper that takes a binding parameter is passed this same instance.
     */
    private val binding: SearchBarBinding =
        SearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Records which eye state is showing. The eye click listener reads it to pick the opposite
     * state, and showPassword and hidePassword write it.
     */
    private var isPasswordHidden = false
    /**
     * Mirrors the focus of motionContent, set by its focus listener. It shares its name with
     * View.isFocused, so the lambdas reach it through this@CustomRegisterEditText.
     */
    private var isFocused = false
    private var isCheckEmpty = false
    /**
     * Despite its name, it only bolds the hint in the resting (start) state. setNameMode sets it.
     */
    private var boldOnFocus = false
    /**
     * Set by an eye tap. updateLayout's first branch and the focus listener clear it, and the text
     * watcher branches on it.
     */
    private var isTogglePassword = false
    /**
     * Once pauseTextWatcher sets it, nothing in this class clears it, so space stripping stays off
     * from then on.
     */
    private var isPauseTextWatcher = false
    /**
     * False while a countdown runs. Outside code can read it, but only this class writes it.
     */
    var isCanSend: Boolean = true
        private set
    /**
     * Seconds left in the countdown; -1 means idle. startCountdown sets it, and each tick displays
     * it and then decrements it.
     */
    private var countdown = -1
    /**
     * While it is above zero, the end button shows lockStatusMessage as a toast instead of asking
     * for a resend. CLOSE_TIME_UN_LOCK resets it to -1.
     */
    private var lockTime = -1L
    private var lockStatusMessage = "您的請求過於頻繁，請等10分鐘後再試！"
    /**
     * Once setErrorUseHint makes this true, setErrorMessage does nothing and isErrorHidden reports
     * true.
     */
    private var errorUseHint = false
    private var isLockContent = false
    /**
     * When true, validate reports its result through mListener.onError instead of the subtitle
     * row.
     */
    private var isCallbackErrorMode = false
    @set:JvmName("textWatcherEventSet")
    var textWatcherEvent: (String) -> Unit = {}
    @set:JvmName("enterKeyEventSet")
    var enterKeyEvent: () -> Unit = {}
    private var launchOnAttach = false
    private var skinColorOpen = false
    private var endButtonEnabled = false
    // Shown on the end button when the view is attached.
    @set:JvmName("endButtonTextSet")
    var endButtonText: String? = ""
    /**
     * validate checks these in insertion order and stops at the first rule whose condition is
     * true.
     */
    private var rules = mutableListOf<ValidationRule>()
    /**
     * initView runs on every attach. Keeping the last watcher here lets initView remove it before
     * adding a new one, so watchers don't stack up.
     */
    private var contentWatcher: TextWatcher? = null

    /**
     * Bound to the main looper, so both message kinds run on the UI thread and can touch views.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Trace with countdown 3: ticks one second apart show "3s", "2s", "1s" and "0s",
                // leaving the count at -1. The next tick sets isCanSend, enables the button with
                // resendCode text and calls onCountdownFinished. scheduleCountdownTick then posts
                // nothing more.
                COUNTDOWN_TIMER -> {
                    if (countdown < 0) {
                        isCanSend = true
                    }
                    setOtpButtonTime(countdown < 0)
                    scheduleCountdownTick()
                }

                // Clears the lock, then restores the end button's enabled colours and its getCode
                // text. The button's enabled flag is not changed here.
                CLOSE_TIME_UN_LOCK -> {
                    Log.d("CustomRegisterEditText", "handleMessage: CLOSE_TIME_UN_LOCK")
                    isCanSend = true
                    lockTime = -1L
                    setEndButtonEnableColor(true)
                    setEndButtonText(context.getString(StringRes.getCode))
                }
            }
        }
    }


    /**
     * The events this view pushes to its host through mListener.
     */
    interface Callback {
        fun onError(errorMessage: String)
        fun onContentFocused(editText: EditText)
        /**
         * Fired from the end button when lockTime is not positive. The view does not start its own
         * countdown; the host must call startCountdown.
         */
        fun onResendRequested(editView: CustomRegisterEditText)
        fun onCountdownFinished()

    }

    /**
     * A condition that returns true means the text fails, and errorMessage is then reported.
     */
    class ValidationRule {
        var condition: (String) -> Boolean = { false }
        var errorMessage: String = ""
    }

    /**
     * Runs after the property initializers, so binding already exists. getString returns null when
     * endButtonText is not set, which replaces the "" default.
     */
    init {
        val typedAttrs = context.obtainStyledAttributes(
            attrs, ResourceIds.CustomRegisterEditText, 0, 0
        )
        launchOnAttach = typedAttrs.getBoolean(ResourceIds.CustomRegisterEditText_launchOnAttach, false)
        skinColorOpen = typedAttrs.getBoolean(ResourceIds.CustomRegisterEditText_skinColorOpen, false)
        endButtonEnabled = typedAttrs.getBoolean(ResourceIds.CustomRegisterEditText_endButtonEnabled, false)
        endButtonText = typedAttrs.getString(ResourceIds.CustomRegisterEditText_endButtonText)
        typedAttrs.recycle()
        hideEyeIcon()
        // Nothing has set errorUseHint yet at this point, so the error row always starts GONE.
        if (!errorUseHint) {
            binding.llErrorMessageLayout.visibility = GONE
        }

    }


    /**
     * A view can be attached more than once. Each attach rewires the listeners through initView
     * and re-runs the motion setup.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val binding = binding
        initView(binding)
        binding.motionContent.callOnClick()
        if (launchOnAttach) {
            // Nothing runs if no lifecycle owner is found. Otherwise the coroutine polls every
            // COUNTDOWN_DELAY_MILLIS (200 ms) until motionLayout is attached. It then loads the
            // scene on the main dispatcher and re-applies updateLayout, so the scene matches the
            // current focus and text.
            findLifecycleOwner()?.launch(Dispatchers.Default + IoDispatcher.get()) {
                // Wait until the motion layout is attached before applying its scene
                while (!binding.motionLayout.isAttachedToWindow) {
                    delay(COUNTDOWN_DELAY_MILLIS)
                }
                withContext(Dispatchers.Main + IoDispatcher.get()) {
                    binding.motionLayout.loadLayoutDescription(MotionRes.motionScene)
                    updateLayout(binding)
                }
            }
        }
    }

    fun initView(binding: SearchBarBinding) {
        binding.emptyText.apply {
            // The end button appears only when the endButtonEnabled attribute is set, and it shows
            // the endButtonText read in init.
            visibility = if (endButtonEnabled) VISIBLE else GONE
            text = endButtonText
            setOnClickListener {
                ViewUtils.disableBriefly(binding.emptyText)
                if (lockTime > 0) {
                    ToastUtils.showLongCenteredToast(context, lockStatusMessage)
                } else {
                    mListener.onResendRequested(this@CustomRegisterEditText)
                }
            }
        }

        // A tap anywhere on the container focuses the field, moves the cursor to the end and calls
        // onContentFocused.
        binding.searchContainer.setOnClickListener { focusContent() }
        Log.d("CustomRegisterEditText", "initView: mIsSkinColorOpen: $skinColorOpen")
        binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinNormalBackground else DrawableRes.normalBackground)


        binding.motionContent.apply {
            // Every focus change resets a pending eye toggle. On blur, the text is trimmed first
            // and validated second, so the rules see the trimmed value.
            setOnFocusChangeListener { _, hasFocus ->
                this@CustomRegisterEditText.isFocused = hasFocus
                isTogglePassword = false
                updateLayout(binding)
                if (!hasFocus) {
                    trimContent(binding)
                }
                if (hasFocus.not()) {
                    validate()
                }
            }
            contentWatcher?.let { removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Returns early only when the field is unfocused and a toggle is pending.
                    // textWatcherEvent is skipped in that case too.
                    if (this@CustomRegisterEditText.isFocused.not() && isTogglePassword) {
                        return
                    }
                    // Removes spaces anywhere, so "a b" becomes "ab". The watcher is detached
                    // during setText so the rewrite does not re-enter. The rest of this call then
                    // runs with text already stripped.
                    if (isPauseTextWatcher.not() && charSequence.toString().contains(" ")) {
                        removeTextChangedListener(this)
                        setText(charSequence.toString().replace(" ", ""))
                        setSelection(length())
                        addTextChangedListener(this)
                    }
                    // While a toggle is pending, the watcher refocuses the field instead of
                    // updating the layout. The flag stays set until updateLayout's first branch or
                    // a focus change clears it.
                    if (isTogglePassword.not()) {
                        updateLayout(binding)
                    } else {
                        focusContent()
                    }
                    textWatcherEvent.invoke(text.toString())
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            }
            contentWatcher = watcher
            addTextChangedListener(watcher)
            // Acts only when Enter is released. Returning false lets the EditText still handle the
            // key normally.
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    enterKeyEvent.invoke()
                }
                false
            }
        }
    }


    /**
     * These are two separate setText calls, so the watcher fires twice. For example, "  ab  "
     * becomes "ab  " and then "ab".
     */
    fun trimContent(binding: SearchBarBinding) {
        binding.motionContent.setText(binding.motionContent.text.toString().trimStart())
        binding.motionContent.setText(binding.motionContent.text.toString().trimEnd())
    }

    /**
     * Checks the cases in priority order: a pending toggle with the eye shown, then focus, then
     * non-empty text; otherwise the field goes to the resting state. The focused and filled
     * branches keep an error background while the error row shows. The empty, blurred branch
     * always resets to the normal background.
     */
    fun updateLayout(binding: SearchBarBinding) {

        if (binding.ivPwdEyes.isShown && isTogglePassword) {
            isTogglePassword = false
            binding.motionLayout.transitionToEnd()
            setTransitionToEndSuccess(binding)
        } else if (isFocused) {
            binding.motionLayout.transitionToEnd()
            if (binding.llErrorMessageLayout.isShown.not()) {
                binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinFocusedBackground else DrawableRes.focusedBackground)
            }
            setTransitionToEndSuccess(binding)
        } else if (binding.motionContent.text.isNotEmpty()) {
            binding.motionLayout.transitionToEnd()
            if (binding.llErrorMessageLayout.isShown.not()) {
                binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinNormalBackground else DrawableRes.normalBackground)
            }
            setTransitionToEndSuccess(binding)
        } else {
            binding.motionLayout.transitionToStart()
            binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinNormalBackground else DrawableRes.normalBackground)
            setTransitionToStartSuccess(binding)
        }
    }

    /**
     * Clearing pending ticks before reposting keeps at most one tick queued. The loop ends once
     * isCanSend is true.
     */
    private fun scheduleCountdownTick() {
        handler.removeMessages(COUNTDOWN_TIMER)
        if (!isCanSend) {
            handler.sendEmptyMessageDelayed(
                COUNTDOWN_TIMER, 1000
            )
        }
    }

    /**
     * Both branches decrement countdown, so the tick that enables the button leaves it at -2.
     */
    private fun setOtpButtonTime(isEnable: Boolean) {
        setEndButtonEnableColor(isEnable)
        setEndButtonEnable(isEnable)
        if (isEnable) {
            setEndButtonText(context.getString(StringRes.resendCode))
            mListener.onCountdownFinished()
        } else {
            val timeText = "${countdown}s"
            setEndButtonText(timeText)
        }
        countdown--

    }


    fun canSend(): Boolean {
        return isCanSend
    }

    fun hasContent(): Boolean {
        return binding.motionContent.text.toString().isNotEmpty()
    }

    /**
     * Clears every message, including CLOSE_TIME_UN_LOCK. It leaves isCanSend false and the button
     * text at the last value shown.
     */
    fun stopCountdown() {
        if (endButtonEnabled) {
            handler.removeMessages(COUNTDOWN_TIMER)
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Does nothing unless endButtonEnabled is true. The first tick comes one second later, so the
     * start value is not shown right away.
     */
    fun startCountdown() {
        if (endButtonEnabled) {
            isCanSend = false
            // From the config value: "45" gives 45; "abc", null or "-5" give 60; "0" shows "0s"
            // once and the next tick enables the button.
            countdown = AppConfigManager.getAppConfig().smsResendButtonLockTime?.toIntOrNull()
                ?.takeIf { it > -1 } ?: 60
            scheduleCountdownTick()
        }

    }

    /**
     * The resting look: the title is bold, and the hint is bold only in name mode.
     */
    private fun setTransitionToStartSuccess(binding: SearchBarBinding) {
        binding.titleText.setTypeface(null, Typeface.BOLD)
        if (boldOnFocus) {
            binding.hintText.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * The active look: both the title and the hint return to normal weight.
     */
    private fun setTransitionToEndSuccess(binding: SearchBarBinding) {
        binding.titleText.setTypeface(null, Typeface.NORMAL)
        binding.hintText.setTypeface(null, Typeface.NORMAL)
    }

    fun showEyeIcon() {
        binding.ivPwdEyes.show()
    }

    fun hideEyeIcon() {
        binding.ivPwdEyes.visibility = GONE
    }

    /**
     * HideReturnsTransformationMethod shows the characters as typed. The cursor is then put back
     * at the end.
     */
    fun showPassword(binding: SearchBarBinding) {
        binding.motionContent.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.ivPwdEyes.setImageResource(DrawableRes.eyeVisible)
        isPasswordHidden = false
        moveCursorToEnd(binding)
    }

    fun hidePassword(binding: SearchBarBinding) {
        binding.motionContent.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.ivPwdEyes.setImageResource(DrawableRes.eyeHidden)
        isPasswordHidden = true
        moveCursorToEnd(binding)
    }

    /**
     * Reads give the live text. Writes go through setContent, so the layout follows the new text.
     */
    @set:JvmName("contentSet")
    var content: String
        get() = binding.motionContent.text.toString()
        set(value) = setContent(value)

    fun setContent(value: String) {
        binding.motionContent.setText(value)
        updateLayout(binding)
    }

    /**
     * True in hint mode, when the error row is not shown, or when this view is not VISIBLE.
     * isShown also needs every ancestor to be visible.
     */
    val isErrorHidden: Boolean
        get() = errorUseHint || !binding.llErrorMessageLayout.isShown || visibility != VISIBLE

    /**
     * Unlike a plain requestFocus, this also calls onContentFocused.
     */
    fun focusContent() {
        binding.motionContent.requestFocus()
        moveCursorToEnd(binding)
        mListener.onContentFocused(binding.motionContent)
    }

    /**
     * A no-op default, so the internal calls need no null checks. Replace it to receive the
     * events.
     */
    var mListener: Callback = object : Callback {
        override fun onError(errorMessage: String) {}
        override fun onContentFocused(edittext: EditText) {}
        override fun onCountdownFinished() {}
        override fun onResendRequested(editView: CustomRegisterEditText) {}
    }

    /**
     * Each eye tap flips the state. The closing hidePassword makes the field start masked with the
     * eyeHidden image.
     */
    fun showPasswordToggle() {
        binding.ivPwdEyes.visibility = VISIBLE
        binding.ivPwdEyes.setOnClickListener {
            when (isPasswordHidden) {
                true -> {
                    isTogglePassword = true
                    showPassword(binding)
                }

                false -> {
                    isTogglePassword = true
                    hidePassword(binding)
                }
            }
        }
        hidePassword(binding)
    }

    /**
     * Shows the divider and routes its clicks to block.
     */
    fun setContentClick(block: (View) -> Unit) {
        binding.divider.visibility = View.VISIBLE
        binding.divider.setOnClickListener(
            block
        )
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setTitle(title: Int) {
        binding.titleText.setText(title)
    }

    /**
     * This switch is one-way; nothing in this class turns callback error mode off.
     */
    fun enableCallbackErrors() {
        isCallbackErrorMode = true
    }

    fun setEndButtonEnable(mIsEnable: Boolean) {
        binding.emptyText.isEnabled = mIsEnable
    }

    /**
     * Swaps only the text colour and background. The enabled flag is set separately by
     * setEndButtonEnable.
     */
    fun setEndButtonEnableColor(isEnable: Boolean) {
        binding.emptyText.apply {
            setTextColor(
                ContextCompat.getColor(
                    context, if (isEnable) ColorRes.endButtonEnabledColor else ColorRes.endButtonDisabledColor
                )
            )
            setBackgroundResource(if (isEnable) DrawableRes.endButtonEnabledBackground else DrawableRes.endButtonDisabledBackground)
        }

    }

    fun setEndButtonText(mText: String) {
        binding.emptyText.text = mText
    }

    fun setEnterKeyEvent(event: () -> Unit) {
        enterKeyEvent = event
    }

    fun setTextWatcherEvent(event: (String) -> Unit) {
        textWatcherEvent = event
    }

    fun moveCursorToEnd(binding: SearchBarBinding) {
        binding.motionContent.setSelection(binding.motionContent.length())
    }

    fun lockContent() {
        isLockContent = true
    }

    /**
     * Focus lives on motionContent, so it is cleared there as well as on this layout.
     */
    override fun clearFocus() {
        super.clearFocus()
        binding.motionContent.clearFocus()
    }


    /**
     * Returns true when a rule matched, which means an error was reported. In check-empty mode,
     * empty text clears the error and returns false without checking any rule. With rules A and B
     * where only B fails, A clears the error and B then sets its own message. With no rules,
     * nothing changes.
     */
    fun validate(): Boolean {
        val text = binding.motionContent.text.toString()
        if (isCheckEmpty && text.isEmpty()) {
            setErrorMessage("")
            return false
        }
        for (rule in rules) {
            if (rule.condition(text)) {
                if (isCallbackErrorMode) {
                    mListener.onError(rule.errorMessage)
                } else {
                    setErrorMessage(rule.errorMessage)
                }
                return true
            } else {
                if (isCallbackErrorMode) {
                    mListener.onError("")
                } else {
                    setErrorMessage("")
                }
            }
        }
        return false
    }

    fun clearError() = setErrorMessage("")

    /**
     * Does nothing in hint mode. An empty message hides the row and restores the normal
     * background.
     */
    fun setErrorMessage(errorMessage: String) {
        if (errorUseHint) {
            return
        }
        binding.subtitleText.text = errorMessage
        if (errorMessage.isNotEmpty()) {
            binding.llErrorMessageLayout.visibility = VISIBLE
            binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinErrorBackground else DrawableRes.errorBackground)
        } else {
            binding.llErrorMessageLayout.visibility = GONE
            binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinNormalBackground else DrawableRes.normalBackground)
        }
    }

    /**
     * Switches permanently to hint mode. A non-empty message shows in the subtitle row without the
     * error icon and on the normal background. An empty message only sets the mode.
     */
    fun setErrorUseHint(message: String) {
        errorUseHint = true
        if (message.isNotEmpty()) {
            binding.subtitleText.text = message
            binding.llErrorMessageLayout.visibility = VISIBLE
            binding.ivError.visibility = GONE
            binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinNormalBackground else DrawableRes.normalBackground)
        }
    }

    /**
     * Duplicate rules are allowed. Each one is checked in the order it was added.
     */
    override fun addValidationRule(condition: (String) -> Boolean, errorMessage: String) {
        rules.add(ValidationRule().apply {
            this.condition = condition
            this.errorMessage = errorMessage
        })
    }


    fun setHint(hint: String) {
        binding.hintText.text = hint
    }

    fun setIcon(res: Int) {
        binding.iconImage.setImageResource(res)
    }

    /**
     * SRC_IN tints the icon with the colour while keeping its shape.
     */
    fun setIconColorFilter(color: Int) {
        binding.iconImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Forces a state whatever the focus or text, and always sets the normal background. An error
     * row that is showing stays visible.
     */
    fun setMotionLayoutTransition(isFocus: Boolean) {
        if (isFocus) {
            binding.motionLayout.transitionToEnd()
            setTransitionToEndSuccess(binding)
        } else {
            binding.motionLayout.transitionToStart()
            setTransitionToStartSuccess(binding)
        }
        binding.searchContainer.setBackgroundResource(if (skinColorOpen) DrawableRes.skinNormalBackground else DrawableRes.normalBackground)
    }

    fun setInputType(type: Int) {
        binding.motionContent.inputType = type
    }

    /**
     * Replaces every existing input filter with this single length filter.
     */
    fun setMaxLength(max: Int) {
        val lengthFilter = InputFilter.LengthFilter(max)
        binding.motionContent.apply {
            filters = arrayOf(lengthFilter)
        }
    }

    // The screens set these in property form; each holds the last value set.
    @set:JvmName("iconSet")
    var icon: Int = 0
        set(value) {
            field = value
            setIcon(value)
        }

    @set:JvmName("titleSet")
    var title: String = ""
        set(value) {
            field = value
            setTitle(value)
        }

    @set:JvmName("hintSet")
    var hint: String = ""
        set(value) {
            field = value
            setHint(value)
        }

    @set:JvmName("maxLengthSet")
    var maxLength: Int = 0
        set(value) {
            field = value
            setMaxLength(value)
        }

    /**
     * Has no backing field: it reads and writes the EditText's input type directly.
     */
    @get:JvmName("inputTypeValue")
    @set:JvmName("inputTypeSet")
    var inputType: Int
        get() = binding.motionContent.inputType
        set(value) = setInputType(value)

    /**
     * Reflects the end button's enabled flag directly.
     */
    @get:JvmName("endButtonEnableValue")
    @set:JvmName("endButtonEnableSet")
    var endButtonEnable: Boolean
        get() = binding.emptyText.isEnabled
        set(value) = setEndButtonEnable(value)

    @set:JvmName("errorMessageSet")
    var errorMessage: String = ""
        set(value) {
            field = value
            setErrorMessage(value)
        }

    @set:JvmName("iconColorFilterSet")
    var iconColorFilter: Int = 0
        set(value) {
            field = value
            setIconColorFilter(value)
        }

    @set:JvmName("endButtonEnableColorSet")
    var endButtonEnableColor: Boolean = false
        set(value) {
            field = value
            setEndButtonEnableColor(value)
        }

    /**
     * Stops only the space stripping. The watcher still updates the layout and calls
     * textWatcherEvent.
     */
    fun pauseTextWatcher() {
        isPauseTextWatcher = true
    }

    /** No keyboard suggestions for this field (a password). */
    fun disableAutoComplete() {
        // ORs the flag into the current type. A later setInputType replaces the whole value and
        // drops the flag.
        binding.motionContent.inputType = binding.motionContent.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /** A name field: its hint is bold, like the title, while the field rests empty. */
    fun setNameMode() {
        boldOnFocus = true
    }

    /**
     * One-way: once set, validate treats empty text as a case that stops before the rules run.
     */
    fun turnCheckEmpty() {
        isCheckEmpty = true
    }

    companion object {
        /**
         * Distinct what codes that tell the handler's two message kinds apart.
         */
        private const val COUNTDOWN_TIMER = 357
        private const val CLOSE_TIME_UN_LOCK = 358
        private const val COUNTDOWN_DELAY_MILLIS = 200L
    }


}
