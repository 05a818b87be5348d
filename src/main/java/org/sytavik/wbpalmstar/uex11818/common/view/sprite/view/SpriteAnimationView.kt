/*
 * Draws frames from a FrameAnimator onto a transparent TextureView surface. register ties the view
 * to an animator and, once the view is attached, collects the animator's frameFlow under the view
 * tree's lifecycle owner; Paused, Failed and Playing states each ask refreshIfReady for a redraw.
 * A lifecycle observer added on attach records the latest event, and the surface callbacks create
 * and release the Surface and set the drawing bounds. A frame is drawn only when the view is
 * attached, the last event is ON_RESUME, a surface exists and the bounds are non-empty. drawFrame
 * then clears the canvas and paints either the stored background drawable or the animator's frame.
 */
package org.sytavik.wbpalmstar.uex11818.common.view.sprite.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.frames.FrameAnimator
import app.player.state.PlaybackState
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.launchWhen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view registers itself as its own SurfaceTextureListener in init, so the surface callbacks
 * below drive the bounds and the redraws.
 */
open class SpriteAnimationView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) :
    TextureView(context, attribute, defStyle), TextureView.SurfaceTextureListener {
    /**
     * Insets taken from the surface size by updateBounds, with null counting as zero on every
     * side; a change takes effect only at the next updateBounds call.
     */
    @JvmField
    var padding: Rect? = null

    /**
     * Set only by register and cleared by stopFlow, so it stays null between a deferred register
     * and the attach that completes it.
     */
    var manager: FrameAnimator? = null

    var enableLog = false

    private var surface: Surface? = null
    private var backgroundDrawable: Drawable? = null
    private var flowJob: Job? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = Rect()

    /**
     * Every callback here runs at the end of each register call that gets past the same-manager
     * check, whether or not the view is attached yet.
     */
    val doOnAttachBehavior = hashMapOf<String, () -> Unit>()
    /**
     * Stays ON_ANY until the observer added on attach reports an event, and refreshIfReady draws
     * only after ON_RESUME, so nothing is drawn before attach.
     */
    private var lifecycleEvent = Lifecycle.Event.ON_ANY
    private var lifecycleObserver: LifecycleEventObserver? = null

    init {
        surfaceTextureListener = this
        // Non-opaque so the pixels cleared to transparent show what lies behind the view.
        isOpaque = false
    }

    /**
     * Tagged with the runtime class's simple name, so subclasses log under their own tag.
     */
    fun log(message: String) {
        if (!enableLog) {
            return
        }
        Log.d(javaClass.simpleName, message)
    }

    open fun bindManager(spriteAnimationManager: FrameAnimator) = register(spriteAnimationManager)

    open fun register(
        spriteAnimationManager: FrameAnimator?,
    ) {
        this.log("register")
        // A deferred register leaves manager null, so repeating the same call before attach is not
        // caught here and queues another listener.
        if (manager == spriteAnimationManager) {
            return
        }
        // The running collection is cancelled and manager cleared before the new manager is set
        // up.
        stopFlow()
        if (isAttachedToWindow) {
            log("doOnAttach -> manager:$manager target:$spriteAnimationManager")
            manager = spriteAnimationManager
            log("repeatOnLifecycle -> flow:${spriteAnimationManager?.frameFlow}")
            // Stays null when the manager or the view tree's lifecycle owner is missing, and then
            // no frames are collected.
            flowJob = spriteAnimationManager?.frameFlow?.let { flow ->
                ViewTreeLifecycleOwner.get(this@SpriteAnimationView)?.let { owner ->
                    flow.launchWhen(
                        owner, coroutineContext = Dispatchers.Default
                    ) { state ->
                        if (state == PlaybackState.Paused || state == PlaybackState.Failed || state is PlaybackState.Playing) {
                            // Only these three states lead to a redraw; every other state is
                            // ignored.
                            log("status:$state")
                            refreshIfReady()
                        }
                    }
                }
            }
        } else {
            // Defer the registration until the view is attached
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    this@SpriteAnimationView.removeOnAttachStateChangeListener(this)
                    log("doOnAttach -> manager:$manager target:$spriteAnimationManager")
                    // A register call deferred before this one may have started a collection on
                    // this attach; it is cancelled as register cancels one, so only the last runs.
                    stopFlow()
                    manager = spriteAnimationManager
                    log("repeatOnLifecycle -> flow:${spriteAnimationManager?.frameFlow}")
                    flowJob = spriteAnimationManager?.frameFlow?.let { flow ->
                        ViewTreeLifecycleOwner.get(this@SpriteAnimationView)?.let { owner ->
                            flow.launchWhen(
                                owner, coroutineContext = Dispatchers.Default
                            ) { state ->
                                if (state == PlaybackState.Paused ||
                                    state == PlaybackState.Failed ||
                                    state is PlaybackState.Playing
                                ) {
                                    log("status:$state")
                                    refreshIfReady()
                                }
                            }
                        }
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
        doOnAttachBehavior.forEach { it.value.invoke() }
    }

    fun drawFrame() {
        val owner = findLifecycleOwner()
        // If findLifecycleOwner gives null, nothing is launched and no frame is drawn.
        owner?.launch(Dispatchers.Main + IoDispatcher.ioDispatcher()) {
            // With no surface, or when lockCanvas returns null, this frame is skipped.
            surface?.let { currentSurface ->
                currentSurface.lockCanvas(null)?.let { canvas ->
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    // A set background drawable replaces the manager's frame entirely; either one
                    // is confined to bounds.
                    if (backgroundDrawable == null) {
                        manager?.draw(canvas, bounds, paint)
                    } else {
                        backgroundDrawable?.apply {
                            setBounds(bounds)
                            draw(canvas)
                        }
                    }
                    // Posting the canvas is what makes the cleared and newly drawn pixels visible.
                    currentSurface.unlockCanvasAndPost(canvas)
                }
            }
        }
    }

    private fun refreshIfReady() {
        if (!isAttachedToWindow) {
            return
        }
        // The event must be exactly ON_RESUME, so after ON_PAUSE or ON_STOP drawing stops until
        // the next resume.
        if (lifecycleEvent != Lifecycle.Event.ON_RESUME) {
            return
        }
        if (surface == null) {
            return
        }
        // Bounds become empty when the padding leaves no width or no height.
        if (bounds.isEmpty) {
            return
        }
        drawFrame()
    }

    /**
     * Because manager is cleared too, register treats any later manager, even the same one, as
     * new.
     */
    fun stopFlow() {
        flowJob?.cancel()
        flowJob = null
        manager = null
    }

    fun updateBounds(w: Int, h: Int) {
        val left = padding?.left ?: 0
        val top = padding?.top ?: 0
        val right = padding?.right ?: 0
        val bottom = padding?.bottom ?: 0
        // This calls Rect.set(left, top, w - right, h - bottom); for w=200, h=100 and padding
        // 10,5,10,5 the bounds run from 10,5 to 190,95, while left 120 and right 100 on w=200 give
        // left 120 > right 100, which counts as empty.
        bounds[left, top, w - right] = h - bottom
        refreshIfReady()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A LifecycleRegistry replays events up to its current state to a new observer, so a
        // resumed owner moves lifecycleEvent to ON_RESUME at once.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(
            LifecycleEventObserver { _, event ->
                lifecycleEvent = event
                log("onStateChanged -> event:$event isAttachedToWindow:${isAttachedToWindow}")
                when (event) {
                    // Destroy ends the collection and drops the manager, and a new register is
                    // needed before anything is drawn again.
                    Lifecycle.Event.ON_DESTROY -> {
                        stopFlow()
                    }

                    else -> {}
                }
            }.also { lifecycleObserver = it }
        )
    }

    // The observer added on attach is removed on detach, so a view attached again holds one.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleObserver?.let { ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(it) }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
        // The Surface wraps the texture for lockCanvas, and setting the bounds right after may
        // draw the first frame.
        this.surface = Surface(surface)
        updateBounds(w, h)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surface?.release()
        this.surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself; the wrapping
        // Surface was released just above.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {
        updateBounds(w, h)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    // The background is drawn onto the surface in place of the manager's frames
    override fun setBackgroundDrawable(background: Drawable?) {
        // super is not called, so the drawable is only kept here for drawFrame.
        this.backgroundDrawable = background
    }

}
