/*
 * Overrides both touch hooks so the list neither takes events from its children nor handles events
 * itself, which means it never scrolls by dragging.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// A RecyclerView that ignores all touch events
class UntouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Returning false leaves events to the child item views.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * Unhandled events go back up to the parent views.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
