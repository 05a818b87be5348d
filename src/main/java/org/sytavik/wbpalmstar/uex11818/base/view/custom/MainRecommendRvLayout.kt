/*
 * Shows a horizontal list of recommendation items, each paired with a looping frame animation
 * fetched by promotion type. setData stores the config and items, clears the animation cache and
 * starts one coroutine per item that loads the animation through loadImage. Each coroutine then
 * asks updateDisplayIfReady whether every required type has an entry; once all do,
 * loadDisplayItems hands the items plus the non-null animations to the adapter on the main thread.
 * Loaded animators follow the activity lifecycle, pausing, resuming and releasing themselves, and
 * they are reloaded when the system trims memory completely. The scroll helpers and onScrollStatus
 * let a caller page through items and learn which directions can still scroll.
 */
package org.sytavik.wbpalmstar.uex11818.base.view.custom

import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.frames.FrameAnimatorFactory
import app.base.ui.BaseActivity
import databinding.MainRecommendBinding
import app.display.screenScale
import app.frames.FrameAnimator
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Collections
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import ui.recommend.MainRecommendAdapter
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.snap.GridSnapHelper
import app.theme.AppConfig
import app.ui.util.coroutineHandler
import app.ui.util.fetchBitmap
import app.ui.util.findLifecycleOwner

class MainRecommendRvLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout as a field initializer, which runs before the init
     * block that configures binding.recyclerView.
     */
    private val binding = MainRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Maps promotion type to its animator. A key with a null value marks a load that returned no
     * bitmap or an animator released on destroy; it still counts as finished for allImagesCached
     * but is dropped before reaching the adapter. The map is synchronized because loads and trim
     * reloads write it from background coroutines.
     */
    private val loadedImages: MutableMap<String, FrameAnimator?> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Serializes loadImage so two items of the same type do not fetch it twice: the second caller
     * finds the first caller's animator already stored.
     */
    private val loadMutex = Mutex()
    /**
     * Holds the items from the last setData, in display order; allImagesCached derives the
     * required type keys from it.
     */
    private val imageList = mutableListOf<ConfigOutput.ImageData>()
    private var config: MainRecommendConfig? = null

    var onClick: ((ConfigOutput.ImageData) -> Unit) = { }
    /**
     * Called after each scroll with whether the list can still move toward its end, then whether
     * it can still move toward its start.
     */
    var onScrollStatus: ((Boolean, Boolean) -> Unit) = { _, _ -> }

    /**
     * Gives the frame size and scale passed to every animation: the "ph" theme uses 90x74 at scale
     * 1 and all others use 54x44 at scale 3. The config's own frame sizes are not used for
     * loading.
     */
    private val frameWidth = if (AppConfig.countryTheme == "ph") 90 else 54
    private val frameHeight = if (AppConfig.countryTheme == "ph") 74 else 44
    private val scaleCoefficient = if (AppConfig.countryTheme == "ph") 1f else 3f
    /**
     * Applied as each animator's frameDuration: 50 for "ph" and 55 otherwise.
     */
    private val cornerRadius = if (AppConfig.countryTheme == "ph") 50L else 55L

    private val mAdapter: MainRecommendAdapter by lazy {
        MainRecommendAdapter().apply {
            // Reads onClick at tap time, so reassigning onClick after the adapter is created still
            // takes effect.
            setOnItemClick { data ->
                onClick(data)
            }
        }
    }

    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            /**
             * A value of -1 snaps the target item to the start edge; this one scroller instance is
             * reused by scrollToNext and scrollToPrevious.
             */
            override fun getHorizontalSnapPreference(): Int = -1

            // 滚动速度，单位：毫秒/像素
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                val DEFAULT_SCROLL_MILLISECONDS_PER_INCH = 200f
                // Example: at densityDpi 400 each pixel takes 0.5 ms; without display metrics the
                // divisor is 1, giving 200 ms per pixel.
                return DEFAULT_SCROLL_MILLISECONDS_PER_INCH / (displayMetrics?.densityDpi ?: 1)
            }
        }
    }

    init {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
            //设置fading edge长度,(0,1)之间的值按1处理
            val value = (4 * screenScale)
            // Example: screenScale 0.2 gives 0.8, which is raised to 1; screenScale 2.6 gives
            // 10.4, which rounds to 10.
            val scale = if (value > 0 && value < 1) {
                1f
            } else value
            val fadeLength = scale.roundToInt()
            setFadingEdgeLength(fadeLength)
            // Guards against stacking a second gap decoration if one is already attached.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        //间距加倍
                        val spacing = if (parent.getChildAdapterPosition(view) != mAdapter.itemCount - 1) {
                            config?.itemPadding?.times(2) ?: 0
                        } else 0
                        outRect.right = spacing
                    }

                })
            }
            //右滑标记
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    onScrollStatus(rv.canScrollHorizontally(1), rv.canScrollHorizontally(-1))
                }
            })
            GridSnapHelper().attachToRecyclerView(this)
        }
    }

    /**
     * 所有图片加载完成后刷新列表
     */
    private fun updateDisplayIfReady() {
        // Returns early before any load has stored a key, so an empty list or a context that is
        // not a BaseActivity leaves the adapter untouched.
        if (loadedImages.isEmpty()) return
        if (allImagesCached()) {
            loadDisplayItems()
        }
    }

    /**
     * 暂停动画
     */
    fun pause() {
        // Ignored until setData has run and at least one load has stored a key. The state is sent
        // off the main thread in the lifecycle owner's scope.
        if (loadedImages.isEmpty() || imageList.isEmpty()) return
        this@MainRecommendRvLayout.findLifecycleOwner()?.launch(Dispatchers.Default + coroutineHandler()) {
            mAdapter.emitComingSoonState(false)
        }
    }

    /**
     * 恢复动画
     */
    fun resume() {
        // Uses the same guard as pause, but sends true instead of false.
        if (loadedImages.isEmpty() || imageList.isEmpty()) return
        this@MainRecommendRvLayout.findLifecycleOwner()?.launch(Dispatchers.Default + coroutineHandler()) {
            mAdapter.emitComingSoonState(true)
        }
    }

    /**
     * 滑到start位置
     */
    fun scrollToStart() {
        // Jumps without animation, unlike the smooth scrolls below.
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * 移动到下一个完整item位置
     */
    fun scrollToNext() {
        binding.recyclerView.run {
            val currentPosition =
                (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
            // Stops when the first fully visible item sits at itemCount - 3. Example: three images
            // plus the ComingSoon entry give 4 items, so paging from 0 reaches 1 and then stops.
            if (currentPosition == mAdapter.itemCount - 3) return
            (layoutManager as? LinearLayoutManager)?.run {
                // If no item is fully visible, the position is -1 and the target becomes 0.
                smoothScroller.targetPosition = currentPosition + 1
                startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * 移动到上一个完整item位置
     */
    fun scrollToPrevious() {
        binding.recyclerView.run {
            val currentPosition =
                (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
            if (currentPosition == 0) return
            (layoutManager as? LinearLayoutManager)?.run {
                smoothScroller.targetPosition = currentPosition - 1
                startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * The item decoration doubles itemPadding into the gap between items, and the whole config is
     * passed to the adapter with each refresh.
     */
    data class MainRecommendConfig(
        val itemWidth: Int, val itemHeight: Int, val imageHeight: Int,
        val itemPadding: Int, val textSize: Float, val textColorPath: String,
        val frameWidth: Int, val frameHeight: Int,
    )

    /**
     * Each call resets the cache, so animations are fetched again even for unchanged types. If no
     * lifecycle owner is found, no loads start and nothing is displayed.
     */
    fun setData(config: MainRecommendConfig, list: List<ConfigOutput.ImageData>) {
        this.config = config
        imageList.clear()
        imageList.addAll(list)
        loadedImages.clear()
        list.forEach {
            val type = PromotionManager.getMainRecommendActivityType(it)
            // Each item gets its own coroutine, and each one checks readiness when done. The list
            // therefore refreshes once the last required type has an entry, and again for every
            // coroutine that finishes after that.
            findLifecycleOwner()?.launch(Dispatchers.Default + coroutineHandler()) {
                (this@MainRecommendRvLayout.context as? BaseActivity)?.let { activity ->
                    loadImage(activity, type)
                }
                updateDisplayIfReady()
            }
        }
    }

    /**
     * Fetches and stores the animator for key unless a non-null one is already cached; a null
     * entry is fetched again.
     */
    suspend fun loadImage(activity: BaseActivity, key: String) {
        loadMutex.withLock {
            val cachedFrame = loadedImages[key]
            if (cachedFrame == null) {
                val url = OnlineResourceManager.staticMainRecommendUrl(
                    "animate/${AppConfig.countryTheme}/$key",
                    "v3"
                )
                val frame = activity.createFrameAnimation(
                    url, frameWidth, frameHeight, scaleCoefficient,
                    onTrimMemory = {
                        activity.lifecycleScope.launch(Dispatchers.Default + coroutineHandler()) {
                            loadedImages.remove(key)?.let { activity.unregisterComponentCallbacks(it) }
                            loadImage(activity, key)
                            updateDisplayIfReady()
                        }
                    }
                ) {
                    // onDestroy leaves the key with a null value instead of removing it, so
                    // readiness checks still pass after destroy.
                    loadedImages[key] = null
                }
                // Stores null too when no bitmap could be fetched, which marks the type as
                // attempted.
                loadedImages[key] = frame
            }
        }
    }

    private suspend fun BaseActivity.createFrameAnimation(
        url: String,
        frameWidth: Int,
        frameHeight: Int,
        scaleCoefficient: Float,
        onTrimMemory: () -> Unit,
        onDestroy: () -> Unit,
    ): FrameAnimator? {
        // No bitmap means no animator, and the caller then records null for the key.
        val bitmap = fetchBitmap(url) ?: return null
        // A mutable copy is handed to the animator; the !! throws if the copy cannot be made.
        val bitmapCopy = bitmap.copy(bitmap.config, true)!!

        val animator = FrameAnimatorFactory.create(this, bitmapCopy, frameWidth, frameHeight, scaleCoefficient)
        animator.load(bitmapCopy, frameWidth, frameHeight, scaleCoefficient)
        // Lighter trim levels are ignored; only TRIM_MEMORY_COMPLETE triggers a reload.
        animator.trimCallback = {
            if (it == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                onTrimMemory()
            }
        }
        // Registering makes the animator receive the activity's trim-memory callbacks; the trim
        // path and ON_DESTROY both unregister it.
        registerComponentCallbacks(animator)
        animator.looping = true
        animator.frameDuration = cornerRadius
        // Lifecycle observers must be added on the main thread, hence the switch.
        withContext(Dispatchers.Main + coroutineHandler()) {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> {
                            animator.pause()
                        }

                        Lifecycle.Event.ON_STOP -> {
                            animator.pause()
                        }

                        Lifecycle.Event.ON_RESUME -> {
                            animator.resume()
                        }

                        // Releases the frames and reports through onDestroy, so the cached entry
                        // becomes null.
                        Lifecycle.Event.ON_DESTROY -> {
                            this@createFrameAnimation.unregisterComponentCallbacks(animator)
                            animator.stopAnimation()
                            animator.releaseFrames()
                            onDestroy()
                        }

                        else -> {}
                    }
                }
            })
        }
        return animator
    }

    private fun loadDisplayItems() {
        this@MainRecommendRvLayout.findLifecycleOwner()?.launch(Dispatchers.Default + coroutineHandler()) {
            val currentList = buildList {
                imageList.forEach { add(it) }
                // Exactly three items get a fourth ComingSoon placeholder, while two or five items
                // are shown as given.
                if (imageList.size == 3) add(
                    ConfigOutput.ImageData(imageLink = "ComingSoon", imageText1 = context.getString(StringRes.coming_soon))
                )
            }
            withContext(Dispatchers.Main + coroutineHandler()) {
                // Only non-null animators reach the adapter. The copy is built while holding the
                // map's lock, as iterating a synchronized map requires. Nothing is sent while
                // config is still null.
                config?.let { mAdapter.updateData(currentList, it, synchronized(loadedImages) { loadedImages.mapNotNull { (k, v) -> v?.let { k to it } }.toMap() }) }
            }
        }
    }

    private fun allImagesCached(): Boolean {
        val imageTypes = imageList.map { image ->
            PromotionManager.getMainRecommendActivityType(image)
        }
        // Example: items of types a, b, a need keys a and b present, whether their values are null
        // or not.
        return if (loadedImages.isEmpty() || imageList.isEmpty()) false
        else imageTypes.all { it in loadedImages }
    }
}
