/*
 * Drives frame-by-frame playback of a sprite sheet: subclasses hold the decoded frames and draw
 * the one at currentIndex, while this class moves currentIndex forward or backward in a coroutine
 * and publishes each step through frameFlow. Playback is a state machine on PlaybackState.
 * startAnimation and resume set Buffering and call launchFrameLoop, which sets Playing and runs
 * the loop until the state leaves Playing, the frames are released, or the end is reached without
 * looping. load releases old frames and calls prepareFrames, and memory trim callbacks are
 * forwarded to trimCallback.
 */
package app.frames

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.player.state.PlaybackState
import app.ui.util.IoDispatcher
import app.ui.util.launchWhenLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Base class for sprite sheet animations whose frames are advanced in a coroutine loop.
 */
abstract class FrameAnimator(
    private val lifecycleOwner: LifecycleOwner,
) : ComponentCallbacks2 {

    /**
     * The JVM setter is renamed so it does not clash with the explicit setCurrentIndex function
     * below.
     */
    @set:JvmName("assignCurrentIndex")
    var currentIndex: Int = 0
    /**
     * Renamed because isLooping also compiles to a setLooping setter, so both properties would
     * otherwise produce the same JVM method.
     */
    @set:JvmName("assignLooping")
    var looping: Boolean = false
    /**
     * Alias of looping; when true the loop wraps to its start instead of stopping at the last
     * frame.
     */
    var isLooping: Boolean
        get() = looping
        set(value) {
            looping = value
        }
    /**
     * Extra milliseconds waited before the first frame of a new loop; 0 falls back to one
     * frameDuration.
     */
    var loopDelay: Long = 0L
    @JvmField
    var animationJob: Job? = null
    /**
     * Integer division gives 33 ms, so playback runs at about 30.3 fps rather than exactly 30.
     */
    var frameDuration: Long = 1000 / 30 // 30 fps
    /**
     * When false, pause and resume do nothing and activate does not start playback.
     */
    var active: Boolean = true
    /**
     * When true, playback runs from frameCount - 1 down to 0; the setter is renamed for the same
     * reason as assignLooping.
     */
    @set:JvmName("assignReverse")
    var reverse: Boolean = false
    var isReverse: Boolean
        get() = reverse
        set(value) {
            reverse = value
        }
    @JvmField
    var loggingEnabled: Boolean = false

    /**
     * Starts at Loading, which startAnimation rejects, so nothing plays until reset or activate
     * moves the state to Paused.
     */
    private val state = MutableStateFlow<PlaybackState>(PlaybackState.Loading)
    /**
     * Read-only view for observers; each advanced frame is published as Playing with its index.
     */
    val frameFlow = state.asStateFlow()

    abstract val isEmpty: Boolean
    abstract val frameCount: Int
    abstract fun releaseFrames()
    abstract suspend fun prepareFrames(
        source: Bitmap,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float,
        isRowMajor: Boolean,
        active: Boolean
    )
    abstract fun draw(canvas: Canvas, dstRect: Rect, paint: Paint?)

    fun log(message: String) {
        if (loggingEnabled) {
            // The tag is the runtime subclass name, for example GridFrameAnimator.
            Log.d(this::class.java.simpleName, message)
        }
    }

    /**
     * Called when system memory runs out.
     *
     * Forwards the highest trim level, [ComponentCallbacks2.TRIM_MEMORY_COMPLETE].
     */
    override fun onLowMemory() {
        // onTrimMemory is virtual, so subclasses such as GridFrameAnimator release frames here;
        // together with the next line, the callback receives TRIM_MEMORY_COMPLETE twice.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

        trimCallback.invoke(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // No-op
    }

    /** Callback for storing custom actions. */
    @set:JvmName("assignTrimCallback")
    var trimCallback: ((level: Int) -> Unit) = ::ignoreMemoryLevel

    fun setTrimCallback(callback: (level: Int) -> Unit) {
        trimCallback = callback
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    private fun ignoreMemoryLevel(level: Int) {
        // No-op
    }

    /**
     * Called when the system asks to trim memory.
     *
     * This method should only used to release resources we can easily recreate again such as
     * Bitmaps.
     */
    override fun onTrimMemory(level: Int) {
        log("Memory trimming with level: $level")
        trimCallback.invoke(level)
    }

    /**
     * Pauses animation.
     */
    fun pause() {
        // Only a Playing animation is paused, and its state becomes Ended rather than Paused, so
        // resume, not startAnimation, continues from the same index.
        if (isEmpty) return
        if (!active) return
        when (state.value) {
            is PlaybackState.Playing -> {
                animationJob?.cancel()
                state.value = PlaybackState.Ended
            }
            else -> return
        }
    }

    fun activate(active: Boolean) {
        // reset puts the index at the start and the state at Paused, one of the states
        // startAnimation accepts; a loop still running sees the non-Playing state and exits at its
        // next check.
        reset()
        this.active = active
        if (active) startAnimation()
    }

    /**
     * Prepares frames to be used decoded frames extracted from Sprite Sheet.
     *
     * @param active `true` to call for beginning animation, `false` otherwise
     */
    fun load(
        sourceBitmap: Bitmap,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float = 3f,
        isRowMajor: Boolean = true,
        active: Boolean = true,
    ) {
        // Runs in the lifecycle scope, so the work is cancelled with the owner; old bitmaps are
        // recycled before the new set is built.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main + IoDispatcher.context()) {
            releaseFrames()
            prepareFrames(
                sourceBitmap,
                frameWidth,
                frameHeight,
                scaleCoefficient,
                isRowMajor,
                active
            )
        }
    }

    /**
     * Resumes animation.
     */
    fun resume() {
        if (isEmpty) return
        if (!active) return
        when (state.value) {
            // Continues from the current index without rewinding, since only startAnimation and
            // reset move it to the start.
            PlaybackState.Ended,
            PlaybackState.Stopped -> {
                state.value = PlaybackState.Buffering
                launchFrameLoop()
            }
            else -> return
        }
    }

    fun launchFrameLoop() {
        // Prevents a second loop from starting while one is already advancing frames.
        if (state.value is PlaybackState.Playing) return
        if (isEmpty) return
        // Cancelling the earlier job keeps a single loop coroutine writing currentIndex at a time.
        animationJob?.let { it.cancel() }
        animationJob = lifecycleOwner.lifecycle.launchWhenLifecycle(
            Dispatchers.Main + IoDispatcher.context()
        ) {
            state.value = PlaybackState.Playing(currentIndex)
            runFrameLoopCoroutine()
        }
    }

    /**
     * Starts animation.
     */
    fun startAnimation() {
        if (isEmpty) return
        when (state.value) {
            PlaybackState.Paused,
            PlaybackState.Stopped,
            PlaybackState.Idle -> Unit
            else -> return
        }
        // Forward playback starts at the first frame, reverse at the last; with 5 frames, reverse
        // starts at index 4.
        currentIndex = when (reverse) {
            false -> 0
            true -> frameCount - 1
        }

        state.value = PlaybackState.Buffering
        launchFrameLoop()
    }

    /**
     * Stops animation.
     */
    fun stopAnimation() {
        if (isEmpty) return
        // Idle means the loop already ran to its end, so there is nothing to cancel and the state
        // stays Idle.
        if (state.value == PlaybackState.Idle) return
        animationJob?.cancel()
        state.value = PlaybackState.Stopped
    }

    /**
     * Resets to default value.
     */
    fun reset() {
        currentIndex = when (reverse) {
            false -> 0
            true -> frameCount - 1
        }
        state.value = PlaybackState.Paused
    }

    private suspend fun runFrameLoopCoroutine() {
        // Frame times are scheduled from this start by adding frameDuration each step, so a late
        // frame shortens the next wait instead of shifting every later frame.
        var nextFrameTime: Long = System.currentTimeMillis()
        while (true) {
            log("updateFrame loop start Index:$currentIndex")
            if (state.value !is PlaybackState.Playing) break
            if (isEmpty) break

            // Example, forward with 5 frames: lastIndex is 4, and at index 4 the step is 5, past
            // it, so isEnd is true; in reverse lastIndex is 0 and the step from 0 is -1.
            val lastIndex = when (reverse) {
                false -> frameCount - 1
                true -> 0
            }

            val currentStep = when (reverse) {
                false -> (currentIndex + 1)
                true -> (currentIndex - 1)
            }

            val isEnd = when (reverse) {
                false -> (currentStep > lastIndex)
                true -> (currentStep < lastIndex)
            }

            when (isEnd) {
                true -> {
                    val reachedEnd = looping
                    if (reachedEnd) {
                        // The pause between loops is added to the schedule before wrapping. With
                        // loopDelay 0, the restart frame waits one frame duration like any other
                        // frame, so it is shown and the loop always waits.
                        if (loopDelay > 0L) nextFrameTime += loopDelay
                        else nextFrameTime += frameDuration
                        // Reset frame index for continuous playback
                        currentIndex = when (reverse) {
                            false -> 0
                            true -> frameCount - 1
                        }
                    } else {
                        // Without looping, the last frame stays selected and the state becomes
                        // Idle, from which startAnimation can replay; stopAnimation then returns
                        // at its Idle check.
                        currentIndex = lastIndex
                        state.value = PlaybackState.Idle
                        stopAnimation()
                        break
                    }
                }
                false -> {
                    // The index advances before the first wait, so the frame published at launch
                    // is replaced on the first pass.
                    currentIndex = currentStep
                    nextFrameTime += frameDuration
                }
            }

            // Published on every step so observers of frameFlow can redraw with the new index.
            state.value = PlaybackState.Playing(currentIndex)
            // Calculate wait time
            val waitTime = nextFrameTime - System.currentTimeMillis()

            // When the loop is behind schedule the wait is zero or negative, and the next step
            // runs at once so it catches up.
            if (waitTime > 0 && state.value is PlaybackState.Playing) {
                // Maintain constant frame rate using wait instead of postDelayed
                delay(waitTime)
            }
            log("updateFrame loop end Index:$currentIndex")
        }
    }
}
