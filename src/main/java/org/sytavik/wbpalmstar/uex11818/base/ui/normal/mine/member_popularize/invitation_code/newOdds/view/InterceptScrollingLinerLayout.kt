/*
 * A LinearLayout that logs and intercepts every touch event, so once a gesture starts its children
 * receive none of it and the layout's own onTouchEvent handles it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code.newOdds.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptScrollingLinerLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet):super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        Log.i(TAG, "onInterceptTouchEvent$ev")
        return true  // 事件全部拦截
    }

    constructor(context: Context):super(context)

    companion object {
        private val TAG: String = InterceptScrollingLinerLayout::class.java.name
    }
}
