/*
 * Wraps BallShape as a Drawable: draw derives a centre and radius from the current bounds and
 * hands painting to the shape. Alpha and colour-filter changes go to the shape's paints and then
 * trigger a redraw.
 */
package obsanor.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

 class BallDrawable(
    private val primaryColor: Int, // 主色（左上）
    private val secondaryColor: Int, // 副色（右下）
    private val strokeWidth: Float = 0f, // 边框宽度（像素）
    private val highlightColor: Int = Color.WHITE,
) : Drawable() {

    private val ball = BallShape(primaryColor, secondaryColor, strokeWidth, highlightColor)

    override fun draw(canvas: Canvas) {

        // The centre is offset by bounds.left and bounds.top. minOf
        // keeps the ball inside non-square bounds.
        val cx = bounds.left + bounds.width() / 2f
        val cy = bounds.top + bounds.height() / 2f
        val radius = minOf(bounds.width(), bounds.height()) / 2f

        ball.drawBall(canvas, cx, cy, radius)
    }

    /**
     * Reported as TRANSLUCENT because the parts of the bounds outside the circle are never
     * painted.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        ball.setAlpha(alpha)
        // Requests a redraw so the new alpha shows.
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        ball.setColorFilter(colorFilter)
        invalidateSelf()
    }
}
