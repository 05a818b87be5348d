/*
 * A composite input field for a login form, built on a RelativeLayout that inflates
 * SearchBarBinding. etVipEditContent holds the text, countText serves as the hint, filterBar with
 * hintText shows errors, and scanButton toggles password visibility. Focus, text and key listeners
 * are only wired in onAttachedToWindow. Focus changes and edits feed updateState, which picks the
 * hint style and background. Losing focus trims the text and checks it against the rules added
 * through addRule. Events go to mListener, which ignores them by default, and error messages reach
 * it only after enableListenerCallbacks.
 */
package org.sytavik.wbpalmstar.uex11818.ui.register

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.common.ScreenUtils
import app.common.ViewUtils
import app.binding3.SearchBarBinding
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import no.ValidatedField

class CustomVipLoginEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), ValidatedField {

    /**
     * The screen width is read once, on first use, and then reused by every size calculation in
     * this view.
     */
    private val windowWidthLazy = lazy {
        ScreenUtils.getScreenWidth(context)
    }

    private var passwordHidden: Boolean = false
    private var hasFocus: Boolean = false
    private var required: Boolean = false
    private var emphasizeHint: Boolean = false
    /**
     * Set by a toggle click and cleared by the focus listener or updateState; while it is set,
     * text changes call focusInput instead of updateState.
     */
    private var toggleActive = false
    private var allowSpaces: Boolean = false
    /**
     * Off by default, so validateInput only updates the error line until enableListenerCallbacks
     * turns this on.
     */
    private var notifyListener = false
    private var contentWatcher: TextWatcher? = null
    /**
     * Defaults to a listener whose methods do nothing, so every callback site can call it without
     * null checks.
     */
    var mListener: VipInputListener = CustomVipLoginEditTextNoOpListener()
    private val rules = mutableListOf<ValidationRule>()
    private var textWatcherEvent: (String) -> Unit = { }
    private var enterKeyEvent: () -> Unit = { }

