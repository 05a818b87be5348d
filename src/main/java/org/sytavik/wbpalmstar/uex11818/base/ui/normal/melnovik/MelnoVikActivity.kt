package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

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
import display.DensityUtil
import app.ui.util.IoDispatcher
import ext.commitFragmentTransaction
import ext.loadDrawable
import ext.startLoad
import app.quest2.AppViewModelFactory
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.navigateToLogin
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Image
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointRule
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductFilterType
import res.StringRes
import res.ViewIds
import app.toolbar.ToolbarFragment2
import variant.AppVariant
import app.viewbinding.ActivityBindingProperty
import brivotia.BrivoTiaViewModel as PointsMallViewModel

class MelnoVikActivity : RedEnpRainActivity() {
    private val binding by ActivityBindingProperty { activity: MelnoVikActivity ->
        ActivityPointsMallBinding.inflate(activity.layoutInflater)
    }
    private val viewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { activity: MelnoVikActivity ->
            ViewModelProvider(activity, factory)[PointsMallViewModel::class.java]
        }
    }
    private var pointRule: PointRule? = null
    private var lastUpdateTime = 0L
    private val adapter = RedeemNotifyAdapter()
    private val bannerListAdapter = CategoryTabAdapter()
    private val exchangeAdapter = ProductAdapter3()
    private val limitProductAdapter = ProductAdapter2()
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * This is read once, when the activity is constructed. A login completed later is not seen by
     * the click handlers below until a new instance is created.
     */
    private val isLoggedIn = LoginManager.isLogin()

    private var isResumed = true
    private var currentFilter = ""
    private val lazyModel by lazy {
        val title = getString(StringRes.melnoVikTitle)
        ToolbarFragment2.create(title, showDivider = false)
    }

    // Scrolls the limited-product list one item further every five seconds
    private val bannerAutoScroll = object : Runnable {
        override fun run() {
            val manager = binding.rvLimitedProduct.layoutManager as LinearLayoutManager
            val position = manager.r2()
            binding.rvLimitedProduct.smoothScrollToPosition(position + 1)
            // The runnable posts itself again, so it keeps firing every 5000 ms until it is
            // removed from bannerHandler.
            bannerHandler.postDelayed(this, 5000)
        }
    }

    val linearLayoutManager = object : LinearLayoutManager(this) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int
        ) {
            val scroller = object : LinearSmoothScroller(recyclerView?.context) {
                // SNAP_TO_START lines the target item's top up with the list's top, rather than
                // stopping as soon as it becomes visible.
                override fun getVerticalSnapPreference() = LinearSmoothScroller.SNAP_TO_START

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // This gives 25 ms per inch. At 480 dpi that is about 0.052 ms per pixel. A
                    // null DisplayMetrics throws here.
                    return 25f / displayMetrics!!.densityDpi
                }
            }.apply {
                targetPosition = position
            }
            startSmoothScroll(scroller)
        }
    }

    val limitProductLayoutManager = object : LinearLayoutManager(this) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int
        ) {
            val scroller = object : LinearSmoothScroller(recyclerView?.context) {
                override fun getVerticalSnapPreference() = LinearSmoothScroller.SNAP_TO_START

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // This gives 25 ms per inch, the same rate as the list above. A null
                    // DisplayMetrics throws here.
                    return 25f / displayMetrics!!.densityDpi
                }
            }.apply {
                targetPosition = position
            }
            startSmoothScroll(scroller)
        }
    }

    private fun initFragments() {
        val fragmentId = ViewIds.toolbarContainer
        val tag = ToolbarFragment2::class.java.simpleName
        val fragmentManager = supportFragmentManager

        // 查找Fragment
        val existingFragment = fragmentManager.findFragmentByTag(tag) as? ToolbarFragment2

        // Looking up by tag reuses a toolbar the fragment manager already holds, so a second one
        // is not added on top of it.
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

        // 设置回调
        lazyModel.onBackClick {
            finish()
        }

        lazyModel.onMenuClick {
            val intent = Intent(this, PointsRulesActivity::class.java)
            // This is still null if no rule has been assigned yet.
            intent.putExtra("rule", pointRule)
            startActivity(intent)
        }

        // 加载图标
        loadInfoIcon(lazyModel)
    }

    private fun updateNoRecordVisibility(isEmpty: Boolean) {
        val groupNoRecord = binding.groupNoRecord
        if (isEmpty) {
            groupNoRecord.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the group releases its layout space.
            groupNoRecord.visibility = View.GONE
        }
    }

    private fun onLoginClick(view: View) {
        navigateToLogin()
    }

    private fun onLoginHintClick(view: View) {
        navigateToLogin()
    }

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

    private fun onRecommendClick(view: View) {
        viewModel.updateFilterType(ProductFilterType.RECOMMEND)
        applyTextColors()
    }

    private fun onCanBuyClick(view: View) {
        applyTextColors()
        // The filter changes only for a logged-in user. Otherwise the login screen opens instead.
        if (isLoggedIn) {
            viewModel.updateFilterType(ProductFilterType.CAN_BUY)
        } else {
            navigateToLogin()
        }
    }

    private fun onSortByPriceClick(viewBinding: ActivityPointsMallBinding, view: View) {
        viewModel.updateFilterType(ProductFilterType.PRICES)
        applyTextColors()
        // The sort state is read after the filter update, so the icon shows the direction that
        // results from it.
        if (viewModel.sortState.isAscending) {
            val iconName = if (AppVariant.code() == "ph") addAppearanceSuffix("ic_sort_up") else "ic_sort_up"
            viewBinding.ivSort.startLoad(OnlineResourceManager.staticMelnoVik(iconName))
        } else {
            val iconName = if (AppVariant.code() == "ph") addAppearanceSuffix("ic_sort_down") else "ic_sort_down"
            viewBinding.ivSort.startLoad(OnlineResourceManager.staticMelnoVik(iconName))
        }
    }

    private fun onCategorySelected(productCategory: ProductCategory) {
        viewModel.selectCategory(productCategory)
    }

    private fun onProductClick(product: Product) {
        showProductDetail(product)
    }

    private fun onLimitedProductClick(product: Product) {
        showProductDetail(product)
    }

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
        // Worked example at density 2: the header is 320 px and the bar 112 px, so the bar shows
        // once less than 224 px of header remains, that is after 96 px of collapse.
        val showUserBar = (if (barHeight > 0f && barHeight < 1f) 1f else barHeight).roundToInt() * 2 > remaining
        binding.blockUserBar.visibility = if (showUserBar) View.VISIBLE else View.GONE
        val userBarHeight = 56 * DensityUtil.density()
        // Worked example at density 2: at an offset of -100 the remaining height is 220 and the
        // bar sits at 112 - 220 = -108 px. From an offset of -208 on, it rests at 0.
        val offsetY = min(
            0,
            (if (userBarHeight > 0f && userBarHeight < 1f) 1f else userBarHeight).roundToInt() - remaining
        )
        binding.blockUserBar.translationY = offsetY.toFloat()
    }

    private fun ignoreTouch(view: View, event: MotionEvent): Boolean {
        // Returning false leaves the event unconsumed, so it keeps propagating.
        return false
    }

    private fun loadInfoIcon(toolbar: ToolbarFragment2) {
        // The scope is the toolbar's, so the load is cancelled when that fragment is destroyed.
        toolbar.lifecycleScope.launch(Dispatchers.IO + IoDispatcher.context()) {
            val baseName = "ic_info"
            val resName = if (AppVariant.code() == "ph") {
                addAppearanceSuffix(baseName)
            } else {
                baseName
            }
            val iconUrl =
                OnlineResourceManager.staticMelnoVik(resName)
            val icon = this@MelnoVikActivity.loadDrawable(iconUrl)
            // The drawable is loaded off the main thread but assigned on Main, because it goes to
            // a view.
            withContext(Dispatchers.Main) {
                toolbar.imageEnd = icon
            }
        }
    }

    companion object {

        // Loads one banner page: the default banner artwork or the configured banner image
        fun loadBannerImage(
            useDefaultImages: Ref.BooleanRef,
            images: List<Image>,
            banner: XBanner,
            model: Any?,
            view: View,
            position: Int
        ) {
            // This throws ClassCastException if the banner page view is not an ImageView.
            val imageView = view as ImageView
            // The flag is read each time a page is bound, so a change to it applies only to pages
            // bound afterwards.
            if (useDefaultImages.element) {
                imageView.startLoad(
                    OnlineResourceManager.staticMelnoVik("ic_default_banner_${position}")
                )
            } else {
                // This throws when `position` is past the end of `images`. The host and path are
                // joined as they are, with no separator added.
                imageView.startLoad(AppConfigManager.getAppConfig().resServerHost + images[position].path)
            }
        }

    }
}
