/*
 * Runs the points mall screen. It inflates the layout, wires click handlers and list adapters,
 * then subscribes to the view model's flows for points, banners, categories, flash-sale products,
 * redeem notices, filtered products, loading and errors, and redraws each part as values arrive.
 * onResume and onNewIntent ask the view model to reload through loadIndex, and the observers push
 * the results into the views. Two main-thread handlers drive auto-scrolling: one steps the redeem
 * notice list, and one steps the flash-sale carousel, which is parked near the middle of a very
 * large position range. applyTextColors reads the view model's filterState to pick the highlighted
 * tab, and onSkinChanged stores the skin style that the non-PH highlight colour is built from.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import app.viewbinding.getValue
import app.picker.CategoryTabAdapter
import app.picker.ProductAdapter2
import app.picker.ProductAdapter3
import app.picker.RedeemNotifyAdapter
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.product.model.ProductCategory
import com.google.android.material.appbar.AppBarLayout
import com.stx.xhb.androidx.XBanner
import databinding.ActivityPointsMallBinding
import app.display.FontUtils as DensityUtil
import app.ui.util.IoDispatcher
import app.ui.util.commitFragmentTransaction
import app.ui.util.loadDrawable
import app.ui.util.loadInto as startLoad
import app.quest2.AppViewModelFactory
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.navigateToLogin
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Image
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointRule
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductFilterType
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.toolbar.ToolbarFragment2
import app.viewbinding.ActivityBindingProperty
import android.graphics.Color
import app.base.ui.BaseActivity
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.util.launchWhen
import app.ui.util.setTextColor
import app.viewbinding.viewBinding
import android.os.Bundle
import androidx.core.view.isVisible
import app.common.formatCurrency
import app.points.ui.ProductDetailDialog
import app.points.ui.ProductExchangeDialog
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import melnovik.result.MelnoVikResultDialog
import brivotia.BrivoTiaViewModel as PointsMallViewModel

class MelnoVikActivity : RedEnpRainActivity() {
    /**
     * The binding is built from the layout inflater through ActivityBindingProperty; onCreate
     * passes its root to setContentView before any other code touches its views.
     */
    private val binding by ActivityBindingProperty { activity: MelnoVikActivity ->
        ActivityPointsMallBinding.inflate(activity.layoutInflater)
    }
    /**
     * The view model comes from ViewModelProvider with the shared factory, so it is scoped to this
     * activity and survives configuration changes.
     */
    private val viewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { activity: MelnoVikActivity ->
            ViewModelProvider(activity, factory)[PointsMallViewModel::class.java]
        }
    }
    /**
     * Holds the latest rule from observePointRule and is sent to PointsRulesActivity as the "rule"
     * extra, so it is still null if the menu is tapped before any rule has been emitted.
     */
    private var pointRule: PointRule? = null
    /**
     * Holds the latest value emitted by viewModel.points (see observePoints), and both product
     * dialogs receive it.
     */
    private var lastUpdateTime = 0L
    private val adapter = RedeemNotifyAdapter()
    private val bannerListAdapter = CategoryTabAdapter()
    private val exchangeAdapter = ProductAdapter3()
    private val limitProductAdapter = ProductAdapter2()
    /**
     * Drives the redeem notice ticker; startProductAutoScroll clears it before posting, and
     * onDestroy clears it.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * Drives the flash-sale carousel through bannerAutoScroll.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * This is read on each access, so a login completed later is seen by the click handlers
     * below.
     */
    private val isLoggedIn get() = LoginManager.isLogin()

    /**
     * Mirrors the view model's loading flag through observeLoading and is passed to the product
     * dialogs; it is true until the first emission.
     */
    private var isResumed = true
    /**
     * Skin style last passed to onSkinChanged; applyTextColors lowercases it into the selected
     * tab's colour name.
     */
    private var currentFilter = ""
    /**
     * Built once on first access, so initFragments adds, and then wires callbacks on, the same
     * ToolbarFragment2 instance.
     */
    private val lazyModel by lazy {
        val title = getString(StringRes.melnoVikTitle)
        ToolbarFragment2.create(title, showDivider = false)
    }

    /**
     * Steps the flash-sale carousel one item per tick and re-posts itself every 3 seconds; with
     * one item or fewer it keeps ticking but skips the scroll.
     */
    private val bannerAutoScroll = object : Runnable {
        override fun run() {
            val count = (binding.rvLimitedProduct.adapter?.itemCount ?: 0)
            if (count > 1) {
                // Falls back to 0 when the layout manager is not linear; when no item is fully
                // visible, findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1), which
                // makes nextItem 0.
                val currentItem =
                    (binding.rvLimitedProduct.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                        ?: 0
                val nextItem = currentItem + 1
                binding.rvLimitedProduct.smoothScrollToPosition(nextItem)
            }
            // removeCallbacks drops every pending copy of this runnable, so duplicates queued by
            // touch releases or startBannerLoop collapse into one 3-second tick.
            bannerHandler.removeCallbacks(this)
            bannerHandler.postDelayed(this, 3000)
        }
    }

    /**
     * Used by the redeem notice list; smoothScrollToPosition is overridden so each scroll snaps
     * its target to the top and moves at a fixed speed.
     */
    val linearLayoutManager = object : LinearLayoutManager(this) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int
        ) {
            val scroller = object : LinearSmoothScroller(recyclerView?.context) {
                override fun getVerticalSnapPreference() = LinearSmoothScroller.SNAP_TO_START

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // Milliseconds per pixel: at 480 dpi this is 25 / 480 ≈ 0.052 ms, so a 200 px
                    // scroll takes about 10 ms; because pixels per inch equal densityDpi, every
                    // screen moves about one inch per 25 ms.
                    return 25f / displayMetrics!!.densityDpi
                }
            }.apply {
                targetPosition = position
            }
            startSmoothScroll(scroller)
        }
    }

    /**
     * Same snapping scroller as linearLayoutManager, set on the flash-sale carousel so the steps
     * from bannerAutoScroll use it.
     */
    val limitProductLayoutManager = object : LinearLayoutManager(this) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int
        ) {
            val scroller = object : LinearSmoothScroller(recyclerView?.context) {
                override fun getVerticalSnapPreference() = LinearSmoothScroller.SNAP_TO_START

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    return 25f / displayMetrics!!.densityDpi
                }
            }.apply {
                targetPosition = position
            }
            startSmoothScroll(scroller)
        }
    }

    /**
     * Attaches the toolbar fragment. It reuses a fragment the fragment manager restored under the
     * same tag after recreation rather than adding a second one, then wires back, menu and icon.
     */
    private fun initFragments() {
        val fragmentId = ViewIds.toolbarContainer
        val tag = ToolbarFragment2::class.java.simpleName
        val fragmentManager = supportFragmentManager

        // 查找Fragment
        val existingFragment = fragmentManager.findFragmentByTag(tag) as? ToolbarFragment2

        if (existingFragment !== null) {
            // 如果Fragment已存在，显示它
            fragmentManager.commitFragmentTransaction(existingFragment, tag, false, null) {
                show(existingFragment)
            }
        } else {
            // 如果不存在，创建新的并添加
            val newFragment = lazyModel
            fragmentManager.commitFragmentTransaction(newFragment, tag, false, null) {
                add(fragmentId, newFragment, tag)
            }
        }

        // The callbacks and icon go on whichever fragment was just shown or added.
        val toolbar = existingFragment ?: lazyModel

        // 设置回调
        toolbar.onBackClick {
            finish()
        }

        toolbar.onMenuClick {
            val intent = Intent(this, PointsRulesActivity::class.java)
            intent.putExtra("rule", pointRule)
            startActivity(intent)
        }

        // 加载图标
        loadInfoIcon(toolbar)
    }

    /**
     * Shows the no-record group only for an empty product list; observeFilteredProducts calls it.
     */
    private fun updateNoRecordVisibility(isEmpty: Boolean) {
        val groupNoRecord = binding.groupNoRecord
        if (isEmpty) {
            groupNoRecord.visibility = View.VISIBLE
        } else {
            groupNoRecord.visibility = View.GONE
        }
    }

    private fun onLoginClick(view: View) {
        navigateToLogin()
    }

    private fun onLoginHintClick(view: View) {
        navigateToLogin()
    }

    /**
     * Login is checked at tap time; signed-out users are sent to login instead.
     */
    private fun onPointsHistoryClick(view: View) {
        if (isLoggedIn) {
            startActivity(Intent(this, PointsHistoryActivity::class.java))
        } else {
            navigateToLogin()
        }
    }

    private fun onRewardHistoryClick(view: View) {
        if (isLoggedIn) {
            startActivity(Intent(this, PointsRewardHistoryActivity::class.java))
        } else {
            navigateToLogin()
        }
    }

    /**
     * Unlike CAN_BUY, the recommend filter needs no login.
     */
    private fun onRecommendClick(view: View) {
        viewModel.updateFilterType(ProductFilterType.RECOMMEND)
        applyTextColors()
    }

    /**
     * CAN_BUY is applied only for signed-in users; otherwise the filter stays as it was and login
     * opens.
     */
    private fun onCanBuyClick(view: View) {
        applyTextColors()
        if (isLoggedIn) {
            viewModel.updateFilterType(ProductFilterType.CAN_BUY)
        } else {
            navigateToLogin()
        }
    }

    /**
     * Each tap sets PRICES in the view model and then reads isAscending to choose the up or down
     * sort icon; the "ph" config uses the appearance-suffixed icon name.
     */
    private fun onSortByPriceClick(viewBinding: ActivityPointsMallBinding, view: View) {
        viewModel.updateFilterType(ProductFilterType.PRICES)
        applyTextColors()
        if (viewModel.filterState.isAscending) {
            val iconName = if (AppConfig.code() == "ph") addAppearanceSuffix("ic_sort_up") else "ic_sort_up"
            viewBinding.ivSort.startLoad(OnlineResourceManager.staticMelnoVik(iconName))
        } else {
            val iconName = if (AppConfig.code() == "ph") addAppearanceSuffix("ic_sort_down") else "ic_sort_down"
            viewBinding.ivSort.startLoad(OnlineResourceManager.staticMelnoVik(iconName))
        }
    }

    private fun onCategorySelected(productCategory: ProductCategory) {
        viewModel.selectCategory(productCategory)
    }

    private fun onProductClick(product: Product) {
        showProductDialog(product)
    }

    private fun onLimitedProductClick(product: Product) {
        showProductDialog(product)
    }

    /**
     * limitProductAdapter calls this through its empty callback to hide the carousel.
     */
    private fun hideLimitedProducts(viewBinding: ActivityPointsMallBinding) {
        viewBinding.rvLimitedProduct.visibility = View.GONE
    }

    // Shows the pinned user bar once the header has mostly collapsed and slides it into place
    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // dp sizes are rounded to whole pixels, never below one pixel
        val headerHeight = 160 * DensityUtil.density()
        val remaining = (if (headerHeight > 0f && headerHeight < 1f) 1f else headerHeight).roundToInt() -
            abs(verticalOffset)
        val barHeight = 56 * DensityUtil.density()
        // The bar appears once less than twice its height remains: 112 * 2 = 224 > 120, so it
        // shows; at offset -50, 270 px remain and it hides.
        val showUserBar = (if (barHeight > 0f && barHeight < 1f) 1f else barHeight).roundToInt() * 2 > remaining
        binding.blockUserBar.visibility = if (showUserBar) View.VISIBLE else View.GONE
        val userBarHeight = 56 * DensityUtil.density()
        // Slides the bar up by the shortfall, capped at 0: 112 - 120 gives -8 px; once less than
        // 112 px remain, the bar sits at 0.
        val offsetY = min(
            0,
            (if (userBarHeight > 0f && userBarHeight < 1f) 1f else userBarHeight).roundToInt() - remaining
        )
        binding.blockUserBar.translationY = offsetY.toFloat()
    }

    /** The lists get their layout managers and adapters. */
    private fun ActivityPointsMallBinding.bindLayoutViews() {
        recyclerNews.layoutManager = linearLayoutManager
        recyclerNews.adapter = adapter
        rvLimitedProduct.layoutManager = limitProductLayoutManager
        rvLimitedProduct.adapter = limitProductAdapter
        // Categories scroll horizontally, and products use a default vertical manager.
        rvCategory.layoutManager = LinearLayoutManager(this@MelnoVikActivity, RecyclerView.HORIZONTAL, false)
        rvCategory.adapter = bannerListAdapter
        rvProduct.layoutManager = LinearLayoutManager(this@MelnoVikActivity)
        rvProduct.adapter = exchangeAdapter
    }

    private fun ignoreTouch(view: View, event: MotionEvent): Boolean {
        return false
    }

    /**
     * Resolves the info icon URL and loads the drawable off the main thread inside the toolbar's
     * lifecycleScope, so the work is cancelled with the toolbar's lifecycle.
     */
    private fun loadInfoIcon(toolbar: ToolbarFragment2) {
        toolbar.lifecycleScope.launch(Dispatchers.IO + IoDispatcher.context()) {
            val baseName = "ic_info"
            val resName = if (AppConfig.code() == "ph") {
                addAppearanceSuffix(baseName)
            } else {
                baseName
            }
            val iconUrl =
                OnlineResourceManager.staticMelnoVik(resName)
            val icon = this@MelnoVikActivity.loadDrawable(iconUrl)
            // imageEnd changes a view, so it is assigned back on the main dispatcher.
            withContext(Dispatchers.Main) {
                toolbar.imageEnd = icon
            }
        }
    }

    companion object {

        // Loads one banner page: the default banner artwork or the configured banner image
        fun loadBannerImage(
            useDefaultImages: Boolean,
            images: List<Image>,
            banner: XBanner,
            model: Any?,
            view: View,
            position: Int
        ) {
            // The banner must supply ImageView pages; any other view type makes this cast throw.
            val imageView = view as ImageView
            // Placeholder mode ignores images and picks artwork by page index, so the three
            // placeholders load ic_default_banner_0 through ic_default_banner_2.
            if (useDefaultImages) {
                imageView.startLoad(
                    OnlineResourceManager.staticMelnoVik("ic_default_banner_${position}")
                )
            } else {
                // Configured images become full URLs: the resource host followed by each image's
                // relative path.
                imageView.startLoad(AppConfigManager.getAppConfig().resServerHost + images[position].path)
            }
        }

    }

    /** 设置 Banner，没有图片时填入三张占位图 **/
    fun setupBanner(images: MutableList<Image>) {
        // The list is changed in place, so callers pass a copy (observeBanners uses toMutableList,
        // observeErrorMessage a fresh ArrayList).
        val isPlaceholder = images.isEmpty()
        if (isPlaceholder) {
            images.add(Image("", 0))
            images.add(Image("", 0))
            images.add(Image("", 0))
        }
        // Looping, autoplay and indicator dots are on for placeholders or for two or more images;
        // a single real image stays still.
        val shouldLoop = isPlaceholder || images.size > 1
        binding.banner.apply {
            setHandLoop(shouldLoop)
            setAutoPlayAble(shouldLoop)
            setPointsIsVisible(shouldLoop)
            // The callback captures isPlaceholder and images, so each page loads from the same
            // list given to setBannerData.
            loadImage { banner, model, view, position ->
                loadBannerImage(isPlaceholder, images, banner, model, view, position)
            }
            setBannerData(images)
        }
    }

    /**
     * onCreate calls this once; calling it again would register a second app bar listener and a
     * second touch listener.
     */
    fun bindListeners(mainBinding: ActivityPointsMallBinding = binding) {
        mainBinding.textTotal.setOnClickListener { onLoginClick(it) }

        mainBinding.textUnit.setOnClickListener { onLoginHintClick(it) }

        mainBinding.textTag.setOnClickListener { onPointsHistoryClick(it) }

        mainBinding.textNotice.setOnClickListener { onRewardHistoryClick(it) }

        mainBinding.tvRecommended.setOnClickListener { onRecommendClick(it) }

        mainBinding.tvIcanBuy.setOnClickListener { onCanBuyClick(it) }

        mainBinding.tvPrice.setOnClickListener { onSortByPriceClick(mainBinding, it) }

        bannerListAdapter.onItemClick = { onCategorySelected(it) }

        exchangeAdapter.onItemClick = { onProductClick(it) }

        limitProductAdapter.onProductClick = { onLimitedProductClick(it) }
        // Hides the carousel when the adapter reports that it has nothing to show.
        limitProductAdapter.onEmptyAction = { hideLimitedProducts(mainBinding) }

        mainBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })


        // 触摸列表时暂停轮播，松开或取消后 5 秒再继续
        mainBinding.rvLimitedProduct.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                // Returning false never takes the gesture, so the list still scrolls by hand; the
                // listener only pauses and resumes bannerAutoScroll.
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> bannerHandler.removeCallbacks(bannerAutoScroll)
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // Each release queues a run after 5 seconds; bannerAutoScroll then
                        // collapses any extra copies.
                        bannerHandler.postDelayed(bannerAutoScroll, 5000)
                    }
                }
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * 皮肤样式变化时，更新文字颜色
     */
    override fun onSkinChanged(skinStyle: String) {
        // currentFilter has to be set here because applyTextColors builds the selected tab colour
        // from it.
        super.onSkinChanged(skinStyle)
        // 保存当前的皮肤样式
        currentFilter = skinStyle

        /**
         * 更新 textTotal 的文字颜色
         */
        val textView = binding.textTotal
        // The PH theme uses one skin-suffixed colour; otherwise the name comes from the style, so
        // "Gold" gives points_mall_primary_gold_color.
        if (AppConfig.countryTheme == "ph") {
            // 如果是 PH 主题，设置特定的颜色
            val colorId = "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
            textView.setTextColor(colorId)
        } else {
            // 否则，使用基于 skinStyle 的动态颜色
            val primaryColor = "points_mall_primary_${skinStyle.lowercase()}_color"
            textView.setTextColor(primaryColor)
        }

        /**
         * 更新 textUnit 的文字颜色
         */
        val unitTextView = binding.textUnit
        if (AppConfig.countryTheme == "ph") {
            // 如果是 PH 主题，设置特定的颜色
            val colorId = "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
            unitTextView.setTextColor(colorId)
        } else {
            // 否则，使用基于 skinStyle 的动态颜色
            val primaryColor = "points_mall_primary_${skinStyle.lowercase()}_color"
            unitTextView.setTextColor(primaryColor)
        }
    }

    override fun updateStatusBarSkin() {
        // Lets content draw under the status bar, which is then made transparent.
        window.decorView.systemUiVisibility =
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        val controller = WindowInsetsControllerCompat(window, decorView)

        // 仅在 PH 主题且为日间外观时启用浅色状态栏
        val shouldEnableHighlight =
            AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.DAY
        controller.setAppearanceLightStatusBars(shouldEnableHighlight)
    }

    /**
     * Restarts the redeem notice ticker. Pending runs are cleared first, so repeated notice
     * emissions leave a single loop, which moves one row every 3 seconds after a 3-second start
     * delay.
     */
    fun startProductAutoScroll() {
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollHandler.postDelayed(object : Runnable {
            override fun run() {
                // Depends on recyclerNews holding linearLayoutManager from bindLayoutViews; this
                // cast throws otherwise.
                val layoutManager = binding.recyclerNews.layoutManager as LinearLayoutManager
                val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                // 滚动到下一个位置
                binding.recyclerNews.smoothScrollToPosition(currentPosition + 1)
                autoScrollHandler.postDelayed(this, 3000) // 每3秒滚动一次
            }
        }, 3000)
    }

    /**
     * Clears every pending bannerHandler message and restarts the carousel after 5 seconds;
     * showLimitedProducts calls it each time a list of two or more items arrives.
     */
    fun startBannerLoop() {
        bannerHandler.removeCallbacksAndMessages(null)
        bannerHandler.postDelayed(bannerAutoScroll, 5000)
    }

    //群通知显示列表
    fun observeGroupAnnouncement() {
        // A null or empty list hides the announcement group and leaves any running ticker as it
        // is.
        viewModel.redeemNotifies.launchWhen(this) { messages ->
            if (messages.isNullOrEmpty()) {
                binding.groupAnnouncement.visibility = View.GONE
            } else {
                binding.groupAnnouncement.visibility = View.VISIBLE
                adapter.setItems(messages)
                startProductAutoScroll()
            }
        }
    }

    fun observeLoading() {
        viewModel.loading.launchWhen(this) { isLoading ->
            isResumed = isLoading
        }
    }

    fun observeProducts() {
        viewModel.limitProducts.launchWhen(this) { list ->
            showLimitedProducts(list)
        }
    }

    /**
     * The content view and toolbar are set up before the listeners and observers, which use
     * binding views and the toolbar fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarSkin()
        initFragments()
        with(binding) {
            bindLayoutViews()
            bindListeners()
        }
        // All observers start here; the data itself is requested in onResume through loadIndex.
        observePointRule()
        observePoints()
        observeExpiredPoints()
        observeBanners()
        observeProducts()
        observeGroupAnnouncement()
        observePageItems()
        observeFilteredProducts()
        observeLoading()
        observeErrorMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Queued runnables read binding, so both handlers are cleared to stop them after destroy.
        autoScrollHandler.removeCallbacksAndMessages(null)
        bannerHandler.removeCallbacks(bannerAutoScroll)
        // Recycles the flash sale's cards, which cancels their countdowns.
        binding.rvLimitedProduct.adapter = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance can be asked to open reward history directly; the page data reloads in
        // both cases.
        if (intent.getBooleanExtra("is_reward_page", false)) {
            startActivity(Intent(this, PointsRewardHistoryActivity::class.java))
        }
        viewModel.loadIndex()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so points and product lists refresh when the user comes back
        // from login or another screen.
        viewModel.loadIndex()
    }

    fun observeBanners() {
        viewModel.images.launchWhen(this) { list ->
            setupBanner(list.toMutableList())
        }
    }

    fun observeExpiredPoints() {
        viewModel.expiredPoints.launchWhen(this) { expiredPoints ->
            if (expiredPoints != null) {
                // Day and month order depends on the region
                val pattern = if (AppConfig.countryTheme == "ph") "MM/dd" else "dd/MM"
                // Points are formatted without decimals and the expiry millis with the regional
                // pattern; a null value leaves the previous text in place.
                binding.tvExpiringPoints.text = getString(
                    StringRes.points_expiring_tip,
                    expiredPoints.points.formatCurrency(showDecimal = false),
                    TimeUtil.formatMillis(expiredPoints.expiredTime, pattern)
                )
            }
        }
    }

    fun observeErrorMessage() {
        viewModel.errorMessage.launchWhen(this) { message ->
            if (message != null) {
                // On error the shared loading state is cleared, the tip icon is hidden, the banner
                // is reset to placeholders and the message is shown in a result dialog.
                mainViewModel.setLoading(false)
                binding.ivTip.isVisible = false
                setupBanner(ArrayList())
                MelnoVikResultDialog.newInstance(errorMessage = message).show(supportFragmentManager, null)
            }
        }
    }

    fun observePointRule() {
        viewModel.pointRule.launchWhen(this) { rule ->
            pointRule = rule
        }
    }

    fun observePageItems() {
        viewModel.categories.launchWhen(this) { items ->
            bannerListAdapter.setItems(items)
        }
    }

    fun observePoints() {
        // Each emission writes the same value to both balance labels and to lastUpdateTime.
        viewModel.points.launchWhen(this) { points ->
            lastUpdateTime = points
            binding.tvPoints.text = points.formatCurrency(showDecimal = false)
            binding.tvPointsBalance.text = points.formatCurrency(showDecimal = false)
        }
    }

    fun showProductDialog(product: Product) {
        // Products whose type equals FUND's code open the exchange dialog; all others open the
        // detail dialog.
        if (product.type == ProductType.FUND.code) {
            ProductExchangeDialog().newInstance(product, isResumed, lastUpdateTime).show(supportFragmentManager, "")
        } else {
            ProductDetailDialog().newInstance(product, isResumed, lastUpdateTime).show(supportFragmentManager, "")
        }
    }

    fun observeFilteredProducts() {
        // A null list gives an empty adapter and shows the no-record group; null entries are
        // dropped before the adapter sees them.
        viewModel.filteredProducts.launchWhen(this) { list ->
            exchangeAdapter.setProducts(list.orEmpty().filterNotNull())
            // Recolours the tabs so the highlighted one matches the filter that produced this
            // list.
            applyTextColors()
            updateNoRecordVisibility(list.isNullOrEmpty())
        }
    }

    /**
     * Resets all three tabs to the secondary colour, then highlights the tab matching
     * filterState.type; outside PH the highlight name is built from currentFilter, so "Gold" gives
     * points_mall_primary_gold_color.
     */
    fun applyTextColors() {
        binding.tvRecommended.let {
            if (AppConfig.countryTheme == "ph") {
                it.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                it.setTextColor("points_mall_secondary_text_color")
            }
        }
        binding.tvIcanBuy.let {
            if (AppConfig.countryTheme == "ph") {
                it.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                it.setTextColor("points_mall_secondary_text_color")
            }
        }
        binding.tvPrice.let {
            if (AppConfig.countryTheme == "ph") {
                it.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                it.setTextColor("points_mall_secondary_text_color")
            }
        }

        when (viewModel.filterState.type) {
            ProductFilterType.RECOMMEND -> {
                if (AppConfig.countryTheme == "ph") {
                    binding.tvRecommended.setTextColor(
                        addSkinColorSuffix(
                            addAppearanceSuffix("ph_main_tab_text_selected")
                        )
                    )
                } else {
                    binding.tvRecommended.setTextColor("points_mall_primary_${currentFilter.lowercase()}_color")
                }
            }

            ProductFilterType.CAN_BUY -> {
                if (AppConfig.countryTheme == "ph") {
                    binding.tvIcanBuy.setTextColor(
                        addSkinColorSuffix(
                            addAppearanceSuffix("ph_main_tab_text_selected")
                        )
                    )
                } else {
                    binding.tvIcanBuy.setTextColor("points_mall_primary_${currentFilter.lowercase()}_color")
                }
            }

            ProductFilterType.PRICES -> {
                if (AppConfig.countryTheme == "ph") {
                    binding.tvPrice.setTextColor(
                        addSkinColorSuffix(
                            addAppearanceSuffix("ph_main_tab_text_selected")
                        )
                    )
                } else {
                    binding.tvPrice.setTextColor("points_mall_primary_${currentFilter.lowercase()}_color")
                }
            }
        }
    }

    fun showLimitedProducts(list: List<Product>) {
        // An empty list hides the carousel.
        binding.rvLimitedProduct.isVisible = list.isNotEmpty()
        limitProductAdapter.updateProducts(list)
        // Only two or more items jump and auto-scroll. The start is rounded down to a multiple of
        // the size: for four items, 1073741823 - 3 = 1073741820, so position % size is 0.
        if (list.size > 1) {
            // Start near the middle so the carousel can scroll in both directions
            binding.rvLimitedProduct.scrollToPosition(
                Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % list.size
            )
            startBannerLoop()
        }
    }
}
