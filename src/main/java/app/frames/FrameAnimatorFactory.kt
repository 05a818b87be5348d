package app.frames

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner

/**
 * Picks the animator for a sprite sheet: frames cut ahead into an LRU cache when they fit an
 * eighth of the heap, otherwise frames drawn straight from the sheet.
 */
object FrameAnimatorFactory {

    fun create(
        owner: LifecycleOwner,
        bitmap: Bitmap,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float,
    ): FrameAnimator {
        val frameBytes = (frameWidth * scaleCoefficient).toLong() * (frameHeight * scaleCoefficient).toLong() * 4L
        val columns = if (frameWidth > 0) bitmap.width / frameWidth else 0
        val rows = if (frameHeight > 0) bitmap.height / frameHeight else 0
        val budget = Runtime.getRuntime().maxMemory() / 8
        return if (frameBytes * columns * rows <= budget) {
            CachedFrameDrawable(owner)
        } else {
            SimpleFrameDrawable(owner)
        }
    }

    fun createAnimator(
        context: Context,
        owner: LifecycleOwner,
        bitmap: Bitmap,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float,
    ): FrameAnimator = create(owner, bitmap, frameWidth, frameHeight, scaleCoefficient)
}
