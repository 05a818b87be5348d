/*
 * A labelled input row that animates its label through a MotionLayout, picks header backgrounds
 * for focus, text, error and skin states, checks its text against caller-supplied rules, and can
 * act as a password field or as a field with a resend-code button and a countdown. The init block
 * reads the XML attributes and inflates the layout. The first attach to a window then wires the
 * click, focus, text and key listeners once. Text edits and focus changes both go through
 * setBackgroundTransition, and losing focus trims the text and runs validate. startTimer starts a
 * main-looper Handler that posts itself every second, relabels the end button and unlocks it when
 * the count runs out.
 */
package org.sytavik.wbpalmstar.uex11818.custom.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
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
import app.common.ToastUtils
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.binding2.SearchBarBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.id as MotionIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs
import no.ValidatedField

/**
 * Settings such as optional, allow-spaces, name mode and error-callback mode are plain flags that
 * later calls read, so they only take effect on events that happen after they are set.
 */
class NewCustomRegisterEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ValidatedField {

    // Ticks the resend countdown once per second and unlocks the resend button
    private val countDownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Each START_COUNT_DOWN message shows the current leftTime and then lowers it by one. With
        // leftTime 3 the button reads 3s, 2s, 1s and 0s one second apart. The next tick finds
        // leftTime below zero, sets isCanSendCode, shows the resend text and fires
        // onTimerFinished. runCountDown then posts nothing more.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                START_COUNT_DOWN -> {
                    if (leftTime < 0) isCanSendCode = true

