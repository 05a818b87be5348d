/*
 * A DrawerLayout that can replace the built-in scrim with a rectangle it paints itself. It ignores
 * touches unless gestures are enabled or the drawer named by gravity is visible. Setting scrimRect
 * makes the framework scrim transparent. dispatchDraw then fills scrimRect in dimColor scaled by
 * dimAlpha, with its right edge moved to the drawer's left edge. Touches landing on any view in
 * excludedViews while the drawer is open are left to the children.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.graphics.ColorUtils as ColorAlphaUtils
import androidx.core.view.GravityCompat as GravityUtils
import androidx.core.view.ViewCompat

/**
 * 透明背景的抽屉布局，可自定义遮罩绘制区域
 */
class CustomDrawerLayout @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : DrawerLayout(context, attribute, defStyle) {

    /**
     * False by default, so while the drawer is not visible both touch methods return false until
     * setGestureEnable(true).
     */
    private var gestureEnabled = false

    fun setGestureEnable(enable: Boolean) {
        gestureEnabled = enable
    }

    /**
     * Setting null leaves the transparent scrim color in place; it only stops dispatchDraw from
     * painting.
     */
    var scrimRect: Rect? = null
        set(value) {
            field = value
            if (value != null) {
                setScrimColor(Color.TRANSPARENT)
            }
        }

    var gravity = Gravity.END
    var dimColor = Color.parseColor("#99000000")
    var dimAlpha = 1.0f

    private val scrimPaint = Paint()
    private val excludedViews = mutableSetOf<View>()

    /**
     * Resolves both the requested and each child's gravity against the layout direction and
     * compares only the horizontal bits, so START matches a LEFT drawer in left-to-right layouts;
     * returns the first match or null.
     */
    private fun findDrawerView(forGravity: Int): View? {
        val absGravity = GravityUtils.getAbsoluteGravity(
            forGravity,
            ViewCompat.getLayoutDirection(this)
        ) and Gravity.HORIZONTAL_GRAVITY_MASK
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childAbsGravity: Int? = getDrawerGravity(child)
            if (childAbsGravity != null && (childAbsGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == absGravity) return child
        }
        return null
    }

    fun getDrawerGravity(drawerView: View): Int? {
        val gravity = (drawerView.layoutParams as? DrawerLayout.LayoutParams)?.gravity
        return gravity?.let {
            GravityUtils.getAbsoluteGravity(
                it,
                ViewCompat.getLayoutDirection(this)
            )
        }
    }

    /**
     * Compares screen coordinates with inclusive edges, so callers pass rawX/rawY rather than
     * view-local coordinates.
     */
    fun isPointInView(x: Float, y: Float, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.width
        val bottom = top + view.height

        return x >= left && x <= right && y >= top && y <= bottom
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!isDrawerVisible(gravity) || scrimRect == null) return
        // Alpha is scaled by dimAlpha: the default 0x99 (153) with dimAlpha 0.5 gives 76.
        scrimPaint.color = ColorAlphaUtils.setAlphaComponent(dimColor, (Color.alpha(dimColor) * dimAlpha).toInt())
        val drawerView = findDrawerView(gravity) ?: return
        // Mutates the shared rect on each draw so the painted area ends where the drawer begins.
        scrimRect?.right = drawerView.left
        canvas.drawRect(scrimRect!!, scrimPaint)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when {
            // When the drawer is open, touches over an excluded view are neither intercepted nor
            // consumed, so they reach the children.
            excludedViews.isNotEmpty() && isDrawerOpen(gravity) && excludedViews.any { isPointInView(ev.rawX, ev.rawY, it) } -> false
            gestureEnabled || isDrawerVisible(gravity) -> super.onInterceptTouchEvent(ev)
            else -> false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when {
            excludedViews.isNotEmpty() && isDrawerOpen(gravity) && excludedViews.any { isPointInView(ev.rawX, ev.rawY, it) } -> false
            gestureEnabled || isDrawerVisible(gravity) -> super.onTouchEvent(ev)
            else -> false
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // Keeps the rect matching the view's new size; dispatchDraw overwrites the right edge
        // again on each draw.
        scrimRect?.right = w
        scrimRect?.bottom = h
    }

}
