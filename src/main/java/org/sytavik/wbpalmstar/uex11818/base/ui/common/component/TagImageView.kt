/*
 * Draws a normal image and can then lay a "hot" badge drawable over its top edge. `setHot` stores
 * two flags and `onDraw` reads them, choosing between the day badge and the night badge. The flags
 * do not trigger a redraw themselves, so the badge changes on the next draw pass.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.common.DpConverter
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableIds

open class TagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val tagName = TagImageView::class.java.simpleName
    private var hot = false
    private var night = false

    // Draws the tag at the top-right corner of the canvas
    private fun drawHotTag(canvas: Canvas) {
        // The badge is 34 dp square and sits flush against the top-right corner. For example, on a
        // 300 px wide canvas with a 102 px badge, the bounds are left 198, top 0, right 300 and
        // bottom 102.
        val tagWidth = DpConverter.dpToPx(34)
        val tagHeight = DpConverter.dpToPx(34)
        // The drawable is loaded again on every draw.
        resources.getDrawable(DrawableIds.icon_tag_hot_1, null).apply {
            setBounds(
                canvas.width - tagWidth - 0.0.toInt(), 0.0.toInt(),
                canvas.width - 0.0.toInt(), tagHeight + 0.0.toInt()
            )
        }.draw(canvas)
    }

    private fun drawHotNightTag(canvas: Canvas) {
        val tagWidth = DpConverter.dpToPx(26)
        val tagHeight = DpConverter.dpToPx(14)
        resources.getDrawable(DrawableIds.icon_tag_hot_night_1, null).apply {
            // The night badge is 26 × 14 dp and is moved 16 raw pixels (not dp) in from the right
            // edge. On a 300 px canvas with a 78 px badge, left is 206 and right is 284.
            setBounds(
                canvas.width - tagWidth - 16.0.toInt(), 0.0.toInt(),
                canvas.width - 16.0.toInt(), tagHeight + 0.0.toInt()
            )
        }.draw(canvas)
    }

    /**
     * `isNight` defaults to false, so `setHot(true)` alone selects the day badge.
     */
    fun setHot(isHot: Boolean, isNight: Boolean = false) {
        hot = isHot
        night = isNight
    }

    override fun onDraw(canvas: Canvas) {
        // The image is drawn first so the badge is painted on top of it.
        super.onDraw(canvas)
        if (hot) {
            if (night) {
                drawHotNightTag(canvas)
            } else {
                drawHotTag(canvas)
            }
        }
    }
}
