/*
 * A LinearLayout that acts as its own touch listener, so the user can drag it inside its parent
 * while short touches still count as clicks. ACTION_DOWN records the raw touch point and the
 * offset between the view and the finger. ACTION_MOVE places the view at finger plus offset,
 * clamped to the parent's bounds. ACTION_UP either performs a click or stores the final position
 * through JackpotFloatView.savePosition.
 */
package jackpot

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DraggableLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr), OnTouchListener {

    private var touchStartX = 0f
    private var touchStartY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    private var originX = 0f
    private var originY = 0f

    /**
     * post defers recordOrigin until after layout, so x and y hold the laid-out position.
     */
    init {
        // 记录初始位置
        post { recordOrigin(this) }
        // 触摸
        setOnTouchListener(this)
    }

    private fun recordOrigin(v: View) {
        originX = v.x
        originY = v.y
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = motionEvent.rawX
                touchStartY = motionEvent.rawY
                // Example: view at x=100 and finger at rawX=150 gives offsetX=-50, so a finger
                // moved to 300 puts the view at 250.
                offsetX = view.x - touchStartX
                offsetY = view.y - touchStartY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val width = view.width
                val height = view.height
                val parent = view.parent as View
                val parentWidth = parent.width
                val parentHeight = parent.height

                //邊界處理
                val x = min(
                    (parentWidth - width).toFloat(),
                    max(0f, motionEvent.rawX + offsetX)
                )
                val y = min(
                    (parentHeight - height).toFloat(),
                    max(0f, motionEvent.rawY + offsetY)
                )
                // A zero-duration animation moves the view at once on each move event.
                view.animate().x(x).y(y).setDuration(0).start()
                true
            }

            MotionEvent.ACTION_UP -> {
                val touchEndX: Float = motionEvent.rawX
                val touchEndY: Float = motionEvent.rawY
                val deltaX = touchEndX - touchStartX
                val deltaY = touchEndY - touchStartY
                // Compares only the down and up points, so a drag that returns to within 10 px of
                // its start is still treated as a click.
                if (abs(deltaX) < 10 && abs(deltaY) < 10) {
                    // performClick's result becomes the return value of onTouch.
                    performClick()
                } else {
                    // save最後的位置
                    JackpotFloatView.savePosition(Pair(this.x, this.y))
                    true
                }
            }

            else -> return super.onTouchEvent(motionEvent)
        }
    }
}
