/*
 * Plays an animation from a single sprite-sheet bitmap by cutting each frame out as its own bitmap
 * and keeping the cut frames in an LRU cache. prepareFrames must run first. It stores the sheet,
 * scales the frame size, counts the grid cells, sizes the cache and cuts the first frames, then
 * calls activate. Each draw fetches or cuts the frame at the base FrameAnimator's currentIndex,
 * stretches it into the destination rectangle and then loads the following frame ahead of time.
 * Memory-trim callbacks shrink the cache by distance from currentIndex, and frames that the cache
 * evicts are recycled.
 */
package app.frames

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.LruCache
import androidx.lifecycle.LifecycleOwner
import kotlin.math.abs
import kotlin.math.min

class CachedFrameDrawable(lifecycleOwner: LifecycleOwner) : FrameAnimator(lifecycleOwner) {
    private var bitmap: Bitmap? = null
    private var frameWidth = 0
    private var frameHeight = 0
    private var columnCount = 0
    private var rowCount = 0
    private var totalFrames = 0
    /**
     * Holds frames cut from the sheet, keyed by frame index; it is null until prepareFrames runs
     * and again after releaseFrames.
     */
    private var cache: FrameCache? = null
    /**
     * True lays frames out row by row, false column by column; framePosition reads it.
     */
    private var horizontalFirst = true

    override val frameCount: Int
        get() = if (isEmpty) 0 else totalFrames
    /**
     * Also true once the sheet has been recycled, which drops frameCount to 0 and makes draw
     * return early.
     */
    override val isEmpty: Boolean
        get() = bitmap == null || bitmap != null && bitmap!!.isRecycled

    /**
     * Maps an index to the top-left pixel of its cell. Row-major example: sheet width 400 and
     * frameWidth 100 give 4 per row, so index 6 lands at x 200, y 100. Column-major example:
     * height 300 and frameHeight 100 give 3 per column, so index 7 lands at x 200, y 100.
     */
    fun framePosition(frameIndex: Int): Pair<Int, Int>? {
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
        if (isEmpty || currentIndex < 0 || currentIndex >= frameCount) return
        drawCurrentFrame(canvas, dstRect, paint)
    }

    fun drawCurrentFrame(canvas: Canvas, dstRect: Rect, paint: Paint?) {
        if (isEmpty || currentIndex < 0 || currentIndex >= totalFrames) return
        val currentFrame = loadFrame(currentIndex)
        if (currentFrame == null || currentFrame.isRecycled) return
        canvas.drawBitmap(currentFrame, null, dstRect, paint)
        // Cuts the next frame ahead so the following draw finds it cached; the modulo wraps the
        // last index to the first, so 11 goes to 0 with 12 frames.
        loadFrame((currentIndex + 1) % totalFrames)
    }

    /**
     * Returns a cached frame unless it has been recycled; otherwise it copies the frame's
     * rectangle out of the sheet and caches it. Out-of-range indices give null.
     */
    fun loadFrame(frameIndex: Int): Bitmap? {
        if (frameIndex < 0 || frameIndex >= totalFrames) return null
        var frame = cache?.get(frameIndex)
        if (frame != null && !frame.isRecycled) {
            return frame
        }
        val begin = System.currentTimeMillis()
        val (x, y) = framePosition(frameIndex) ?: return null
        frame =
            Bitmap.createBitmap(bitmap ?: return null, x, y, frameWidth, frameHeight)
        val time = System.currentTimeMillis() - begin
        // Only cuts slower than frameDuration are logged.
        if (time > frameDuration) {
            log("Frame loading took ${time}ms for index $frameIndex")
        }
        cache?.put(frameIndex, frame)
        return frame
    }

    override fun onTrimMemory(level: Int) {
        when (level) {
            // Trims only when more than 5 frames are cached, and keeps those within 2 indices of
            // currentIndex, so currentIndex 10 leaves 8 to 12. The distance ignores wrap-around:
            // with 40 frames and currentIndex 39, frame 0 counts as 39 away.
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE, ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> {
                (cache ?: return).apply {
                    synchronized(this) {
                        if ((cache ?: return).size() > 5) {
                            // The snapshot lists keys from least to most recently used, so this
                            // walks the most recent first. An explicit remove reaches entryRemoved
                            // with evicted false, so these frames are not recycled.
                            cache?.snapshot()?.keys?.toList()?.reversed()?.forEach { key ->
                                if (abs(key - currentIndex) > 2 && key != currentIndex) {
                                    cache?.remove(key)
                                }
                            } ?: return
                        }
                    }
                }
            }

            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL, ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                (cache ?: return).apply {
                    synchronized(this) {
                        // Taken out before evictAll so the eviction callback does not recycle it
                        val curFrame = cache?.remove(currentIndex)
                        cache?.evictAll()
                        curFrame?.let {
                            cache?.put(currentIndex, it)
                        }
                    }
                }
            }

            // Drops frames more than 10 indices from currentIndex, whatever the cache size.
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                (cache ?: return).apply {
                    synchronized(this) {
                        cache?.snapshot()?.keys?.toList()?.forEach { key ->
                            if (abs(key - currentIndex) > 10) {
                                cache?.remove(key)
                            }
                        } ?: return
                    }
                }
            }

            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                releaseFrames()
            }
        }
        super.onTrimMemory(level)
    }

    /**
     * evictAll recycles every cached frame through FrameCache before the sheet itself is recycled;
     * the isEmpty check keeps an already recycled sheet from being recycled again.
     */
    override fun releaseFrames() {
        cache?.evictAll()
        cache = null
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
        // Scaling truncates, so 100 with 0.75 gives 75 and 65 with 0.5 gives 32.
        this.frameWidth = (frameWidth * scaleCoefficient).toInt()
        this.frameHeight = (frameHeight * scaleCoefficient).toInt()

        val columns = this.bitmap!!.width / this.frameWidth
        val rows = this.bitmap!!.height / this.frameHeight
        columnCount = columns
        rowCount = rows
        // Pixels left over at the right or bottom edge are ignored: a 1000 by 300 sheet with 128
        // by 100 frames gives 7 columns and 3 rows, 21 frames.
        totalFrames = rowCount * columnCount

        if (totalFrames <= 0) {
            log("No frames can be extracted: rowCount=$columnCount, columnCount=$rowCount")
            return
        }

        // sizeOf is not overridden, so the capacity counts entries. It is the smaller of an eighth
        // of the heap limit in KiB and the frame count; a 256 MiB limit gives 32768, so all frames
        // fit. The cache is built only when none exists.
        if (cache == null) {
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            val cacheSize = min(maxMemory / 8, totalFrames)
            cache = FrameCache(cacheSize)
        }

        // Cuts up to the first 5 frames before activate.
        val framesToPreload = min(5, totalFrames)
        for (i in 0 until framesToPreload) {
            loadFrame(i)
        }

        activate(start)
    }

    class FrameCache(maxSize: Int) : LruCache<Int, Bitmap>(maxSize) {
        override fun entryRemoved(
            evicted: Boolean,
            key: Int,
            oldValue: Bitmap,
            newValue: Bitmap?
        ) {
            // Only evictions recycle, and evictAll counts as one; an explicit remove or a put that
            // replaces a value leaves the bitmap alone.
            if (evicted && !oldValue.isRecycled) {
                oldValue.recycle()
            }
        }
    }
}