                    setOtpButtonTime(leftTime < 0)
                    runCountDown()
                }

                // Clearing unlockTime to -1 lets the end button's click reach onResendRequested
                // again instead of showing the too-frequent toast.
                CLOSE_TIME_UN_LOCK -> {
                    Log.d(TAG, "handleMessage: CLOSE_TIME_UN_LOCK")
                    isCanSendCode = true
                    unlockTime = -1L
                    setEndButtonEnableColor(true)
                    setEndButtonText(context.getString(StringRes.sendCodeText))
                }
            }
        }
    }

    private val binding: SearchBarBinding
    private var isPassHide = false
    private var isFocusOnEdit = false
    private var contentWatcher: TextWatcher? = null
    /**
     * While this is above zero, a click on the end button shows tooFrequentMessage and skips the
     * listener. In this class it is only ever reset to -1.
     */
    private var unlockTime: Long = -1L
    /**
     * The default listener ignores every callback, so the class calls mListener freely and callers
     * replace it to receive events.
     */
    var mListener: InputCallback = object : InputCallback {
        override fun showError(msg: String) {}
        override fun onFocused(editText: EditText) {}
        override fun onTimerFinished() {}
        override fun onResendRequested(editView: NewCustomRegisterEditText) {}
    }
    private var isOptional = false
    private var isAllBlock = false
    private var nameEdit = false
    private var motionLayout = false
    /**
     * Chooses the skin variant of every header background drawable set in this class.
     */
    private var mIsSkinColorOpen = false
    private var countDownEnable = false
    /**
     * Set false by startTimer and set true again only when the countdown ends or the unlock
     * message arrives. canSendCode reports it.
     */
    private var isCanSendCode = true
    /**
     * Seconds still to show on the end button. It goes below zero once the countdown has finished.
     */
    private var leftTime = -1

    private val tooFrequentMessage = "您的請求過於頻繁，請等10分鐘後再試！"
    private var validationRules = mutableListOf<ValidationRule>()

    /**
     * Comes from the resendEnabled attribute. It controls whether the end button is shown, and
     * startTimer and cancelSendMessageHandler do nothing while it is false.
     */
    private var next = false
    private var errorIsShow = false
    private var isErrorAvailable = false
    /**
     * Guards bindView so that listeners are attached on the first attach only, not again each time
     * the view is re-attached.
     */
    private var isViewBound = false
    var mSelectItembg: GradientDrawable? = null
    /**
     * Turned on by setErrorUseHint. After that, setErrorMessage returns at once and isUnavailable
     * always reports true.
     */
    private var isText = false
    private var textInputEvent: (String) -> Unit = {}
    private var enterKeyEvent: () -> Unit = {}
    private var endMsg: String? = ""

    /**
     * One validation check. The condition returns true when the text is invalid, and errorMessage
     * is what gets shown in that case.
     */
    class ValidationRule {
        var condition: (String) -> Boolean = { false }
        var errorMessage: String = ""
    }

    interface InputCallback {
        fun showError(msg: String)
        fun onFocused(editText: EditText)
        fun onTimerFinished()
        fun onResendRequested(editView: NewCustomRegisterEditText)
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent with attach set to true puts the inflated row directly inside
        // this RelativeLayout.
        binding = SearchBarBinding.inflate(inflater, this, true)

        val array = context.obtainStyledAttributes(
            attrs, StyleableAttrs.NewCustomRegisterEditText, 0, 0
        )

        countDownEnable = array.getBoolean(StyleableAttrs.NewCustomRegisterEditText_animated, false)
        mIsSkinColorOpen = array.getBoolean(StyleableAttrs.NewCustomRegisterEditText_skinColor, false)
        next = array.getBoolean(StyleableAttrs.NewCustomRegisterEditText_resendEnabled, false)
        endMsg = array.getString(StyleableAttrs.NewCustomRegisterEditText_linkText)

        // The attributes have to be copied out before the TypedArray is recycled, because it
        // cannot be read afterwards.
        array.recycle()
        if (countDownEnable) {
            binding.motionLayout.loadLayoutDescription(MotionIds.initialTransition)
        }
        hideEyeIcon()
        // isText is still false at this point, so every field starts with its error line hidden.
        if (!isText) {
            binding.llErrorMessageLayout.visibility = View.GONE
        }
    }

    fun setTitle(title: String) {
        binding.hintText.setText(title)
    }

    fun setTitle(title: Int) {
        binding.hintText.setText(title)
    }

    /**
     * Wires the end button, header, edit text focus, text and key listeners onto the given
     * binding. onAttachedToWindow calls it once with this view's own binding.
     */
    fun bindView(b: SearchBarBinding) {
        if (b.actionText != null) {
            b.actionText.visibility = if (next) View.VISIBLE else View.GONE
            b.actionText.text = endMsg
            b.actionText.setOnClickListener { view ->
                ViewUtils.disableBriefly(view)
                // The delay from disableBriefly and the unlockTime check both run before the
                // resend request is passed to the listener.
                if (unlockTime > 0) {
                    ToastUtils.showLongCenteredToast(b.actionText.context, tooFrequentMessage)
                    return@setOnClickListener
                }
                mListener.onResendRequested(this@NewCustomRegisterEditText)
            }
        }

        b.headerLayout.setOnClickListener { moveToFocusable() }
        Log.d(TAG, "initView: mIsSkinColorOpen: $mIsSkinColorOpen")
        b.headerLayout.setBackgroundResource(
            if (mIsSkinColorOpen) DrawableRes.backgroundSkin else DrawableRes.background
        )

        b.motionContent.apply {

            // Losing focus trims the text before validate runs, so the rules always see trimmed
            // input. Resetting motionLayout here means a pending eye-icon toggle no longer steers
            // the background choice.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                isFocusOnEdit = hasFocus
                motionLayout = false
                setBackgroundTransition(b)

                if (!hasFocus) {
                    toTrimInput(b)
                }
                if (!hasFocus) {
                    validate()
                }
            }

            // Removes the previously stored watcher before adding a new one, so repeated binding
            // does not stack duplicate watchers.
            contentWatcher?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Edits that arrive while the field is unfocused and an eye toggle is pending
                    // skip space stripping, the background update and the text callback.
                    if (!isFocusOnEdit && motionLayout) {
                        return
                    }

                    // Strip spaces unless they are allowed, without re-triggering this watcher
                    if (!isAllBlock && s.toString().contains(" ")) {
                        b.motionContent.removeTextChangedListener(this)
                        // Example: the text becomes "ab c" after a space is typed at start 2 with
                        // count 1. cursorEnd is 3 and one space lies before it, so the text is set
                        // to "abc" and the caret lands at 2. The watcher is detached around
                        // setText so that this change does not call it again.
                        val cursorEnd = (start + count).coerceAtMost(s.toString().length)
                        val spacesBefore = s.toString().substring(0, cursorEnd).count { it == ' ' }
                        b.motionContent.setText(s.toString().replace(" ", ""))
                        b.motionContent.setSelection(cursorEnd - spacesBefore)
                        b.motionContent.addTextChangedListener(this)
                    }

                    if (!motionLayout) {
                        setBackgroundTransition(b)
                    } else {
                        moveToFocusable()
                    }
                    // Reads the text from the view rather than from s, so the callback gets the
                    // text after spaces were removed.
                    this@NewCustomRegisterEditText.textInputEvent(b.motionContent.text.toString())

                }

                override fun afterTextChanged(s: Editable?) {

                }

            }.also { contentWatcher = it })

            // Returning false lets the EditText still handle Enter itself after enterKeyEvent
            // runs.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    this@NewCustomRegisterEditText.enterKeyEvent()
                }
                false
            }
        }
    }

    fun canSendCode() = isCanSendCode


    fun hasContent() = binding.motionContent.text.toString().length > 0
    fun isUnavailable(): Boolean {
        // Returns true if hint-error mode is on, if the error line is not currently shown, or if
        // this view is not VISIBLE. Returns false only for a visible field that is showing its
        // error line.
        return isText || !binding.llErrorMessageLayout.isShown || visibility != View.VISIBLE
    }

    fun hideEyeIcon() {
        binding.ivPwdEyes.visibility = View.GONE
    }

    /**
     * Puts the caret at the end of the text and tells the listener which EditText now has focus.
     */
    fun moveToFocusable() {
        binding.motionContent.requestFocus()

        binding.motionContent.setSelection(binding.motionContent.length())
        mListener.onFocused(binding.motionContent)
    }

    /**
     * setText also runs the bound text watcher. The background is then worked out again for the
     * new text.
     */
    fun setContent(content: String) {
        binding.motionContent.setText(content)
        setBackgroundTransition(binding)
    }

    fun setErrorAvailable() {
        isErrorAvailable = true
    }

    fun allowSpaces() {
        isAllBlock = true
    }

    fun getContent(): String {
        return binding.motionContent.text.toString()
    }

    fun setOptional() {
        isOptional = true
    }

    fun setEndButtonEnableColor(isEnable: Boolean) {
        with(binding.actionText) {
            setTextColor(
                ContextCompat.getColor(
                    context, if (isEnable) ColorRes.textEnabled else ColorRes.textDisabled
                )
            )
            setBackgroundResource(
                if (isEnable) DrawableRes.endButtonEnabledBackground else DrawableRes.endButtonDisabledBackground
            )
        }
    }

    /**
     * Removing every pending message stops the ticks at whatever label the button shows.
     * isCanSendCode stays false, so canSendCode keeps returning false afterwards.
     */
    fun cancelSendMessageHandler() {
        if (next) {
            countDownHandler.removeMessages(START_COUNT_DOWN)
            countDownHandler.removeCallbacksAndMessages(null)
        }
    }

    fun setEndButtonText(mText: String) {
        binding.actionText.text = mText
    }

    fun setEndButtonEnable(mIsEnable: Boolean) {
        binding.actionText.isEnabled = mIsEnable
    }

    /**
     * The lock time is parsed from the app config. A missing or non-numeric value, or any value of
     * -1 or less, gives 60 seconds. A value of 0 shows "0s" on the first tick and the resend text
     * on the next.
     */
    fun startTimer() {
        if (next) {
            isCanSendCode = false
            val value =
                AppConfigManager.appConfig.smsResendButtonLockTime?.toIntOrNull() ?: DEFAULT_LOCK_TIME
            leftTime = if (value <= -1) DEFAULT_LOCK_TIME else value
            runCountDown()
        }
    }

    /**
     * Masks the text and moves the caret to the end, since changing the transformation method
     * would otherwise leave it elsewhere.
     */
    fun hidePassword(binding: SearchBarBinding) {
        binding.motionContent.transformationMethod =
            PasswordTransformationMethod.getInstance()
        binding.ivPwdEyes.setImageResource(DrawableRes.eyeOffIcon)
        isPassHide = true
        binding.motionContent.setSelection(binding.motionContent.length())
    }

    /**
     * Drops any pending tick first, so calling startTimer again cannot run two countdowns at once.
     * A new tick is posted only while sending is still locked.
     */
    private fun runCountDown() {
        countDownHandler.removeMessages(START_COUNT_DOWN)
        if (!isCanSendCode) {
            countDownHandler.sendEmptyMessageDelayed(START_COUNT_DOWN, DELAY_MILLIS)
        }
    }

    /**
     * The checks run in priority order: a pending eye toggle on a visible eye icon, then focus,
     * then non-empty text, then the empty resting state.
     */
    fun setBackgroundTransition(binding: SearchBarBinding) {
        val hasTextFocus = binding.ivPwdEyes.isShown && motionLayout
        val isFocused = isFocusOnEdit
        val hasText = binding.motionContent.text.toString().isNotEmpty()

        when {
            hasTextFocus -> handleEnableToFocused(binding)
            isFocused -> handleFocusedState(binding)
            hasText -> handleTextState(binding)
            else -> handleDefaultState(binding)
        }
    }

    /**
     * Handle the transition after the password eye icon was toggled
     * */
    private fun handleEnableToFocused(binding: SearchBarBinding) {
        // Clears the flag so the eye-toggle path runs once and later calls fall back to focus or
        // text.
        motionLayout = false
        binding.motionLayout.transitionToEnd()
        setTransitionToEndSuccess(binding)
    }

    /**
     * Handle backgrounds when the input field is focused
     * */
    private fun handleFocusedState(binding: SearchBarBinding) {
        binding.motionLayout.transitionToEnd()
        // A shown error keeps its error background. Otherwise a drawable set through
        // setSelectItemBG takes precedence over the focused resource.
        if (!binding.llErrorMessageLayout.isShown) {
            mSelectItembg?.let {
                binding.headerLayout.background = it
            } ?: run {
                binding.headerLayout.setBackgroundResource(
                    if (mIsSkinColorOpen) DrawableRes.focusedBackgroundSkin else DrawableRes.focusedBackground
                )
            }
        }
        setTransitionToEndSuccess(binding)
    }

    /**
     * Handle backgrounds when the input field has text but not focused
     * */
    private fun handleTextState(binding: SearchBarBinding) {
        binding.motionLayout.transitionToEnd()
        if (!binding.llErrorMessageLayout.isShown) {
            binding.headerLayout.setBackgroundResource(
                if (mIsSkinColorOpen) DrawableRes.backgroundSkin else DrawableRes.background
            )
        }
        setTransitionToEndSuccess(binding)
    }

    private fun handleDefaultState(binding: SearchBarBinding) {
        // Empty and unfocused: the label goes back to its start position and the header loses any
        // error background.
        binding.motionLayout.transitionToStart()
        binding.headerLayout.setBackgroundResource(
            if (mIsSkinColorOpen) DrawableRes.backgroundSkin else DrawableRes.background
        )
        setTransitionToStartSuccess(binding)
    }

    private fun setTransitionToEndSuccess(binding: SearchBarBinding) = with(binding) {
        hintText.setTypeface(null, Typeface.NORMAL)
        titleText.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * The hint is bold at rest. The title is bold only in name mode, and setTransitionToEndSuccess
     * makes both normal again.
     */
    private fun setTransitionToStartSuccess(binding: SearchBarBinding) = with(binding) {
        hintText.setTypeface(null, Typeface.BOLD)
        if (nameEdit) titleText.setTypeface(null, Typeface.BOLD)
    }

    fun setEnterKeyEvent(event: () -> Unit) {
        enterKeyEvent = event
    }

    fun setTextWatcherEvent(event: (String) -> Unit) {
        textInputEvent = event
    }

    /**
     * An empty message hides the error line and restores the plain background. A non-empty message
     * shows the line with the error background.
     */
    fun setErrorMessage(errorMessage: String) {
        if (isText) return
        binding.countText.text = errorMessage
        if (errorMessage.isNotEmpty()) {
            binding.llErrorMessageLayout.visibility = VISIBLE
            binding.headerLayout.setBackgroundResource(
                if (mIsSkinColorOpen) DrawableRes.errorBackgroundSkin else DrawableRes.errorBackground
            )
        } else {
            binding.llErrorMessageLayout.visibility = GONE
            binding.headerLayout.setBackgroundResource(if (mIsSkinColorOpen) DrawableRes.backgroundSkin else DrawableRes.background)
        }
    }

    fun setErrorUseHint(message: String) {
        // Switches the field to hint mode for good. An empty message sets the mode but leaves the
        // error line as it was.
        isText = true
        val b = binding
        if (message.isNotEmpty()) {
            b.countText.text = message
            b.llErrorMessageLayout.visibility = VISIBLE
            b.ivError.visibility = GONE
        }
    }

    fun setHint(hint: String) {
        binding.titleText.setText(hint)
    }

    /** A field with no hint line (the hint sits in titleText, see [setHint]). */
    fun hideHint() {
        binding.titleText.visibility = GONE
    }

    fun setIcon(res: Int) {
        binding.ivIcon.setImageResource(res)
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.motionContent.clearFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isViewBound) {
            bindView(binding)
            isViewBound = true
        }
        // callOnClick runs the EditText's click listener if one is set. It does nothing if no
        // listener is set.
        binding.motionContent.callOnClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setInputType(inputType: Int) {
        binding.motionContent.inputType = inputType
    }

    /**
     * Replaces all existing input filters with this single length limit.
     */
    fun setMaxLenght(length: Int) {
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        binding.motionContent.filters = filters
    }

    // The screens set these in property form; each holds the last value set.
    @get:JvmName("contentValue")
    @set:JvmName("contentSet")
    var content: String
        get() = getContent()
        set(value) = setContent(value)

    /**
     * icon, title, hint, maxLenght and endButtonEnableColor store the value and forward it to the
     * view. Their getters return that stored value, not a value read back from the view.
     */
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

    @set:JvmName("maxLenghtSet")
    var maxLenght: Int = 0
        set(value) {
            field = value
            setMaxLenght(value)
        }

    /**
     * inputType, endButtonEnable and endButtonText read the view each time, so they reflect
     * changes made through the plain setter methods too.
     */
    @get:JvmName("inputTypeValue")
    @set:JvmName("inputTypeSet")
    var inputType: Int
        get() = binding.motionContent.inputType
        set(value) = setInputType(value)

    @get:JvmName("endButtonEnableValue")
    @set:JvmName("endButtonEnableSet")
    var endButtonEnable: Boolean
        get() = binding.actionText.isEnabled
        set(value) = setEndButtonEnable(value)

    @get:JvmName("endButtonTextValue")
    @set:JvmName("endButtonTextSet")
    var endButtonText: String
        get() = binding.actionText.text.toString()
        set(value) = setEndButtonText(value)

    @set:JvmName("endButtonEnableColorSet")
    var endButtonEnableColor: Boolean = false
        set(value) {
            field = value
            setEndButtonEnableColor(value)
        }

    @set:JvmName("motionLayoutTransitionSet")
    var motionLayoutTransition: Boolean = false
        set(value) {
            field = value
            setMotionLayoutTransition(value)
        }

    /** A password field: its text is masked and the eye icon toggles it. */
    fun setPasswordMode() {
        showEyeIcon()
        hidePassword(binding)
    }

    /** A name field: like the hint, its title is bold while the field rests empty. */
    fun setNameMode() {
        nameEdit = true
    }

    /**
     * Moves the label directly, ignoring focus and text. It always sets the plain background,
     * replacing any error or focused one.
     */
    fun setMotionLayoutTransition(isFocus: Boolean) {
        val b = binding
        if (isFocus) {
            b.motionLayout.transitionToEnd()
            setTransitionToEndSuccess(b)
        } else {
            b.motionLayout.transitionToStart()
            setTransitionToStartSuccess(b)
        }
        b.headerLayout.setBackgroundResource(if (mIsSkinColorOpen) DrawableRes.backgroundSkin else DrawableRes.background)
    }

    override fun addValidationRule(condition: (String) -> Boolean, errorMessage: String) {
        validationRules.add(ValidationRule().apply {
            this.condition = condition
            this.errorMessage = errorMessage
        })
    }

    fun showEyeIcon() {
        binding.ivPwdEyes.visibility = VISIBLE
        // Each tap flips between masked and plain text and sets motionLayout. The next
        // setBackgroundTransition then takes the eye-toggle path.
        binding.ivPwdEyes.setOnClickListener {
            if (isPassHide) {
                motionLayout = true
                showPassword(binding)
            } else {
                motionLayout = true
                hidePassword(binding)
            }
        }
        // A field that shows the eye icon always starts masked.
        hidePassword(binding)
    }

    fun showPassword(binding: SearchBarBinding) {
        binding.motionContent.transformationMethod =
            HideReturnsTransformationMethod.getInstance()
        binding.ivPwdEyes.setImageResource(DrawableRes.eyeOnIcon)
        isPassHide = false
        binding.motionContent.setSelection(binding.motionContent.length())
    }

    /**
     * Returns true when some rule's condition holds, after showing that rule's message. Each rule
     * that does not match clears the error on the way. Example: with rules empty and
     * shorter-than-6, "abc" clears the error on the first rule and then shows the second rule's
     * message. Optional empty fields clear the error and pass.
     */
    fun validate(): Boolean {
        val content = binding.motionContent.text.toString()
        if (isOptional && content.isEmpty()) {
            setErrorMessage("")
            return false
        }

        validationRules.forEach { rule ->
            if (rule.condition(content)) {
                // In error-callback mode messages go to mListener.showError instead of the field's
                // own error line.
                if (isErrorAvailable) mListener.showError(rule.errorMessage)
                else setErrorMessage(rule.errorMessage)
                return true
            } else {
                if (isErrorAvailable) mListener.showError("")
                else setErrorMessage("")
            }
        }
        return false
    }

    fun setSelectItemBG(mSelectItembg: GradientDrawable) {
        this.mSelectItembg = mSelectItembg
    }

    /**
     * The divider is made visible and takes the clicks given here.
     */
    fun setContentClick(block: (View) -> Unit) =
        with(binding.divider) {
            visibility = View.VISIBLE
            setOnClickListener(block)
        }

    fun enableErrorCallback() {
        errorIsShow = true
    }

    /**
     * A finished countdown enables and colours the end button and shows the resend text. Otherwise
     * the button shows the seconds left. leftTime goes down in both cases.
     */
    private fun setOtpButtonTime(isFinished: Boolean) {
        setEndButtonEnableColor(isFinished)
        setEndButtonEnable(isFinished)
        if (isFinished) {
            setEndButtonText(context.getString(StringRes.resendCodeText))
            mListener.onTimerFinished()
        } else {
            setEndButtonText("${leftTime}s")
        }
        leftTime--
    }

    /**
     * Clearing the focus of this view also clears the inner field's focus. That runs the focus
     * listener, which calls this method and then validate.
     */
    fun toTrimInput(b: SearchBarBinding) {
        b.motionContent.setText(b.motionContent.text.toString().trim())
        b.motionContent.setText(b.motionContent.text.toString().trim())
    }

    fun tintEyeIcon() {
        val eyeIcon = binding.ivPwdEyes
        ViewVisibilityUtils.tint(eyeIcon)
    }

    companion object {
        /**
         * The gap between countdown ticks, in milliseconds. DEFAULT_LOCK_TIME is the countdown
         * length in seconds when the config gives no usable value.
         */
        private const val DELAY_MILLIS = 1000L
        private const val START_COUNT_DOWN = 357
        private const val CLOSE_TIME_UN_LOCK = 358
        private const val DEFAULT_LOCK_TIME = 60
        private const val TAG = "CustomRegisterEditText"
    }

}
