/*
 * Moves a view with the finger. recordTouchOffset stores the gap between the pointer and the
 * view's position on touch down, and dragView then keeps that gap while the pointer moves. The
 * single stored offset is shared by all views.
 */
package app.common

import android.view.MotionEvent
import android.view.View

object DragHelper {
    private var downOffsetX = 0f
    private var downOffsetY = 0f

    //记录触摸偏移量
    fun recordTouchOffset(view: View?, event: MotionEvent) {
        if (view == null) return
        downOffsetX = event.rawX - view.x
        downOffsetY = event.rawY - view.y
    }

    //拖动 View
    fun dragView(view: View?, event: MotionEvent) {
        if (view == null) return
        view.x = event.rawX - downOffsetX
        view.y = event.rawY - downOffsetY
    }
}
