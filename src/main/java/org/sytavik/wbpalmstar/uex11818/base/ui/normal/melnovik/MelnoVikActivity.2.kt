package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import app.picker.CategoryTabAdapter
import app.picker.ProductAdapter2
import app.picker.ProductAdapter3
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.theme.AppConfig
import app.ui.binding.MainHomeBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Image
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import statusbar.StatusBarController
import app.toolbar.ToolbarFragment2
import util.launchWhen
import util.setTextColor
import app.viewbinding.viewBinding

class MelnoVikActivity : BaseActivity() {

    private val binding by viewBinding<MainHomeBinding>()

    private val lazyModel by lazy { ToolbarFragment2() }
    private val bannerListAdapter = CategoryTabAdapter()
    private val exchangeAdapter = ProductAdapter3()
    private val limitProductAdapter = ProductAdapter2(this)
    /**
     * Both handlers use the main looper, so their runnables touch views on the UI thread.
     */
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val bannerAutoScroll = BannerLoopRunnable()
    private val bannerHandler = Handler(Looper.getMainLooper())
    private var currentFilter: String? = null

    /** 设置 Banner，没有图片时填入三张占位图 **/
    fun setupBanner(images: MutableList<Image>) {
        // An empty list is filled in place with three placeholder images, so the caller's list
        // changes too.
        val isPlaceholder = images.isEmpty()
        if (isPlaceholder) {
            images.add(Image("", 0))
            images.add(Image("", 0))
            images.add(Image("", 0))
        }
        // Looping, autoplay and indicators are on for placeholders or two or more images; one real
        // image stays still.
        val flag = isPlaceholder || images.size > 1
        binding.banner.apply {
            setHandLoop(flag)
            setAutoPlayAble(flag)
            setPointsIsVisible(flag)
            x { banner, model, view, position ->
                loadBannerImage(isPlaceholder, images, banner, model, view, position)
            }
            setBannerData(images)
        }
    }

    fun bindListeners(mainBinding: MainHomeBinding) {
        mainBinding.textTotal.setOnClickListener { onLoginClick() }

        mainBinding.textUnit.setOnClickListener { onLoginPromptClick() }

        mainBinding.textTag.setOnClickListener { onHistoryClick() }

        mainBinding.textNotice.setOnClickListener { onRewardHistoryClick() }

        mainBinding.textHint.setOnClickListener { onRecommendClick() }

        mainBinding.textMore.setOnClickListener { onCanBuyClick() }

        mainBinding.textRank.setOnClickListener { onPriceSortClick(mainBinding) }

        bannerListAdapter.setOnItemClick { onCategorySelected(it) }

        exchangeAdapter.setOnItemClick { onProductClick(it) }

        limitProductAdapter.setOnProductClick { onProductBuyClick(it) }
        limitProductAdapter.setOnEmptyAction { hideLimitProductList(mainBinding) }

        mainBinding.appBar.d { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }


        // 触摸列表时暂停轮播，松开或取消后 5 秒再继续
        mainBinding.recyclerGoods.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> bannerHandler.removeCallbacks(bannerAutoScroll)
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // Up and cancel both restart the banner 5 seconds after release, so a
                        // cancelled gesture does not leave it stopped.
                        bannerHandler.postDelayed(bannerAutoScroll, 5000)
                    }
                }
                // Returning false leaves every touch to the list; the listener only pauses and
                // resumes the banner.
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    /**
     * 皮肤样式变化时，更新文字颜色
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // 保存当前的皮肤样式
        currentFilter = skinStyle

        /**
         * 更新 textTotal 的文字颜色
         */
        val textView = binding.textTotal
        // textTotal and textUnit follow the same colour rule and must be changed together.
        if (AppConfig.countryTheme == "ph") {
            // 如果是 PH 主题，设置特定的颜色
            val colorId = "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
            textView.setTextColor(colorId)
        } else {
            // 否则，使用基于 skinStyle 的动态颜色
            val primaryColor = "points_mall_primary_${skinStyle.lowercase()}_color"
            // With skinStyle "Red" this looks up "points_mall_primary_red_color".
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
        // Lets the content draw under the status bar, which is then made transparent.
        window.decorView.systemUiVisibility =
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        val controller = StatusBarController(window, decorView)

        // 仅在 PH 主题且为日间外观时启用浅色状态栏
        val shouldEnableHighlight =
            AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.DAY
        // Dark status bar icons only for the PH theme in day appearance; otherwise light icons
        // over the transparent bar.
        controller.setLightStatusBars(shouldEnableHighlight)
    }

    fun startProductAutoScroll() {
        // Clears any earlier loop so repeated calls do not stack several scrolling runnables.
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollHandler.postDelayed(object : Runnable {
            override fun run() {
                // This cast throws if the list's layout manager is not a LinearLayoutManager.
                val layoutManager = binding.recyclerNews.layoutManager as LinearLayoutManager
                val currentPosition = layoutManager.r2()

                // 滚动到下一个位置
                binding.recyclerNews.smoothScrollToPosition(currentPosition + 1)
                // The runnable reposts itself, so scrolling continues every 3 seconds until the
                // handler's callbacks are removed.
                autoScrollHandler.postDelayed(this, 3000) // 每3秒滚动一次
            }
        }, 3000)
    }

    fun startBannerLoop() {
        // Drops every pending banner callback first, so a restart always waits the full 5 seconds.
        bannerHandler.removeCallbacksAndMessages(null)
        bannerHandler.postDelayed(bannerAutoScroll, 5000)
    }

    //群通知显示列表
    fun observeGroupAnnouncement() {
        getMelnoVikViewModel().getAnnouncementFlow().launchWhen(this) { messages ->
            if (messages.isEmpty()) {
                binding.groupAnnouncement.visibility = View.GONE
            } else {
                binding.groupAnnouncement.visibility = View.VISIBLE
                getAdapter().setItems(messages)
                // Data loads only when there are announcements; an empty list just hides the
                // group.
                loadData()
            }
        }
    }
}
