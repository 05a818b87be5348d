/*
 * Builds a level badge from three images and a bold label that are created and added as children
 * when the object is constructed. Each time the badge is attached to a window, applyConstraints
 * lays the children out and then the subclass's onContentReady runs. Callers pass a numeric level
 * or a string code, and the badge calls one of the abstract per-level hooks. Subclasses implement
 * those hooks to fill in the images and text for each level.
 */
package app.vip2

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

abstract class LevelBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Height is matched to the badge by applyConstraints, so adjustViewBounds lets this
     * wrap-content image take a width that keeps its aspect ratio.
     */
    val firstPart = ImageView(context).apply {
        id = View.generateViewId()
        adjustViewBounds = true
        addView(this)
    }

    /**
     * This image is added before the label, so it draws beneath it; FIT_XY stretches it to exactly
     * the label's horizontal span.
     */
    val middlePart = ImageView(context).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.FIT_XY
        addView(this)
    }

    val lastPart = ImageView(context).apply {
        id = View.generateViewId()
        adjustViewBounds = true
        addView(this)
    }

    /**
     * Font padding is disabled so the text's vertical centering in the badge is not shifted by
     * extra padding above and below.
     */
    val identityText = TextView(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        includeFontPadding = false
        setTypeface(null, Typeface.BOLD)
        addView(this)
    }

    /**
     * Runs on every attach, so a badge that is detached and reattached gets its constraints
     * reapplied and onContentReady called again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyConstraints()
        onContentReady()
    }

    abstract fun onContentReady()

    /**
     * Replaces the layout of all four children with a fresh set; the child ids must already exist,
     * which the property initializers guarantee.
     */
    fun applyConstraints() {
        val set = ConstraintSet()

        set.constrainWidth(firstPart.id, ConstraintSet.WRAP_CONTENT)
        set.constrainHeight(firstPart.id, ConstraintSet.MATCH_CONSTRAINT)
        set.connect(firstPart.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(firstPart.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(firstPart.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        set.constrainWidth(middlePart.id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(middlePart.id, ConstraintSet.MATCH_CONSTRAINT)
        // Binding both horizontal edges to the label means the stretched middle image grows and
        // shrinks with the text width.
        set.connect(middlePart.id, ConstraintSet.START, identityText.id, ConstraintSet.START)
        set.connect(middlePart.id, ConstraintSet.END, identityText.id, ConstraintSet.END)
        set.connect(middlePart.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(middlePart.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        set.constrainWidth(identityText.id, ConstraintSet.WRAP_CONTENT)
        set.constrainHeight(identityText.id, ConstraintSet.WRAP_CONTENT)
        set.connect(identityText.id, ConstraintSet.START, firstPart.id, ConstraintSet.END)
        set.connect(identityText.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(identityText.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        set.constrainWidth(lastPart.id, ConstraintSet.WRAP_CONTENT)
        set.constrainHeight(lastPart.id, ConstraintSet.MATCH_CONSTRAINT)
        set.connect(lastPart.id, ConstraintSet.START, identityText.id, ConstraintSet.END)
        set.connect(lastPart.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(lastPart.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // The middle image is left out of the chain, so the chain centers the end images and the
        // label as one packed group.
        set.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            intArrayOf(firstPart.id, identityText.id, lastPart.id),
            null,
            ConstraintSet.CHAIN_PACKED
        )

        set.applyTo(this)
    }

    abstract fun onLevelAdmin()
    abstract fun onLevel0()
    abstract fun onLevel1()
    abstract fun onLevel2()
    abstract fun onLevel3()
    abstract fun onLevel4()
    abstract fun onLevel5()
    abstract fun onLevel6()

    /**
     * Only 0 through 6 and 100 call a hook; any other number leaves the badge unchanged.
     */
    fun setUserLevel(level: Int) {
        when (level) {
            0 -> onLevel0()
            1 -> onLevel1()
            2 -> onLevel2()
            3 -> onLevel3()
            4 -> onLevel4()
            5 -> onLevel5()
            6 -> onLevel6()
            100 -> onLevelAdmin()
            else -> {}
        }
    }


    /**
     * Unknown codes fall back to 1, so "ZS" gives onLevel5, while an unrecognized string gives
     * onLevel1 rather than no change.
     */
    fun setUserLevelCode(levelCode: String) {
        val level = when (levelCode) {
            "ADMIN" -> 100
            "PT" -> 1
            "BY" -> 2
            "HJ" -> 3
            "ZS" -> 5
            "BJ" -> 4
            "ZZ" -> 6
            else -> 1
        }
        setUserLevel(level)

    }
}
