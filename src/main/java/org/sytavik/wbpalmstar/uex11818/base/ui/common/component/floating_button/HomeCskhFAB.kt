/*
 * A floating customer-service button is laid out inside a MotionLayout, and its visibility, screen
 * side and icon are driven by AppConfigManager and AppConfig flags. Clicks on the container are
 * forwarded to onCskhListener. The animated icon is one FrameAnimator kept in the companion object
 * and shared by every instance. load builds it once under a mutex and hands it to spriteView on
 * the main thread. The animator follows the activity lifecycle, and on destroy its frames are
 * released and the shared reference is cleared, so the next load builds a new one.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import android.content.ComponentCallbacks2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.common.disableBriefly
import databinding.HomeCskhFABBinding
import app.display.FontUtils
import app.frames.FrameAnimator
import androidx.activity.ComponentActivity
import app.frames.FrameAnimatorFactory
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import app.ui.util.fetchBitmap
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.Volatile
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode

class HomeCskhFAB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToParent true makes the bound views children of this layout as soon as
     * the property is set.
     */
    private val binding = HomeCskhFABBinding.inflate(LayoutInflater.from(context), this, true)
    
    /**
     * Defaults to a no-op, so a click before a listener is assigned does nothing beyond
     * disableBriefly.
     */
    var onCskhListener: () -> Unit = {}

    init {
        // Set size for sprite and custom image; sizes between 0 and 1 px are rounded up to 1
        val scaledSize = 54 * FontUtils.screenScale
        // Example: screenScale 0.01 gives 0.54, which becomes 1; screenScale 2 gives 108.
        val size = if (scaledSize > 0f && scaledSize < 1f) 1 else scaledSize.roundToInt()
        binding.spriteView.setSize(size, size)
        binding.customView.setSize(size, size)

        // Setup container
        binding.fabContainer.apply {
            // The container is moved up by 12 scaled units on the left side or 70 on the right
            // side, e.g. 24 or 140 px at scale 2.
            val orientationValue = if (AppConfigManager.isCustomerFloatingButtonLocationLeft())
                12 * FontUtils.screenScale else 70 * FontUtils.screenScale
            y -= orientationValue

            // The cast requires the container to sit in a RelativeLayout. The opposite rule is
            // removed first so start and end alignment are never both set.
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                if (AppConfigManager.isCustomerFloatingButtonLocationLeft()) {
                    removeRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                } else {
                    removeRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                }
            }

            setOnClickListener {
                disableBriefly()
                onCskhListener.invoke()
            }
        }
    }

    fun setFABShow(isShow: Boolean) {
        // All four conditions must hold, and any false one hides the button with GONE.
        binding.fabContainer.visibility = if (
            isShow
            && AppConfigManager.isFeaturesHiding.not()
            && AppConfigManager.isShowServiceFloatingButton()
            && AppConfigManager.isCustomerFloatingButton()
        ) VISIBLE else GONE

        // This checks the resulting visibility rather than isShow, so a config-hidden button stops
        // the animator even when isShow is true. When no animator has loaded yet, nothing happens.
        if (binding.fabContainer.isVisible) {
            currentAnimator?.startAnimation()
        } else {
            currentAnimator?.stopAnimation()
        }
    }

    fun refreshIcon() {
        // These two channels show a static image in customView. The others attach the shared
        // animator to spriteView, and only when the context is a ComponentActivity.
        if (AppConfig.channelName == "vnmu" || AppConfig.channelName == "vnsxv3") {
            // The channel name becomes part of the resource key.
            binding.customView.loadWithBlock(OnlineResourceManager.staticFloatingButton("${AppConfig.channelName}_icon_cskh", "home/custom"))
        } else {
            (context as? ComponentActivity)?.let { activity ->
                activity.load { binding.spriteView.register(currentAnimator) }
            }
        }
    }

    fun setTopBounds(topBounds: Float) {
        binding.fabContainer.topBounds = topBounds
    }

    fun setBottomBounds(bottomBounds: Float) {
        binding.fabContainer.bottomBounds = bottomBounds
    }

    fun setInitialBottomMargin(bottomMargin: Float) {
        binding.fabContainer.setInitialBottomMargin(bottomMargin)
    }

    companion object {
        /**
         * Volatile lets reads outside the mutex, such as setFABShow and the onRelease write, see
         * the latest value.
         */
        @Volatile
        var currentAnimator: FrameAnimator? = null
            private set

        /**
         * Serializes load calls, so concurrent first calls create only one animator and later
         * callers receive the cached one.
         */
        private val mutex = Mutex()

        /**
         * onSuccess always runs on Main. It can receive null when the fetch failed;
         * currentAnimator then stays null and the next call retries.
         */
        fun ComponentActivity.load(onSuccess: (FrameAnimator?) -> Unit) {
            lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
                mutex.withLock {
                    if (currentAnimator == null) {
                        val url = "icon_cskh".addLanguageCode()
                        val resource = OnlineResourceManager.staticFloatingButton(url, "home")
                        // On TRIM_MEMORY_COMPLETE this calls load again, which hands the
                        // still-cached animator to onSuccess unless it was released first.
                        val animator = loadIcon(
                            lifecycle = this@load,
                            resource = resource,
                            width = 50,
                            height = 50,
                            speed = 6f,
                            onLoadFinish = { this@load.load(onSuccess) },
                            onRelease = { currentAnimator = null }
                        )
                        currentAnimator = animator
                        withContext(Dispatchers.Main) { onSuccess(animator) }
                    } else {
                        val cached = currentAnimator
                        withContext(Dispatchers.Main) { onSuccess(cached) }
                    }
                }
            }
        }

        private suspend fun loadIcon(
            lifecycle: ComponentActivity,
            resource: String,
            width: Int,
            height: Int,
            speed: Float,
            onLoadFinish: () -> Unit,
            onRelease: () -> Unit
        ): FrameAnimator? {
            // A failed fetch returns null before anything is registered.
            val bitmap = lifecycle.fetchBitmap(resource) ?: return null
            
            // The animator gets its own mutable copy of the fetched bitmap.
            return bitmap.copy(bitmap.config, true).let { copyBitmap ->
                FrameAnimatorFactory.create(lifecycle, copyBitmap, width, height, speed).apply {
                    load(copyBitmap, width, height, speed)
                    setTrimCallback {
                        if (it == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) onLoadFinish()
                    }
                    // Registering as component callbacks routes trim events to setTrimCallback.
                    // The registration is undone on destroy or cancellation.
                    lifecycle.registerComponentCallbacks(this)
                    looping = true
                    // 33 ms per frame is about 30 frames per second, with a 200 ms pause between
                    // loops.
                    frameDuration = 33L
                    loopDelay = 200L
                }.also { frameAnimator ->
                    try {
                    // Lifecycle observers must be added on the main thread, hence the switch from
                    // the background dispatcher.
                    withContext(Dispatchers.Main) {
                        lifecycle.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                            when (event) {
                                // Events other than resume, pause, stop and destroy are ignored.
                                Lifecycle.Event.ON_RESUME -> frameAnimator.resume()
                                Lifecycle.Event.ON_PAUSE,
                                Lifecycle.Event.ON_STOP -> frameAnimator.pause()
                                Lifecycle.Event.ON_DESTROY -> {
                                    lifecycle.unregisterComponentCallbacks(frameAnimator)
                                    frameAnimator.stopAnimation()
                                    frameAnimator.releaseFrames()
                                    // Clearing the shared reference makes the next load fetch and
                                    // build a fresh animator.
                                    onRelease()
                                }
                                else -> return@LifecycleEventObserver
                            }
                        })
                    }
                    } catch (e: CancellationException) {
                        // Cancellation while switching to Main happens before currentAnimator is
                        // assigned, so this releases the half-built animator. Rethrowing keeps the
                        // coroutine cancelled.
                        lifecycle.unregisterComponentCallbacks(frameAnimator)
                        frameAnimator.stopAnimation()
                        frameAnimator.releaseFrames()
                        throw e
                    }
                }
            }
        }
    }
}
