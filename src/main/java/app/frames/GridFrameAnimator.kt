/*
 * Splits a sprite sheet bitmap into a grid of equally sized frame bitmaps and draws the selected
 * one for FrameAnimator. prepareFrames validates and scales the cell size and derives the column,
 * row and frame counts. splitFrames then compares an estimate of the frames' memory with the
 * maximum heap and picks direct cropping, full-size region decoding, or region decoding with a
 * reduced sample size. The resulting array backs isEmpty, frameCount and draw, and releaseFrames
 * recycles and empties it, including on a complete memory trim.
 */
package app.frames

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.log2
import java.io.ByteArrayOutputStream

class GridFrameAnimator(
    lifecycleOwner: LifecycleOwner
) : FrameAnimator(lifecycleOwner) {

    /**
     * Cell size in source pixels, already multiplied by the scale coefficient in prepareFrames.
     */
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0
    private var columnCount = 0
    private var rowCount = 0
    private var totalFrames = 0
    protected var frames = emptyArray<Bitmap>()
    /**
     * Chooses how a flat frame index maps to grid cells: along each row first when true, down each
     * column first when false.
     */
    private var rowMajor  = true

    override val isEmpty: Boolean
        get() = frames.isEmpty()

    override val frameCount: Int
        get() = frames.size

    private fun calculateOptimalSampleSize(
        frameWidth: Int,
        frameHeight: Int,
        totalFrames: Int
    ): Int {
        // Estimated bytes for all frames at ARGB_8888.
        val totalPixels = frameWidth.toLong() * frameHeight * totalFrames * 4L // 4 bytes per pixel (ARGB_8888)

        val runtime = Runtime.getRuntime()
        val maxHeapSize = runtime.maxMemory()
        val allocatedMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val usedMemory = allocatedMemory - freeMemory
        // The budget is a third of the heap not yet in use, taken as max heap minus allocated
        // memory that is not free.
        val availableMemory = (maxHeapSize - usedMemory) / 3 // Take one-third of memory

        // Calculate sample size if memory is insufficient
        var sampleSize = 1
        if (totalPixels > availableMemory) {
            // Calculate scaling ratio, ensure power of 2
            sampleSize = log2(kotlin.math.sqrt(totalPixels.toDouble() / availableMemory))
                .let { kotlin.math.ceil(it) }
                .let { Math.pow(2.0, it) }
                .toInt()
        }
        // Ensure minimum sample size is 1
        return sampleSize.coerceAtLeast(1)
    }

    private fun decodeSampledFrames(
        sourceBitmap: Bitmap,
        calculateSampleSize: Boolean
    ): Array<Bitmap>? {
        val options = BitmapFactory.Options().apply {
            // Sampled frames come out smaller than the cell size; draw still fills dstRect because
            // it scales the whole bitmap.
            inSampleSize = if(calculateSampleSize) {
                calculateOptimalSampleSize(
                    frameWidth, frameHeight, totalFrames
                )
            }else 1
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        // BitmapRegionDecoder reads encoded data, so the bitmap is re-encoded as lossless PNG; the
        // initial capacity is the raw pixel size.
        val byteArrayOutputStream = ByteArrayOutputStream(
            sourceBitmap.width * sourceBitmap.height * 4
        )
       sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()

        // The overload without the isShareable flag is used from API level S; older versions pass
        // false to the deprecated one.
        val decoder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BitmapRegionDecoder.newInstance(byteArray, 0, byteArray.size)
        } else {
            @Suppress("DEPRECATION")
            BitmapRegionDecoder.newInstance(byteArray, 0, byteArray.size, false)
        })!!

        return try {
            Array(totalFrames) { index: Int ->
                val (column, row) = when (rowMajor) {
                    // Row-major with 4 columns: index 6 is column 2, row 1. Column-major with 3
                    // rows: index 6 is column 2, row 0.
                    true -> Pair(index % columnCount, index / columnCount)
                    false -> Pair(index / rowCount, index % rowCount)
                }
                val region = Rect(
                    column * frameWidth,
                    row * frameHeight,
                    (column + 1) * frameWidth,
                    (row + 1) * frameHeight
                )
                // Every region shares the same options, so all frames get the same sample size.
                decoder.decodeRegion(region, options)
            }
        } catch (e: OutOfMemoryError) {
            // An out-of-memory failure discards the whole array and yields null, so prepareFrames
            // returns before assigning frames.
            log("Out of memory error: ${e.message}")
            null
        } finally {
            // The decoder is only needed for this pass and is recycled whether decoding succeeded
            // or failed.
            decoder.recycle()
        }
    }

    /**
     * Creates Bitmap loaded cropped out from the source.
     */
    private fun cropFrames(sourceBitmap: Bitmap): Array<Bitmap>? =
        try {
            Array(totalFrames) { index: Int ->
                val (column, row) = when (rowMajor) {
                    true -> Pair(index % columnCount, index / columnCount)
                    false -> Pair(index / rowCount, index % rowCount)
                }
                // Copies the matching cell of the source at full size, with no encode or decode
                // step.
                Bitmap.createBitmap(
                    sourceBitmap,
                    column * frameWidth,
                    row * frameHeight,
                    frameWidth,
                    frameHeight
                )
            }
        } catch (e: OutOfMemoryError) {
            log("Out of memory error: ${e.message}")
            null
        }

    private fun splitFrames(sourceBitmap: Bitmap): Array<Bitmap>? {
        // A recycled source cannot be read, so null tells prepareFrames to keep its current
        // frames.
        if (sourceBitmap.isRecycled) return null

        val estimatedMemoryUsage = (totalFrames * frameWidth * frameHeight * 4L)
        val runtime = Runtime.getRuntime()
        val maxHeapSize = runtime.maxMemory()
        val allocatedMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val usedMemory = allocatedMemory - freeMemory
        // Example with a 256 MB heap: estimates above 64 MB use sampled decoding, above about 42.7
        // MB full-size region decoding, and smaller ones direct cropping.
        val highThreshold = maxHeapSize / 4 // 25% of max heap
        val optimizedThreshold = maxHeapSize / 6 // 1/6 of max heap
        log(
            """
                Memory Analysis:
                - Estimated usage: ${estimatedMemoryUsage / 1024 / 1024} MB
                - Max memory: ${maxHeapSize / 1024 / 1024} MB
                - Free memory: ${(maxHeapSize - usedMemory) / 1024 / 1024} MB
                - Used memory: ${usedMemory / 1024 / 1024} MB
            """.trimIndent()
        )
        when  {
            // Decode regions with a reduced sample size.
            estimatedMemoryUsage > highThreshold -> {
                log("Using aggressive optimization (with sample size)")
                return decodeSampledFrames(sourceBitmap, true)
            }
            // Decode regions at full size.
            estimatedMemoryUsage > optimizedThreshold -> {
                log("Using high optimization (without sample size)")
                return decodeSampledFrames(sourceBitmap, false)
            }
            else -> {
                log("Using direct bitmap creation (sufficient memory)")
                return cropFrames(sourceBitmap)
            }
        }
    }

    override fun draw(canvas: Canvas, dstRect: Rect, paint: Paint?) {
        if (isEmpty) return
        // Rejects an index outside the current array, such as one left from a larger earlier frame
        // set.
        if ((currentIndex < 0) || (currentIndex >= frames.size)) return
        val currentBitmap = frames[currentIndex]
        if (currentBitmap.isRecycled) return
        // A null source rect draws the whole frame scaled to fill dstRect.
        canvas.drawBitmap(currentBitmap, null, dstRect, paint)
    }

    override fun onTrimMemory(level: Int) {
        when (level) {
            // Only the complete level drops frames; the running loop then stops at its isEmpty
            // check, and a later load must rebuild them.
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> releaseFrames()
        }
        // Every level still reaches the base class for logging and the trim callback.
        super.onTrimMemory(level)
    }

    override fun releaseFrames() {
        if (isEmpty) return

        frames.forEach { if (!it.isRecycled) it.recycle() }

        // Emptying the array makes isEmpty true, which the base class checks before any playback
        // step.
        frames = emptyArray()
    }

    override suspend fun prepareFrames(
        sourceBitmap: Bitmap,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float,
        isRowMajor: Boolean,
        active: Boolean
    ) {
        if ((frameWidth <= 0) || (frameHeight <= 0) || (scaleCoefficient <= 0f)) {
            log("Invalid parameters: frameWidth=$frameWidth, frameHeight=$frameHeight, scaleCoefficient=$scaleCoefficient")
            return
        }

        rowMajor = isRowMajor
        // Example: 32 by 32 frames with the default coefficient 3 become 96 by 96 cells in the
        // source.
        this.frameWidth = (frameWidth * scaleCoefficient).toInt()
        this.frameHeight = (frameHeight * scaleCoefficient).toInt()
        if ((this.frameWidth <= 0) || (this.frameHeight <= 0)) {
            log("Invalid scaled frame size: frameWidth=${this.frameWidth}, frameHeight=${this.frameHeight}")
            return
        }
        // Integer division ignores leftover pixels at the right and bottom edges; a 400 by 300
        // sheet with 96-pixel cells gives 4 columns, 3 rows and 12 frames.
        columnCount = (sourceBitmap.width / this.frameWidth)
        rowCount = (sourceBitmap.height / this.frameHeight)

        totalFrames = (columnCount * rowCount)
        if (totalFrames <= 0) {
            log("No frames can be extracted: rowCount=$columnCount, columnCount=$rowCount")
            return
        }

        // If splitting fails the method returns here, leaving frames as they were and not starting
        // playback.
        frames = splitFrames(sourceBitmap) ?: return

        // Begin animation
        activate(active)
    }
}
