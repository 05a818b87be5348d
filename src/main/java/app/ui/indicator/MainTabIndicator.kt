/*
 * Builds the main-tab counterpart of the category indicator: a layout whose single child shows a
 * rounded fill only while selected. The fill color is resolved from a name that gets the
 * appearance suffix first and the skin suffix after it. The constructor creates the child and its
 * background. onAttachedToWindow sizes the layout to 20 by 2 times FontUtils.getDensity() and uses
 * a ConstraintSet to pin the child to all four parent edges.
 */
package app.ui.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.display.FontUtils
import app.math.MathUtils
import android.graphics.drawable.StateListDrawable
import app.ui.util.getColorOrNull
import app.ui.util.setLayoutSize
import app.ui.util.setSize
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix

class MainTabIndicator @JvmOverloads constructor(
	context: Context,
	attrs    : AttributeSet? = null,
	defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Callers reach the child through this property; toggling its selected flag switches between
	 * the blank and filled background.
	 */
	val indicatorView: View

	init {
		setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT)

		indicatorView = View(context)
		// The generated id lets the ConstraintSet address this child, since every connect call
		// below is keyed by view id.
		indicatorView.id = View.generateViewId()

		// Exactly one of the two exclusive state specs matches at any time; unselected maps to no
		// drawable, so nothing is painted.
		val background = StateListDrawable()
		// 未选中的颜色
		background.addState(intArrayOf(-android.R.attr.state_selected),
			null
		)
		background.addState(intArrayOf(android.R.attr.state_selected), GradientDrawable().apply {
			cornerRadius = 20 * FontUtils.getDensity()
			shape = GradientDrawable.RECTANGLE
			// The resource name is nested as skin suffix around appearance suffix; a null result
			// from getColorOrNull yields a transparent fill.
			setColor(getColorOrNull(
				context,
				addSkinColorSuffix(addAppearanceSuffix("ph_main_tab_text_selected"))
			) ?: Color.TRANSPARENT)
		})

		indicatorView.background = background
		addView(
			indicatorView
		)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		// Example: a getDensity() of 0.4 gives 8 for the width and 0.8 for the height, and the
		// height becomes 1f; values at or below zero are not raised.
		val widthPx = 20 * FontUtils.getDensity()
		// values between 0 and 1 are rounded up to one pixel
		val w = MathUtils.floatToInt(
			if (widthPx > 0f && widthPx < 1f) {
				1f
			} else {
				widthPx
			}
		)
		val heightPx = 2 * FontUtils.getDensity()
		val h = MathUtils.floatToInt(
			if (heightPx > 0f && heightPx < 1f) {
				1f
			} else {
				heightPx
			}
		)
		setSize(w, h)

		val constraintSet = ConstraintSet()
		// The clone copies the children's current constraints, so the connections below merge into
		// them, and applyTo writes the result back.
		constraintSet.clone(this)
		constraintSet.apply {
			// Connecting start, end, top and bottom to the parent centers the child; repeated
			// attaches reapply the same set.
			connect(indicatorView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
			connect(indicatorView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
			connect(indicatorView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
			connect(indicatorView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
		}
		constraintSet.applyTo(this)

	}
}
