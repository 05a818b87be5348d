/*
 * A WebView whose measured height is capped by the maxHeightWeb dimension attribute or by
 * setMaxHeight.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import org.sytavik.wbpalmstar.uex11818.R

class CustomWebView(context: Context, attr: AttributeSet) : WebView(
    context, attr
) {
    /**
     * Pixels; -1 means no cap. The clamp in onMeasure applies after the superclass has measured,
     * e.g. 800 measured with a 500 cap becomes 500, and setMaxHeight takes effect at the next
     * measure pass.
     */
    private var maxHeight: Int = -1

    init {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.CustomWebView, 0, 0)
        maxHeight = typedArray.getDimension(R.styleable.CustomWebView_maxHeightWeb, -1F).toInt()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (maxHeight > -1 && measuredHeight > maxHeight) {
            this.setMeasuredDimension(this.measuredWidth, maxHeight)
        }
    }

    fun setMaxHeight(height: Int) {
        maxHeight = height
    }
}
