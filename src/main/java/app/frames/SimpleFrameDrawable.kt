/*
 * Plays an animation from a sprite-sheet bitmap by drawing the current frame's rectangle straight
 * from the sheet, without making per-frame bitmaps. prepareFrames stores the sheet, scales the
 * frame size and counts the grid cells, then calls activate. draw maps currentIndex from the base
 * FrameAnimator to a source rectangle and stretches that region into the destination. The sheet is
 * recycled only by releaseFrames, which the most severe memory-trim level triggers.
 */
package app.frames

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.lifecycle.LifecycleOwner

class SimpleFrameDrawable(lifecycleOwner: LifecycleOwner) : FrameAnimator(lifecycleOwner) {
    private var bitmap: Bitmap? = null
    private var frameWidth = 0
    private var frameHeight = 0
    private var columnCount = 0
    private var rowCount = 0
    private var totalFrames = 0
    private var horizontalFirst = true
    /**
     * Reused for every draw, so drawing allocates no Rect.
     */
    private val srcRect = Rect()

    override val frameCount: Int
        get() = if (isEmpty) 0 else totalFrames
    override val isEmpty: Boolean
        get() = bitmap == null || bitmap != null && bitmap!!.isRecycled

    /**
     * Returns the top-left pixel of a cell. A 200-pixel-wide sheet with frameWidth 50 has 4 frames
     * per row, so in row-major order index 5 starts at x 50, y frameHeight.
     */
    private fun framePosition(frameIndex: Int): Pair<Int, Int>? {
        if (frameIndex < 0 || frameIndex >= totalFrames) {
            log("Invalid frame -> index: $frameIndex, totalFrames: $totalFrames")
            return null
        }

        return if (horizontalFirst) {
            val framesPerRow = (bitmap?.width ?: return null) / frameWidth
            val x = (frameIndex % framesPerRow) * frameWidth
            val y = (frameIndex / framesPerRow) * frameHeight

            x to y
        } else {
            val framesPerColumn = (bitmap?.height ?: return null) / frameHeight
            val x = (frameIndex / framesPerColumn) * frameWidth
            val y = (frameIndex % framesPerColumn) * frameHeight

            x to y
        }
    }

    override fun draw(canvas: Canvas, dstRect: Rect, paint: Paint?) {
        // frameCount is 0 when the sheet is missing or recycled, so this one check covers both
        // cases.
        if (isEmpty || currentIndex < 0 || currentIndex >= frameCount) return
        val (x, y) = framePosition(currentIndex) ?: return
        srcRect.set(x, y, x + frameWidth, y + frameHeight)
        canvas.drawBitmap(bitmap ?: return, srcRect, dstRect, paint)
    }

    override fun onTrimMemory(level: Int) {
        // Lower trim levels keep the sheet, since there is no cache to shrink.
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            releaseFrames()
        }
        super.onTrimMemory(level)
    }

    /**
     * The isEmpty check keeps an already recycled sheet from being recycled again.
     */
    override fun releaseFrames() {
        if (!isEmpty) {
            bitmap?.recycle()
        }
        bitmap = null
    }

    override suspend fun prepareFrames(
        bitmap: Bitmap,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float,
        horizontalFirst: Boolean,
        start: Boolean
    ) {
        if (frameWidth <= 0 || frameHeight <= 0 || scaleCoefficient <= 0f) {
            log("Invalid parameters: frameWidth=$frameWidth, frameHeight=$frameHeight, scaleCoefficient=$scaleCoefficient")
            return
        }
        this.bitmap = bitmap
        this.horizontalFirst = horizontalFirst
        // Truncates like the cached variant, so 65 with 0.5 gives 32.
        this.frameWidth = (frameWidth * scaleCoefficient).toInt()
        this.frameHeight = (frameHeight * scaleCoefficient).toInt()

        val columns = this.bitmap!!.width / this.frameWidth
        val rows = this.bitmap!!.height / this.frameHeight
        columnCount = columns
        rowCount = rows
        // Only whole cells count: a 500 by 200 sheet with 96 by 96 frames gives 5 columns and 2
        // rows, 10 frames.
        totalFrames = rowCount * columnCount

        if (totalFrames <= 0) {
            log("No frames can be extracted: rowCount=$columnCount, columnCount=$rowCount")
            return
        }
        activate(start)
    }
}
