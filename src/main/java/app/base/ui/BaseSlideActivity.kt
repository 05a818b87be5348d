package app.base.ui

import android.view.MotionEvent

/**
 * A screen that closes on a swipe to the right that starts at its left edge. Subclasses decide
 * whether the swipe is on (canSlideBack) and what closing does (exitPage).
 */
abstract class BaseSlideActivity : RedEnpRainActivity() {
    private var slideStartX = -1f

    /** Leaves the screen; called when a slide back completes. */
    open fun exitPage() {
        finish()
    }

    open fun canSlideBack(): Boolean = true

    /** True lets the slide close the screen even while a child view takes the touches. */
    open fun isForceSlideBack(): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (canSlideBack()) {
            val edge = 24 * resources.displayMetrics.density
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> slideStartX = if (ev.x <= edge) ev.x else -1f
                MotionEvent.ACTION_UP -> {
                    val slid = slideStartX >= 0f && ev.x - slideStartX > window.decorView.width / 3f
                    slideStartX = -1f
                    if (slid && isForceSlideBack()) {
                        exitPage()
                        return true
                    }
                    // Otherwise a child that takes the touch keeps the screen open.
                    val consumed = super.dispatchTouchEvent(ev)
                    if (slid && !consumed) exitPage()
                    return consumed
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
