/*
 * A RecyclerView that asks its ancestors not to intercept touches while a gesture is in progress,
 * releases them when the gesture ends, and calls a hook at each change.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UnNestedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {
    /**
     * Hooks run on each DOWN or MOVE and on each UP or CANCEL seen by onInterceptTouchEvent; both
     * default to doing nothing.
     */
    var onDisallowInterceptTouchEvent: () -> Unit = {}
    var onAllowInterceptTouchEvent: () -> Unit = {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Keep the parent from intercepting touches while a gesture is in progress
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                onDisallowInterceptTouchEvent()
            }
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
                onDisallowInterceptTouchEvent()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                onAllowInterceptTouchEvent()
            }
            else -> {}
        }
        // RecyclerView's own interception decision is returned unchanged; only the ancestors are
        // affected.
        return super.onInterceptTouchEvent(ev)
    }
}