    /**
     * The layout is attached directly to this view, which becomes its parent.
     */
    private val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        hideToggleButton()
        // INVISIBLE rather than GONE, so the error bar keeps its space and showing an error does
        // not shift the layout.
        binding.filterBar.visibility = INVISIBLE
    }

    /**
     * The receiver is not read; the value always comes from windowWidthLazy.
     */
    private val Context.windowWidth: Int
        get() = windowWidthLazy.value.toInt()

    private fun moveCursorToEnd() = binding.etVipEditContent.setSelection(binding.etVipEditContent.length())

    private fun hidePassword() = binding.etVipEditContent.run {
        transformationMethod = PasswordTransformationMethod.getInstance()
        binding.scanButton.setImageResource(DrawableRes.iconPasswordHidden)
        passwordHidden = true
        moveCursorToEnd()
    }

    private fun showPassword() = binding.etVipEditContent.run {
        transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.scanButton.setImageResource(DrawableRes.iconPasswordVisible)
        passwordHidden = false
        moveCursorToEnd()
    }

    private fun setupListeners() {
        binding.filterBar.run {
            val params = layoutParams as LinearLayout.LayoutParams
            // Scaled against a 390-wide reference: a 1080 px screen gives 1080 / 390 * 2 = 5.54,
            // truncated to 5 px.
            params.topMargin = ((context.windowWidth / 390.0f) * 2.0f).toInt()
            layoutParams = params
        }
        binding.resultContainer.setOnClickListener { focusInput() }
        binding.etVipEditContent.run {
            onFocusChangeListener = OnFocusChangeListener { _: View, hasFocus: Boolean ->
                this@CustomVipLoginEditText.hasFocus = hasFocus
                toggleActive = false
                updateState()
                // Trimming runs before validation, so the rules see the trimmed text.
                if(!hasFocus) trimContent()
                if(!hasFocus) validateInput()
            }
            // Drops the watcher added on an earlier attach, so attaching again does not stack
            // duplicate watchers.
            contentWatcher?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // While unfocused with a toggle click pending, the change is ignored entirely:
                    // no space stripping, no state update and no text callback.
                    if (!hasFocus && toggleActive) {
                        return
                    }
                    if (!allowSpaces && s.toString().contains(" ")) {
                        // The watcher is removed around setText so the replacement text does not
                        // re-enter this method.
                        removeTextChangedListener(this)
                        setText(s.toString().replace(" ", ""))
                        // Moves the cursor back by the spaces removed before it: typing a space
                        // into "ab|c" gives start 2, count 1, and "ab " holds one space, so the
                        // cursor lands at 2.
                        setSelection((start + count - s.toString().take(start + count).count { it == ' ' }).coerceIn(0, length()))
                        addTextChangedListener(this)
                    }
                    if(!toggleActive) {
                        updateState()
                    } else focusInput()
                    // This reads the field rather than s, so the callback receives the text after
                    // any spaces were stripped.
                    textWatcherEvent.invoke(binding.etVipEditContent.text.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }.also { contentWatcher = it })
            setOnKeyListener { _, keyCode, keyEvent ->
                Log.d("CustomVipLoginEditText", "KEYCODE -> $keyCode")
                when(keyEvent.action) {
                    KeyEvent.ACTION_UP -> {
                        when(keyCode) {
                            // Only a released ENTER fires enterKeyEvent, so one key press calls it
                            // once.
                            KeyEvent.KEYCODE_ENTER -> {
                                enterKeyEvent.invoke()
                            }
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // key itself.
                return@setOnKeyListener false
            }
        }
    }

    /**
     * The branches are checked in order, and a pending toggle click takes priority over focus. The
     * hint is shown and emphasized only when the field is empty and unfocused.
     */
    fun updateState() = binding.run {
        when {
            scanButton.isShown && toggleActive -> {
                toggleActive = false
                countText.visibility = INVISIBLE
                resetHintStyle()
            }
            hasFocus -> {
                countText.visibility = INVISIBLE
                mListener.onFocusChange(this@CustomVipLoginEditText, true)
                // The background changes only when no error bar is shown, so an error background
                // survives focusing.
                if(!filterBar.isShown) resultContainer.setBackgroundResource(DrawableRes.bgInputFocused)
                resetHintStyle()
            }
            etVipEditContent.text.isNotEmpty() -> {
                countText.visibility = INVISIBLE
                if(!filterBar.isShown) resultContainer.setBackgroundResource(DrawableRes.bgInputNormal)
                resetHintStyle()
            }
            else -> {
                countText.visibility = VISIBLE
                // Unlike the branches above, this one sets the normal background even when an
                // error is shown.
                resultContainer.setBackgroundResource(DrawableRes.bgInputNormal)
                emphasizeHintStyle()
            }
        }
    }

    /**
     * hides the password visibility toggle
     */
    fun hideToggleButton() = binding.scanButton.run {
        visibility = GONE
    }

    fun focusInput() {
        binding.etVipEditContent.requestFocus()
        moveCursorToEnd()
        // The listener receives the inner EditText, not this view.
        mListener.onInputFocused(binding.etVipEditContent)
    }

    /**
     * shows the password visibility toggle and starts with the password hidden
     */
    fun showToggleButton() = binding.scanButton.run {
        visibility = VISIBLE
        setOnClickListener {
            // toggleActive is set before switching, so the focus and text events that may follow
            // are treated as toggle side effects.
            when(passwordHidden)  {
                true -> {
                    toggleActive = true
                    showPassword()
                }
                false -> {
                    toggleActive = true
                    hidePassword()
                }
            }
        }
        hidePassword()
    }

    fun enableListenerCallbacks() {
        notifyListener = true
    }

    fun resetHintStyle() =
        binding.countText.setTypeface(null, Typeface.NORMAL)

    fun emphasizeHintStyle() {
        if(emphasizeHint) binding.countText.setTypeface(null, Typeface.BOLD)
    }

    fun layoutViews() {
        binding.searchContainer.visibility = VISIBLE
        binding.micButton.run {
            val params = layoutParams as RelativeLayout.LayoutParams
            // On a 1080 px screen the width is 1080 / 390 * 72 = 199.38, truncated to 199, and the
            // height is 199 / 72 * 24 = 66.33, giving 66, which keeps a 3:1 ratio.
            params.width = (((context.windowWidth / 390.0f) * 72.0f)).toInt()
            params.height = ((params.width / 72.0f) * 24.0f).toInt()
            layoutParams = params
        }
        binding.loadingBar.run {
            val params = layoutParams as RelativeLayout.LayoutParams
            params.width = (((context.windowWidth / 390.0f) * 72.0f)).toInt()
            params.height = ((params.width / 72.0f) * 24.0f).toInt()
            layoutParams = params
        }
        binding.micButton.setOnClickListener {
            // Disabling the button briefly guards against rapid repeated clicks reaching
            // onActionClick.
            ViewUtils.disableBriefly(it)
            mListener.onActionClick()
        }
        binding.clearButton.setOnClickListener {
            ViewUtils.disableBriefly(it)
            mListener.onActionClick()
        }
    }

    fun setUpdateMode(isUpdate: Boolean) {
        // Update mode shows micButton and hides loadingBar; otherwise the reverse.
        binding.micButton.visibility = if(isUpdate) VISIBLE else GONE
        binding.loadingBar.visibility = if(isUpdate) GONE else VISIBLE
    }

    override fun clearFocus() {
        super.clearFocus()
        binding.etVipEditContent.clearFocus()
    }

    override fun addRule(condition: (text: String) -> Boolean, errorMessage: String) {
        rules.add(ValidationRule().apply {
            this.condition = condition
            this.errorMessage = errorMessage
        })
    }

    fun getContent() = binding.etVipEditContent.text.toString()

    fun setContent(content: String) {
        // setText also triggers the content watcher when one is attached; updateState then
        // refreshes the style even if it is not.
        binding.etVipEditContent.setText(content)
        updateState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listeners are installed on every attach, and the removal of contentWatcher keeps that
        // from stacking text watchers.
        setupListeners()
        binding.etVipEditContent.callOnClick()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * returns true when a rule matches the current text and shows its error message
     */
    fun validateInput(): Boolean {
        val text = binding.etVipEditContent.text.toString()
        // An empty required field clears the error line and reports no match, without checking any
        // rules.
        if(required && text.isEmpty()) {
            setErrorMessage("")
            return false
        }
        // Rules are checked in the order added, and the first match stops the loop. Each rule that
        // does not match clears the error line, so only a matching rule leaves a message showing.
        for(rule in rules) {
            if(rule.condition.invoke(text)) {
                when(notifyListener) {
                    true -> {
                        mListener.onErrorMessage(rule.errorMessage)
                        setErrorMessage(rule.errorMessage)
                    }
                    false -> setErrorMessage(rule.errorMessage)
                }
                return true
            } else {
                when(notifyListener) {
                    true -> {
                        mListener.onErrorMessage("")
                        setErrorMessage("")
                    }
                    false -> setErrorMessage("")
                }
            }
        }
        return false
    }

    fun trimContent() {
        binding.etVipEditContent.run {
            // Strips leading and trailing whitespace; each setText also passes through the content
            // watcher.
            setText(text.toString().trim())
            setText(text.toString().trimEnd())
        }
    }

    fun hideAuxView() = binding.searchContainer.run {
        visibility = GONE
    }

    fun setEnterKeyEvent(event: () -> Unit) = run { enterKeyEvent = event }

    /**
     * A non-empty message shows the error bar with the error background. An empty one hides the
     * bar, keeping its space, and restores the normal background.
     */
    fun setErrorMessage(errorMessage: String) = binding.run {
        hintText.text = errorMessage
        when {
            errorMessage.isNotEmpty() -> {
                filterBar.visibility = VISIBLE
                resultContainer.setBackgroundResource(DrawableRes.bgInputError)
            }
            else -> {
                filterBar.visibility = INVISIBLE
                resultContainer.setBackgroundResource(DrawableRes.bgInputNormal)
            }
        }
    }

    fun setHint(hint: String) {
        binding.countText.text = hint
    }

    fun setInputType(inputType: Int) {
        binding.etVipEditContent.inputType = inputType
    }

    fun setMaxLenght(lenght: Int) = binding.etVipEditContent.run {
        // Replaces any existing input filters with this single length cap.
        val filter = arrayOf(InputFilter.LengthFilter(lenght))
        filters = filter
    }

    fun setTextWatcherEvent(event: (String) -> Unit) {
        textWatcherEvent = event
    }

    fun setVerificationCodeBitmap(bitmap: Bitmap?) = binding.micButton.run {
        setImageBitmap(bitmap)
    }

    /**
     * True when the error bar is not on screen or this view itself is not VISIBLE.
     */
    fun isHiddenState() = !binding.filterBar.isShown || visibility != View.VISIBLE

    interface VipInputListener {
        fun onErrorMessage(errorMessage: String)
        fun onInputFocused(editText: EditText)
        fun onActionClick()
        fun onFocusChange(edit: CustomVipLoginEditText, hasFocus: Boolean)
    }

    private class CustomVipLoginEditTextNoOpListener : VipInputListener {
        override fun onErrorMessage(errorMessage: String) {

        }

        override fun onInputFocused(editText: EditText) {

        }

        override fun onActionClick() {

        }

        override fun onFocusChange(edit: CustomVipLoginEditText, hasFocus: Boolean) {

        }
    }

    class ValidationRule {
        /**
         * The default condition never matches, so a rule added without a condition never reports
         * an error.
         */
        var condition: (String) -> Boolean = { false }
        var errorMessage: String = ""
    }

}
