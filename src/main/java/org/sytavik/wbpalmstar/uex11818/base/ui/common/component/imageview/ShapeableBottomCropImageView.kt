/*
 * Scales the image so it covers the view's frame, centred horizontally and pinned to the bottom
 * edge, cropping whatever overflows at the top and sides. The image matrix is rebuilt on each
 * setFrame call, before the superclass applies the new bounds.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.imageview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.max

class ShapeableBottomCropImageView(
    context: Context,
    attrs: AttributeSet
) : ShapeableImageView(context, attrs) {

    override fun setFrame(frameLeft: Int, frameTop: Int, frameRight: Int, frameBottom: Int): Boolean {
        drawable?.let { drawable ->
            val availableWidth = (frameRight - frameLeft).toFloat()
            val availableHeight = (frameBottom - frameTop).toFloat()

            val drawableIntrinsicWidth = drawable.intrinsicWidth.toFloat()
            val drawableIntrinsicHeight = drawable.intrinsicHeight.toFloat()

            var multiplier = 1f

            // The image is only ever enlarged. If it already matches or exceeds the frame in both
            // dimensions, the multiplier stays 1 and nothing is shrunk.
            if (availableWidth > drawableIntrinsicWidth || availableHeight > drawableIntrinsicHeight) {
                val multiplierWidth = availableWidth.div(drawableIntrinsicWidth)
                val multiplierHeight = availableHeight.div(drawableIntrinsicHeight)

                multiplier = max(multiplierWidth, multiplierHeight)
            }

            val drawableWidth = drawableIntrinsicWidth.times(multiplier)
            val drawableHeight = drawableIntrinsicHeight.times(multiplier)

            // Center horizontally, align to the bottom
            val matrix = imageMatrix.apply {
                setScale(multiplier, multiplier, 0f, 0f)
                // Example: a 300x200 frame with a 100x100 drawable gives max(3, 2) = 3, so the
                // scaled size is 300x300. The translation is x 0 and y -100, so the top 100 px are
                // cut off.
                postTranslate((availableWidth - drawableWidth) / 2, availableHeight - drawableHeight)
            }

            imageMatrix = matrix
        }

        return super.setFrame(frameLeft, frameTop, frameRight, frameBottom)
    }
}
