/*
 * Cuts a sprite sheet bitmap into equal frames inside an AnimationDrawable, and steps registered
 * drawables through their frames on a main-thread coroutine instead of the drawables' own timers.
 * buildAnimation slices the sheet and then resets frameCount and frameDuration from the new frame
 * count. addFrame registers drawables, and start() selects the same index on each of them every
 * tick. stop() and release() cancel that coroutine, and release also clears the registered
 * drawables.
 */
package sprite

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import app.log.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpriteAnimator(
    private val context: Context,
    private val frameWidth: Float,
    private val frameHeight: Float,
    private val duration: Long,
    private val frameDelay: Long = 0,
    private val aspectSlicing: Boolean = false,
    private val oneShot: Boolean = false
) {
    /**
     * The JVM getter is renamed so it does not clash with the explicit getAnimation() below.
     */
    @get:JvmName("animationValue")
    var animation: AnimationDrawable? = null
        private set
    private val frames = arrayListOf<AnimationDrawable?>()
    private var frameIndex: Int = 0
    private var job: Job? = null
    /**
     * 36 frames and 34 ms stay in effect until addFrame or buildAnimation recomputes them.
     */
    var frameCount: Int = 3 * 12  // 动画总帧数
        private set
    var frameDuration: Long = 34  // 每帧持续时间（毫秒）
        private set
    private var isRunning: Boolean = false
    private var sourceBitmap: Bitmap? = null
    private var decodeOptions: BitmapFactory.Options? = null

    fun addFrame(frame: AnimationDrawable?) {
        frames.add(frame)
        // The latest non-null drawable decides frameCount, and frameDuration is rounded down by
        // integer division, e.g. 1200 ms over 36 frames gives 33 ms.
        frameCount = frame?.numberOfFrames ?: frameCount
        frameDuration = duration / frameCount
    }

    fun getAnimation() = animation

    fun release() {
        job?.cancel()
        frames.clear()
        sourceBitmap?.recycle()
        sourceBitmap = null
        decodeOptions = null
    }

    // 创建精灵动画
    fun buildAnimation(
        sourceBitmap: Bitmap
    ) {
        // A recycled sheet is skipped, leaving animation and the timing fields unchanged.
        if (!sourceBitmap.isRecycled) {
            // 创建缩放后的子区域位图
            // 获取原始图片尺寸
            val originalWidth = sourceBitmap.width
            val originalHeight = sourceBitmap.height

            if (aspectSlicing) {
                // Every frame is the full sheet height, with its width scaled by the same factor:
                // frameWidth 100, frameHeight 200 on a 1200x400 sheet gives ratio 2, scaled width
                // 200, 6 columns, each 200 px wide, in one row.
                try {
                    // 原始图像的宽高比
                    val originalAspectRatio = originalHeight.toFloat() / frameHeight.toFloat()
                    // 新的帧宽度，根据原始宽高比调整
                    val newFrameWidth = frameWidth * originalAspectRatio
                    // 计算帧列数
                    val frameColumns = (originalWidth / newFrameWidth).toInt()

                    // 帧宽度，根据帧列数调整
                    val frameWidth = originalWidth / (frameColumns)
                    // 计算帧行数
                    val frameRows = (originalHeight / originalHeight).toInt()

                    val animationDrawable = AnimationDrawable()

                    // 逐行逐列添加帧
                    for (frameRow in 0 until frameRows) {
                        for (frameColumn in 0 until frameColumns) {
                            val left = frameColumn * frameWidth
                            val top = frameRow * originalHeight
                            val width = frameWidth
                            val height = originalHeight
                            val frameBitmap = Bitmap.createBitmap(sourceBitmap, left, top, width, height)
                            // With a per-frame duration of Int.MAX_VALUE ms, the drawable never
                            // advances itself, so frames change only through selectDrawable calls.
                            animationDrawable.addFrame(BitmapDrawable(context.resources, frameBitmap), Int.MAX_VALUE)
                        }
                    }
                    animationDrawable.isOneShot = oneShot
                    this.animation = animationDrawable

                } catch (e: Exception) {
                    Log2.Forest.error("SpriteManager createSpriteAnimationDrawable isDesign error: $e")
                }
            } else {
                try {
                    // 计算帧行列数
                    val frameRows = originalHeight / frameHeight.toInt()
                    val frameColumns = originalWidth / frameWidth.toInt()

                    val animationDrawable = AnimationDrawable()
                    // 逐行逐列添加帧
                    for (frameRow in 0 until frameRows) {
                        for (frameColumn in 0 until frameColumns) {
                            val left = frameWidth.toInt() * frameColumn
                            val top = frameHeight.toInt() * frameRow
                            val width = frameWidth.toInt()
                            val height = frameHeight.toInt()
                            val frameBitmap = Bitmap.createBitmap(sourceBitmap, left, top, width, height)
                            animationDrawable.addFrame(BitmapDrawable(context.resources, frameBitmap), Int.MAX_VALUE)
                        }
                    }
                    animationDrawable.isOneShot = oneShot
                    this.animation = animationDrawable
                } catch (e: Exception) {
                    Log2.Forest.error("SpriteManager createSpriteAnimationDrawable origin size error: $e")
                }
            }
            // If slicing threw, animation keeps its earlier value, so frameCount comes from that
            // earlier drawable or stays unchanged.
            this.frameCount = this.animation?.numberOfFrames ?: this.frameCount
            this.frameDuration = duration / frameCount  // 每帧持续时间（毫秒）
        }
    }

    fun start() {
        // A second start() while running is ignored, so there is only one loop.
        if (isRunning) {
            return
        }
        isRunning = true
        frameIndex = 0
        // Each start creates a fresh scope, so the job reference is the only handle for cancelling
        // it.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isRunning) {
                for (frame in frames) {
                    frame?.selectDrawable(frameIndex)
                }
                delay(frameDuration)
                // The index wraps after the last frame, e.g. with 36 frames 35 becomes 0.
                frameIndex++
                frameIndex %= frameCount
                // The extra pause runs when the next frame to show is the last one; in one-shot
                // mode that frame is selected and then the loop stops.
                if (frameIndex == frameCount - 1) {
                    // The extra pause adds to the frameDuration already waited before the last
                    // frame.
                    delay(frameDelay)
                    // 如果播放一次就停止
                    if (oneShot) {
                        // The loop ends before its next pass, so the last frame is selected here.
                        for (frame in frames) {
                            frame?.selectDrawable(frameIndex)
                        }
                        // Called from inside the coroutine, this cancels its own job and clears
                        // isRunning, which ends the while loop.
                        stop()
                    }
                }
            }
        }
    }

    fun stop() {
        isRunning = false
        job?.apply {
            // Cancelling only an active job keeps stop() harmless after the loop has already
            // finished.
            if (isActive) {
                cancel()
            }
        }
        job = null
    }

}
