// Stand-in for SVGAGlidePlugin (SVGAPlayer-Android), not the library: no registry serves it. The
// drawable of a decoded .svga movie: it keeps time, stepping its frame at the movie's frame rate
// and looping, and can be paused and resumed. As a plain stand-in for the renderer it draws nothing.
package com.opensource.svgaplayer.glide.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGAAnimationDrawable(val videoItem: SVGAVideoEntity) : Drawable(), Animatable {

    var currentFrame = 0
        set(value) {
            field = if (videoItem.frames > 0) value.coerceIn(0, videoItem.frames - 1) else 0
            invalidateSelf()
        }

    /** Told each frame the playing movie steps to (the library's SVGACallback.onStep). */
    var onStep: ((frame: Int) -> Unit)? = null

    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private val frameTime = 1000L / videoItem.fps.coerceAtLeast(1)
    private val nextFrame = object : Runnable {
        override fun run() {
            if (!running) return
            currentFrame = if (videoItem.frames > 0) (currentFrame + 1) % videoItem.frames else 0
            handler.postDelayed(this, frameTime)
            onStep?.invoke(currentFrame)
        }
    }

    fun pauseAnimation() {
        running = false
        handler.removeCallbacks(nextFrame)
    }

    fun resume() {
        if (running) return
        running = true
        handler.postDelayed(nextFrame, frameTime)
    }

    override fun start() {
        currentFrame = 0
        resume()
    }

    override fun stop() {
        pauseAnimation()
        currentFrame = 0
    }

    override fun isRunning() = running

    override fun getIntrinsicWidth() = videoItem.width.toInt()

    override fun getIntrinsicHeight() = videoItem.height.toInt()

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
