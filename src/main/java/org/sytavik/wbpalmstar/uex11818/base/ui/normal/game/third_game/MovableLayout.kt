/*
 * A LinearLayout that the user drags around inside its parent, acting as its own touch listener.
 * ACTION_DOWN records the touch point and the offset between the view and the finger. ACTION_MOVE
 * clamps the new position to the parent's bounds and applies it at once. ACTION_UP may snap the
 * view to the nearer side edge, then either treats a short gesture as a click or reports the end
 * of a drag. originX/originY hold a home position, taken after the first layout pass or by
 * recordCurrentPosition, and setPosition falls back to it for a null coordinate.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle),
    View.OnTouchListener {
    /**
     * Raw screen coordinates at ACTION_DOWN, used at ACTION_UP to measure total travel for tap
     * detection.
     */
    private var touchDownRawX: Float = 0f
    private var touchDownRawY: Float = 0f
    private var originX: Float = 0f
    private var originY: Float = 0f
    /**
     * View position minus raw touch point, so adding it to a later rawX keeps the same spot of the
     * view under the finger; e.g. view x 100 and down at rawX 150 gives -50, and a move to rawX
     * 200 places x at 150.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    var movable: Boolean = true
    var enableAdsorption: Boolean = false
    var onActionMove: (() -> Unit)? = null
    var onActionUp: (() -> Unit)? = null
    /**
     * Receives true when the view snapped to the right edge, fired only after the snap animation
     * ends.
     */
    var onActionBoundary: ((isRight: Boolean) -> Unit)? = null
    //限制边界
    var limitBoundaryMargin: Float = 0f

    init {
        // Deferred with post so x and y are read after layout has placed the view, not the
        // pre-layout zeros.
        post {
            originX = x
            originY = y
        }
        setOnTouchListener(this)
    }


    /**
     * A null argument restores the recorded origin for that axis only.
     */
    fun setPosition(mX: Float?, mY: Float?) {
        x = mX ?: originX
        y = mY ?: originY
    }

    fun recordCurrentPosition() {
        originX = x
        originY = y
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // With dragging off, the view's own onTouchEvent decides the result.
        if (!movable) return super.onTouchEvent(event)
        var result = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                offsetX = v.x - touchDownRawX
                offsetY = v.y - touchDownRawY
            }

            MotionEvent.ACTION_MOVE -> {
                val width = v.width
                val height = v.height
                val parent = (v.parent as View)
                val parentWidth = parent.width
                val parentHeight = parent.height
                // Horizontal range is -margin to parentWidth-width+margin, e.g. parent 1000, width
                // 200, margin 20 gives -20..820; the vertical range below has no margin,
                // 0..parentHeight-height.
                val x = min(parentWidth - (width - limitBoundaryMargin), max(
                    -limitBoundaryMargin, event.rawX + offsetX
                ))
                val y = min((parentHeight - height).toFloat(), max(
                    0f, event.rawY + offsetY
                ))
                // Clearing the listener keeps a snap listener left from an earlier ACTION_UP from
                // firing onActionBoundary when this move animation ends.
                v.animate().setListener(null).x(x).y(y).setDuration(0).start()
                onActionMove?.invoke()
            }

            MotionEvent.ACTION_UP -> {
                val rawX = event.rawX
                val rawY = event.rawY
                val xOffset = rawX - touchDownRawX
                val yOffset = rawY - touchDownRawY
                if (enableAdsorption) {
                    val parent = parent as ViewGroup
                    val width = parent.width.toFloat()
                    // The side is chosen by the finger's raw X against half the parent width, e.g.
                    // parent 1080 and rawX 600 go right, so newX = 1080 - width.
                    val isRight = rawX >= width / 2
                    val newX = if (isRight) width - this.width else 0f
                    val animator: ViewPropertyAnimator =
                        v.animate()
                            .setInterpolator(DecelerateInterpolator())
                            .setDuration(500)
                            .x(newX)
                    animator.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            onActionBoundary?.invoke(isRight)
                        }
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                    animator.start()
                }
                // Under 10 px of travel on both axes counts as a tap; the snap above has already
                // started either way.
                if (abs(xOffset) < 10 && abs(yOffset) < 10) {
                    result = performClick()
                } else {
                    onActionUp?.invoke()
                }
            } else -> {
                // Other actions such as ACTION_CANCEL go to the view's default handling.
                result = super.onTouchEvent(event)
            }
        }
        return result
    }

}
