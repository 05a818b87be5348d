/*
 * A ConstraintLayout badge that shows a background image, a number and a label in one row, with
 * sizes and gaps scaled by FontUtils.getScreenScale(). The children are created and added as the
 * properties initialize. setCount fills both texts and shows the badge. onAttachedToWindow
 * positions the children with a ConstraintSet each time the view is attached.
 */
package app.ui.badge

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import app.ui.util.loadInto
import app.ui.util.setHeight

/**
 * 取整为像素值；0 到 1 之间的正数取 1
 */
private fun Float.toPx(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

/**
 * 仅计数的角标视图
 */
class CountBadgeView @JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseBadgeView(context, attrs, defStyleAttr) {

    // Declared first, so it is added first and drawn beneath both texts. Each addView inside apply
    // reaches the enclosing layout, so property order is the drawing order.
    private val background = ImageView(context).apply {
        // The ConstraintSet in onAttachedToWindow finds children only by id, so each one needs a
        // generated id.
        id = generateViewId()
        scaleType = ImageView.ScaleType.FIT_XY
        this.loadInto(OnlineResourceManager.staticTaskCenter("bg_task_counts"))
        addView(this)
    }

    private val countText = TextView(context).apply {
        id = generateViewId()
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        setTextColor(Color.WHITE)
        // The size is in raw pixels, so it follows only FontUtils.getScreenScale(); a scale of 2
        // gives 22 px.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11 * FontUtils.getScreenScale())
        setTypeface(typeface, Typeface.BOLD)
        addView(this)
    }

    private val labelText = TextView(context).apply {
        id = generateViewId()
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        setTextColor(Color.WHITE)
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11 * FontUtils.getScreenScale())
        setTypeface(typeface, Typeface.BOLD)
        addView(this)
    }

    override fun setCount(count: Int?) {
        // null becomes 0, so null, 0 and -3 all give an empty number with the no-count label,
        // while 5 shows "5" with the count label.
        val hasCount = (count ?: 0) > 0
        countText.text = if (hasCount) count.toString() else ""
        labelText.text = labelFor(hasCount)
        background.setHeight(0)
        // Visibility is forced on at every call, even when there is no count.
        visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val cs = ConstraintSet()

        cs.constrainWidth(background.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        // toPx keeps a positive value below 1 from rounding to 0: a scale of 0.05 gives 0.8 and
        // then 1 px, while a scale of 1.5 gives 24 px.
        cs.constrainHeight(background.id, (16 * FontUtils.getScreenScale()).toPx())
        // Tying both start and end to the parent centres the wrap-content background horizontally
        // at the top.
        cs.connect(background.id, TOP, PARENT_ID, TOP)
        cs.connect(background.id, START, PARENT_ID, START)
        cs.connect(background.id, END, PARENT_ID, END)

        cs.constrainWidth(countText.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs.constrainHeight(countText.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs.connect(countText.id, TOP, PARENT_ID, TOP)
        cs.connect(countText.id, BOTTOM, PARENT_ID, BOTTOM)
        cs.connect(countText.id, START, PARENT_ID, START, (12 * FontUtils.getScreenScale()).toPx())

        cs.constrainWidth(labelText.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs.constrainHeight(labelText.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs.connect(labelText.id, TOP, PARENT_ID, TOP)
        cs.connect(labelText.id, BOTTOM, PARENT_ID, BOTTOM)
        // The label follows the number with a scaled gap of 4 and keeps 12 from the end edge, so
        // the row widens with both texts.
        cs.connect(labelText.id, START, countText.id, END, (4 * FontUtils.getScreenScale()).toPx())
        cs.connect(labelText.id, END, PARENT_ID, END, (12 * FontUtils.getScreenScale()).toPx())

        cs.applyTo(this)
    }
}
