/*
 * A ConstraintLayout badge that shows, in one row over a background image, an icon, a coloured
 * number and a label, with sizes and gaps scaled by FontUtils.getScreenScale(). Image resource
 * names and the label colour name go through addAppearanceSuffix before they are used. The
 * children are created and added in declaration order as the properties initialize. setCount fills
 * the texts without changing visibility. onAttachedToWindow builds a new ConstraintSet and applies
 * it to the children by their generated ids.
 */
package app.ui.badge

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setTextColor

/**
 * 取整为像素值；0 到 1 之间的正数取 1
 */
private fun Float.toPx(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

/**
 * 带图标的角标视图
 */
class IconBadgeView @JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseBadgeView(context, attrs, defStyleAttr) {

    // Added first through the enclosing layout's addView, so it is drawn beneath the icon and both
    // texts.
    private val background = ImageView(context).apply {
        id = generateViewId()
        scaleType = ImageView.ScaleType.FIT_XY
        // The name gets the appearance suffix before the lookup, as do the icon name and the label
        // colour.
        this.loadInto(OnlineResourceManager.staticTaskCenter("bg_task_counts".addAppearanceSuffix()))
        addView(this)
    }

    // Its square size is fixed in onAttachedToWindow, so it needs a generated id like every other
    // child.
    private val icon = ImageView(context).apply {
        id = generateViewId()
        adjustViewBounds = true
        this.loadInto(OnlineResourceManager.staticTaskCenter("ic_task_counts".addAppearanceSuffix()))
        addView(this)
    }

    private val countText = TextView(context).apply {
        id = generateViewId()
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        setTextColor(Color.parseColor("#00DE73"))
        // The size is in raw pixels scaled by FontUtils.getScreenScale(), so it is larger than the
        // label's 10.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.getScreenScale())
        setTypeface(typeface, Typeface.BOLD)
        addView(this)
    }

    private val labelText = TextView(context).apply {
        id = generateViewId()
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        setTextColor("ph_primary_text".addAppearanceSuffix())
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * FontUtils.getScreenScale())
        setTypeface(typeface, Typeface.BOLD)
        addView(this)
    }

    override fun setCount(count: Int?) {
        // null becomes 0, so null or any count of 0 or below gives an empty number and the
        // no-count label, while 7 shows "7".
        val hasCount = (count ?: 0) > 0
        countText.text = if (hasCount) count?.toString() else ""
        labelText.text = labelFor(hasCount)
        // Unlike the count-only badge, this leaves visibility as it was.
        background.setHeight(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val cs = ConstraintSet()

        cs.constrainWidth(background.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The height wraps the loaded image rather than being fixed.
        cs.constrainHeight(background.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        cs.connect(background.id, TOP, PARENT_ID, TOP)
        cs.connect(background.id, START, PARENT_ID, START)
        cs.connect(background.id, END, PARENT_ID, END)

        cs.constrainWidth(icon.id, (16 * FontUtils.getScreenScale()).toPx())
        // toPx turns a scaled size below 1 into 1 px: a scale of 0.03 gives 0.48 and then 1.
        cs.constrainHeight(icon.id, (16 * FontUtils.getScreenScale()).toPx())
        cs.connect(icon.id, TOP, PARENT_ID, TOP)
        cs.connect(icon.id, BOTTOM, PARENT_ID, BOTTOM)
        cs.connect(icon.id, START, PARENT_ID, START, (7 * FontUtils.getScreenScale()).toPx())

        cs.constrainWidth(countText.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        cs.constrainHeight(countText.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        cs.connect(countText.id, TOP, PARENT_ID, TOP)
        cs.connect(countText.id, BOTTOM, PARENT_ID, BOTTOM)
        // The row runs icon, number, label. At a scale of 1.5, the start inset of 7 becomes 10.5,
        // which roundToInt makes 11. Each gap of 4 becomes 6, and the end inset of 23 becomes
        // 34.5, which rounds to 35.
        cs.connect(countText.id, START, icon.id, END, (4 * FontUtils.getScreenScale()).toPx())

        cs.constrainWidth(labelText.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        cs.constrainHeight(labelText.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        cs.connect(labelText.id, TOP, PARENT_ID, TOP)
        cs.connect(labelText.id, BOTTOM, PARENT_ID, BOTTOM)
        cs.connect(labelText.id, START, countText.id, END, (4 * FontUtils.getScreenScale()).toPx())
        cs.connect(labelText.id, END, PARENT_ID, END, (23 * FontUtils.getScreenScale()).toPx())

        // Applying the set on each attach replaces any constraints these children had before.
        cs.applyTo(this)
    }
}
