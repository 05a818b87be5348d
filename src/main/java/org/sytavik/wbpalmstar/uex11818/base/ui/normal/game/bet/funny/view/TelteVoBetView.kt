/*
 * Lays out a ViewPager2 with a TabLayout and a banner, sizing the banner once at construction from
 * screen metrics unless TelteVoConfig hides it. bindAdapter wires the parts together: scrolls
 * inside a page's list and pager scroll-state changes both feed updateBannerForScroll, which shows
 * the banner only when that list cannot scroll further down. The game id, read lazily from
 * GameConfigManager, decides the side spacing for single-page pagers and the banner background.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.setHeight
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.common.ScreenUtils
import app.common.ViewVisibilityUtils
import app.ui.binding.BetTabPagerBinding
import app.funny.bet.TelteVoPagerAdapter
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import app.funny.bet2.BetStyleRule
import app.funny.bet2.TelteVoConfig
import app.bet.GameCategories
import app.display.FontUtils

class TelteVoBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    fun interface PageSelectListener {
        fun onPageSelected(position: Int)
    }

    /**
     * Read once at construction; later config changes do not affect this view.
     */
    private val hideBanner: Boolean =
        TelteVoConfig.isCategoryConfigEnabled()

    private val binding: BetTabPagerBinding =
        BetTabPagerBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewPager: ViewPager2 = findViewById(ViewIds.VIEW_PAGER)
    private val banner: View = findViewById(ViewIds.BANNER)
    private val tabLayout: TabLayout = findViewById(ViewIds.TAB_LAYOUT)
    private val leftSpace: Space = findViewById(ViewIds.LEFT_SPACE)
    private val rightSpace: Space = findViewById(ViewIds.RIGHT_SPACE)

    /**
     * Each animation is loaded on first use, and the same instance is reused for every later fade.
     */
    private val fadeIn: Animation by lazy {
        AnimationUtils.loadAnimation(context, AnimRes.FADE_IN)
    }
    private val fadeOut: Animation by lazy {
        AnimationUtils.loadAnimation(context, AnimRes.FADE_OUT)
    }

    private val mfgStyleRule: BetStyleRule by lazy {
        BetStyleRule()
    }
    /**
     * Fixed on first read, which happens in bindAdapter; 0L when no game data exists for the last
     * game code.
     */
    private val gameId: Long by lazy {
        getLastGameId()
    }

    val currentPosition: Int
        get() = viewPager.currentItem

    init {
        if (hideBanner) {
            banner.visibility = View.GONE
        } else {
            // With height 0 the ratio makes the start space 214/375 of its width tall; for example
            // 1080 px wide gives about 616 px.
            val cl = binding.spaceStart.layoutParams as LayoutParams
            cl.height = 0
            cl.dimensionRatio = "375:214"
            // For example a scale of 0.02 gives 0.8, raised to 1 px below, and a scale of 2.5
            // gives 100 px.
            val bannerHeight = 40 * FontUtils.getScreenScale()
            // Round to whole pixels, but never let a positive height collapse to zero.
            banner.setHeight((if (bannerHeight > 0F && bannerHeight < 1F) 1F else bannerHeight).roundToInt())
        }
        val screenWidth = ScreenUtils.getScreenWidth(context)
        // On short screens drop the fixed ratio and pin the banner to the bottom of the pager.
        if (ScreenUtils.getScreenHeight(context) / (screenWidth * 1.0F) < 1.7 && !hideBanner) {
            val layoutParams = binding.spaceStart.layoutParams as LayoutParams
            layoutParams.dimensionRatio = null
            val bannerLayoutParams = banner.layoutParams as LayoutParams
            bannerLayoutParams.bottomToBottom = viewPager.id
            banner.layoutParams = bannerLayoutParams
        }
    }

    /**
     * Position 0 is ignored, so this cannot move the pager back to the first page; other positions
     * jump without a smooth scroll.
     */
    fun setCurrentPage(position: Int) {
        if (position != 0) {
            viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * canScrollVertically(1) tells whether the list has more content below: while it does the
     * banner is hidden, and at the end of the list or with a null list it is shown.
     */
    fun updateBannerForScroll(recyclerView: RecyclerView?) {
        if (hideBanner) return
        if (recyclerView?.canScrollVertically(1) == true) {
            ViewVisibilityUtils.hide(banner)
        } else {
            ViewVisibilityUtils.show(banner)
        }
    }

    fun showWithFade() {
        viewPager.startAnimation(fadeIn)
    }

    fun hideWithFade() {
        viewPager.startAnimation(fadeOut)
    }

    fun resetAnimations() {
        // Without a lifecycle owner for this view the call returns without cancelling anything.
        val lifecycleOwner = findLifecycleOwner(this) ?: return
        lifecycleOwner.launch(IoDispatcher.get()) {
            viewPager.animation?.cancel()
            viewPager.clearAnimation()
        }
    }

    /**
     * Each call registers another page-change callback without removing earlier ones.
     */
    fun bindAdapter(adapter: TelteVoPagerAdapter, listener: PageSelectListener) {
        adapter.scrollCallback = object : TelteVoPagerAdapter.ScrollCallback {
            override fun onRecyclerScrolled(recyclerView: RecyclerView) {
                updateBannerForScroll(recyclerView)
            }
        }
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = adapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The banner is fully transparent while a page is dragged or settling and opaque
                // again once the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                    banner.alpha = 0F
                } else {
                    banner.alpha = 1F
                    // ViewPager2's first child is its internal RecyclerView; the current page's
                    // holder is used only when it is a ListFullViewHolder, so the banner follows
                    // that page's own list.
                    val holder = (viewPager.getChildAt(0) as RecyclerView)
                        .findViewHolderForAdapterPosition(viewPager.currentItem)
                    if (holder is TelteVoPagerAdapter.ListFullViewHolder) {
                        updateBannerForScroll(holder.recyclerView)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                listener.onPageSelected(position)
            }
        })

        // With one page or none the tabs are hidden, and the side spaces are hidden too for DT
        // games only.
        if (adapter.itemCount < 2) {
            tabLayout.visibility = View.GONE
            leftSpace.visibility = if (GameCategories.isDtGameId(gameId)) View.GONE else View.VISIBLE
            rightSpace.visibility = if (GameCategories.isDtGameId(gameId)) View.GONE else View.VISIBLE
        } else {
            tabLayout.visibility = View.VISIBLE
            leftSpace.visibility = View.VISIBLE
            rightSpace.visibility = View.VISIBLE
        }
        // attach needs the pager to have an adapter, so it must follow the adapter assignment
        // above; the tab callback sets nothing on each tab.
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { _: TabLayout.Tab, _: Int -> }.attach()
        banner.setBackgroundResource(mfgStyleRule.getBackgroundRes(gameId))
    }

    companion object {
        private fun getLastGameId(): Long {
            val gameData =
                GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
            return gameData?.gameId ?: 0L
        }

    }
}
