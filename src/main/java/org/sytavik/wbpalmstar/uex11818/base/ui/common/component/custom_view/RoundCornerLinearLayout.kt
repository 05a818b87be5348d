/*
 * A LinearLayout that draws its own rounded background, optionally a gradient, from XML
 * attributes, or acts as a checkable button whose background follows its checked state when a
 * toggle resource is set. The init block reads the attributes once. It either installs a
 * GradientDrawable or, in the toggle case, a click listener so that taps reach performClick, which
 * toggles the state before listeners run. Toggle backgrounds are picked by name from the current
 * skin style, and the checked flag also reaches drawable state through state_checked.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.ui.util.setViewBackgroundDrawable
import android.R.attr as AttrIds
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import app.common.DimenUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager

@SuppressLint("ResourceAsColor", "Recycle")
class RoundCornerLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), Checkable {
    /**
     * Current checked state; toggle and setChecked change it even when no background is swapped.
     */
    private var checked: Boolean = false
    /**
     * Single-entry state set merged into the drawable state while checked, so state-list drawables
     * can match state_checked.
     */
    private val checkedStateSet: IntArray = intArrayOf(AttrIds.state_checked)
    private var backgroundResId = 0
    private var toggleResId = 0

    private fun init() {

    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room to append
        // state_checked.
        val featuredState = super.onCreateDrawableState(extraSpace + 1)
        if (this.isChecked) mergeDrawableStates(featuredState, checkedStateSet)
        return featuredState
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {

            }

            MotionEvent.ACTION_MOVE -> {

            }

            MotionEvent.ACTION_CANCEL -> {

            }

            MotionEvent.ACTION_UP -> {

            }
        }

        // Every action falls through to LinearLayout's handling, which on a completed tap of a
        // clickable view leads to performClick.
        return super.onTouchEvent(motionEvent)
    }

    /**
     * Toggles first, so a click listener already sees the new state; for example, an unchecked
     * layout turns checked, gets the primary background, and only then does the listener run.
     */
    override fun performClick(): Boolean {
        /**
         * Calls the super implementation, which generates an AccessibilityEvent and calls the onClick() listener on the view, if any
         */
        this.toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Backgrounds swap only when both backgroundResource and toggleResource were set; with
        // only toggleResource, the stroke background applied in init stays.
        if (backgroundResId == 0 || toggleResId == 0) return
        if (checked) {
            applyPrimaryBackground()
        } else {
            applyStrokeBackground()
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
    }

    /**
     * Same rule as setChecked, with the new state being the inverse of the current one.
     */
    override fun toggle() {
        this.checked = !checked
        if (backgroundResId == 0 || toggleResId == 0) return
        if (checked) {
            applyPrimaryBackground()
        } else {
            applyStrokeBackground()
        }
    }


    /**
     * The name is built from the lowercased skin style: a skin style of "Blue" gives
     * "rectangle_gradient_4radius_blue", which setViewBackgroundDrawable applies to this view.
     */
    fun applyGradientBackground() {
        val skinStheme = SystemSettingsManager.getSkinStyle().lowercase()
        setViewBackgroundDrawable(this, "rectangle_gradient_4radius_$skinStheme")
    }

    fun applyPrimaryBackground() {
        val skinStheme = SystemSettingsManager.getSkinStyle().lowercase()
        setViewBackgroundDrawable(this, "rectangle_primary_4dp_$skinStheme")
    }

    fun applyStrokeBackground() {
        val skinStheme = SystemSettingsManager.getSkinStyle().lowercase()
        // Unlike the other two names, the skin style sits before the size suffix here, e.g.
        // "rectangle_stroke_blue_4dp".
        setViewBackgroundDrawable(this, "rectangle_stroke_${skinStheme}_4dp")
    }

    /**
     * Target of the click listener installed in init, receiving the layout and the clicked view;
     * its body does nothing, so the visible toggle comes from performClick alone.
     */
    companion object {
        @JvmStatic
        fun performClickOn(layout: RoundCornerLinearLayout, view: View?) {
            // performClick has toggled the layout already and is what calls this listener; calling
            // it again from here would recurse without end.
        }
    }

    /**
     * Runs after the property initializers above, so the two resource ids start at 0 and are then
     * overwritten; moving those declarations below this block would reset them to 0.
     */
    init {
        init()
        val a = context.obtainStyledAttributes(attrs, ResourceIds.RoundCornerLinearLayout)

        // Values 1 to 8 pick a gradient direction from startColor to endColor; 0 or any other
        // value keeps a plain drawable with no colors.
        val gradientType = a.getInteger(ResourceIds.RoundCornerLinearLayout_gradientType, 0)
        var drawable = GradientDrawable()
        when (gradientType) {
            1 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            }

            2 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
            }

            3 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
            }

            4 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
            }

            5 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
            }

            6 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
            }

            7 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            }

            8 -> {
                val colors = intArrayOf(
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_startColor, 0),
                    a.getInteger(ResourceIds.RoundCornerLinearLayout_endColor, 0)
                )
                drawable = GradientDrawable(GradientDrawable.Orientation.TR_BL, colors)
            }
        }

        // A solid color, when given, replaces any gradient colors set above.
        if (a.hasValue(ResourceIds.RoundCornerLinearLayout_solidColor)) {
            drawable.setColor(a.getColor(ResourceIds.RoundCornerLinearLayout_solidColor, 0))
        }
        // Stroke width is a dimension truncated to whole pixels; when the attribute is absent the
        // width is 0 and no stroke shows.
        drawable.setStroke(
            a.getDimension(ResourceIds.RoundCornerLinearLayout_strokeWidth, 0f).toInt(),
            a.getInteger(ResourceIds.RoundCornerLinearLayout_strokeColor, 0)
        )
        // Each corner reads an integer passed through DimenUtils.toPx, with 0 for an unset corner;
        // cornerRadii takes an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, hence each value twice.
        val topLeftRadius =
            DimenUtils.toPx(a.getInteger(ResourceIds.RoundCornerLinearLayout_topLeftRadius, 0), context)
        val topRightRadius =
            DimenUtils.toPx(a.getInteger(ResourceIds.RoundCornerLinearLayout_topRightRadius, 0), context)
        val bottomLeftRadius =
            DimenUtils.toPx(a.getInteger(ResourceIds.RoundCornerLinearLayout_bottomLeftRadius, 0), context)
        val bottomRightRadius =
            DimenUtils.toPx(a.getInteger(ResourceIds.RoundCornerLinearLayout_bottomRightRadius, 0), context)
        /**
         * topLeftRadius    topRightRadius
         * bottomLeftRadius    bottomRightRadius
         */
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )

        // backgroundResId is only compared with 0, as one of the two conditions that enable
        // background swapping.
        backgroundResId = a.getResourceId(ResourceIds.RoundCornerLinearLayout_backgroundResource, 0)
        toggleResId = a.getResourceId(ResourceIds.RoundCornerLinearLayout_toggleResource, 0)
        // Recycled once every attribute has been read; the TypedArray must not be used after this.
        a.recycle()

        if (toggleResId != 0) {
            // toggle resource set: start with the unchecked background
            applyStrokeBackground()

            // Setting a listener also makes the layout clickable, so taps reach performClick and
            // toggle the state.
            this.setOnClickListener { performClickOn(this, it) }
        } else {
            // no toggle resource: use the drawable built from the attributes
            this.background = drawable
        }
    }
}
