/*
 * Provides a password field built on CustomEditText that adds a strength bar and two checklist
 * rows (length and composition) in a container shown only while the field has focus.
 * setPasswordColor stores the colors and calls layoutStrengthViews, which inserts the container
 * into binding.root, lays out the lazily created bar, icons and texts, and installs the focus and
 * text-change handlers. Each text change launches a main-thread coroutine that rescores the
 * strength bar and sets the selected state of the check views from RegexCatalog patterns.
 * isInputValid later reads that selected state back, so the check views act as the stored
 * validation result. The drawables and views are lazy and read passwordColor when first touched,
 * so colors set after that first access are not picked up.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import app.ui.util.coroutineExceptionHandler
import app.ui.util.findLifecycleScope
import app.ui.util.getDrawableOrNull
import app.ui.util.updateMargins

import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.network.RegexCatalog

import kotlin.math.roundToInt

import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

import app.display.applyWeight
import app.display.screenDensity

import android.graphics.drawable.StateListDrawable

class CustomWeightedPasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomEditText(context, attrs, defStyle) {

    /**
     * Restored into labelTwo by clear, and by showError whenever the error message is blank.
     */
    private val defaultHint = context.getString(StringRes.passwordHint)

    /**
     * Each drawable reads its color on first access and keeps it, so later passwordColor changes
     * do not repaint an already created bar; weak uses the base class errorColor, the other two
     * use passwordColor.
     */
    private val weakStrengthDrawable: LayerDrawable by lazy { createWeakStrengthDrawable() }
    private val middleStrengthDrawable: LayerDrawable by lazy { createMiddleStrengthDrawable() }
    private val strongStrengthDrawable: LayerDrawable by lazy { createStrongStrengthDrawable() }

    /**
     * The generated id lets the ConstraintSets in layoutStrengthViews refer to it; it starts GONE
     * and the focus handler toggles it.
     */
    private val passwordContainer: ConstraintLayout = ConstraintLayout(context).apply {
        id = View.generateViewId()
        visibility = View.GONE
        setPadding(0, 8.dpInt, 0, 2.dpInt)
    }

    /**
     * First access builds the bar and adds it to passwordContainer as a side effect; the icon and
     * text lazies below do the same.
     */
    private val strengthProgress: ProgressBar by lazy { createStrengthProgress(context) }

    private val lengthCheckIcon: ImageView by lazy { createLengthIcon(context) }
    private val lengthCheckText: TextView by lazy { createLengthText(context) }

    private val compositionCheckIcon: ImageView by lazy { createCompositionIcon(context) }
    private val compositionCheckText: TextView by lazy { createCompositionText(context) }
    /**
     * Written only by the text watcher: true for empty text or text the charset pattern does not
     * fully match; it must be false for isInputValid to pass.
     */
    private var illegalInput = false
    /**
     * Read by the strength drawables and check icons when they are first created.
     */
    private var passwordColor = PasswordColor()

    /** Converts dp to whole pixels; sizes between 0 and 1 pixel become 1 pixel. */
    private val Int.dpInt: Int
        get() {
            // Only strictly positive sub-pixel values are raised to 1; 0 stays 0 and negative
            // values are just rounded.
            val px = this * screenDensity()
            return (if (px > 0f && px < 1f) 1f else px).roundToInt()
        }

    /** Converts dp to whole pixels; sizes between 0 and 1 pixel become 1 pixel. */
    private val Double.dpInt: Int
        get() {
            val px = screenDensity() * this
            // Example: 0.8.dpInt at density 1.0 gives 0.8 px, raised to 1 so the check icon stroke
            // stays visible; at density 3.0 it gives 2.4, rounded to 2.
            return (if (px > 0.0 && px < 1.0) 1.0 else px).roundToInt()
        }

    /** Converts dp to pixels. */
    private val Number.dp: Float
        get() = toFloat() * screenDensity()

    /**
     * Returns 0 or 1, not a count: 1 when at least one character is neither a letter nor a digit.
     * Example: "abc12!" has 3 letters and 2 digits, so 6 - 3 - 2 = 1 and the result is 1. Spaces
     * count here too.
     */
    private fun countSymbolKinds(password: String): Int {
        var letterCount = 0
        for (char in password) {
            if (char.isLetter()) {
                letterCount++
            }
        }

        var digitCount = 0
        for (char in password) {
            if (char.isDigit()) {
                digitCount++
            }
        }

        val symbolCount = password.length - letterCount - digitCount

        return if (symbolCount > 0) 1 else 0
    }


    /**
     * Returns 1 only when at least one lowercase and one uppercase character are present; letters
     * with no case count as neither.
     */
    private fun hasMixedCase(password: String): Int {
        var lowercaseCount = 0
        var uppercaseCount = 0

        for (char in password) {
            if (char.isLowerCase()) {
                lowercaseCount++
            }
        }

        for (char in password) {
            if (char.isUpperCase()) {
                uppercaseCount++
            }
        }

        return if (lowercaseCount > 0 && uppercaseCount > 0) 1 else 0
    }

    /**
     * Each loop stops at its first hit; isLetter and isDigit accept Unicode letters and digits,
     * not only ASCII.
     */
    private fun hasLetterAndDigit(password: String): Boolean {
        var hasLetter = false
        var hasDigit = false
        for (char in password) {
            if (char.isLetter()) {
                hasLetter = true
                break
            }
        }
        for (char in password) {
            if (char.isDigit()) {
                hasDigit = true
                break
            }
        }
        return hasLetter && hasDigit
    }

    /**
     * Inclusive range: 8 and 20 characters give 1, 7 or 21 give 0.
     */
    private fun isLengthValid(password: String): Int {
        return if (password.length in 8..20) {
            1
        } else {
            0
        }
    }

    /**
     * Builds a two-layer bar: a track in progressBarDefaultColor under a fill in the given color,
     * both with 2dp corners.
     */
    private fun createStrengthDrawable(color: Int): LayerDrawable {
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 2f.dp
            setColor(passwordColor.progressBarDefaultColor)
        }

        val progressDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 2f.dp
            setColor(color)
        }
        // ProgressBar drives the layer tagged android.R.id.progress through its level; a width
        // scale of 1 makes the fill width follow the level from 0 to full, -1 leaves the height
        // unscaled, and START anchors the fill to the leading edge.
        val clipDrawable =
            ScaleDrawable(progressDrawable, Gravity.START, 1f, -1f)
        val layers = arrayOf<Drawable>(backgroundDrawable, clipDrawable)
        val layerDrawable = LayerDrawable(layers)
        // These ids are how ProgressBar finds the track and the fill inside the LayerDrawable.
        layerDrawable.setId(0, android.R.id.background)
        layerDrawable.setId(1, android.R.id.progress)
        return layerDrawable
    }

    /**
     * Expected once per view: layoutStrengthViews adds passwordContainer to binding.root, and
     * Android rejects adding a view that already has a parent. Call it before clear or anything
     * else touches the lazy views if the colors must apply to them.
     */
    fun setPasswordColor(passwordColor: PasswordColor) {
        this.passwordColor = passwordColor
        layoutStrengthViews()
    }

    /**
     * Resets text, label animation, error styling, the strength bar and both checks; it touches
     * the lazy check views, so it creates them if they do not exist yet.
     */
    override fun clear(default: String) {
        binding.inputField.apply {
            clearFocus()
            setText(default)
        }
        // A non-empty default moves the motion layout to its end state, an empty one back to the
        // start.
        if (default.isNotEmpty()) {
            binding.motionContainer.transitionToEnd()
            changeTitleColor(false)
        } else {
            binding.motionContainer.transitionToStart()
            changeTitleColor(true)
        }
        binding.dividerTop.isEnabled = true
        updateBackground()
        binding.labelTwo.setTextColor(color.contentColor)
        binding.labelTwo.text = defaultHint
        setPasswordStrength(0)
        lengthCheckIcon.isSelected = false
        lengthCheckText.isSelected = false
        compositionCheckIcon.isSelected = false
        compositionCheckText.isSelected = false
    }

    /**
     * The label shows errorColor only when isError is true and the message is non-blank. Example:
     * showError(true, "") colors the input text as an error and disables the divider, but the
     * label keeps contentColor and shows defaultHint.
     */
    override fun showError(isError: Boolean, errorMessage: String) {
        binding.run {
            inputField.setTextColor(if (isError.not()) color.contentColor else color.errorColor)
            dividerTop.isEnabled = isError.not()
            updateBackground()
            labelTwo.setTextColor(if (isError && errorMessage.isNotBlank()) color.errorColor else color.contentColor)
            labelTwo.text = errorMessage.ifBlank { defaultHint }
        }
    }

    /**
     * Passes when both check texts are selected and the charset check passed, or whenever the view
     * is not VISIBLE, so a hidden field never blocks.
     */
    override fun isInputValid(): Boolean {
        return (lengthCheckText.isSelected && compositionCheckText.isSelected && !illegalInput) || visibility != View.VISIBLE
    }

    /**
     * Moves passwordContainer into binding.root between dividerTop and llError, then positions its
     * children.
     */
    private fun layoutStrengthViews() {
        binding.root.addView(passwordContainer)

        // Cloning binding.root keeps the existing constraints; only those set below are replaced.
        ConstraintSet().apply {
            clone(binding.root)
            connect(
                passwordContainer.id,
                ConstraintSet.TOP,
                binding.dividerTop.id,
                ConstraintSet.BOTTOM
            )
            connect(
                passwordContainer.id,
                ConstraintSet.BOTTOM,
                binding.llError.id,
                ConstraintSet.TOP
            )
            // Re-anchors llError under the container so the error row moves down instead of
            // overlapping the checklist.
            connect(
                binding.llError.id,
                ConstraintSet.TOP,
                passwordContainer.id,
                ConstraintSet.BOTTOM
            )
            connect(
                passwordContainer.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(
                passwordContainer.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constrainWidth(passwordContainer.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(passwordContainer.id, ConstraintSet.WRAP_CONTENT)
            applyTo(binding.root)
        }

        // This set is not cloned, so it defines all child constraints from scratch; referencing
        // the lazy views here is what creates them and adds them to the container.
        ConstraintSet().apply {
            constrainWidth(strengthProgress.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(strengthProgress.id, 4.dpInt)
            connect(
                strengthProgress.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                strengthProgress.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                4.dpInt
            )
            connect(
                strengthProgress.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                4.dpInt
            )
            // Length row: a 12dp icon 10dp below the bar and 8dp from the start.
            constrainWidth(lengthCheckIcon.id, 12.dpInt)
            constrainHeight(lengthCheckIcon.id, 12.dpInt)
            connect(
                lengthCheckIcon.id,
                ConstraintSet.TOP,
                strengthProgress.id,
                ConstraintSet.BOTTOM,
                10.dpInt
            )
            connect(
                lengthCheckIcon.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                8.dpInt,
            )

            constrainWidth(lengthCheckText.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(lengthCheckText.id, ConstraintSet.WRAP_CONTENT)
            // Tying both the top and the bottom to the icon centers the text vertically on it.
            connect(
                lengthCheckText.id,
                ConstraintSet.TOP,
                lengthCheckIcon.id,
                ConstraintSet.TOP
            )
            connect(
                lengthCheckText.id,
                ConstraintSet.BOTTOM,
                lengthCheckIcon.id,
                ConstraintSet.BOTTOM
            )
            connect(
                lengthCheckText.id,
                ConstraintSet.START,
                lengthCheckIcon.id,
                ConstraintSet.END,
                6.dpInt
            )

            // Composition row: the same icon size and inset, placed 8dp below the length icon.
            constrainWidth(compositionCheckIcon.id, 12.dpInt)
            constrainHeight(compositionCheckIcon.id, 12.dpInt)
            connect(
                compositionCheckIcon.id,
                ConstraintSet.TOP,
                lengthCheckIcon.id,
                ConstraintSet.BOTTOM,
                8.dpInt
            )
            connect(
                compositionCheckIcon.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                8.dpInt,
            )

            constrainWidth(compositionCheckText.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(compositionCheckText.id, ConstraintSet.WRAP_CONTENT)
            connect(
                compositionCheckText.id,
                ConstraintSet.TOP,
                compositionCheckIcon.id,
                ConstraintSet.TOP
            )
            connect(
                compositionCheckText.id,
                ConstraintSet.BOTTOM,
                compositionCheckIcon.id,
                ConstraintSet.BOTTOM
            )
            connect(
                compositionCheckText.id,
                ConstraintSet.START,
                compositionCheckIcon.id,
                ConstraintSet.END,
                6.dpInt
            )
            applyTo(passwordContainer)
        }

        binding.labelTwo.apply {
            applyWeight(400)
            updateMargins(left = 8.dpInt)
            text = context.getString(StringRes.passwordHint)
            setTextColor(color.contentColor)
        }
        // Error icon stays hidden; errors are shown only through labelTwo's text and color.
        binding.ivError.visibility = View.GONE
        // Focus both reveals the checklist and llError and hides them on blur, then forwards the
        // change to mListener.
        internalOnFocusChange = { _, hasFocus ->
            passwordContainer.visibility = if (hasFocus) View.VISIBLE else View.GONE
            binding.llError.visibility = if (hasFocus) View.VISIBLE else View.GONE
            mListener.onFocusChanged(hasFocus)
        }
        // When findLifecycleScope returns null, no coroutine runs and the bar and checks keep
        // their previous state.
        setTextWatcherEvent { text ->
            findLifecycleScope()?.launch(Dispatchers.Main + coroutineExceptionHandler()) {
                updatePasswordStrength(text)
                // String.matches needs the whole text to match the pattern, not just part of it.
                val hasLen = text.matches(RegexCatalog.passwordLengthRegex())
                lengthCheckIcon.isSelected = hasLen
                lengthCheckText.isSelected = hasLen
                val hasComposition = text.matches(RegexCatalog.passwordCompositionRegex())
                compositionCheckIcon.isSelected = hasComposition
                compositionCheckText.isSelected = hasComposition
                // Empty text counts as illegal, so an empty field never passes isInputValid.
                illegalInput = if (text.isNotEmpty()) {
                    !text.matches(RegexCatalog.passwordCharsetRegex())
                } else true
            }
        }
        // Starts the bar empty with the weak drawable.
        setPasswordStrength(0)
    }

    private fun getPasswordWeakStrengthDrawable(): LayerDrawable {
        return weakStrengthDrawable
    }

    private fun getPasswordStrongStrengthDrawable(): LayerDrawable {
        return strongStrengthDrawable
    }

    private fun getPasswordMiddleStrengthDrawable(): LayerDrawable {
        return middleStrengthDrawable
    }

    private fun getPasswordStrengthProgress(): ProgressBar {
        return strengthProgress
    }

    /**
     * Maps a level to drawable and fill on the 0-100 scale set in createStrengthProgress: 1 gives
     * weak at 33, 2 middle at 66, 3 strong at 100.
     */
    private fun setPasswordStrength(strength: Int) {
        when (strength) {
            1 -> {
                getPasswordStrengthProgress().apply {
                    progressDrawable = getPasswordWeakStrengthDrawable()
                    progress = 33
                }
            }

            2 -> {
                getPasswordStrengthProgress().apply {
                    progressDrawable = getPasswordMiddleStrengthDrawable()
                    progress = 66
                }
            }

            3 -> {
                getPasswordStrengthProgress().apply {
                    progressDrawable = getPasswordStrongStrengthDrawable()
                    progress = 100
                }
            }

            else -> {
                getPasswordStrengthProgress().apply {
                    progressDrawable = getPasswordWeakStrengthDrawable()
                    progress = 0
                }
            }
        }
    }

    /**
     * Text shorter than 6 characters or lacking both a letter and a digit gets an empty bar before
     * any scoring; this gate is separate from the regex length check.
     */
    private fun updatePasswordStrength(password: String) {
        if(password.length < 6 || !hasLetterAndDigit(password)) {
            setPasswordStrength(0)
            return
        }
        // One point each for length, mixed case and symbols
        val result = isLengthValid(password) + hasMixedCase(password) + countSymbolKinds(password)

        // Examples: "abcdef1" has 7 characters, so it scores 0 + 0 + 0 = 0 and shows weak at 33.
        // "Abcdefg1" scores 1 + 1 + 0 = 2 and shows middle. "Abcdefg1!" scores 3 and shows strong.
        if (result in 1..2) {
            setPasswordStrength(2)
        } else if (result > 2) {
            setPasswordStrength(3)
        } else {
            setPasswordStrength(1)
        }
    }



    /**
     * Uses the base class errorColor, not passwordColor, so setPasswordColor does not affect the
     * weak color.
     */
    private fun createWeakStrengthDrawable(): LayerDrawable {
        return createStrengthDrawable(color.errorColor)
    }

    private fun createMiddleStrengthDrawable(): LayerDrawable {
        return createStrengthDrawable(passwordColor.middleStrengthColor)
    }

    private fun createStrongStrengthDrawable(): LayerDrawable {
        return createStrengthDrawable(passwordColor.strongStrengthColor)
    }

    /**
     * Uses the platform horizontal style with a 0-100 range that setPasswordStrength relies on; it
     * also creates the weak drawable as its first progress drawable.
     */
    private fun createStrengthProgress(
        context: Context
    ): ProgressBar {
        return ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            id = View.generateViewId()
            progressDrawable = getPasswordWeakStrengthDrawable()
            min = 0
            max = 100
            passwordContainer.addView(this)
        }
    }

    /**
     * Unselected shows a bordered oval in checkIconBgColor; selected shows a check icon looked up
     * by name with appearance and skin suffixes, falling back to the bundled
     * icRegisterPasswordCheck when that name does not resolve.
     */
    private fun createLengthIcon(
        context: Context
    ): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            val drawable = StateListDrawable().apply {
                addState(
                    intArrayOf(
                        -android.R.attr.state_selected,
                    ), GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(passwordColor.checkIconBgColor)
                        setStroke(0.8.dpInt, this@CustomWeightedPasswordEditText.color.bgDefaultStrokeColor)
                    })
                addState(
                    intArrayOf(
                        android.R.attr.state_selected
                    ), context.getDrawableOrNull(
                        "ic_register_password_check".addAppearanceSuffix().addSkinColorSuffix()
                    ) ?: ContextCompat.getDrawable(context, DrawableRes.icRegisterPasswordCheck))
            }
            setImageDrawable(drawable)
            passwordContainer.addView(this)
        }
    }

    /**
     * Text color follows the selected state: titleColor when unmet, bgEnteringStrokeColor when
     * met. The text size is given in pixels taken from dp, so it does not follow the user's font
     * scale.
     */
    private fun createLengthText(context: Context): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            includeFontPadding = false
            text = context.getString(StringRes.passwordLengthCheck)
            applyWeight(400)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp)
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(
                            -android.R.attr.state_selected
                        ),
                        intArrayOf(
                            android.R.attr.state_selected
                        )
                    ),
                    intArrayOf(
                        color.titleColor,
                        color.bgEnteringStrokeColor
                    )
                )
            )
            passwordContainer.addView(this)
        }
    }

    /**
     * Builds the same icon as createLengthIcon for the composition row; both icon builders must be
     * edited together to stay alike.
     */
    private fun createCompositionIcon(
        context: Context
    ): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            val drawable = StateListDrawable().apply {
                addState(
                    intArrayOf(
                        -android.R.attr.state_selected,
                    ), GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(passwordColor.checkIconBgColor)
                        setStroke(0.8.dpInt, this@CustomWeightedPasswordEditText.color.bgDefaultStrokeColor)
                    })
                addState(
                    intArrayOf(
                        android.R.attr.state_selected
                    ), context.getDrawableOrNull(
                        "ic_register_password_check".addAppearanceSuffix().addSkinColorSuffix()
                    ) ?: ContextCompat.getDrawable(context, DrawableRes.icRegisterPasswordCheck))
            }
            setImageDrawable(drawable)
            passwordContainer.addView(this)
        }
    }

    /**
     * Builds the same text as createLengthText, with the composition string in place of the length
     * string.
     */
    private fun createCompositionText(context: Context): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            includeFontPadding = false
            text = context.getString(StringRes.passwordCompositionCheck)
            applyWeight(400)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp)
            setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(
                            -android.R.attr.state_selected
                        ),
                        intArrayOf(
                            android.R.attr.state_selected
                        )
                    ),
                    intArrayOf(
                        color.titleColor,
                        color.bgEnteringStrokeColor
                    )
                )
            )
            passwordContainer.addView(this)
        }
    }

    /**
     * Default colors for the strength bar fills, the track and the unselected check icon; use
     * copy() to override a single field.
     */
    data class PasswordColor(
        val middleStrengthColor: Int = android.graphics.Color.parseColor("#FFAF48"),
        val strongStrengthColor: Int = android.graphics.Color.parseColor("#1BC870"),
        val checkIconBgColor: Int = android.graphics.Color.WHITE,
        val progressBarDefaultColor: Int = android.graphics.Color.parseColor("#D8DEE4")
    )

}
