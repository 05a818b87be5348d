/*
 * Shows an official-recommendation badge: a text label laid over a looping sprite animation,
 * pinned to one corner of the parent. updateLayout is the entry point; it either hides the badge
 * or attaches the frame animator and rebuilds the constraints. All badges share one FrameAnimator
 * held in the companion. The first request loads it on the activity's lifecycleScope under a
 * mutex, and later requests reuse it. The animator pauses and resumes with the loading activity's
 * lifecycle and is released and cleared when that activity is destroyed, so the next badge loads a
 * fresh one.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag

import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.util.IoDispatcher
import app.ui.util.fetchBitmap
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import androidx.activity.ComponentActivity
import app.frames.FrameAnimatorFactory as AnimatorFactory
import app.frames.FrameAnimator
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.SpriteAnimationView
import app.display.FontUtils as DisplayUtils

/**
 * Both children are created in code and get their positions only from updateLayout, so before that
 * runs they sit at ConstraintLayout's default top-left position.
 */
class OfficialRecommendTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Added before the label, so at equal elevation the label draws on top of the sprite;
     * ConstraintSet addresses the sprite through the generated id.
     */
    private val sprite = SpriteAnimationView(context).apply {
        id = View.generateViewId()
        this@OfficialRecommendTagView.addView(this)
    }

    private val label = TextView(context).apply {
        id = View.generateViewId()
        text = context.getString(StringRes.official_recommend_tag)
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        // Text starts at 10 dp in pixels, and auto-size may shrink it in 1 px steps down to 1 px
        // so the word fits the 72 x 16 dp box it shares with the sprite.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
        setAutoSizeTextTypeUniformWithConfiguration(
            1, 10.dp<Int>(), 1, TypedValue.COMPLEX_UNIT_PX
        )
        DisplayUtils.setFontWeight(this, 500)
        this@OfficialRecommendTagView.addView(this)
    }

    fun updateLayout(isAlignStart: Boolean, isAlignTop: Boolean) {
        // When animations are off, the badge leaves the layout, and neither the animator nor the
        // constraints are touched.
        if (!ClassRegistry.isAnimationsEnabled()) {
            visibility = GONE
            return
        }
        // animator is shared by every instance. The first view starts the load and later views
        // bind the stored one. If the context is not a ComponentActivity, nothing is loaded.
        if (animator == null) {
            (context as? ComponentActivity)?.let {
                // Brings the companion's ComponentActivity.loadAnimator extension into scope.
                OfficialRecommendTagView.apply {
                    // The lambda ignores its argument and reads the companion field, which the
                    // wrapping callback in loadAnimator has already set to the loaded animator, or
                    // to null if the bitmap fetch failed.
                    it.loadAnimator { sprite.register(animator) }
                }
            }
        } else {
            sprite.register(animator)
        }
        // clone copies the current constraints of both children, and clear then drops the sprite's
        // old anchors, so switching from start to end does not leave both sides connected.
        // Example: isAlignStart false and isAlignTop true put the sprite at the top-end corner, 4
        // dp in from each edge.
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(this@OfficialRecommendTagView)
            clear(sprite.id)
            constrainWidth(sprite.id, 72.dp<Int>())
            constrainHeight(sprite.id, 16.dp<Int>())
            val verticalSide = if (isAlignTop) ConstraintSet.TOP else ConstraintSet.BOTTOM
            connect(sprite.id, verticalSide, ConstraintSet.PARENT_ID, verticalSide, 4.dp<Int>())
            val horizontalSide = if (isAlignStart) ConstraintSet.START else ConstraintSet.END
            connect(sprite.id, horizontalSide, ConstraintSet.PARENT_ID, horizontalSide, 4.dp<Int>())
            applyLabelConstraints()
        }.applyTo(this)
    }

    /**
     * Pins all four sides of the label to the sprite, so the label takes the sprite's exact box
     * and its centered gravity puts the text in the middle of the animation; it expects a set in
     * which the sprite is already constrained.
     */
    fun ConstraintSet.applyLabelConstraints() {
        connect(label.id, ConstraintSet.START, sprite.id, ConstraintSet.START)
        connect(label.id, ConstraintSet.END, sprite.id, ConstraintSet.END)
        connect(label.id, ConstraintSet.TOP, sprite.id, ConstraintSet.TOP)
        connect(label.id, ConstraintSet.BOTTOM, sprite.id, ConstraintSet.BOTTOM)
    }

    companion object {
        /**
         * Written from a coroutine and read by views on the main thread; Volatile makes the latest
         * write visible to the checks done without the lock.
         */
        @Volatile
        var animator: FrameAnimator? = null
            private set

        /**
         * Serializes first loads, so badges that request at the same time create one animator
         * rather than one each.
         */
        private val mutex = Mutex()

        private var spareMutex = Mutex()

        @Volatile
        var pendingAnimator: FrameAnimator? = null
            private set

        /**
         * Every path ends in callback, which stores the result in the shared field before
         * onSuccess runs. A stored animator is returned at once. Otherwise the load runs on the
         * receiver's lifecycleScope, so it is cancelled if that activity is destroyed first.
         */
        fun ComponentActivity.loadAnimator(onSuccess: (FrameAnimator?) -> Unit) {
            val callback: (FrameAnimator?) -> Unit = { anim ->
                animator = anim
                onSuccess(anim)
            }
            // 如果已经有动画实例，直接回调
            animator?.let {
                callback(it)
                return
            }
            val scope = this.lifecycleScope
            scope.launch(Dispatchers.Main + IoDispatcher.get()) {
                // 第二重检查：协程内再次检查（防止前一个协程已经完成加载）
                animator?.let {
                    callback(it)
                    return@launch
                }
                // lock suspends the coroutine instead of blocking a thread; a waiter that wakes
                // after an earlier load stored an animator picks it up in the next check.
                mutex.lock()

                try {
                    // 第三重检查：获取锁后再次检查
                    animator?.let {
                        callback(it)
                        return@launch
                    }
                    // 首次加载：创建动画
                    val icon = "icon_sprite_regular"
                    val animSrc = OnlineResourceManager.staticOfficialRecommend(icon)
                    // width and height match the 72 x 16 used for the sprite view; a null result
                    // means the bitmap could not be fetched.
                    val anim = loadSprite(
                        this@loadAnimator, animSrc,
                        width = 72,
                        height = 16,
                        raw = 3f,
                        onTrimMemory = { ->
                            this@loadAnimator.loadAnimator(onSuccess)
                        },
                        onDestroy = { ->
                            animator = null
                        }
                    )
                    // Storing a null result leaves the field empty, so the next updateLayout tries
                    // the load again.
                    callback(anim)
                } finally {
                    // Also runs on the early return inside try, so neither a short-circuited nor a
                    // failed load leaves the lock held.
                    mutex.unlock()
                }
            }
        }

        private suspend fun loadSprite(
            context: ComponentActivity,
            src: String,
            width: Int,
            height: Int,
            raw: Float,
            onTrimMemory: () -> Unit,
            onDestroy: () -> Unit,
        ): FrameAnimator? {
            // Returning before any registration means a failed fetch leaves no callbacks or
            // observers behind.
            var sourceBitmap = context.fetchBitmap(src) ?: return null
            // Frames are loaded from a mutable copy; if copy returns null, the !! throws, and
            // loadAnimator's finally still releases the lock.
            sourceBitmap = sourceBitmap.copy(sourceBitmap.config, true)!!
            val anim = AnimatorFactory.create(context, sourceBitmap, width, height, raw)
            anim.load(sourceBitmap, width, height, raw)
            // Only the strongest trim level triggers onTrimMemory, which reruns loadAnimator with
            // the first caller's onSuccess.
            anim.setTrimCallback { level: Int ->
                if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    onTrimMemory()
                }
            }
            // Registration lets the animator receive the system's trim calls; ON_DESTROY undoes
            // it.
            context.registerComponentCallbacks(anim)
            anim.apply {
                looping = true
                // 33 ms per frame is about 30 frames per second.
                frameDuration = 33L
                loopDelay = 1000L
            }
            // Lifecycle observers must be added on the main thread, while the fetch may have run
            // on another dispatcher.
            withContext(Dispatchers.Main) {
                context.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_RESUME -> {
                                anim.resume()
                            }

                            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                                anim.pause()
                            }

                            // Callbacks are unregistered and frames freed before the shared field
                            // is cleared, so after this activity ends the next updateLayout loads
                            // a new animator instead of binding a released one.
                            Lifecycle.Event.ON_DESTROY -> {
                                context.unregisterComponentCallbacks(anim)
                                anim.stopAnimation()
                                anim.releaseFrames()
                                onDestroy()
                            }

                            else -> {}
                        }
                    }
                })
            }
            return anim
        }
    }
}

/**
 * Converts a dp value to pixels of the requested number type; whole-number results
 * between 0 and 1 pixel are raised to 1.
 */
private inline fun <reified T : Number> Number.dp(): T {
    val px = DisplayUtils.density() * toFloat()
    // Example at density 2.75: 10.dp<Float>() is 27.5 and 10.dp<Int>() is 28. At density 2,
    // 0.2.dp<Int>() gives 0.4 px, which is raised to 1, while the Float result stays 0.4. Negative
    // values are not raised.
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
