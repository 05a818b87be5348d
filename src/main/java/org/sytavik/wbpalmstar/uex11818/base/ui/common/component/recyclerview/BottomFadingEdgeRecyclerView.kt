/*
 * Shows a RecyclerView fading edge at the bottom only, because the top edge's strength is fixed at
 * zero.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class BottomFadingEdgeRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * With clipToPadding off, the fade moves down by paddingBottom to the view's real bottom
     * instead of stopping at the padding.
     */
    public override fun getBottomPaddingOffset(): Int = if (clipToPadding) 0 else paddingBottom

    public override fun getTopFadingEdgeStrength(): Float = 0.0f

    public override fun isPaddingOffsetRequired(): Boolean = !clipToPadding
}
