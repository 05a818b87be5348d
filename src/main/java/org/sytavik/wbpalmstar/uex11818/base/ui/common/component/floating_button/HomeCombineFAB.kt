/*
 * Draws a draggable floating button whose face is a horizontal carousel of action icons. It
 * expands, through an ExpandableLayout, into a vertical menu of up to three visible rows for
 * customer service, roulette and quick deposit. The setup methods fill fabEntities, and each
 * action's sprite animator is loaded once per activity through the companion's mutex-guarded
 * cache; refreshIcons builds the carousel only after bitmapCache holds an entry for every entity.
 * A tap toggles showMenu and hideMenu, and layoutMenu picks whether the menu opens up or down and
 * rewires constraints, line images, hint and row order to match. Each coroutine job field is
 * cancelled before it is replaced, the carousel runs while the view tree's lifecycle is resumed,
 * and everything stops on detach.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import ui.home.fab.FloatingButtonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.UntouchableRecyclerView
import app.ui.util.RecyclerViewUtils
import ui.home.fab.ClickableFloatingButtonAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.frames.FrameAnimatorFactory
import app.ui.binding.ExpandableDetailBinding
import app.display.FontUtils as DensityUtil
import app.ui.util.defaultExceptionHandler
import app.ui.util.fetchBitmap
import app.ui.util.findLifecycleScope
import app.ui.util.getColorOrNull
import app.ui.util.launchInLifecycle
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColorByKey
import app.ui.util.tickerFlow
import app.ui.util.updateSize
import app.frames.FrameAnimator
import app.player.state.PlaybackState
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.cachapa.expandablelayout.ExpandableLayout
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode
import org.sytavik.wbpalmstar.uex11818.base.fastrecharge.EasyPayOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SpeedyLinearLayoutManager
import org.sytavik.wbpalmstar.uex11818.R
import app.snap.GridSnapHelper
import com.bumptech.glide.load.resource.bitmap.Rotate
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCombineFAB.HomeCombineFABEntity as FloatingButton
import app.ui.util.getNavBarHeight
import app.ui.util.preventDoubleClick


class HomeCombineFAB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    /**
     * Copies each entity into a fresh instance, orders them by ascending sort and builds a new
     * carousel adapter before switching threads. On Main it installs the adapter, resets the page
     * to 0 and restarts the carousel after a 1.5 second pause.
     */
    private suspend fun sortAndApply(items: List<FloatingButton>) {
        val sorted = items
            .map { FloatingButton(it.type, it.iconPath, it.localRes, it.toUrl, it.sort) }
            .sortedWith(AscendingSort())
        iconAdapter = FloatingButtonAdapter().apply { setItems(sorted) }
        withContext(Dispatchers.Main) {
            binding.up.adapter = iconAdapter
            currentPage = 0
            delay(1500)
            startIconCarousel()
        }
    }

    /**
     * Pushes copies of the items into the menu adapter, then on Main jumps the menu list to its
     * first item when toStart is true, or its last item otherwise.
     */
    private suspend fun updateAndScroll(items: List<FloatingButton>, toStart: Boolean) {
        fabAdapter.updateItems(items.map { FloatingButton(it.type, it.iconPath, it.localRes, it.toUrl, it.sort) })
        withContext(Dispatchers.Main) { scrollToEdge(toStart) }
    }

    /**
     * With three menu rows, toStart false scrolls to position 2.
     */
    private fun scrollToEdge(toStart: Boolean) {
        binding.rv.layoutManager?.scrollToPosition(
            if (toStart) 0 else fabAdapter.itemCount - 1
        )
    }

    /**
     * Polls every 50 ms until the icon carousel has bound a holder for position 0.
     */
    private suspend fun waitForLayout(recycler: UntouchableRecyclerView) {
        // poll until the first item's view exists
        while (RecyclerViewUtils.findViewHolderAt(recycler, 0) == null) delay(50)
        if ((iconAdapter?.itemCount ?: 0) < 1) startIconCarousel()
    }

    /**
     * Advances the carousel one page and suspends, polling every 50 ms, until the target holder
     * exists. With one icon or none there is nothing to page through, so it goes back to the
     * carousel's start path and returns at once. Example: currentPage 1 scrolls to 2 and returns
     * once holder 2 is bound. Unlike the ticker in startIconCarousel, this path does not wrap
     * around.
     */
    private suspend fun scrollToCurrent(): UntouchableRecyclerView {
        val recycler = binding.up
        if ((iconAdapter?.itemCount ?: 0) <= 1) {
            startIconCarousel()
            return recycler
        }

        val next = (currentPage + 1).coerceAtLeast(0)
        withContext(Dispatchers.Main) { recycler.smoothScrollToPosition(next) }
        currentPage = next

        // poll until the target view exists
        while (RecyclerViewUtils.findViewHolderAt(recycler, currentPage) == null) delay(50)
        return recycler
    }

    /**
     * Any scroll failure just ends the carousel job; the throwable is not inspected.
     */
    private fun onScrollError(t: Throwable) {
        stopIconCarousel()
    }

    /* ---------------- comparators ---------------- */

    class DescendingSort : Comparator<FloatingButton> {
        /**
         * Puts higher sort first: with CSKH 0, Roulette 1 and QuickDeposit 2 the order is
         * QuickDeposit, Roulette, CSKH.
         */
        override fun compare(a: FloatingButton, b: FloatingButton) = compareValues(b.sort, a.sort)
    }

    /**
     * Puts lower sort first, giving CSKH, Roulette, QuickDeposit.
     */
    class AscendingSort : Comparator<FloatingButton> {
        override fun compare(a: FloatingButton, b: FloatingButton) = compareValues(a.sort, b.sort)
    }

    /**
     * Process-wide cache of one animator per action kind, shared by every button instance. Each
     * slot has its own mutex, so concurrent loads of the same kind produce a single animator while
     * different kinds load in parallel. Slots are written only inside this object and are cleared
     * by the owning activity's onDestroy observer in createAnimator.
     */
    companion object {
        @Volatile
        var rouletteBitmapTarget: FrameAnimator? = null
            private set
        @Volatile
        var cskhBitmapTarget: FrameAnimator? = null
            private set
        @Volatile
        var quickDepositBitmapTarget: FrameAnimator? = null
            private set
        private val rouletteMutex = Mutex()
        private val cskhMutex = Mutex()
        private val quickDepositMutex = Mutex()

        /**
         * Runs on the activity's lifecycleScope in Default. Under the mutex it returns the cached
         * animator or creates and stores one, then hands the result to onSuccess on Main. A failed
         * fetch yields null, which is stored and passed on, so the next call tries again because
         * the elvis sees null. Work and delivery are cancelled with the activity's scope.
         */
        fun androidx.activity.ComponentActivity.loadCskhAnimator(onSuccess: (FrameAnimator?) -> Unit) {
            val activity = this
            lifecycleScope.launch(Dispatchers.Default + defaultExceptionHandler()) {
                val animator = cskhMutex.withLock {
                    cskhBitmapTarget ?: createAnimator(
                        activity,
                        OnlineResourceManager.staticFloatingButton("fab_cskh", "home"),
                        54, 54, 1f, {}, {}
                    ).also { cskhBitmapTarget = it }
                }
                withContext(Dispatchers.Main) { onSuccess(animator) }
            }
        }

        /**
         * Same flow as loadCskhAnimator for the quick deposit sprite, with its own mutex and slot.
         */
        fun androidx.activity.ComponentActivity.loadQuickDepositAnimator(onSuccess: (FrameAnimator?) -> Unit) {
            val activity = this
            lifecycleScope.launch(Dispatchers.Default + defaultExceptionHandler()) {
                val animator = quickDepositMutex.withLock {
                    quickDepositBitmapTarget ?: createAnimator(
                        activity,
                        OnlineResourceManager.staticFloatingButton("fab_quick_deposit", "home"),
                        54, 54, 1f, {}, {}
                    ).also { quickDepositBitmapTarget = it }
                }
                withContext(Dispatchers.Main) { onSuccess(animator) }
            }
        }

        /**
         * Same flow as loadCskhAnimator for the roulette sprite, with its own mutex and slot.
         */
        fun androidx.activity.ComponentActivity.loadRouletteAnimator(onSuccess: (FrameAnimator?) -> Unit) {
            val activity = this
            lifecycleScope.launch(Dispatchers.Default + defaultExceptionHandler()) {
                val animator = rouletteMutex.withLock {
                    rouletteBitmapTarget ?: createAnimator(
                        activity,
                        OnlineResourceManager.staticFloatingButton("fab_roulette", "home"),
                        54, 54, 1f, {}, {}
                    ).also { rouletteBitmapTarget = it }
                }
                withContext(Dispatchers.Main) { onSuccess(animator) }
            }
        }

        /**
         * Builds a looping sprite animator from the sheet at url. When the bitmap cannot be
         * fetched it returns null and registers no collector, callbacks or observer. frameWidth
         * and frameHeight give the cell size, and scale goes to both create and load. The three
         * loaders above pass empty onLastFrame and onReady callbacks.
         */
        private suspend fun createAnimator(
            activity: androidx.activity.ComponentActivity,
            url: String,
            frameWidth: Int,
            frameHeight: Int,
            scale: Float,
            onLastFrame: () -> Unit,
            onReady: () -> Unit
        ): FrameAnimator? {
            val bitmap = activity.fetchBitmap(url)
            var animator: FrameAnimator? = null
            if (bitmap != null) {
                // Work on a mutable copy of the sprite sheet
                val copy = bitmap.copy(bitmap.config, true)
                // The mutable copy, not the fetched bitmap, is what the factory and load receive.
                val created = FrameAnimatorFactory.create(activity, copy, frameWidth, frameHeight, scale)
                created.load(copy, frameWidth, frameHeight, scale)
                // Collects playback state for as long as the activity's scope lives, calling
                // onLastFrame each time the playing index equals 80.
                activity.lifecycleScope.launch {
                    created.frameFlow.collect { state ->
                        if (state is PlaybackState.Playing && state.currentFrameIndex == 80) {
                            onLastFrame()
                        }
                    }
                }
                // The animator is registered for the activity's component callbacks here and
                // unregistered by the onDestroy observer below.
                activity.registerComponentCallbacks(created)
                created.looping = true
                created.frameDuration = 33L
                created.loopDelay = 200L
                animator = created
                // Lifecycle observers must be added on the main thread, so the observer
                // registration and onReady run on Main.
                withContext(Dispatchers.Main) {
                    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            activity.unregisterComponentCallbacks(created)
                            // Each slot is cleared only if it still holds this exact animator, so
                            // a destroyed activity does not wipe an animator another activity
                            // created later.
                            if (cskhBitmapTarget === created) cskhBitmapTarget = null
                            if (quickDepositBitmapTarget === created) quickDepositBitmapTarget = null
                            if (rouletteBitmapTarget === created) rouletteBitmapTarget = null
                        }
                    })
                    onReady()
                }
            }
            return animator
        }
    }

    /**
     * Set by the host and read by the menu adapter's click handler at click time, so replacing
     * them later takes effect without rebuilding the adapter.
     */
    var onCskhListener: () -> Unit = {}
    var onRouletteListener: () -> Unit = {}
    /**
     * Receives the latest output stored by setupQuickDeposit, which may be null.
     */
    var onQuickDepositListener: (EasyPayOutput?) -> Unit = {}
    var onCustomOutWebListener: (String) -> Unit = {}

    /**
     * Each job field holds the latest coroutine of its kind; its launcher cancels the previous one
     * first, and onDetachedFromWindow cancels them all.
     */
    private var menuJob: Job? = null
    private var autoHideJob: Job? = null
    private var revealJob: Job? = null
    private var iconRvJob: Job? = null
    private var clickJob: Job? = null
    private var lifecycleJob: Job? = null
    /**
     * Finished animator loads keyed by the action's class simple name, such as "Roulette". A null
     * value still counts as loaded, because refreshIcons checks only the keys. The load callbacks
     * write it on Main.
     */
    private val bitmapCache = LinkedHashMap<String, FrameAnimator?>()
    /**
     * Current set of actions. It is copy-on-write because setupDefaultFab reads it from a
     * Default-dispatcher coroutine while the setup methods may add or remove entries.
     */
    private val fabEntities = java.util.concurrent.CopyOnWriteArrayList<HomeCombineFABEntity>()
    /**
     * Pixel height the whole menu needs (every entry plus one for the button, plus the navigation
     * bar). layoutMenu compares it with the button's y to choose the opening direction.
     */
    private var expandedHeight = 0
    /**
     * Visible menu rows, capped at 3. It also scales the hide delay and the click debounce, at 200
     * per row.
     */
    private var iconCount = 0
    /**
     * True when the menu opens downward; it decides which llLines child the scroll listener swaps.
     */
    private var reversed = false
    /**
     * True when there are more than three actions, which turns on the scroll hint and its arrow.
     */
    private var hasOverflow = false
    /**
     * Index of the icon the carousel shows; it is reset to 0 whenever a new icon adapter is
     * installed.
     */
    private var currentPage = 0
    private var quickDepositOutput: EasyPayOutput? = null

    private val expandAnim: LayoutAnimationController
    private val collapseAnim: LayoutAnimationController
    /**
     * Set by layoutMenu: opening upward uses expandAnim with fadeInAnim, and opening downward uses
     * collapseAnim with fadeOutAnim. showMenu plays currentLayoutAnim and hideMenu plays
     * currentItemAnim.
     */
    private var currentLayoutAnim: LayoutAnimationController
    private val fadeInAnim: LayoutAnimationController
    private val fadeOutAnim: LayoutAnimationController
    private var currentItemAnim: LayoutAnimationController

    /**
     * Null until the first carousel is built; every reader treats null as zero icons.
     */
    private var iconAdapter: FloatingButtonAdapter? = null
    private var fabAdapter: ClickableFloatingButtonAdapter
    private val binding: ExpandableDetailBinding

    /**
     * Called while the button is dragged: any open menu is collapsed first, then moved to follow.
     * The y offset subtracts the gap between this view's height and the arrow icon's height, the
     * same formula layoutMenu uses, so the menu lands in the same spot whether it is moved by
     * dragging or by opening.
     */
    private fun ExpandableDetailBinding.moveFabTranslation(x: Float, y: Float) {
        el.collapse()
        el.translationX = x
        el.translationY = y - (this@HomeCombineFAB.height - iv.height)
    }

    /**
     * Passes iconCount * 200 to the debounce (600 for three rows), the same span hideMenu waits.
     * It cancels any earlier toggle still running before launching a new one on Main, which reads
     * el.isExpanded when it runs.
     */
    private fun ExpandableDetailBinding.onFabClicked(v: View) {
        v.preventDoubleClick(iconCount * 200)
        clickJob?.cancel()
        clickJob = detail.findLifecycleScope()?.launch(Dispatchers.Main + defaultExceptionHandler()) {
            if (el.isExpanded) hideMenu() else showMenu()
        }
    }

    /**
     * Runs on every expansion update. A fully collapsed state restarts the icon carousel, and any
     * other state, including partly expanded frames, stops it, so the carousel pauses while the
     * menu is open or opening.
     */
    private fun ExpandableDetailBinding.onExpansionUpdated(fraction: Float, state: Int) {
        el.findLifecycleScope()?.launch(Dispatchers.Main + defaultExceptionHandler()) {
            if (state == ExpandableLayout.State.COLLAPSED) startIconCarousel() else stopIconCarousel()
        }
    }

    /**
     * The val fields are assigned in order here; expandAnim must exist before it is set as the
     * list's layout animation further down.
     */
    init {
        expandAnim = LayoutAnimationController(
            AnimationSet(true).apply {
                addAnimation(AnimationUtils.loadAnimation(context, R.anim.animator_expand_recyclerview_item))
            }
        ).apply {
            // A delay of 1f staggers each child by one full animation duration. ORDER_REVERSE
            // starts from the last child, which is the row nearest the button when the menu opens
            // upward.
            delay = 1f
            order = LayoutAnimationController.ORDER_REVERSE
        }
        collapseAnim = LayoutAnimationController(
            AnimationSet(true).apply {
                addAnimation(AnimationUtils.loadAnimation(context, R.anim.animator_collapse_recyclerview_item))
            }
        ).apply {
            delay = 1f
            // ORDER_NORMAL starts from the first child, which is the row nearest the button when
            // the menu opens downward.
            order = LayoutAnimationController.ORDER_NORMAL
        }
        currentLayoutAnim = expandAnim
        fadeInAnim = LayoutAnimationController(
            AnimationSet(true).apply {
                addAnimation(AnimationUtils.loadAnimation(context, R.anim.animator_fade_in))
                // fillAfter keeps the final alpha after the animation ends, so faded-out rows stay
                // invisible until the next layout animation.
                fillAfter = true
            }
        ).apply { delay = 1f; order = LayoutAnimationController.ORDER_NORMAL }
        fadeOutAnim = LayoutAnimationController(
            AnimationSet(true).apply {
                addAnimation(AnimationUtils.loadAnimation(context, R.anim.animator_fade_out))
                fillAfter = true
            }
        ).apply { delay = 1f; order = LayoutAnimationController.ORDER_REVERSE }
        currentItemAnim = fadeInAnim
        // Dispatches each click by action kind to the matching host callback; quick deposit also
        // passes the stored output.
        fabAdapter = ClickableFloatingButtonAdapter().apply {
            onItemClick = { data: HomeCombineFABEntity ->
                when (data.type) {
                    FabAction.CSKH -> onCskhListener.invoke()
                    FabAction.Roulette -> onRouletteListener.invoke()
                    FabAction.QuickDeposit -> onQuickDepositListener.invoke(quickDepositOutput)
                }
            }
        }
        val binding = ExpandableDetailBinding.inflate(LayoutInflater.from(context), this, true)
        // ivFabFirstBg and bg share the 54 x 66 dp segment size that setupLineBackgrounds gives
        // each llLines child, so the stacked images line up.
        binding.ivFabFirstBg.setSize(54.toPx<Int>(), 66.toPx<Int>())
        binding.bg.setSize(54.toPx<Int>(), 66.toPx<Int>())
        binding.ls.setSize(20.toPx<Int>(), 20.toPx<Int>())
        binding.ls.setLooping(true)
        binding.ls.setFrameInterval(32L)
        // The hint arrow is started and then paused at once. showMenu resumes it and hideMenu
        // pauses it again, both only when the list overflows.
        binding.ls.startUrlAnimation(
            OnlineResourceManager.staticFloatingButton("bg_hint_arrow", "home"),
            20,
            20,
            3f
        )
        binding.ls.pause()
        binding.tv.setPadding(4.toPx<Int>(), 1.toPx<Int>(), 4.toPx<Int>(), 1.toPx<Int>())
        binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.toPx<Float>())
        binding.tv.setTextColorByKey("white")
        binding.tv.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 11.toPx<Float>()
            // Falls back to 0, a fully transparent color, when the color key is missing.
            setColor(getColorOrNull(context, "fab_hint_text_bg") ?: 0)
        }
        binding.iv.setSize(54.toPx<Int>(), 54.toPx<Int>())
        // Lift the button above the customer service button when that one is shown
        val newOffset: Float
        // Example: with the customer button on the right the lift is 70 + 58 = 128 dp, on the left
        // it is 70 + 12 = 82 dp, and without that button it is 12 dp.
        if (AppConfigManager.isCustomerFloatingButton()) {
            val buttonHeight = 70.toPx<Float>()
            val locationOffset = if (AppConfigManager.isCustomerFloatingButtonLocationLeft()) {
                12.toPx<Float>()
            } else {
                58.toPx<Float>()
            }
            newOffset = buttonHeight + locationOffset
        } else {
            newOffset = 12.toPx<Float>()
        }
        // Moves the draggable button up by the lift from its current y, which is read here during
        // construction.
        binding.detail.y = binding.detail.y - newOffset
        binding.detail.onActionMove = { x: Float, y: Float -> binding.moveFabTranslation(x, y) }
        binding.detail.setOnClickListener { v -> binding.onFabClicked(v) }
        binding.el.interpolator = LinearInterpolator()
        binding.el.setOnExpansionUpdateListener { fraction: Float, state: Int -> binding.onExpansionUpdated(fraction, state) }
        binding.rv.setFadingEdgeLength(6.toPx<Int>())
        binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        GridSnapHelper().attachToRecyclerView(binding.rv)
        binding.rv.layoutAnimation = expandAnim
        // The listener drives two things. It restarts the auto-hide timer when scrolling stops and
        // cancels it while the list moves, and with overflow it updates the hint and the end line
        // image.
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private fun updateArrowIcon(
                binding: ExpandableDetailBinding,
                show: Boolean,
                rotation: Rotate
            ) {
                // The line image that changes belongs to the first visible slot when the menu
                // opens upward, and to the last (iconCount - 1) when it opens downward.
                val idx = if (reversed) iconCount - 1 else 0
                val img = binding.llLines.getChildAt(idx) as? ImageView
                if (img != null) {
                    img.loadInto(
                        OnlineResourceManager.staticFloatingButton(
                            if (show) "bg_line_mid" else "bg_line_top",
                            "home"
                        ),
                        transformation = rotation
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updateAutoHide(true)
                else updateAutoHide(false)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (hasOverflow) {
                    // Direction -1 asks whether content remains above. When reversed the list
                    // opens downward, so +1 is checked instead. The hint shows while more rows lie
                    // past the far end and hides once that end is reached, and each change swaps
                    // the end line image between mid and top.
                    val canScrollUp = binding.rv.canScrollVertically(if (reversed) 1 else -1)
                    val arrowRotation = Rotate(if (reversed) 180 else 0)
                    if (canScrollUp) {
                        // Checking the current visibility first means the image reloads only when
                        // the state flips, not on every scrolled pixel.
                        if (binding.groupFagHint.visibility != View.VISIBLE) {
                            binding.groupFagHint.visibility = View.VISIBLE
                            updateArrowIcon(binding, canScrollUp, arrowRotation)
                        }
                    } else if (binding.groupFagHint.visibility == View.VISIBLE) {
                        binding.groupFagHint.visibility = View.GONE
                        updateArrowIcon(binding, canScrollUp, arrowRotation)
                    }
                }
            }
        })
        binding.rv.adapter = fabAdapter
        binding.up.setHasFixedSize(true)
        binding.up.setSize(54.toPx<Int>(), 54.toPx<Int>())
        binding.up.setFadingEdgeLength(10.toPx<Int>())
        binding.up.layoutManager = SpeedyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 400f)
        // init works on the local binding throughout and stores it in the field only at this
        // point.
        this.binding = binding
    }

    /**
     * Stops the old carousel, then builds the new adapter off the main thread. On Main it installs
     * the adapter, resets the page and restarts the carousel, so the old ticker does not keep
     * paging alongside the new adapter.
     */
    private fun setupIconRv(list: List<HomeCombineFABEntity>) {
        stopIconCarousel()
        iconRvJob?.cancel()
        iconRvJob = findLifecycleScope()?.launch(Dispatchers.Default + defaultExceptionHandler()) {
            val adapter = FloatingButtonAdapter().apply { setItems(list) }
            withContext(Dispatchers.Main) {
                iconAdapter = adapter
                currentPage = 0
                binding.up.adapter = adapter
                startIconCarousel()
            }
        }
    }

    /**
     * Replaces the carousel job held in revealJob. With no icons nothing runs and revealJob ends
     * up null, and with one icon it only snaps back to position 0. With more icons a ticker
     * advances one page every 1500 ms and wraps: with a count of 3, page 2 goes to 0. catch
     * swallows errors in the ticker flow, which then ends.
     */
    private fun startIconCarousel() {
        revealJob?.cancel()
        var job: Job? = null
        if ((iconAdapter?.itemCount ?: 0) > 0) {
            if (iconAdapter?.itemCount == 1) {
                val icons = binding.up
                job = icons.findLifecycleScope()?.launch(Dispatchers.Default + defaultExceptionHandler()) {
                    withContext(Dispatchers.Main) {
                        currentPage = 0
                        icons.scrollToPosition(0)
                    }
                }
            } else {
                // Page through the icons every 1.5 seconds
                job = launchInLifecycle(Dispatchers.Default + defaultExceptionHandler()) {
                    tickerFlow(1500L) {
                        val count = iconAdapter?.itemCount ?: 0
                        if (count > 0) {
                            currentPage = (currentPage + 1) % count
                            withContext(Dispatchers.Main) {
                                binding.up.smoothScrollToPosition(currentPage)
                            }
                        }
                    }
                        .catch { }
                        .flowOn(Dispatchers.Default + defaultExceptionHandler())
                        .launchIn(this)
                }
            }
        }
        revealJob = job
    }

    /**
     * isStart true cancels any pending timer and starts a fresh seven-second countdown that calls
     * hideMenu; false only cancels. Each scroll stop, and each showMenu, therefore restarts the
     * full seven seconds.
     */
    fun updateAutoHide(isStart: Boolean) {
        fun cancelAutoHide() {
            autoHideJob?.cancel()
            autoHideJob = null
        }
        if (isStart) {
            cancelAutoHide()
            // Collapse the menu after 7 seconds without scrolling
            autoHideJob = findLifecycleScope()?.launch(Dispatchers.Main + defaultExceptionHandler()) {
                delay(7000L)
                hideMenu()
            }
        } else {
            cancelAutoHide()
        }
    }

    /**
     * Adds the roulette entity only when isShow is true and none exists yet, and block runs only
     * for a newly added entity. Passing false changes nothing; refreshRoulette handles removal.
     */
    fun setupRoulette(isShow: Boolean, block: (HomeCombineFABEntity) -> Unit = {}) {
        if (isShow) {
            if (fabEntities.any { it.type is FabAction.Roulette }) {
                return
            }
            val entity = createEntity(FabAction.Roulette)
            fabEntities.add(entity)
            block.invoke(entity)
        }
    }

    fun collapse() {
        binding.el.collapse()
    }

    /**
     * Does nothing when the menu is already collapsed. With overflow the hint text and arrow fade
     * out over 200 ms and the arrow animation pauses. The rows then replay currentItemAnim, and
     * the collapse waits iconCount * 200 ms (600 ms for three rows) so that animation can run
     * first.
     */
    suspend fun hideMenu() {
        val binding = binding
        if (binding.el.isExpanded) {
            if (hasOverflow) {
                val animation = AlphaAnimation(1f, 0f)
                animation.duration = 200L
                animation.interpolator = LinearInterpolator()
                animation.fillAfter = true
                binding.ls.animation = animation
                binding.tv.animation = animation
                animation.start()
                binding.ls.pause()
            }
            binding.rv.adapter?.notifyDataSetChanged()
            binding.rv.layoutAnimation = currentItemAnim
            binding.rv.scheduleLayoutAnimation()
            delay(iconCount * 200L)
            binding.el.collapse()
        }
    }

    /**
     * Copies the action's defaults into a new entity; among the three actions only sort differs,
     * since none overrides iconPath, localRes or toUrl.
     */
    fun createEntity(fabType: FabAction): HomeCombineFABEntity {
        return HomeCombineFABEntity(fabType, fabType.iconPath, fabType.localRes, fabType.toUrl, fabType.sort)
    }

    /**
     * With overflow the hint fades in over 200 ms and its arrow resumes. layoutMenu must run
     * before the layout animation is applied, because it sets currentLayoutAnim for the chosen
     * direction. The auto-hide timer then starts, so an untouched menu closes after seven seconds.
     */
    suspend fun showMenu() {
        val binding = binding
        if (hasOverflow) {
            val animation = AlphaAnimation(0f, 1f)
            animation.duration = 200L
            animation.interpolator = LinearInterpolator()
            binding.ls.animation = animation
            binding.tv.animation = animation
            animation.start()
            binding.ls.resume()
        }
        binding.layoutMenu()
        binding.rv.layoutAnimation = currentLayoutAnim
        binding.rv.scheduleLayoutAnimation()
        binding.el.expand()
        updateAutoHide(true)
    }

    /**
     * Makes llLines hold exactly iconCount image views by removing extras from the end and
     * appending missing ones at 54 x 66 dp. It then loads a segment into each, rotated 180 degrees
     * when the menu opens downward. Example with three rows and no overflow: upward gives top,
     * mid, mid, and downward gives mid, mid, top. A single row always uses top, and with overflow
     * every row uses mid.
     */
    fun setupLineBackgrounds(isReversed: Boolean) {
        reversed = isReversed
        val binding = binding
        binding.ivFabFirstBg.loadInto(
            OnlineResourceManager.staticFloatingButton("bg_line_bottom", "home"),
            transformation = Rotate(if (isReversed) 180 else 0)
        )
        val lineWidth = 54.toPx<Int>()
        val lineHeight = 66.toPx<Int>()
        val childCount = binding.llLines.childCount
        val count = iconCount
        if (childCount > count) {
            // Removing from the highest index downward keeps the remaining indices valid during
            // the loop.
            for (index in childCount - 1 downTo count) {
                binding.llLines.removeViewAt(index)
            }
        }
        val lines = binding.llLines
        for (index in 0 until count) {
            val added = if (index >= childCount) {
                ImageView(lines.context).also {
                    it.setSize(lineWidth, lineHeight)
                    lines.addView(it)
                }
            } else {
                null
            }
            run {
                val view = added ?: lines.getChildAt(index) as? ImageView
                if (view != null) {
                    val name = when {
                        count == 1 -> "bg_line_top"
                        hasOverflow -> "bg_line_mid"
                        index == count - 1 -> if (isReversed) "bg_line_top" else "bg_line_mid"
                        index == 0 -> if (isReversed) "bg_line_mid" else "bg_line_top"
                        else -> "bg_line_mid"
                    }
                    view.loadInto(
                        OnlineResourceManager.staticFloatingButton(name, "home"),
                        transformation = Rotate(if (isReversed) 180 else 0)
                    )
                }
            }
        }
    }

    /**
     * A menu that opens upward shows the down arrow and one that opens downward shows the up
     * arrow; both keys get the language code added.
     */
    fun setupArrowIcon(isOpenToUp: Boolean) {
        val arrow = binding.iv
        if (isOpenToUp) {
            arrow.loadInto(OnlineResourceManager.staticFloatingButton("icon_arrow_down".addLanguageCode(), "home"))
        } else {
            arrow.loadInto(OnlineResourceManager.staticFloatingButton("icon_arrow_up".addLanguageCode(), "home"))
        }
    }

    /**
     * Worked example at density 2 with five actions: iconCount is 3 and hasOverflow is true. The
     * list becomes 198 dp (396 px) tall, and expandedHeight is 6 * 108 = 648 px plus the
     * navigation bar height.
     */
    fun measureVisibleCount(list: List<HomeCombineFABEntity>) {
        iconCount = if (list.size >= 3) 3 else list.size
        hasOverflow = list.size > 3
        binding.rv.updateSize(height = (iconCount * 66).toPx<Int>())
        expandedHeight = (list.size + 1) * 54.toPx<Int>() + getNavBarHeight(context)
    }

    /**
     * Shows the hint only with overflow. Opening downward, the text is pinned to the anchor's top
     * with the arrow below it; opening upward, the text is pinned to the anchor's bottom with the
     * arrow above it. The background and arrow rotate 180 degrees in the downward case, and both
     * the layout params and a ConstraintSet on clMenu are updated.
     */
    fun setupHint(isReversed: Boolean) {
        val binding = binding
        binding.groupFagHint.visibility = if (hasOverflow) View.VISIBLE else View.GONE
        if (hasOverflow) {
            binding.bg.loadInto(
                OnlineResourceManager.staticFloatingButton("bg_line_hint", "home"),
                transformation = Rotate(if (isReversed) 180 else 0)
            )
            binding.ls.rotation = if (isReversed) 180f else 0f
            val hint = binding.tv
            val params = hint.layoutParams as ConstraintLayout.LayoutParams
            if (isReversed) {
                params.topToTop = binding.ls.id
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                params.topToTop = ConstraintLayout.LayoutParams.UNSET
                params.bottomToBottom = binding.ls.id
            }
            hint.layoutParams = params
            val set = ConstraintSet()
            set.clone(binding.clMenu)
            set.clear(binding.tv.id, ConstraintSet.TOP)
            set.clear(binding.tv.id, ConstraintSet.BOTTOM)
            set.clear(binding.ls.id, ConstraintSet.BOTTOM)
            set.clear(binding.ls.id, ConstraintSet.TOP)
            if (isReversed) {
                set.connect(binding.tv.id, ConstraintSet.TOP, binding.vHintAnchor.id, ConstraintSet.TOP)
                set.connect(binding.ls.id, ConstraintSet.TOP, binding.tv.id, ConstraintSet.BOTTOM)
            } else {
                set.connect(binding.tv.id, ConstraintSet.BOTTOM, binding.vHintAnchor.id, ConstraintSet.BOTTOM)
                set.connect(binding.ls.id, ConstraintSet.BOTTOM, binding.tv.id, ConstraintSet.TOP)
            }
            set.applyTo(binding.clMenu)
        }
    }

    /**
     * Nothing loads when the context is not a androidx.activity.ComponentActivity, and then refreshIcons never finds every key.
     * Each finished load caches its animator under the class simple name and retries showing the
     * icons.
     */
    fun loadFabSprites(list: List<HomeCombineFABEntity>) {
        // Each load answers on Main, so refreshIcons runs once per finished load; the icons appear
        // on the first call that finds every key.
        if (list.isNotEmpty()) {
            for (entity in list) {
                when (entity.type) {
                    is FabAction.CSKH -> {
                        val activity = context as? androidx.activity.ComponentActivity
                        if (activity != null) {
                            activity.loadCskhAnimator { animator ->
                                bitmapCache[entity.type::class.simpleName.toString()] = animator
                                refreshIcons()
                            }
                        }
                    }
                    is FabAction.QuickDeposit -> {
                        val activity = context as? androidx.activity.ComponentActivity
                        if (activity != null) {
                            activity.loadQuickDepositAnimator { animator ->
                                bitmapCache[entity.type::class.simpleName.toString()] = animator
                                refreshIcons()
                            }
                        }
                    }
                    is FabAction.Roulette -> {
                        val activity = context as? androidx.activity.ComponentActivity
                        if (activity != null) {
                            activity.loadRouletteAnimator { animator ->
                                bitmapCache[entity.type::class.simpleName.toString()] = animator
                                refreshIcons()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Quick deposit is offered only when features are not hidden, easy pay is enabled, the stored
     * output has at least one recharge config and the user is not a guest. A null output counts as
     * having no configs.
     */
    fun isQuickDepositAvailable(): Boolean {
        if (AppConfigManager.isFeaturesHiding()) {
            return false
        }
        var available = false
        if (AppConfigManager.isEnableEasyPay()) {
            val rechCfgs = quickDepositOutput?.t?.rechCfgs
            if (!rechCfgs.isNullOrEmpty() && !LoginManager.isGuestLogin()) {
                available = true
            }
        }
        return available
    }

    /**
     * Does nothing without entities. Otherwise it measures the rows, picks the direction from the
     * button's y and rewires two constraint sets. In clRoot the menu's bottom (upward) or top
     * (downward) is tied to the button's matching edge with a -12 dp margin. In clMenu the first
     * line background sits at the parent's edge, the list and lines sit next to it, and the hint
     * background sits beyond the lines.
     */
    fun ExpandableDetailBinding.layoutMenu() {
        if (fabEntities.isNotEmpty()) {
            measureVisibleCount(fabEntities)
            // Open upwards when the button sits low enough to fit the whole menu above it
            val isOpenToUp = detail.y > expandedHeight
            setupArrowIcon(isOpenToUp)
            val set = ConstraintSet()
            set.clone(clRoot)
            set.clear(el.id, ConstraintSet.TOP)
            set.clear(el.id, ConstraintSet.BOTTOM)
            if (isOpenToUp) {
                set.connect(el.id, ConstraintSet.BOTTOM, detail.id, ConstraintSet.BOTTOM, (-12).toPx<Int>())
                currentLayoutAnim = expandAnim
                currentItemAnim = fadeInAnim
            } else {
                set.connect(el.id, ConstraintSet.TOP, detail.id, ConstraintSet.TOP, (-12).toPx<Int>())
                currentLayoutAnim = collapseAnim
                currentItemAnim = fadeOutAnim
            }
            set.applyTo(clRoot)
            set.clone(clMenu)
            set.clear(ivFabFirstBg.id, ConstraintSet.TOP)
            set.clear(ivFabFirstBg.id, ConstraintSet.BOTTOM)
            set.clear(rv.id, ConstraintSet.TOP)
            set.clear(rv.id, ConstraintSet.BOTTOM)
            set.clear(llLines.id, ConstraintSet.TOP)
            set.clear(llLines.id, ConstraintSet.BOTTOM)
            set.clear(bg.id, ConstraintSet.TOP)
            set.clear(bg.id, ConstraintSet.BOTTOM)
            if (isOpenToUp) {
                set.connect(ivFabFirstBg.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(rv.id, ConstraintSet.BOTTOM, ivFabFirstBg.id, ConstraintSet.TOP)
                set.connect(llLines.id, ConstraintSet.BOTTOM, ivFabFirstBg.id, ConstraintSet.TOP)
                set.connect(bg.id, ConstraintSet.BOTTOM, llLines.id, ConstraintSet.TOP)
            } else {
                set.connect(ivFabFirstBg.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(rv.id, ConstraintSet.TOP, ivFabFirstBg.id, ConstraintSet.BOTTOM)
                set.connect(llLines.id, ConstraintSet.TOP, ivFabFirstBg.id, ConstraintSet.BOTTOM)
                set.connect(bg.id, ConstraintSet.TOP, llLines.id, ConstraintSet.BOTTOM)
            }
            set.applyTo(clMenu)
            el.translationX = detail.translationX
            // Same offset formula as moveFabTranslation, so an opened menu lines up with a dragged
            // one.
            el.translationY = detail.y - (this@HomeCombineFAB.height - iv.height)
            if (isOpenToUp) {
                setupHint(false)
                setupLineBackgrounds(false)
                // Upward opening lists rows by descending sort and downward by ascending sort,
                // which in both directions puts the lowest sort, CSKH at 0, nearest the button.
                submitMenu(fabEntities.sortedWith(compareByDescending<HomeCombineFABEntity> { it.sort }), false)
            } else {
                setupHint(true)
                setupLineBackgrounds(true)
                submitMenu(fabEntities.sortedWith(compareBy<HomeCombineFABEntity> { it.sort }), true)
            }
        }
    }

    /**
     * Ties the carousel to the view tree's lifecycle: each time it reaches RESUMED the carousel
     * starts, and when it drops below, repeatOnLifecycle cancels the block and its finally stops
     * the carousel. Any earlier lifecycleJob is cancelled first, so re-attaching does not leave
     * two watchers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner()
        if (owner != null) {
            lifecycleJob?.cancel()
            lifecycleJob = owner.lifecycleScope.launch(defaultExceptionHandler()) {
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    startIconCarousel()
                    try {
                        awaitCancellation()
                    } finally {
                        stopIconCarousel()
                    }
                }
            }
        }
    }

    /**
     * Cancels every job this view launched and stops the hint arrow; the scopes these jobs run in
     * can outlive the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        revealJob?.cancel()
        menuJob?.cancel()
        iconRvJob?.cancel()
        clickJob?.cancel()
        lifecycleJob?.cancel()
        autoHideJob?.cancel()
        stopIconCarousel()
        binding.ls.stop()
    }

    /**
     * When promotions allow it, adds the roulette action and loads its sprite only if bitmapCache
     * has no entry yet, otherwise refreshing at once. When they do not, it removes the action and
     * refreshes.
     */
    fun refreshRoulette() {
        if (!AppConfigManager.isFeaturesHiding() && PromotionManager.promotionRoulette != null
            && AppConfigManager.isRouletteFloatOpen()
        ) {
            setupRoulette(true) { entity ->
                if (!bitmapCache.containsKey(entity.type::class.simpleName)) {
                    val activity = context as? androidx.activity.ComponentActivity
                    if (activity != null) {
                        activity.loadRouletteAnimator { animator ->
                            bitmapCache[entity.type::class.simpleName ?: ""] = animator
                            refreshIcons()
                        }
                    }
                } else {
                    refreshIcons()
                }
            }
        } else {
            fabEntities.removeIf { it.type is FabAction.Roulette }
            refreshIcons()
        }
    }

    fun setBottomBounds(bottomBounds: Float) {
        binding.detail.bottomBounds = bottomBounds
    }

    /**
     * Hides the button when isShow is false or features are hidden, and the carousel follows that
     * visibility. Hiding also collapses the menu at once, without animation.
     */
    fun setFABShow(isShow: Boolean) {
        val button = binding.detail
        button.visibility = if (isShow && !AppConfigManager.isFeaturesHiding()) View.VISIBLE else View.GONE
        if (button.visibility == View.VISIBLE) {
            startIconCarousel()
        } else {
            stopIconCarousel()
        }
        if (!isShow) {
            binding.el.collapse(false)
        }
    }

    fun setInitialBottomMargin(bottomMargin: Float) {
        binding.detail.setInitialBottomMargin(bottomMargin)
    }

    fun setTopBounds(topBounds: Float) {
        binding.detail.topBounds = topBounds
    }

    /**
     * Rebuilds the action list from scratch. Customer service comes first when the service button
     * is enabled and the separate customer button is not, then addTypeList in its order, then
     * roulette if promotions allow. The sprites are then loaded from a background coroutine, and
     * the icons appear once refreshIcons finds all of them.
     */
    fun setupDefaultFab(addTypeList: List<FabAction>) {
        val list = ArrayList<FabAction>()
        if (!AppConfigManager.isFeaturesHiding() && AppConfigManager.isShowServiceFloatingButton()
            && !AppConfigManager.isCustomerFloatingButton()
        ) {
            list.add(FabAction.CSKH)
        }
        list.addAll(addTypeList)
        val entities = list.map { createEntity(it) }
        fabEntities.clear()
        fabEntities.addAll(entities)
        setupRoulette(
            !AppConfigManager.isFeaturesHiding() && PromotionManager.promotionRoulette != null
                && AppConfigManager.isRouletteFloatOpen()
        )
        if (fabEntities.isNotEmpty()) {
            val withSprites = fabEntities.filter { it.type is FabAction }
            if (withSprites.isEmpty()) {
                setupIconRv(fabEntities)
                return
            }
        }
        findLifecycleScope()?.launch(Dispatchers.Default + defaultExceptionHandler()) {
            loadFabSprites(fabEntities.filter { it.type is FabAction })
        }
    }

    /**
     * The output is stored before the availability check, which reads it, and before any later
     * click passes it to onQuickDepositListener. No duplicate entity is added. When quick deposit
     * is unavailable the entity is removed and the icons refreshed.
     */
    fun setupQuickDeposit(easyPayOutput: EasyPayOutput?) {
        quickDepositOutput = easyPayOutput
        if (isQuickDepositAvailable()) {
            if (fabEntities.any { it.type is FabAction.QuickDeposit }) {
                return
            }
            val entity = createEntity(FabAction.QuickDeposit)
            fabEntities.add(entity)
            if (!bitmapCache.containsKey(entity.type::class.simpleName)) {
                val activity = context as? androidx.activity.ComponentActivity
                if (activity != null) {
                    activity.loadQuickDepositAnimator { animator ->
                        bitmapCache[entity.type::class.simpleName ?: ""] = animator
                        refreshIcons()
                    }
                }
            } else {
                refreshIcons()
            }
        } else {
            fabEntities.removeIf { it.type is FabAction.QuickDeposit }
            refreshIcons()
        }
    }

    /**
     * Cancels the previous submission, so an earlier list still pending does not land after this
     * one, then hands the list to the adapter on Main.
     */
    fun submitMenu(list: List<HomeCombineFABEntity>, isReversed: Boolean) {
        menuJob?.cancel()
        menuJob = findLifecycleScope()?.launch(Dispatchers.Default + defaultExceptionHandler()) {
            withContext(Dispatchers.Main) {
                fabAdapter.updateItems(list)
            }
        }
    }

    /**
     * Does nothing until at least one animator load has finished. Example: with CSKH and Roulette
     * entities and only "CSKH" cached, containsAll fails and nothing changes. Once "Roulette"
     * arrives, even with a null animator, the carousel is built from every entity.
     */
    fun refreshIcons() {
        if (bitmapCache.isEmpty()) {
            return
        }
        val keys = bitmapCache.keys
        val names = fabEntities.filter { it.type is FabAction }.map { it.type::class.simpleName }
        // Only show the icons once every entity has its animation loaded
        if (keys.containsAll(names)) {
            setupIconRv(fabEntities)
        }
    }

    /**
     * Cancelling revealJob ends either the ticker or the single-item reset; currentPage is kept.
     */
    fun stopIconCarousel() {
        revealJob?.cancel()
        revealJob = null
    }

    /**
     * Sealed set of actions. Each kind is a singleton object whose only differing default is sort
     * (CSKH 0, Roulette 1, QuickDeposit 2), which drives menu order, and each equals only its own
     * type.
     */
    sealed class FabAction(
        open val iconPath: String = "",
        open val localRes: Int = 0,
        open val toUrl: String = "",
        open val sort: Int = 0
    ) {
        object CSKH : FabAction(sort = 0) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CSKH) return false
                return true
            }

            override fun hashCode(): Int = 253467587

            override fun toString(): String = "CSKH"
        }

        object QuickDeposit : FabAction(sort = 2) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is QuickDeposit) return false
                return true
            }

            override fun hashCode(): Int = -1000843257

            override fun toString(): String = "QuickDeposit"
        }

        object Roulette : FabAction(sort = 1) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Roulette) return false
                return true
            }

            override fun hashCode(): Int = -976707062

            override fun toString(): String = "Roulette"
        }
    }

    /**
     * Equality compares the action by its class simple name plus every other field, so two
     * entities createEntity builds for the same action are equal. hashCode folds the same fields
     * with the usual 31 multiplier, which keeps it consistent with equals.
     */
    class HomeCombineFABEntity(
        val type: FabAction,
        val iconPath: String,
        val localRes: Int,
        val toUrl: String,
        val sort: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeCombineFABEntity) return false
            return type::class.simpleName == other.type::class.simpleName && iconPath == other.iconPath
                && localRes == other.localRes && toUrl == other.toUrl && sort == other.sort
        }

        override fun hashCode(): Int {
            val name = type::class.simpleName
            return ((((name?.hashCode() ?: 0) * 31 + iconPath.hashCode()) * 31 + localRes) * 31 + toUrl.hashCode()) * 31 + sort
        }

        override fun toString(): String {
            return "HomeCombineFABEntity(type=" + type + ", iconPath=" + iconPath + ", localRes=" + localRes +
                ", toUrl=" + toUrl + ", sort=" + sort + ")"
        }
    }
}
/**
 * Converts a dp value to pixels in the requested number type.
 */
private inline fun <reified T : Number> Number.toPx(): T {
    // Example at density 2.75: 12 dp gives 33 px. 0.2 dp gives 0.55 px, which the clamp turns into
    // 1 for Int but Float returns as 0.55. Negative values, such as the -12 dp margins, are not
    // clamped.
    val px = toFloat() * DensityUtil.getDensity()
    // A positive value below one pixel still takes a whole pixel
    val rounded = if (px > 0f && px < 1f) 1f else px
    return when (T::class) {
        // Float and Double return the unrounded product; only the integer types use the clamped
        // and rounded value.
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> rounded.roundToInt() as T
        Long::class -> rounded.roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
