/*
 * Draws a progress bar whose fill is an image revealed from the left edge in proportion to the
 * drawable level, over an optional rounded background. onBoundsChange copies the bounds into
 * boundsRect and the image, and draw then uses them. setLevel goes through onLevelChange, which
 * clamps the level to 0..10000 and invalidates. Alpha, color filter and visibility calls are
 * forwarded to the inner image as well.
 */
package ui.returnevent

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

class LevelProgressDrawable(
    initialImageDrawable: Drawable,
    private val cornerRadius: Float,
    fillColor: Int = Color.TRANSPARENT,
    strokeColor: Int = Color.RED,
    strokeWidth: Float = 0f
) : Drawable() {

    private var level: Int = 0
    /**
     * mutate keeps the alpha and color filter changes made here from reaching other drawables that
     * share the same constant state.
     */
    private var imageDrawable: Drawable = initialImageDrawable.mutate()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = fillColor
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
        this.strokeWidth = strokeWidth
    }

    private val boundsRect = RectF()
    private val clipPath = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds

        // Draw filled background
        if (fillPaint.color != Color.TRANSPARENT || fillPaint.shader != null) {
            val backgroundPath = Path()
            backgroundPath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.drawPath(backgroundPath, fillPaint)
        }

        // Compute progress width
        val progressWidth = b.width() * (level / 10000f)
        // At level 0 only the background is drawn.
        if (progressWidth <= 0f) return

        val partRect = RectF(
            b.left.toFloat(),
            b.top.toFloat(),
            (b.left + progressWidth).toFloat(),
            b.bottom.toFloat()
        )

        clipPath.reset()
        // The radius is capped at half the revealed width and half the height, so the corners
        // never exceed a narrow sliver. With cornerRadius 30, width 50 and height 40, r is 20.
        val r = cornerRadius.coerceAtMost(partRect.width() / 2f)
            .coerceAtMost(partRect.height() / 2f)

        if (partRect.width() > 0f) {
            clipPath.addRoundRect(partRect, r, r, Path.Direction.CW)

            canvas.save()
            canvas.clipPath(clipPath)
            imageDrawable.draw(canvas)
            canvas.restore()

            // Draw stroke if any
            if (strokePaint.strokeWidth > 0 && (strokePaint.color != Color.TRANSPARENT || strokePaint.shader != null)) {
                // The stroke outlines only the revealed part, not the whole bounds.
                canvas.drawPath(clipPath, strokePaint)
            }
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        boundsRect.set(bounds)
        imageDrawable.bounds = bounds
    }

    override fun onLevelChange(level: Int): Boolean {
        val clamped = level.coerceIn(0, 10000)
        // Returning true only on a real change lets setLevel report whether a redraw happened. A
        // request of 20000 is stored as 10000 and a negative one as 0.
        if (this.level != clamped) {
            this.level = clamped
            invalidateSelf()
            return true
        }
        return false
    }

    /**
     * Reported as translucent because the rounded corners and the unrevealed part can leave pixels
     * transparent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        imageDrawable.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        imageDrawable.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        imageDrawable.setVisible(visible, restart)
        if (changed && visible) invalidateSelf()
        return changed
    }
}
