/*
 * Plays a sprite-sheet animation whose bitmap comes from a URL or a drawable resource, and builds
 * a FrameAnimator for it in a coroutine in the view's lifecycle scope. A start call builds a
 * suspend loader, which gets the bitmap, creates and loads an animator, retires the animator
 * already bound, binds the new one through the superclass and then drains the doOnAttachBehavior
 * map of queued settings. The loader is stored, so a complete memory trim or a reattach can run it
 * again. Setters write to the bound animator, or queue a lambda by name when none is bound;
 * lifecycle events and detach pause, resume, stop and release whichever animator is bound.
 */
package org.sytavik.wbpalmstar.uex11818.common.view.sprite.view

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.frames.FrameAnimatorFactory as AnimatorFactory
import app.frames.FrameAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.util.IoDispatcher
import app.ui.util.fetchBitmap

/**
 * A SpriteAnimationView that makes each of its animators itself, registers it for component
 * callbacks when the context is an Activity, and tears it down on replacement, detach or destroy.
 */
class IndependentSpriteAnimationView @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0,
) : SpriteAnimationView(context, attribute, defStyle) {

    /**
     * Kept so a TRIM_MEMORY_COMPLETE callback, or an attach after a detach released the frames, can
     * rerun the whole load: fetch or decode the bitmap again, build a fresh animator and bind it.
     * Each start call replaces it.
     */
    private var loader: (suspend () -> Unit)? = null
    /**
     * Holds the observer added in onAttachedToWindow, so onDetachedFromWindow can remove that same
     * instance; each attach overwrites it.
     */
    private var ownerObserver: LifecycleEventObserver? = null

    // Does nothing here; the loaders install new managers through the superclass implementation.
    override fun bindManager(spriteAnimationManager: FrameAnimator) {
    }

    /**
     * frameWidth, frameHeight and scaleCoefficient go to both the factory and load, while
     * isHorizontal and isAutoPlay go only to load. block is part of the stored loader, so it runs
     * again on every rerun after a trim or reattach, and it also runs when no bitmap was fetched.
     */
    fun startUrlAnimation(
        url: String,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float = 3f,
        isHorizontal: Boolean = true,
        isAutoPlay: Boolean = true,
        block: (() -> Unit)? = null,
    ) {
        // When attached, a lifecycle owner can be looked up now, so the load starts at once; if no
        // owner is found, the call returns with nothing loaded or queued.
        if (isAttachedToWindow) {
            val owner = ViewTreeLifecycleOwner.get(this) ?: return
            owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                loader = suspend {
                    // When fetchBitmap yields null, no animator is built, but the queued settings
                    // still run against whatever manager is bound and block is still called.
                    val bitmap = context.fetchBitmap(url)
                    // Bitmap.copy with isMutable true returns a mutable copy in the same config,
                    // and the animator gets that copy rather than the fetched bitmap; !! turns a
                    // null copy into an exception in this coroutine.
                    bitmap?.let { it.copy(it.config, true)!! }?.let {
                        val newAnimator =
                            AnimatorFactory.createAnimator(context, owner, it, frameWidth, frameHeight, scaleCoefficient).apply {
                                load(it, frameWidth, frameHeight, scaleCoefficient, isHorizontal, isAutoPlay)
                                // The callback reads loader when the trim arrives, so it reruns
                                // the latest stored load, which a later start call may have
                                // replaced, rather than the one that built this animator.
                                setTrimCallback { trimMemory ->
                                    if (trimMemory == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                                        owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                                            loader?.invoke()
                                        }
                                    }
                                }
                            }
                        // The animator this one replaces is let go as on destroy, on the main thread where
                        // it draws; else it stays registered, keeps its frames and reloads on a trim.
                        manager?.let { old ->
                            // Snapshots the frame interval, loop delay, looping and frame index of the
                            // animator replaced, at the swap, so the new one gets them, with what a setter
                            // gave it after the start call. Auto-play and reverse are not in this snapshot.
                            queueDeferredSettings(old)
                            // The retire steps are launched, not run inline, so they happen when
                            // the main thread takes them, with no fixed order against the bind
                            // below.
                            owner.lifecycleScope.launch(Dispatchers.Main + IoDispatcher.get()) {
                                (context as? Activity)?.unregisterComponentCallbacks(old)
                                old.stopAnimation()
                                old.releaseFrames()
                            }
                        }
                        (context as? Activity)?.registerComponentCallbacks(newAnimator)
                        // Binding comes before the drain below because the queued lambdas read
                        // view.manager when they run, so they act on this new animator.
                        super@IndependentSpriteAnimationView.bindManager(newAnimator)
                    }
                    // Each key keeps only its last lambda, so repeated calls to one setter before
                    // binding apply just the final value; for example, setFrameInterval(40) then
                    // setFrameInterval(60) leaves frameDuration at 60.
                    doOnAttachBehavior.values.forEach { it() }
                    // Clearing makes each queued value apply once; a later reload gets only what
                    // queueDeferredSettings snapshots at that swap.
                    doOnAttachBehavior.clear()
                    block?.invoke()
                }
                loader?.invoke()
            }
        } else {
            // Before attach there is no lifecycle owner to launch in, so the load waits for the
            // first attach. The stored load is dropped, so that attach doesn't load the old one again.
            loader = null
            // Each call made before attach adds its own listener, so two such calls both fire on
            // the first attach, and each stores its loader in turn.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so later attaches don't start this load
                    // again; they rerun loader through onAttachedToWindow instead.
                    this@IndependentSpriteAnimationView.removeOnAttachStateChangeListener(this)
                    // The listener is already removed, so if no lifecycle owner is found at this
                    // attach, the request is dropped for good.
                    val owner = ViewTreeLifecycleOwner.get(this@IndependentSpriteAnimationView) ?: return
                    owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                        loader = suspend {
                            val bitmap = context.fetchBitmap(url)
                            bitmap?.let { it.copy(it.config, true)!! }?.let {
                                val newAnimator =
                                    AnimatorFactory.createAnimator(context, owner, it, frameWidth, frameHeight, scaleCoefficient).apply {
                                        load(it, frameWidth, frameHeight, scaleCoefficient, isHorizontal, isAutoPlay)
                                        setTrimCallback { trimMemory ->
                                            if (trimMemory == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                                                owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                                                    loader?.invoke()
                                                }
                                            }
                                        }
                                    }
                                manager?.let { old ->
                                    queueDeferredSettings(old)
                                    owner.lifecycleScope.launch(Dispatchers.Main + IoDispatcher.get()) {
                                        (context as? Activity)?.unregisterComponentCallbacks(old)
                                        old.stopAnimation()
                                        old.releaseFrames()
                                    }
                                }
                                (context as? Activity)?.registerComponentCallbacks(newAnimator)
                                super@IndependentSpriteAnimationView.bindManager(newAnimator)
                            }
                            doOnAttachBehavior.values.forEach { it() }
                            doOnAttachBehavior.clear()
                            block?.invoke()
                        }
                        loader?.invoke()
                    }
                }

                // Detach is handled in onDetachedFromWindow, so this listener ignores it.
                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Follows the same flow as startUrlAnimation, but the bitmap is decoded from resId with
     * BitmapFactory and used as decoded, with no mutable copy.
     */
    fun startResourceAnimation(
        resId: Int,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float = 3f,
        isHorizontal: Boolean = true,
        isAutoPlay: Boolean = true,
        block: (() -> Unit)? = null,
    ) {
        if (isAttachedToWindow) {
            val owner = ViewTreeLifecycleOwner.get(this) ?: return
            owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                loader = suspend {
                    // When decoding yields null, as with a null fetch, nothing is bound, but the
                    // queue is still drained and block still runs.
                    val bitmap = BitmapFactory.decodeResource(context.resources, resId)
                    bitmap?.let {
                        val newAnimator =
                            AnimatorFactory.createAnimator(context, owner, it, frameWidth, frameHeight, scaleCoefficient).apply {
                                load(it, frameWidth, frameHeight, scaleCoefficient, isHorizontal, isAutoPlay)
                                setTrimCallback { trimMemory ->
                                    if (trimMemory == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                                        owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                                            loader?.invoke()
                                        }
                                    }
                                }
                            }
                        // The snapshot reads the old animator's values here, before its
                        // main-thread release is even launched.
                        manager?.let { old ->
                            queueDeferredSettings(old)
                            owner.lifecycleScope.launch(Dispatchers.Main + IoDispatcher.get()) {
                                (context as? Activity)?.unregisterComponentCallbacks(old)
                                old.stopAnimation()
                                old.releaseFrames()
                            }
                        }
                        (context as? Activity)?.registerComponentCallbacks(newAnimator)
                        super@IndependentSpriteAnimationView.bindManager(newAnimator)
                    }
                    doOnAttachBehavior.values.forEach { it() }
                    doOnAttachBehavior.clear()
                    block?.invoke()
                }
                loader?.invoke()
            }
        } else {
            loader = null
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    this@IndependentSpriteAnimationView.removeOnAttachStateChangeListener(this)
                    // As in startUrlAnimation, a missing owner at this one attach drops the
                    // request, since the listener is already removed.
                    val owner = ViewTreeLifecycleOwner.get(this@IndependentSpriteAnimationView) ?: return
                    owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                        loader = suspend {
                            val bitmap = BitmapFactory.decodeResource(context.resources, resId)
                            bitmap?.let {
                                val newAnimator =
                                    AnimatorFactory.createAnimator(context, owner, it, frameWidth, frameHeight, scaleCoefficient).apply {
                                        load(it, frameWidth, frameHeight, scaleCoefficient, isHorizontal, isAutoPlay)
                                        setTrimCallback { trimMemory ->
                                            if (trimMemory == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                                                owner.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
                                                    loader?.invoke()
                                                }
                                            }
                                        }
                                    }
                                manager?.let { old ->
                                    queueDeferredSettings(old)
                                    owner.lifecycleScope.launch(Dispatchers.Main + IoDispatcher.get()) {
                                        (context as? Activity)?.unregisterComponentCallbacks(old)
                                        old.stopAnimation()
                                        old.releaseFrames()
                                    }
                                }
                                (context as? Activity)?.registerComponentCallbacks(newAnimator)
                                super@IndependentSpriteAnimationView.bindManager(newAnimator)
                            }
                            doOnAttachBehavior.values.forEach { it() }
                            doOnAttachBehavior.clear()
                            block?.invoke()
                        }
                        loader?.invoke()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * Each helper writes to view.manager when the queued lambda runs, not when it was queued; if
     * no manager is bound at that moment, the value is dropped.
     */
    companion object {
        private fun applyAutoPlayDeferred(view: IndependentSpriteAnimationView, value: Boolean) {
            view.manager?.active = value
        }

        private fun applyFrameIntervalDeferred(view: IndependentSpriteAnimationView, value: Long) {
            view.manager?.frameDuration = value
        }

        private fun applyLoopDelayTimeDeferred(view: IndependentSpriteAnimationView, value: Long) {
            view.manager?.loopDelay = value
        }

        private fun applyLoopingDeferred(view: IndependentSpriteAnimationView, value: Boolean) {
            view.manager?.isLooping = value
        }

        private fun applyPlayReverseDeferred(view: IndependentSpriteAnimationView, value: Boolean) {
            view.manager?.isReverse = value
        }

        private fun applyTargetFrameIndexDeferred(view: IndependentSpriteAnimationView, value: Int) {
            view.manager?.setCurrentIndex(value)
        }

        private fun applyLooping(view: IndependentSpriteAnimationView, value: Boolean) {
            view.manager?.isLooping = value
        }

        private fun applyTargetFrameIndex(view: IndependentSpriteAnimationView, value: Int) {
            view.manager?.setCurrentIndex(value)
        }

        private fun applyFrameInterval(view: IndependentSpriteAnimationView, value: Long) {
            view.manager?.frameDuration = value
        }

        private fun applyLoopDelayTime(view: IndependentSpriteAnimationView, value: Long) {
            view.manager?.loopDelay = value
        }
    }

    /**
     * Reads the four values into locals now, so the lambdas carry the old animator's numbers after
     * it is released; for example, an old frameDuration of 80 becomes applyFrameInterval(this, 80)
     * on the new animator. Its keys match the setters' keys, so they replace any entry queued
     * under the same name.
     */
    private fun queueDeferredSettings(animator: FrameAnimator) {
        val interval = animator.frameDuration
        val delay = animator.loopDelay
        val looping = animator.isLooping
        val index = animator.currentIndex
        doOnAttachBehavior["setFrameInterval"] = { applyFrameInterval(this, interval) }
        doOnAttachBehavior["setLoopDelayTime"] = { applyLoopDelayTime(this, delay) }
        doOnAttachBehavior["setLooping"] = { applyLooping(this, looping) }
        doOnAttachBehavior["setTargetFrameIndex"] = { applyTargetFrameIndex(this, index) }
    }

    /**
     * Unlike the setters, pause, resume, start and stop queue nothing, and do nothing while no
     * animator is bound.
     */
    fun pause() {
        manager?.pause()
    }

    fun resume() {
        manager?.resume()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a lifecycle owner, neither the reload nor the observer is set up for this
        // attach.
        ViewTreeLifecycleOwner.get(this)?.let {
            // A detach released the bound animator's frames: the stored load runs again, as on a trim.
            loader?.takeIf { manager != null }?.let { load ->
                it.lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) { load() }
            }
            // A LifecycleRegistry brings a new observer up to its current state, so attaching
            // while resumed delivers ON_CREATE, ON_START and ON_RESUME at once, and ON_RESUME
            // resumes the animator.
            it.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> manager?.resume()
                        Lifecycle.Event.ON_PAUSE -> manager?.pause()
                        // ON_STOP only stops the animation; the frames stay until ON_DESTROY or a
                        // detach.
                        Lifecycle.Event.ON_STOP -> manager?.stopAnimation()
                        Lifecycle.Event.ON_DESTROY -> {
                            // Applies the same teardown a replaced animator gets; loader and
                            // manager are kept as they are.
                            manager?.let { manager ->
                                (context as? Activity)?.unregisterComponentCallbacks(manager)
                                manager.stopAnimation()
                                manager.releaseFrames()
                            }
                        }

                        else -> Unit
                    }
                }
            }.also { ownerObserver = it })
        }
    }

    /**
     * Releases frames on every detach; onAttachedToWindow runs the loader again. The observer added
     * on attach is removed, so a view attached again holds one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The observer is removed only when a lifecycle owner is still found at detach.
        ownerObserver?.let { ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(it) }
        // manager stays bound after its release, which is why onAttachedToWindow reruns loader on
        // the next attach.
        manager?.let { manager ->
            (context as? Activity)?.unregisterComponentCallbacks(manager)
            manager.stopAnimation()
            manager.releaseFrames()
        }
    }

    fun start() {
        manager?.startAnimation()
    }

    fun stop() {
        manager?.stopAnimation()
    }

    fun setAutoPlay(autoPlay: Boolean) {
        // manager?.let returns Unit when a manager is bound, so the run branch is taken only when
        // none is bound; for example, setAutoPlay(false) before the first load is stored and sets
        // active to false right after that first bind.
        manager?.let { it.active = autoPlay } ?: run {
            doOnAttachBehavior["setAutoPlay"] = { applyAutoPlayDeferred(this, autoPlay) }
        }
    }

    fun setFrameInterval(intervalMs: Long) {
        manager?.let { it.frameDuration = intervalMs } ?: run {
            doOnAttachBehavior["setFrameInterval"] = { applyFrameIntervalDeferred(this, intervalMs) }
        }
    }

    fun setLoopDelayTime(delayTime: Long) {
        manager?.let { it.loopDelay = delayTime } ?: run {
            doOnAttachBehavior["setLoopDelayTime"] = { applyLoopDelayTimeDeferred(this, delayTime) }
        }
    }

    fun setLooping(looping: Boolean) {
        manager?.let { it.isLooping = looping } ?: run {
            doOnAttachBehavior["setLooping"] = { applyLoopingDeferred(this, looping) }
        }
    }

    /**
     * Reverse queued before binding reaches only the first animator bound after the call; a later
     * swap does not carry isReverse over.
     */
    fun setPlayReverse(playReverse: Boolean) {
        manager?.let { it.isReverse = playReverse } ?: run {
            doOnAttachBehavior["setPlayReverse"] = { applyPlayReverseDeferred(this, playReverse) }
        }
    }

    /**
     * An index set while bound is not what the next swap restores: the snapshot reads
     * currentIndex, which moves on as frames play.
     */
    fun setTargetFrameIndex(index: Int) {
        manager?.let { it.setCurrentIndex(index) } ?: run {
            doOnAttachBehavior["setTargetFrameIndex"] = { applyTargetFrameIndexDeferred(this, index) }
        }
    }
}
