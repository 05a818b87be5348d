/*
 * Builds a small rounded tag with an icon on the left and a one-line white label on the right,
 * laid out with ConstraintLayout. Both children are created and added in their field initializers,
 * in that order, and get generated ids so that constraints can refer to them. showHotTag and
 * showColdTag each set a fresh background drawable, icon and text, and make the tag visible again
 * after hide. The sizes and margins are applied only in onAttachedToWindow, so the children are
 * not positioned until the view is attached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.play

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.display.FontUtils
import app.ui.util.loadInto
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.R

/**
 * 走勢頻率標籤（熱門 / 冷門）
 *
 * - 圓角標籤底色（HOT=#FFA000, COLD=#00B4FF）
 * - 左側 icon（ic_hot / ic_cold）
 * - 右側文字
 */
class HotColdTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * A generated id is needed because ConstraintSet addresses views only by id. A view without
     * one cannot be connected.
     */
    private val iconView: ImageView = ImageView(context).apply {
        id = View.generateViewId()
        addView(this)
    }

    private val labelView: TextView = TextView(context).apply {
        id = View.generateViewId()
        includeFontPadding = false
        maxLines = 1
        FontUtils.applyWeight(this, 590)
        setTextColor(Color.WHITE)
        // The size is given in raw pixels scaled by screenScale, so a screenScale of 2 gives a 20
        // px font.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * FontUtils.screenScale)
        addView(this)
    }

    /**
     * Each call builds a new GradientDrawable rather than reusing one, and it reloads the icon
     * through loadInto even if the same tag is already shown.
     */
    fun showHotTag() {
        visibility = View.VISIBLE
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The radius scales with the screen, so a screenScale of 1.5 gives 12 px corners.
            cornerRadius = 8f * FontUtils.screenScale
            setColor(Color.parseColor("#FFA000"))
        }
        background = bg

        iconView.loadInto(OnlineResourceManager.staticObsanor("ic_hot"))
        labelView.setText(R.string.tag_hot)
    }

    fun showColdTag() {
        visibility = View.VISIBLE
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f * FontUtils.screenScale
            setColor(Color.parseColor("#00B4FF"))
        }
        background = bg

        iconView.loadInto(OnlineResourceManager.staticObsanor("ic_cold"))
        labelView.setText(R.string.tag_cold)
    }

    fun hide() {
        visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The set starts empty, so only the icon and the label get constraints. It is rebuilt on
        // every attach.
        val set = ConstraintSet()

        // icon（換算後介於 0 與 1 像素之間時至少取 1 像素）
        val iconSize = 12f * FontUtils.screenScale
        // For example, a screenScale of 0.04 gives 0.48 px, which would round to 0 and hide the
        // icon. The clamp makes it 1 px. A scale of 1.5 gives 18 px.
        val safeIconSize = (if (iconSize > 0f && iconSize < 1f) 1f else iconSize).roundToInt()

        set.constrainWidth(iconView.id, safeIconSize)
        set.constrainHeight(iconView.id, safeIconSize)
        val startPadding = 2f * FontUtils.screenScale
        val safeStartPadding = (if (startPadding > 0f && startPadding < 1f) 1f else startPadding).roundToInt()

        set.connect(iconView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, safeStartPadding)
        set.connect(iconView.id, ConstraintSet.END, labelView.id, ConstraintSet.START)
        // Pinning both top and bottom to the parent, with a fixed height, centres the icon
        // vertically.
        set.connect(iconView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(iconView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // label
        set.constrainWidth(labelView.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        set.constrainHeight(labelView.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        val endPadding = 5f * FontUtils.screenScale
        // A screenScale of 2 gives 10 px of space between the label and the parent's end edge.
        val safeEndPadding = (if (endPadding > 0f && endPadding < 1f) 1f else endPadding).roundToInt()

        set.connect(labelView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, safeEndPadding)
        set.connect(labelView.id, ConstraintSet.START, iconView.id, ConstraintSet.END)
        set.connect(labelView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(labelView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // This applies the constraints to the children, which were already added by the field
        // initializers.
        set.applyTo(this)
    }
}
