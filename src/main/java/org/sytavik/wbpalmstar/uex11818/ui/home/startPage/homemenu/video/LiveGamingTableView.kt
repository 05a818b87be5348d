/*
 * Shows a horizontally snapping banner of live gaming table videos, with a tab strip under it (or
 * one static tab when there is exactly one table), and keeps the selected tab in step with the
 * banner's first visible item. The banner, the tab strip and the single tab are built lazily by
 * companion helpers, which also add them as children on first access. onAttachedToWindow lays them
 * out and jumps to a start position near the middle of the adapter's range. startCarousel starts
 * coroutines that recolor tabs, poll gaming rounds and advance the banner. A drag, a tab tap or
 * stopCarousel ends auto-advance for good, and release cancels every job and resets the banner.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.tabs.TabLayout
import app.binding3.ImageTextBinding3
import databinding.TabItemBinding
import app.display.FontUtils as DisplayUtils
import app.common.disableBriefly
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.GamingRoundData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as StyleableAttrs
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.getColorOrNull
import app.ui.util.launchInView
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.tickerFlow
import app.quest2.AppViewModelFactory

class LiveGamingTableView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), TabLayout.OnTabSelectedListener {
    /**
     * The helpers take the view as a parameter and reach its private members; each factory adds
     * what it builds to that view as a side effect.
     */
    companion object {
        // Converts dp to whole pixels; a positive size below one pixel is raised to one pixel
        private fun dpToPx(dp: Float): Int {
            val px = DisplayUtils.getDensity() * dp
            return (if (px > 0f && px < 1f) 1f else px).roundToInt()
        }

        /**
         * Same rounding as the Float overload, used for the half-dp dividers; at density 1.5, 0.5
         * dp gives 0.75 px, which is raised to 1.
         */
        private fun dpToPx(dp: Double): Int {
            val px = DisplayUtils.getDensity() * dp
            return (if (px > 0.0 && px < 1.0) 1.0 else px).roundToInt()
        }

        /**
         * Called once, through casinoTableListLazy, the first time the table list is read.
         */
        private fun loadLiveGamingTables(): List<ConfigOutput.CasinoLiveGamingTable> {
            return HomeFirstLevelMenuCategory.GameMenu.ON_LIVE.liveGamingTableList
        }

        /**
         * Scrolls to the copy of the tapped table inside the same block of realItemCount items as
         * the first visible item. With 4 tables and first visible 10, offset is 10 % 4 = 2, so
         * tapping index 3 targets 10 + 3 - 2 = 11. Auto-advance is stopped first, and nothing
         * scrolls for an empty adapter or when the target is already first visible. The tab itself
         * is selected later by scrollListener as the banner moves.
         */
        private fun onTabClicked(tableView: LiveGamingTableView, position: Int, view: View) {
            view.disableBriefly()
            tableView.stopCarousel()
            val videoAdapter = tableView.videoBanner.adapter as? VideoAdapter ?: return
            val itemCount = videoAdapter.realItemCount
            if (itemCount < 1) return
            val layoutManager = tableView.videoBanner.layoutManager as? LinearLayoutManager ?: return
            val currentPosition = layoutManager.findFirstVisibleItemPosition()
            val newPosition = currentPosition + position
            val offset = currentPosition % itemCount
            val finalPosition = newPosition - offset
            if (currentPosition == finalPosition) return
            tableView.videoBanner.smoothScrollToPosition(finalPosition)
            tableView.autoScrollTo(finalPosition)
        }

        /**
         * Takes half the adapter's itemCount and rounds it down to a multiple of realItemCount, so
         * the start page maps to the first tab. With 1000 items and 3 tables: 500 - 500 % 3 = 498,
         * and 498 % 3 = 0. One or no tables give 0.
         */
        private fun computeDefaultPosition(tableView: LiveGamingTableView): Int {
            val itemCount = (tableView.videoBanner.adapter as? VideoAdapter)?.realItemCount ?: 0
            return if (itemCount > 1) {
                val halfItemCount = (tableView.videoBanner.adapter?.itemCount ?: 0) / 2
                halfItemCount - (halfItemCount % itemCount)
            } else {
                0
            }
        }

        /**
         * Builds the static single tab. With any other table count it is still inflated and added
         * but left unstyled, and applyLayoutConstraints hides it.
         */
        private fun createFakeTab(context: Context, tableView: LiveGamingTableView): ImageTextBinding3 {
            return ImageTextBinding3.inflate(LayoutInflater.from(context)).apply {
                if (tableView.casinoLiveGamingTableList.size == 1) {
                    val game = tableView.casinoLiveGamingTableList.first()
                    ivFakeIndicator.setSize(height = dpToPx(3f))
                    root.setSize(
                        width = ViewGroup.LayoutParams.MATCH_PARENT,
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    ivIcon.setSize(width = dpToPx(16f), height = dpToPx(16f))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.getDensity() * 12)
                    val paddingHorizontal = dpToPx(2f)
                    textView.setMargins(paddingHorizontal, bottom = paddingHorizontal)
                    textView.setTypeface(null, Typeface.BOLD)
                    // The icon shows only when no textColor attribute was given.
                    ivIcon.visibility = if (tableView.textColor == null) View.VISIBLE else View.GONE
                    textView.text =
                        CasinoGame.fromName(game.gameCode)?.nameRes?.let(context::getString)
                    tableView.textColor?.let { textView.setTextColor(it) }
                    ivIcon.setImageResource(CasinoGame.fromName(game.gameCode)?.titleRes ?: 0)
                    // Nothing selects this view as a TabLayout would, so it is marked selected
                    // here so that state-dependent colors and drawables show their selected look.
                    root.isSelected = true
                }
            }.also { tableView.addView(it.root) }
        }

        /**
         * The view itself is registered as the listener only after addTabs has run, which is why
         * addTabs bolds the first tab by hand.
         */
        private fun createGameCategoryTab(context: Context, tableView: LiveGamingTableView): TabLayout {
            return TabLayout(context).apply {
                id = View.generateViewId()
                tabMode = TabLayout.MODE_FIXED
                tabGravity = TabLayout.GRAVITY_FILL
                tabRippleColor = null
                background = androidx.core.content.ContextCompat.getDrawable(context, DrawableRes.tab_background)
                // The 3 dp indicator sits on the top edge, against the banner above it.
                setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP)
                setSelectedTabIndicatorHeight(dpToPx(3f))
                tableView.addTabs(this)
            }.also {
                tableView.addView(it)
                it.addOnTabSelectedListener(tableView)
            }
        }

        /**
         * Horizontal list that PagerSnapHelper snaps one page at a time; scrollListener drives tab
         * sync and stops auto-advance on drag.
         */
        private fun createVideoBanner(context: Context, tableView: LiveGamingTableView): RecyclerView {
            return RecyclerView(context).apply {
                id = View.generateViewId()
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = VideoAdapter(
                    ratio = tableView.bannerRatio,
                    enableSideScale = true
                ).apply {
                    // The adapter's refresh callback also ends auto-advance.
                    onRefresh = tableView::stopCarousel
                    isCompact = tableView.isInfinite
                    gameTables = tableView.casinoLiveGamingTableList
                }
                PagerSnapHelper().attachToRecyclerView(this)
                addOnScrollListener(tableView.scrollListener)
                // A page leaving the window is looked up by its last layout position and its
                // holder recycled; if no VideoViewHolder is found there, nothing happens.
                addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewDetachedFromWindow(view: View) {
                        val position = (view.layoutParams as? RecyclerView.LayoutParams)?.viewLayoutPosition
                        tableView.findViewHolderAt(position)?.recycle()
                    }

                    override fun onChildViewAttachedToWindow(view: View) {}
                })
            }.also(tableView::addView)
        }

    }

    private var customTabJob: Job? = null
    /**
     * Holds the gaming-round polling started in startCarousel, not the scrolling.
     */
    private var autoScrollJob: Job? = null
    /**
     * Holds the auto-advance flow from autoScrollFlow.
     */
    private var scrollResumeJob: Job? = null
    /**
     * Holds the latest autoScrollTo poll; each new call cancels the previous one.
     */
    private var autoScrollToJob: Job? = null
    /**
     * Set by setCustomTab; stops startCarousel from applying the skin color.
     */
    private var customTab = false
    private var casinoTableListLazy = lazy { loadLiveGamingTables() }
    private val casinoLiveGamingTableList: List<ConfigOutput.CasinoLiveGamingTable>
        get() = casinoTableListLazy.value
    /**
     * Only stopCarousel changes this, setting it to true, so once stopped, auto-advance does not
     * restart on later startCarousel calls.
     */
    private var carouselStopped = false
    /**
     * Defaults to true only with more than one table; the isCarouselEnabled attribute can override
     * it in init.
     */
    private var isCarouselEnabled = true
    /**
     * Width-to-height ratio of the banner, given to both the adapter and the ConstraintSet.
     */
    private var bannerRatio = 2.1309524f
    private var isInfinite = false
    private var textColor: ColorStateList? = null

    /**
     * Bolds the label of the tab's custom view; also called directly by addTabs for the first tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        tab.customView?.let { TabItemBinding.bind(it) }?.let {
            it.textView.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Restores the regular weight on the label that lost selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null) return
        tab.customView?.let { TabItemBinding.bind(it) }?.let {
            it.textView.typeface = Typeface.DEFAULT
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * RecyclerView reports NO_POSITION (-1) when nothing is visible, so callers adding 1 then
     * target 0.
     */
    private val currentPosition: Int?
        get() = (videoBanner.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

    /**
     * Each tick after an initial ten-second wait, smooth-scrolls to the item after the first
     * visible one and starts polling for that page's holder so it refreshes once laid out.
     */
    fun autoScrollFlow(doEveryMills: Long): Flow<Unit> {
        return tickerFlow<Unit>(doEveryMills) {
            withContext(Dispatchers.Main + IoDispatcher.dispatcher()) {
                currentPosition?.plus(1)?.let { newest ->
                    videoBanner.smoothScrollToPosition(newest)
                    autoScrollTo(newest)
                }
            }
        }.onStart {
            delay(10000)
        }.flowOn(Dispatchers.Default)
    }

    /**
     * Each tick fetches the index gaming record on IO. conflate keeps only the newest result if
     * handling lags. The "cglive" round list is then handed to the adapter, with null becoming an
     * empty list. An error is logged and ends the flow instead of reaching the collector.
     */
    fun casinoListFlow(doEveryMills: Long): Flow<List<GamingRoundData>?> {
        return tickerFlow(doEveryMills) {
            AppViewModelFactory.getInstance().getAccountRepository().getIndexGamingRecord()
        }.flowOn(Dispatchers.IO).conflate().map { it.gamingRecordMap?.get("cglive")?.gamingRoundList }
            .onEach { rounds ->
                (videoBanner.adapter as? VideoAdapter)?.gamingRounds = rounds ?: emptyList()
            }.catch { throwable -> Log.d("Get Gaming Record", "Error: $throwable") }
            .flowOn(Dispatchers.Main)
    }

    /**
     * Returns null for a null position or for a holder that is not a VideoViewHolder.
     */
    fun findViewHolderAt(position: Int?): VideoAdapter.VideoViewHolder? {
        if (position == null) return null
        return videoBanner.findViewHolderForLayoutPosition(position) as? VideoAdapter.VideoViewHolder
    }

    fun isCustomTab(): Boolean {
        return customTab
    }

    /**
     * Cancels all four jobs, recycles the visible page, releases the adapter's resources and jumps
     * back to defaultPosition. carouselStopped is left as it is.
     */
    fun release() {
        customTabJob?.cancel()
        customTabJob = null
        autoScrollJob?.cancel()
        autoScrollJob = null
        scrollResumeJob?.cancel()
        scrollResumeJob = null
        autoScrollToJob?.cancel()
        autoScrollToJob = null
        findViewHolderAt(currentPosition)?.recycle()
        (videoBanner.adapter as? VideoAdapter)?.releaseAll()
        videoBanner.scrollToPosition(defaultPosition)
    }

    fun startCarousel() {
        // The skin color is applied only when setCustomTab has not been called.
        if (!customTab) {
            customTabJob = launchInView(this, Dispatchers.Main) {
                gameCategoryTab.setSelectedTabIndicatorColor(loadSkinPrimaryColor())
                fakeTab.ivFakeIndicator.setBackgroundColor(loadSkinPrimaryColor())
            }
        }

        // Round polling runs only in infinite mode; the isActive check keeps a second call from
        // starting a duplicate poller.
        if (isInfinite) {
            if (autoScrollJob?.isActive != true) {
                autoScrollJob = launchInView(this, Dispatchers.Default) {
                    casinoListFlow(10000L).launchIn(this)
                }
            }
        }

        // Auto-advance needs at least two tables (or the attribute) and no earlier stop; like the
        // poller, it is started at most once while active.
        if (isCarouselEnabled && !carouselStopped) {
            if (scrollResumeJob?.isActive != true) {
                scrollResumeJob = launchInView(this, Dispatchers.Default) {
                    autoScrollFlow(10000L).launchIn(this)
                }
            }
        }

        // Every call resets the banner to the first table and refreshes that page.
        videoBanner.scrollToPosition(defaultPosition)
        autoScrollTo(defaultPosition)

    }

    /**
     * Polls every 200 ms until the holder at position is laid out, then refreshes it on the main thread.
     * The loop ends when the holder appears, a newer call or release() cancels it, or the
     * lifecycle scope is cancelled. Without a lifecycle owner nothing happens.
     */
    fun autoScrollTo(position: Int) {
        autoScrollToJob?.cancel()
        autoScrollToJob = findLifecycleOwner(this)?.launch(Dispatchers.Default + IoDispatcher.dispatcher()) {
            while (findViewHolderAt(position) == null) {
                delay(200)
            }
            withContext(Dispatchers.Main) {
                findViewHolderAt(position)?.refresh()
            }
        }
    }

    /**
     * Applies to every tab and to the static tab, but the icon setting reaches only the strip's
     * tabs.
     */
    fun applyTabColors(colors: ColorStateList, isShowIcon: Boolean) {
        for (i in 0 until gameCategoryTab.tabCount) {
            gameCategoryTab.getTabAt(i)?.customView?.let { TabItemBinding.bind(it) }?.let {
                it.ivIcon.visibility = if (isShowIcon) View.VISIBLE else View.GONE
                it.textView.setTextColor(colors)
            }
        }
        fakeTab.textView.setTextColor(colors)
    }

    /**
     * Also sets carouselStopped, which nothing clears, so this pause is permanent for the view.
     */
    fun stopCarousel() {
        carouselStopped = true
        scrollResumeJob?.cancel()
        scrollResumeJob = null
    }

    /**
     * Adds one custom tab per table, with dividers only between neighbours: the first tab has no
     * start divider and the last has no end divider.
     */
    fun addTabs(tabLayout: TabLayout) {
        casinoLiveGamingTableList.forEachIndexed { index, game ->
            tabLayout.newTab().also { tab ->
                val tabBinding =
                    TabItemBinding.inflate(LayoutInflater.from(tabLayout.context)).also {
                        it.root.setSize(
                            width = ViewGroup.LayoutParams.MATCH_PARENT,
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        it.ivIcon.setSize(width = dpToPx(16f), height = dpToPx(16f))
                        it.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.getDensity() * 12)
                        it.textView.setMargins(dpToPx(2f), bottom = dpToPx(2f))
                        // Text shrinks uniformly from 12 dp down to 1 dp in 1 dp steps, all in
                        // pixels, to fit the tab.
                        it.textView.setAutoSizeTextTypeUniformWithConfiguration(
                            dpToPx(1f),
                            dpToPx(12f),
                            dpToPx(1f),
                            TypedValue.COMPLEX_UNIT_PX
                        )
                        it.dividerStart.setSize(width = dpToPx(0.5), height = dpToPx(12f))
                        it.dividerEnd.setSize(width = dpToPx(0.5), height = dpToPx(12f))
                        it.ivIcon.visibility = if (textColor == null) View.VISIBLE else View.GONE
                        it.textView.text =
                            CasinoGame.fromName(game.gameCode)?.nameRes?.let(tabLayout.context::getString)
                        textColor?.let { colors -> it.textView.setTextColor(colors) }
                        it.dividerStart.visibility = if (index != 0) View.VISIBLE else View.GONE
                        it.dividerEnd.visibility =
                            if (index != (casinoLiveGamingTableList.lastIndex)) View.VISIBLE else View.GONE
                        it.ivIcon.setImageResource(CasinoGame.fromName(game.gameCode)?.titleRes ?: 0)
                        // The tap is handled on the custom view, which scrolls the banner; the tab
                        // then becomes selected through scrollListener rather than directly.
                        it.root.setOnClickListener { view -> onTabClicked(this, index, view) }
                    }
                tab.setCustomView(tabBinding.root)
                // The selection listener is not attached yet, so the first tab, which TabLayout
                // selects on add, is bolded here.
                if (index == 0) {
                    onTabSelected(tab)
                }
                tabLayout.addTab(tab)
            }
        }
        (tabLayout.getChildAt(0) as? ViewGroup)?.let { group ->
            for (i in 0 until group.childCount) {
                group.getChildAt(i).setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Computed once from the adapter's count at first access; first access also builds
     * videoBanner.
     */
    private val defaultPosition: Int by lazy {
        computeDefaultPosition(this)
    }
    /**
     * First access creates the RecyclerView and adds it to this layout.
     */
    private val videoBanner: RecyclerView by lazy {
        createVideoBanner(context, this)
    }

    private val gameCategoryTab: TabLayout by lazy {
        createGameCategoryTab(context, this)
    }

    private val fakeTab: ImageTextBinding3 by lazy {
        createFakeTab(context, this)
    }

    /**
     * Looks up a color resource by name, the skin style appended to "skinPrimary"; 0 when no such
     * color exists.
     */
    fun loadSkinPrimaryColor(): Int {
        return getColorOrNull(
            context,
            "skinPrimary${SystemSettingsManager.getSkinStyle()}"
        ) ?: 0
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // A user drag ends auto-advance for good.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                stopCarousel()
            }
        }

        // Selects the tab for the first visible page modulo the table count; position 11 with 4
        // tables selects tab 3, which bolds it through onTabSelected.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            val itemCount = (recyclerView.adapter as? VideoAdapter)?.realItemCount ?: 0
            if (itemCount < 1) return
            gameCategoryTab.getTabAt(firstVisibleItemPosition % itemCount)?.select()
        }

    }

    /**
     * Runs on every attach, so a re-attached view returns to the first table.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyLayoutConstraints()
        videoBanner.scrollToPosition(defaultPosition)
        autoScrollTo(defaultPosition)
    }

    /**
     * In the ConstraintSet calls, side 3 is top, 4 bottom, 6 start, 7 end and 0 the parent. A size
     * of 0 means match constraint, so the banner takes the parent's width and its height from
     * bannerRatio.
     */
    private fun applyLayoutConstraints() {
        androidx.constraintlayout.widget.ConstraintSet().apply {
            constrainWidth(videoBanner.id, 0)
            constrainHeight(videoBanner.id, 0)
            setDimensionRatio(videoBanner.id, bannerRatio.toString())
            connect(videoBanner.id, 3, 0, 3)
            connect(videoBanner.id, 6, 0, 6)
            connect(videoBanner.id, 7, 0, 7)
            constrainWidth(gameCategoryTab.id, 0)
            constrainHeight(gameCategoryTab.id, dpToPx(36f))
            // The tab strip and the static tab occupy the same 36 dp slot under the banner;
            // visibility below decides which one shows.
            connect(gameCategoryTab.id, 3, videoBanner.id, 4)
            connect(gameCategoryTab.id, 6, 0, 6)
            connect(gameCategoryTab.id, 7, 0, 7)
            constrainWidth(fakeTab.root.id, 0)
            constrainHeight(fakeTab.root.id, dpToPx(36f))
            connect(fakeTab.root.id, 3, videoBanner.id, 4)
            connect(fakeTab.root.id, 6, 0, 6)
            connect(fakeTab.root.id, 7, 0, 7)
            applyTo(this@LiveGamingTableView)
        }
        fakeTab.root.isVisible = casinoLiveGamingTableList.size == 1
        gameCategoryTab.isVisible = !fakeTab.root.isVisible
    }

    /**
     * Hides the tab icons and uses the selected-state color for both indicators, falling back to
     * the list's default color.
     */
    fun setCustomTab(colors: ColorStateList) {
        customTab = true
        customTabJob?.cancel()
        customTabJob = null
        applyTabColors(colors, false)
        val selectedColor = colors.getColorForState(
            intArrayOf(android.R.attr.state_selected),
            colors.defaultColor
        )
        gameCategoryTab.setSelectedTabIndicatorColor(selectedColor)
        fakeTab.ivFakeIndicator.setBackgroundColor(selectedColor)
    }

    init {
        // Reading the list here runs loadLiveGamingTables during construction.
        isCarouselEnabled = casinoLiveGamingTableList.size > 1
        attributeSet?.let {
            val attrs = context.obtainStyledAttributes(
                it,
                StyleableAttrs.LiveGamingTableView,
                0, 0
            )
            // A failure while reading keeps whatever values were read before it and the defaults
            // for the rest; the TypedArray is recycled either way.
            try {
                isInfinite = attrs.getBoolean(StyleableAttrs.LiveGamingTableView_isInfinite, isInfinite)
                isCarouselEnabled =
                    attrs.getBoolean(StyleableAttrs.LiveGamingTableView_isCarouselEnabled, isCarouselEnabled)
                textColor = attrs.getColorStateList(StyleableAttrs.LiveGamingTableView_textColor)
                bannerRatio = attrs.getFloat(StyleableAttrs.LiveGamingTableView_bannerRatio, bannerRatio)
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                attrs.recycle()
            }
        }
    }
}
