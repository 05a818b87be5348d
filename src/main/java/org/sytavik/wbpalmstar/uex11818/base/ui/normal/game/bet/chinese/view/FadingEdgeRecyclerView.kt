/*
 * A RecyclerView whose bottom fading edge strength is always zero, while the top edge keeps the
 * inherited strength.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 底部不绘制淡边，顶部沿用 [RecyclerView] 的默认淡边强度。
 */
class FadingEdgeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        // Returning 0 hides the bottom fade even when vertical fading edges are enabled.
        return 0f
    }
}
